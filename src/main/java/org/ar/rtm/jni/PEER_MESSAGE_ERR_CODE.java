package org.ar.rtm.jni;

/**
 * SWIG enum class mapping the error code for the send-peer-message operation.
 */
public final class PEER_MESSAGE_ERR_CODE {
    /**
     * The message is sent successfully.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_OK = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_OK");

    /**
     * Failure for message sending operation.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_FAILURE = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_FAILURE");

    /**
     * Timeout of message sending operation.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_SENT_TIMEOUT = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_SENT_TIMEOUT");

    /**
     * Target peer in this message sending operation is unreachable.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_PEER_UNREACHABLE = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_PEER_UNREACHABLE");

    /**
     * The message is cached by the server.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_CACHED_BY_SERVER = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_CACHED_BY_SERVER");

    /**
     * Messages are sent to a peer too often.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_TOO_OFTEN = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_TOO_OFTEN");

    /**
     * The target peer ID is invalid.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_INVALID_USERID = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_INVALID_USERID");

    /**
     * The message is invalid.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_INVALID_MESSAGE = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_INVALID_MESSAGE");

    /**
     * The message is incompatible.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_IMCOMPATIBLE_MESSAGE = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_IMCOMPATIBLE_MESSAGE");

    /**
     * The RTM service module hasn't been initialized.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_NOT_INITIALIZED = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_NOT_INITIALIZED", 101);

    /**
     * The current user hasn't logged in.
     */
    public final static PEER_MESSAGE_ERR_CODE PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = new PEER_MESSAGE_ERR_CODE("PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN");

    /**
     * Codes are 0 (OK) to 8 (IMCOMPATIBLE_MESSAGE) in declaration order. NOT_INITIALIZED is 101
     * and USER_NOT_LOGGED_IN is 102.
     */
    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Returns null for any unmatched code, including negatives, so callers must check for null.
     */
    public static PEER_MESSAGE_ERR_CODE swigToEnum(int swigValue) {
        // 101 and 102 are answered directly, before the index and scan lookups. The scan would
        // also find them, since they are in swigValues.
        if(swigValue == 101) {
            return PEER_MESSAGE_ERR_NOT_INITIALIZED;
        }
        if(swigValue == 102) {
            return PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN;
        }
        // The index path covers 0 to 8. Indexes 9 and 10 hold the 101 and 102 constants, so small
        // codes such as 9 fail the equality check and end in null.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        return null;
    }

    private PEER_MESSAGE_ERR_CODE(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Used only for NOT_INITIALIZED (101). The next sequential constant therefore becomes 102.
     */
    private PEER_MESSAGE_ERR_CODE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private PEER_MESSAGE_ERR_CODE(String swigName, PEER_MESSAGE_ERR_CODE swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Array order must match the code order for the index fast path on codes 0 to 8.
     */
    private static PEER_MESSAGE_ERR_CODE[] swigValues = { PEER_MESSAGE_ERR_OK, PEER_MESSAGE_ERR_FAILURE, PEER_MESSAGE_ERR_SENT_TIMEOUT, PEER_MESSAGE_ERR_PEER_UNREACHABLE, PEER_MESSAGE_ERR_CACHED_BY_SERVER, PEER_MESSAGE_ERR_TOO_OFTEN, PEER_MESSAGE_ERR_INVALID_USERID, PEER_MESSAGE_ERR_INVALID_MESSAGE, PEER_MESSAGE_ERR_IMCOMPATIBLE_MESSAGE, PEER_MESSAGE_ERR_NOT_INITIALIZED, PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN};
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
