/*
 * Maps integer codes for peer online-status queries to named constants and back. The eight
 * constants are created during class initialization and collected in swigValues. Unlike swigToEnum
 * in the sibling types, the lookup here returns null for an unknown code rather than throwing, so
 * callers must check the result.
 */
package org.ar.rtm.jni;

public final class QUERY_PEERS_ONLINE_STATUS_ERR {
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_OK = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_OK", 0);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_FAILURE = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_FAILURE", 1);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT", 2);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_REJECTED = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_REJECTED", 3);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_TIMEOUT = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_TIMEOUT", 4);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_TOO_OFTEN = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_TOO_OFTEN", 5);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_NOT_INITIALIZED = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_NOT_INITIALIZED", 101);
  public final static QUERY_PEERS_ONLINE_STATUS_ERR QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN = new QUERY_PEERS_ONLINE_STATUS_ERR("QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Gives the constant's name, for example QUERY_PEERS_ONLINE_STATUS_ERR_REJECTED for code 3.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 5 match their array index and return at once. Codes 101 and 102 are at or above the
   * length of 8, so they are found by the scan at indexes 6 and 7. For 6, the value is in range,
   * but slot 6 holds 101, so the scan fails and the method returns null.
   */
  public static QUERY_PEERS_ONLINE_STATUS_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  private QUERY_PEERS_ONLINE_STATUS_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets this constant's code explicitly and moves the counter to the following value.
   */
  private QUERY_PEERS_ONLINE_STATUS_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QUERY_PEERS_ONLINE_STATUS_ERR(String swigName, QUERY_PEERS_ONLINE_STATUS_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Each code from 0 to 5 must stay at the index equal to its value, or the fast path misses.
   */
  private static QUERY_PEERS_ONLINE_STATUS_ERR[] swigValues = { QUERY_PEERS_ONLINE_STATUS_ERR_OK, QUERY_PEERS_ONLINE_STATUS_ERR_FAILURE, QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT, QUERY_PEERS_ONLINE_STATUS_ERR_REJECTED, QUERY_PEERS_ONLINE_STATUS_ERR_TIMEOUT, QUERY_PEERS_ONLINE_STATUS_ERR_TOO_OFTEN, QUERY_PEERS_ONLINE_STATUS_ERR_NOT_INITIALIZED, QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
