/*
 * Maps integer status codes for peer subscription calls to named constants and back. Each constant
 * is built once during class initialization with its name and code. The constants are then
 * gathered into swigValues, which swigToEnum searches to turn a code back into a constant. The
 * constructors are private, so these nine constants are the only instances and can be compared
 * with ==.
 */
package org.ar.rtm.jni;

public final class PEER_SUBSCRIPTION_STATUS_ERR {
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_OK = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_OK", 0);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_FAILURE = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_FAILURE", 1);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_INVALID_ARGUMENT = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_INVALID_ARGUMENT", 2);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_REJECTED = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_REJECTED", 3);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_TIMEOUT = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_TIMEOUT", 4);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_TOO_OFTEN = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_TOO_OFTEN", 5);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_OVERFLOW = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_OVERFLOW", 6);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_NOT_INITIALIZED = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_NOT_INITIALIZED", 101);
  public final static PEER_SUBSCRIPTION_STATUS_ERR PEER_SUBSCRIPTION_STATUS_ERR_USER_NOT_LOGGED_IN = new PEER_SUBSCRIPTION_STATUS_ERR("PEER_SUBSCRIPTION_STATUS_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the declared name, for example PEER_SUBSCRIPTION_STATUS_ERR_TIMEOUT for code 4.
   */
  public String toString() {
    return swigName;
  }

  /**
   * The lookup first reads the slot whose index equals the code, and codes 0 to 6 are found there.
   * Codes 101 and 102 sit at indexes 7 and 8, so they fall through to the linear scan. The bounds
   * checks run before the array read, so negative or large codes never index outside the array.
   * For 7, slot 7 holds 101, the scan finds no match, and the method throws.
   */
  public static PEER_SUBSCRIPTION_STATUS_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PEER_SUBSCRIPTION_STATUS_ERR.class + " with value " + swigValue);
  }

  private PEER_SUBSCRIPTION_STATUS_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given code and moves the counter just past it.
   */
  private PEER_SUBSCRIPTION_STATUS_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PEER_SUBSCRIPTION_STATUS_ERR(String swigName, PEER_SUBSCRIPTION_STATUS_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order matters here: the fast path in swigToEnum needs each code from 0 to 6 at the index equal
   * to its value.
   */
  private static PEER_SUBSCRIPTION_STATUS_ERR[] swigValues = { PEER_SUBSCRIPTION_STATUS_ERR_OK, PEER_SUBSCRIPTION_STATUS_ERR_FAILURE, PEER_SUBSCRIPTION_STATUS_ERR_INVALID_ARGUMENT, PEER_SUBSCRIPTION_STATUS_ERR_REJECTED, PEER_SUBSCRIPTION_STATUS_ERR_TIMEOUT, PEER_SUBSCRIPTION_STATUS_ERR_TOO_OFTEN, PEER_SUBSCRIPTION_STATUS_ERR_OVERFLOW, PEER_SUBSCRIPTION_STATUS_ERR_NOT_INITIALIZED, PEER_SUBSCRIPTION_STATUS_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
