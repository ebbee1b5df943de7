/*
 * Same lookup scheme as JOIN_CHANNEL_ERR, applied to leave-channel results: named constants with
 * fixed integer values, a swigValues table for lookup by integer, and swigValue() for the reverse.
 * Values 0 to 3 match their index, while 101 and 102 sit at indices 4 and 5 and are reached only
 * by the search.
 */
package org.ar.rtm.jni;

public class LEAVE_CHANNEL_ERR {
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_OK = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_OK", 0);
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_FAILURE = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_FAILURE", 1);
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_REJECTED = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_REJECTED", 2);
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL", 3);
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_NOT_INITIALIZED = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_NOT_INITIALIZED", 101);
  public final static LEAVE_CHANNEL_ERR LEAVE_CHANNEL_ERR_USER_NOT_LOGGED_IN = new LEAVE_CHANNEL_ERR("LEAVE_CHANNEL_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(3) returns LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL from the index check, while 102 fails
   * it because it is not below the length 6, and the scan finds it at index 5. Values with no
   * constant return null.
   */
  public static LEAVE_CHANNEL_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // values 101 and 102 are not array indices and are found by the search
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  private LEAVE_CHANNEL_ERR(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private LEAVE_CHANNEL_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private LEAVE_CHANNEL_ERR(String swigName, LEAVE_CHANNEL_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  /**
   * Listed in value order, so the first four entries sit at the index equal to their value; keep
   * it below the constants, because static fields initialize in textual order.
   */
  private static LEAVE_CHANNEL_ERR[] swigValues = { LEAVE_CHANNEL_ERR_OK,
      LEAVE_CHANNEL_ERR_FAILURE, LEAVE_CHANNEL_ERR_REJECTED,
      LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, LEAVE_CHANNEL_ERR_NOT_INITIALIZED,
      LEAVE_CHANNEL_ERR_USER_NOT_LOGGED_IN};
  /**
   * Reset to 0 by this initializer after the constants are built.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
