/*
 * Maps message kinds to integer codes and back. MESSAGE_TYPE_UNDEFINED is pinned to 0, the others
 * follow from the counter as 1 to 4, and swigToEnum resolves a code to its constant.
 */
package org.ar.rtm.jni;

/**
 * SWIG enum class mapping message type used in the ared Rtm message.
 */
public final class MESSAGE_TYPE {
    /**
     * Undefined message type.
     */
    public final static MESSAGE_TYPE MESSAGE_TYPE_UNDEFINED = new MESSAGE_TYPE("MESSAGE_TYPE_UNDEFINED", 0);

    /**
     * The type of text message.
     */
    public final static MESSAGE_TYPE MESSAGE_TYPE_TEXT = new MESSAGE_TYPE("MESSAGE_TYPE_TEXT");

    /**
     * The type of raw message.
     */
    public final static MESSAGE_TYPE MESSAGE_TYPE_RAW = new MESSAGE_TYPE("MESSAGE_TYPE_RAW");

    /**
     * The type of file message.
     */
    public final static MESSAGE_TYPE MESSAGE_TYPE_FILE = new MESSAGE_TYPE("MESSAGE_TYPE_FILE");

    /**
     * The type of image message.
     */
    public final static MESSAGE_TYPE MESSAGE_TYPE_IMAGE = new MESSAGE_TYPE("MESSAGE_TYPE_IMAGE");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Tries the code as an index first, then scans the array; for example, 3 returns
     * MESSAGE_TYPE_FILE and 5 throws IllegalArgumentException.
     */
    public static MESSAGE_TYPE swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + MESSAGE_TYPE.class + " with value " + swigValue);
    }

    private MESSAGE_TYPE(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Used by MESSAGE_TYPE_UNDEFINED; setting swigNext to 1 here is what gives MESSAGE_TYPE_TEXT
     * code 1, RAW 2 and so on.
     */
    private MESSAGE_TYPE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private MESSAGE_TYPE(String swigName, MESSAGE_TYPE swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Listed in code order 0 to 4, so each constant sits at the index equal to its code and the
     * index fast path hits.
     */
    private static MESSAGE_TYPE[] swigValues = { MESSAGE_TYPE_UNDEFINED, MESSAGE_TYPE_TEXT, MESSAGE_TYPE_RAW, MESSAGE_TYPE_FILE, MESSAGE_TYPE_IMAGE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
