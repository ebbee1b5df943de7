/*
 * Models connection states as constants numbered 1 to 5, pairing each int code with a name;
 * swigToEnum maps a code back and throws for any code not listed.
 */
package org.ar.rtm.jni;

public final class CONNECTION_STATE {
  public final static CONNECTION_STATE CONNECTION_STATE_DISCONNECTED = new CONNECTION_STATE("CONNECTION_STATE_DISCONNECTED", 1);
  public final static CONNECTION_STATE CONNECTION_STATE_CONNECTING = new CONNECTION_STATE("CONNECTION_STATE_CONNECTING", 2);
  public final static CONNECTION_STATE CONNECTION_STATE_CONNECTED = new CONNECTION_STATE("CONNECTION_STATE_CONNECTED", 3);
  public final static CONNECTION_STATE CONNECTION_STATE_RECONNECTING = new CONNECTION_STATE("CONNECTION_STATE_RECONNECTING", 4);
  public final static CONNECTION_STATE CONNECTION_STATE_ABORTED = new CONNECTION_STATE("CONNECTION_STATE_ABORTED", 5);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because codes start at 1, the indexed check never matches, so each lookup scans: code 3 is
   * found at index 2, and 0 or 6 throws IllegalArgumentException.
   */
  public static CONNECTION_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CONNECTION_STATE.class + " with value " + swigValue);
  }

  /**
   * Numbers from swigNext, which none of the five constants use.
   */
  private CONNECTION_STATE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CONNECTION_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CONNECTION_STATE(String swigName, CONNECTION_STATE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed after the constants so none of its 5 entries is null when the array is built.
   */
  private static CONNECTION_STATE[] swigValues = { CONNECTION_STATE_DISCONNECTED, CONNECTION_STATE_CONNECTING, CONNECTION_STATE_CONNECTED, CONNECTION_STATE_RECONNECTING, CONNECTION_STATE_ABORTED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
