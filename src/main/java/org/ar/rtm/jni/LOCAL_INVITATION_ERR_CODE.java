/*
 * Maps local invitation error codes 0 to 4 to named constants and back. Every value equals its
 * index in swigValues, so swigToEnum resolves each known code through the direct index check.
 * Unlike the channel error classes, this class is final, and an unknown code raises an exception
 * instead of returning null.
 */
package org.ar.rtm.jni;

public final class LOCAL_INVITATION_ERR_CODE {
  public final static LOCAL_INVITATION_ERR_CODE LOCAL_INVITATION_ERR_OK = new LOCAL_INVITATION_ERR_CODE("LOCAL_INVITATION_ERR_OK", 0);
  public final static LOCAL_INVITATION_ERR_CODE LOCAL_INVITATION_ERR_PEER_OFFLINE = new LOCAL_INVITATION_ERR_CODE("LOCAL_INVITATION_ERR_PEER_OFFLINE", 1);
  public final static LOCAL_INVITATION_ERR_CODE LOCAL_INVITATION_ERR_PEER_NO_RESPONSE = new LOCAL_INVITATION_ERR_CODE("LOCAL_INVITATION_ERR_PEER_NO_RESPONSE", 2);
  public final static LOCAL_INVITATION_ERR_CODE LOCAL_INVITATION_ERR_INVITATION_EXPIRE = new LOCAL_INVITATION_ERR_CODE("LOCAL_INVITATION_ERR_INVITATION_EXPIRE", 3);
  public final static LOCAL_INVITATION_ERR_CODE LOCAL_INVITATION_ERR_NOT_LOGGEDIN = new LOCAL_INVITATION_ERR_CODE("LOCAL_INVITATION_ERR_NOT_LOGGEDIN", 4);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 0 to 4 the index check succeeds; for example, 2 returns
   * LOCAL_INVITATION_ERR_PEER_NO_RESPONSE. Any other value, such as -1 or 5, fails that check,
   * matches nothing in the scan, and ends in IllegalArgumentException.
   */
  public static LOCAL_INVITATION_ERR_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LOCAL_INVITATION_ERR_CODE.class + " with value " + swigValue);
  }

  /**
   * Takes the current swigNext as its value and advances it, so it would number a constant one
   * past the previous one.
   */
  private LOCAL_INVITATION_ERR_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the fixed value and sets swigNext to value + 1.
   */
  private LOCAL_INVITATION_ERR_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LOCAL_INVITATION_ERR_CODE(String swigName, LOCAL_INVITATION_ERR_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in value order, so index and value coincide for every entry; keep it after the
   * constants, because static fields initialize in textual order.
   */
  private static LOCAL_INVITATION_ERR_CODE[] swigValues = { LOCAL_INVITATION_ERR_OK, LOCAL_INVITATION_ERR_PEER_OFFLINE, LOCAL_INVITATION_ERR_PEER_NO_RESPONSE, LOCAL_INVITATION_ERR_INVITATION_EXPIRE, LOCAL_INVITATION_ERR_NOT_LOGGEDIN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
