/*
 * Maps integer codes for querying peers by subscription option to named constants and back. The
 * constants are created in declaration order during class initialization and then listed in
 * swigValues for reverse lookup. Since the constructors are private, the six constants are the
 * only instances.
 */
package org.ar.rtm.jni;

public class QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR {
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_OK = new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_OK", 0);
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_FAILURE = new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_FAILURE", 1);
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TIMEOUT = new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TIMEOUT", 2);
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TOO_OFTEN = new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TOO_OFTEN", 3);
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_NOT_INITIALIZED = new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_NOT_INITIALIZED", 101);
  public final static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_USER_NOT_LOGGED_IN= new QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR("QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_USER_NOT_LOGGED_IN", 102);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's name, for example QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TOO_OFTEN for
   * code 3.
   */
  public String toString() {
    return swigName;
  }

  /**
   * The direct index lookup finds codes 0 to 3, because each sits at its own index. For 102, the
   * value is not below the array length of 6, so the scan runs and finds it at index 5. For 4,
   * slot 4 holds 101, so the scan runs, matches nothing and throws IllegalArgumentException.
   */
  public static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.class + " with value " + swigValue);
  }

  private QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given code and sets the counter to one past it.
   */
  private QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR(String swigName, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Codes 101 and 102 are listed last, at indexes 4 and 5, so only the scan can reach them.
   */
  private static QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR[] swigValues = { QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_OK, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_FAILURE, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TIMEOUT, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_TOO_OFTEN, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_NOT_INITIALIZED, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
