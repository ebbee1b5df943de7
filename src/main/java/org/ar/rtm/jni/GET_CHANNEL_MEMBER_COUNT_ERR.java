/*
 * Maps the integer result codes of a channel member count query to named constants, and maps codes
 * coming back from native code to those constants. Each constant takes its number from the shared
 * counter swigNext as it is built, in declaration order. swigToEnum first looks a code up by array
 * index and then falls back to a linear scan.
 */
package org.ar.rtm.jni;

public final class GET_CHANNEL_MEMBER_COUNT_ERR {
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_OK = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_OK");
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_FAILURE = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_FAILURE");
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_INVALID_ARGUMENT = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_INVALID_ARGUMENT");
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_TOO_OFTEN = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_TOO_OFTEN");
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_TIMEOUT = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_TIMEOUT");
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_EXCEED_LIMIT = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_EXCEED_LIMIT");
  /**
   * Pinned to 101, which also moves the counter so the next constant, USER_NOT_LOGGED_IN, gets
   * 102; OK through EXCEED_LIMIT hold 0 to 5.
   */
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_NOT_INITIALIZED = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_NOT_INITIALIZED", 101);
  public final static GET_CHANNEL_MEMBER_COUNT_ERR GET_CHANNEL_MEMBER_COUNT_ERR_USER_NOT_LOGGED_IN = new GET_CHANNEL_MEMBER_COUNT_ERR("GET_CHANNEL_MEMBER_COUNT_ERR_USER_NOT_LOGGED_IN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 3 the index check succeeds and TOO_OFTEN is returned at once. For 101 the index is past
   * the eight-entry array, so the loop finds NOT_INITIALIZED. For 6, slot 6 holds 101, so the
   * check fails, the scan finds nothing and null comes back; callers must handle null.
   */
  public static GET_CHANNEL_MEMBER_COUNT_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  private GET_CHANNEL_MEMBER_COUNT_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GET_CHANNEL_MEMBER_COUNT_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GET_CHANNEL_MEMBER_COUNT_ERR(String swigName, GET_CHANNEL_MEMBER_COUNT_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GET_CHANNEL_MEMBER_COUNT_ERR[] swigValues = { GET_CHANNEL_MEMBER_COUNT_ERR_OK, GET_CHANNEL_MEMBER_COUNT_ERR_FAILURE, GET_CHANNEL_MEMBER_COUNT_ERR_INVALID_ARGUMENT, GET_CHANNEL_MEMBER_COUNT_ERR_TOO_OFTEN, GET_CHANNEL_MEMBER_COUNT_ERR_TIMEOUT, GET_CHANNEL_MEMBER_COUNT_ERR_EXCEED_LIMIT, GET_CHANNEL_MEMBER_COUNT_ERR_NOT_INITIALIZED, GET_CHANNEL_MEMBER_COUNT_ERR_USER_NOT_LOGGED_IN };
  /**
   * The constants are built before this initializer runs, so they count up from Java's default
   * zero; this line then resets the counter to 0 once they all exist.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
