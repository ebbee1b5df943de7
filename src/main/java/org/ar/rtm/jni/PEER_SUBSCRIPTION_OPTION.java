/*
 * Holds the single peer subscription option, PEER_SUBSCRIPTION_OPTION_ONLINE_STATUS, which takes
 * code 0 from the counter; swigToEnum maps a code back to it.
 */
package org.ar.rtm.jni;

/**
 * SWIG enum class mapping subscribe options.
 */
public final class PEER_SUBSCRIPTION_OPTION {
    /**
     * Subscribe to online status property.
     */
    public final static PEER_SUBSCRIPTION_OPTION PEER_SUBSCRIPTION_OPTION_ONLINE_STATUS = new PEER_SUBSCRIPTION_OPTION("PEER_SUBSCRIPTION_OPTION_ONLINE_STATUS");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Only 0 resolves, through the index fast path. Any other code, such as 1 or -1, finds no
     * match in the scan and throws IllegalArgumentException.
     */
    public static PEER_SUBSCRIPTION_OPTION swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + PEER_SUBSCRIPTION_OPTION.class + " with value " + swigValue);
    }

    private PEER_SUBSCRIPTION_OPTION(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private PEER_SUBSCRIPTION_OPTION(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private PEER_SUBSCRIPTION_OPTION(String swigName, PEER_SUBSCRIPTION_OPTION swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Must come after the constant is declared; placed before it, the array would hold null and
     * the fast path in swigToEnum would throw NullPointerException.
     */
    private static PEER_SUBSCRIPTION_OPTION[] swigValues = { PEER_SUBSCRIPTION_OPTION_ONLINE_STATUS };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
