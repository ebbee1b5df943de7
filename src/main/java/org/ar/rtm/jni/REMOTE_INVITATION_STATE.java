/*
 * Maps the integer states of a remote invitation to seven named constants and back. Each constant
 * is made once at class initialization with codes 0 to 6 in declaration order. It is then listed
 * in swigValues, which swigToEnum uses to recover a constant from a code. Identity comparison
 * works, because the private constructors allow no other instances.
 */
package org.ar.rtm.jni;

public final class REMOTE_INVITATION_STATE {
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_IDLE = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_IDLE", 0);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_INVITATION_RECEIVED = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_INVITATION_RECEIVED", 1);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_ACCEPT_SENT_TO_LOCAL = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_ACCEPT_SENT_TO_LOCAL", 2);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_REFUSED = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_REFUSED", 3);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_ACCEPTED = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_ACCEPTED", 4);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_CANCELED = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_CANCELED", 5);
  public final static REMOTE_INVITATION_STATE REMOTE_INVITATION_STATE_FAILURE = new REMOTE_INVITATION_STATE("REMOTE_INVITATION_STATE_FAILURE", 6);

  /**
   * Returns the integer code fixed when the constant was built.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Every state code equals its position in swigValues, so a valid code such as 4 returns
   * REMOTE_INVITATION_STATE_ACCEPTED from the first check. The bounds checks guard the array read.
   * An out-of-range code such as 7 skips the fast path, the scan matches nothing, and the method
   * throws IllegalArgumentException.
   */
  public static REMOTE_INVITATION_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + REMOTE_INVITATION_STATE.class + " with value " + swigValue);
  }

  private REMOTE_INVITATION_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the explicit code and sets the counter to one past it.
   */
  private REMOTE_INVITATION_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private REMOTE_INVITATION_STATE(String swigName, REMOTE_INVITATION_STATE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The listing order keeps each state's code equal to its index, which the fast path relies on.
   */
  private static REMOTE_INVITATION_STATE[] swigValues = { REMOTE_INVITATION_STATE_IDLE, REMOTE_INVITATION_STATE_INVITATION_RECEIVED, REMOTE_INVITATION_STATE_ACCEPT_SENT_TO_LOCAL, REMOTE_INVITATION_STATE_REFUSED, REMOTE_INVITATION_STATE_ACCEPTED, REMOTE_INVITATION_STATE_CANCELED, REMOTE_INVITATION_STATE_FAILURE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
