/*
 * Models connection change reasons as fixed constants numbered 1 to 8, each pairing an int code
 * with its name. swigToEnum turns a code back into its constant and, unlike the two error-code
 * types, throws for an unknown code instead of returning null.
 */
package org.ar.rtm.jni;

public final class CONNECTION_CHANGE_REASON {
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_LOGIN = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_LOGIN", 1);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_LOGIN_SUCCESS", 2);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_LOGIN_FAILURE = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_LOGIN_FAILURE", 3);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT", 4);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_INTERRUPTED = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_INTERRUPTED", 5);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_LOGOUT = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_LOGOUT", 6);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_BANNED_BY_SERVER = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_BANNED_BY_SERVER", 7);
  public final static CONNECTION_CHANGE_REASON CONNECTION_CHANGE_REASON_REMOTE_LOGIN = new CONNECTION_CHANGE_REASON("CONNECTION_CHANGE_REASON_REMOTE_LOGIN", 8);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes start at 1, so index i holds code i + 1 and the first check never matches: code 1 finds
   * code 2 at index 1, and 8 is past the 8-entry array. Every lookup therefore falls to the loop,
   * which finds code 1 at index 0; code 0 or 9 throws IllegalArgumentException.
   */
  public static CONNECTION_CHANGE_REASON swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CONNECTION_CHANGE_REASON.class + " with value " + swigValue);
  }

  private CONNECTION_CHANGE_REASON(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Moves swigNext one past this value, so a following one-argument constant would continue from
   * it.
   */
  private CONNECTION_CHANGE_REASON(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CONNECTION_CHANGE_REASON(String swigName, CONNECTION_CHANGE_REASON swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so its entries are not null; lookups depend on it listing every
   * constant.
   */
  private static CONNECTION_CHANGE_REASON[] swigValues = { CONNECTION_CHANGE_REASON_LOGIN, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS, CONNECTION_CHANGE_REASON_LOGIN_FAILURE, CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT, CONNECTION_CHANGE_REASON_INTERRUPTED, CONNECTION_CHANGE_REASON_LOGOUT, CONNECTION_CHANGE_REASON_BANNED_BY_SERVER, CONNECTION_CHANGE_REASON_REMOTE_LOGIN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
