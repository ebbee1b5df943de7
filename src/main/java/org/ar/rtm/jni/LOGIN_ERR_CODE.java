package org.ar.rtm.jni;

/**
 * SWIG enum class mapping login error code used in the
 * Ared Rtm login apis.
 */
public final class LOGIN_ERR_CODE {
    /**
     * Successful completion of the login api.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_OK = new LOGIN_ERR_CODE("LOGIN_ERR_OK");

    /**
     * Unknown errors.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_UNKNOWN = new LOGIN_ERR_CODE("LOGIN_ERR_UNKNOWN");

    /**
     * This operation is rejected.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_REJECTED = new LOGIN_ERR_CODE("LOGIN_ERR_REJECTED");

    /**
     * Invalid arguments for login operation.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_INVALID_ARGUMENT = new LOGIN_ERR_CODE("LOGIN_ERR_INVALID_ARGUMENT");

    /**
     * The app id is invalid.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_INVALID_APP_ID = new LOGIN_ERR_CODE("LOGIN_ERR_INVALID_APP_ID");

    /**
     * The token passed to login function is invalid.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_INVALID_TOKEN = new LOGIN_ERR_CODE("LOGIN_ERR_INVALID_TOKEN");

    /**
     * The token has expired.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_TOKEN_EXPIRED = new LOGIN_ERR_CODE("LOGIN_ERR_TOKEN_EXPIRED");

    /**
     * The user hasn't authorized this operation.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_NOT_AUTHORIZED = new LOGIN_ERR_CODE("LOGIN_ERR_NOT_AUTHORIZED");

    /**
     * The user is already logged in.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_ALREADY_LOGGED_IN = new LOGIN_ERR_CODE("LOGIN_ERR_ALREADY_LOGGED_IN");

    /**
     * Timeout for this operation.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_TIMEOUT = new LOGIN_ERR_CODE("LOGIN_ERR_TIMEOUT");

    /**
     * The request frequency was exceeded.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_TOO_OFTEN = new LOGIN_ERR_CODE("LOGIN_ERR_TOO_OFTEN");

    /**
     * The operation is not initialized.
     */
    public final static LOGIN_ERR_CODE LOGIN_ERR_NOT_INITIALIZED = new LOGIN_ERR_CODE("LOGIN_ERR_NOT_INITIALIZED", 101);

    /**
     * Codes are 0 (OK) to 10 (TOO_OFTEN) in declaration order, then 101 for NOT_INITIALIZED.
     */
    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Never throws and never returns null. An unmatched code yields a fresh instance named
     * "UNKNOW" carrying that code.
     */
    public static LOGIN_ERR_CODE swigToEnum(int swigValue) {
        // Index lookup works for 0 to 10 only. For 101 the index is beyond the 12-entry array, so
        // the scan below finds it.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        // This instance is new on every call and is not identical to any constant, so compare
        // results by swigValue(), not ==. Constructing it also resets swigNext to the code plus 1,
        // which only affects later sequential construction.
        return new LOGIN_ERR_CODE("UNKNOW", swigValue);
    }

    private LOGIN_ERR_CODE(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Used for NOT_INITIALIZED (101) and for unknown codes in swigToEnum.
     */
    private LOGIN_ERR_CODE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private LOGIN_ERR_CODE(String swigName, LOGIN_ERR_CODE swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private static LOGIN_ERR_CODE[] swigValues = { LOGIN_ERR_OK, LOGIN_ERR_UNKNOWN, LOGIN_ERR_REJECTED, LOGIN_ERR_INVALID_ARGUMENT, LOGIN_ERR_INVALID_APP_ID, LOGIN_ERR_INVALID_TOKEN, LOGIN_ERR_TOKEN_EXPIRED, LOGIN_ERR_NOT_AUTHORIZED, LOGIN_ERR_ALREADY_LOGGED_IN, LOGIN_ERR_TIMEOUT, LOGIN_ERR_TOO_OFTEN, LOGIN_ERR_NOT_INITIALIZED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
