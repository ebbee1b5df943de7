/*
 * Maps the integer error codes of a remote invitation to four named constants and back. The codes
 * run 0 to 3 in declaration order. The constructors are private, so these constants are the only
 * instances.
 */
package org.ar.rtm.jni;

public final class REMOTE_INVITATION_ERR_CODE {
  public final static REMOTE_INVITATION_ERR_CODE REMOTE_INVITATION_ERR_OK = new REMOTE_INVITATION_ERR_CODE("REMOTE_INVITATION_ERR_OK", 0);
  public final static REMOTE_INVITATION_ERR_CODE REMOTE_INVITATION_ERR_PEER_OFFLINE = new REMOTE_INVITATION_ERR_CODE("REMOTE_INVITATION_ERR_PEER_OFFLINE", 1);
  public final static REMOTE_INVITATION_ERR_CODE REMOTE_INVITATION_ERR_ACCEPT_FAILURE = new REMOTE_INVITATION_ERR_CODE("REMOTE_INVITATION_ERR_ACCEPT_FAILURE", 2);
  public final static REMOTE_INVITATION_ERR_CODE REMOTE_INVITATION_ERR_INVITATION_EXPIRE = new REMOTE_INVITATION_ERR_CODE("REMOTE_INVITATION_ERR_INVITATION_EXPIRE", 3);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * All four codes equal their index in swigValues, so any valid code returns from the first
   * check. The scan can find nothing extra, so a code such as 4 or -1 ends in
   * IllegalArgumentException.
   */
  public static REMOTE_INVITATION_ERR_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + REMOTE_INVITATION_ERR_CODE.class + " with value " + swigValue);
  }

  private REMOTE_INVITATION_ERR_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private REMOTE_INVITATION_ERR_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private REMOTE_INVITATION_ERR_CODE(String swigName, REMOTE_INVITATION_ERR_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Index must equal code for every entry, as swigToEnum's first check assumes.
   */
  private static REMOTE_INVITATION_ERR_CODE[] swigValues = { REMOTE_INVITATION_ERR_OK, REMOTE_INVITATION_ERR_PEER_OFFLINE, REMOTE_INVITATION_ERR_ACCEPT_FAILURE, REMOTE_INVITATION_ERR_INVITATION_EXPIRE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
