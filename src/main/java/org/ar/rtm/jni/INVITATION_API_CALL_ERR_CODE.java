/*
 * Lists the integer status codes returned by invitation calls as named constants and maps native
 * codes back to them. Each constant receives the next value of swigNext in declaration order. This
 * gives OK through ALREADY_SENT the values 0 to 5, which match their positions in swigValues.
 */
package org.ar.rtm.jni;

public final class INVITATION_API_CALL_ERR_CODE {
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_OK = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_OK");
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_INVALID_ARGUMENT = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_INVALID_ARGUMENT");
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_NOT_STARTED = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_NOT_STARTED");
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_ALREADY_END = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_ALREADY_END");
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_ALREADY_ACCEPT = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_ALREADY_ACCEPT");
  public final static INVITATION_API_CALL_ERR_CODE INVITATION_API_CALL_ERR_ALREADY_SENT = new INVITATION_API_CALL_ERR_CODE("INVITATION_API_CALL_ERR_ALREADY_SENT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because every value equals its array position, any code from 0 to 5 is found by the first
   * check. Anything else, such as 6 or -1, misses the scan and throws IllegalArgumentException
   * naming the value, rather than returning null.
   */
  public static INVITATION_API_CALL_ERR_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + INVITATION_API_CALL_ERR_CODE.class + " with value " + swigValue);
  }

  private INVITATION_API_CALL_ERR_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private INVITATION_API_CALL_ERR_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private INVITATION_API_CALL_ERR_CODE(String swigName, INVITATION_API_CALL_ERR_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static INVITATION_API_CALL_ERR_CODE[] swigValues = { INVITATION_API_CALL_ERR_OK, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, INVITATION_API_CALL_ERR_NOT_STARTED, INVITATION_API_CALL_ERR_ALREADY_END, INVITATION_API_CALL_ERR_ALREADY_ACCEPT, INVITATION_API_CALL_ERR_ALREADY_SENT };
  /**
   * Static fields initialize in textual order, so the constants above count from the default zero,
   * and this initializer then resets the counter after they are built.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
