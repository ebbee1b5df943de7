/*
 * Gives each local invitation state a fixed name and an integer code, so the state can be passed
 * around as a plain int and turned back into a type-safe constant. The seven constants take codes
 * 0 to 6 from a shared counter in the order they are declared. swigValues lists them in that same
 * order, and swigToEnum uses it to map a code back to its constant.
 */
package org.ar.rtm.jni;

/**
 * SWIG enum class mapping local invitation state code used to notify
 * the state of the local invitation.
 */
public final class LOCAL_INVITATION_STATE {
    /**
     * Idle state of the invitation.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_IDLE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_IDLE");

    /**
     * Invitation has been sent to remote user.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_SENT_TO_REMOTE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_SENT_TO_REMOTE");

    /**
     * Remote user has received an invitation.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE");

    /**
     * Remote user has accepted the invitation.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE");

    /**
     * Remote user has refused the invitation.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE");

    /**
     * Local user has canceled the invitation.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_CANCELED = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_CANCELED");

    /**
     * Local invitation failure.
     */
    public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_FAILURE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_FAILURE");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * Looks up a code by trying it as an array index first, which works while each code equals its
     * position, then by scanning the array, and throws if nothing matches. For example, 3 indexes
     * straight to LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE, while 7 or -1 ends at the exception.
     */
    public static LOCAL_INVITATION_STATE swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + LOCAL_INVITATION_STATE.class + " with value " + swigValue);
    }

    /**
     * Static initializers run in text order, so these constructors see swigNext at its default 0
     * before its own initializer runs; that is how the constants get 0 through 6.
     */
    private LOCAL_INVITATION_STATE(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Pins an explicit code and moves the counter so the next implicitly numbered constant
     * continues at that code plus one.
     */
    private LOCAL_INVITATION_STATE(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private LOCAL_INVITATION_STATE(String swigName, LOCAL_INVITATION_STATE swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants so it holds the built instances rather than nulls, and kept in
     * code order for the index fast path.
     */
    private static LOCAL_INVITATION_STATE[] swigValues = { LOCAL_INVITATION_STATE_IDLE, LOCAL_INVITATION_STATE_SENT_TO_REMOTE, LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE, LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE, LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE, LOCAL_INVITATION_STATE_CANCELED, LOCAL_INVITATION_STATE_FAILURE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
