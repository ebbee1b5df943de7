/*
 * Models channel-message result codes as fixed constants that pair an int code with a name, and
 * swigToEnum maps a code back to its shared constant.
 */
package org.ar.rtm.jni;

public final class CHANNEL_MESSAGE_ERR_CODE {
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_OK = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_OK", 0);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_FAILURE = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_FAILURE", 1);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_SENT_TIMEOUT = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_SENT_TIMEOUT", 2);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_TOO_OFTEN = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_TOO_OFTEN", 3);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_INVALID_MESSAGE", 4);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_NOT_INITIALIZED = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_NOT_INITIALIZED", 101);
  public final static CHANNEL_MESSAGE_ERR_CODE CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN = new CHANNEL_MESSAGE_ERR_CODE("CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 4 sit at their own index and return from the first check; 101 and 102 are past the
   * 7-entry array, so the loop finds them at indexes 5 and 6. Any other code, such as 9, gives
   * null.
   */
  public static CHANNEL_MESSAGE_ERR_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  /**
   * Continues numbering from swigNext; no constant here uses this constructor.
   */
  private CHANNEL_MESSAGE_ERR_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CHANNEL_MESSAGE_ERR_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CHANNEL_MESSAGE_ERR_CODE(String swigName, CHANNEL_MESSAGE_ERR_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so its entries are not null; the lookup's fast path relies on
   * each code below 5 sitting at the matching index.
   */
  private static CHANNEL_MESSAGE_ERR_CODE[] swigValues = { CHANNEL_MESSAGE_ERR_OK, CHANNEL_MESSAGE_ERR_FAILURE, CHANNEL_MESSAGE_ERR_SENT_TIMEOUT, CHANNEL_MESSAGE_ERR_TOO_OFTEN, CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, CHANNEL_MESSAGE_ERR_NOT_INITIALIZED, CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
