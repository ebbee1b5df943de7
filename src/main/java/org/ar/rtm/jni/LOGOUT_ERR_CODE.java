package org.ar.rtm.jni;

/**
 * SWIG enum class mapping logout error code used in the
 * ared Rtm logout apis.
 */
public final class LOGOUT_ERR_CODE {
    /**
     * Successful completion of the logout operation.
     */
    public final static LOGOUT_ERR_CODE LOGOUT_ERR_OK = new LOGOUT_ERR_CODE("LOGOUT_ERR_OK");

    /**
     * This operation has been rejected.
     */
    public final static LOGOUT_ERR_CODE LOGOUT_ERR_REJECTED = new LOGOUT_ERR_CODE("LOGOUT_ERR_REJECTED");

    /**
     * The operation is not initialized.
     */
    public final static LOGOUT_ERR_CODE LOGOUT_ERR_NOT_INITIALIZED = new LOGOUT_ERR_CODE("LOGOUT_ERR_NOT_INITIALIZED", 101);

    /**
     * The user is not logged in when logging out.
     */
    public final static LOGOUT_ERR_CODE LOGOUT_ERR_USER_NOT_LOGGED_IN = new LOGOUT_ERR_CODE("LOGOUT_ERR_USER_NOT_LOGGED_IN");

    /**
     * Codes are OK = 0, REJECTED = 1, NOT_INITIALIZED = 101 and USER_NOT_LOGGED_IN = 102. The last
     * follows on from the explicit 101.
     */
    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Returns null for any unmatched code, so callers must check for null.
     */
    public static LOGOUT_ERR_CODE swigToEnum(int swigValue) {
        // Only 0 and 1 hit the index path. For example, code 2 finds NOT_INITIALIZED (101) at
        // index 2, fails the equality check, and then matches nothing in the scan.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        return null;
    }

    private LOGOUT_ERR_CODE(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Sets 101 for NOT_INITIALIZED. The following constant then takes 102 from swigNext.
     */
    private LOGOUT_ERR_CODE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private LOGOUT_ERR_CODE(String swigName, LOGOUT_ERR_CODE swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private static LOGOUT_ERR_CODE[] swigValues = { LOGOUT_ERR_OK, LOGOUT_ERR_REJECTED, LOGOUT_ERR_NOT_INITIALIZED, LOGOUT_ERR_USER_NOT_LOGGED_IN };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
