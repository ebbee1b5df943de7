/*
 * Maps join-channel result codes between Java constants and the integers used on the native side.
 * Each constant stores a name and a fixed value. swigValues lists the constants in declaration
 * order, so swigToEnum can find one by its integer and swigValue() converts back. Values 0 to 8
 * equal their array index, while 101 and 102 sit at indices 9 and 10.
 */
package org.ar.rtm.jni;

public class JOIN_CHANNEL_ERR {
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_OK = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_OK", 0);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_FAILURE = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_FAILURE", 1);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_REJECTED = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_REJECTED", 2);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_INVALID_ARGUMENT = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_INVALID_ARGUMENT", 3);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_TIMEOUT = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_TIMEOUT", 4);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_EXCEED_LIMIT = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_EXCEED_LIMIT", 5);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_ALREADY_JOINED = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_ALREADY_JOINED", 6);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_TOO_OFTEN = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_TOO_OFTEN", 7);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_JOIN_SAME_CHANNEL_TOO_OFTEN = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_JOIN_SAME_CHANNEL_TOO_OFTEN", 8);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_NOT_INITIALIZED = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_NOT_INITIALIZED", 101);
  public final static JOIN_CHANNEL_ERR JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN = new JOIN_CHANNEL_ERR("JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first: swigToEnum(4) checks swigValues[4], whose value is 4,
   * and returns JOIN_CHANNEL_TIMEOUT without a search. An unknown value such as 50 fails the index
   * check, finds no match in the scan and returns null, so callers must handle null.
   */
  public static JOIN_CHANNEL_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // values 101 and 102 are not array indices and are found by the search
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  /**
   * Gives the constant the current swigNext and advances it; after a fixed value of 8 had set
   * swigNext to 9, such a constant would get 9.
   */
  private JOIN_CHANNEL_ERR(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Stores the fixed value and sets swigNext to value + 1 for any following one-argument constant.
   */
  private JOIN_CHANNEL_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Makes an alias that shares another constant's value; swigToEnum then returns whichever of the
   * two comes first in swigValues.
   */
  private JOIN_CHANNEL_ERR(String swigName, JOIN_CHANNEL_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  /**
   * Must stay below the constants, since static fields initialize in textual order and the array
   * is built from the constants as they stand at that point.
   */
  private static JOIN_CHANNEL_ERR[] swigValues = { JOIN_CHANNEL_ERR_OK,
      JOIN_CHANNEL_ERR_FAILURE, JOIN_CHANNEL_ERR_REJECTED,
      JOIN_CHANNEL_ERR_INVALID_ARGUMENT, JOIN_CHANNEL_TIMEOUT,
      JOIN_CHANNEL_ERR_EXCEED_LIMIT, JOIN_CHANNEL_ERR_ALREADY_JOINED,
      JOIN_CHANNEL_ERR_TOO_OFTEN, JOIN_CHANNEL_ERR_JOIN_SAME_CHANNEL_TOO_OFTEN,
      JOIN_CHANNEL_ERR_NOT_INITIALIZED, JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN};
  /**
   * This initializer runs after the constants above are built, so swigNext ends at 0 whatever
   * value their constructors stored.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
