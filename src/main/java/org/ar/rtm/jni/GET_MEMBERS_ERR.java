/*
 * Names the integer result codes of a get-members request and converts native codes back to those
 * names. Constants draw sequential numbers from swigNext in declaration order, so OK to
 * NOT_IN_CHANNEL become 0 to 5. swigToEnum looks a code up by array index before falling back to a
 * linear search.
 */
package org.ar.rtm.jni;

public final class GET_MEMBERS_ERR {
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_OK = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_OK");
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_FAILURE = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_FAILURE");
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_REJECTED = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_REJECTED");
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_TIMEOUT = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_TIMEOUT");
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_TOO_OFTEN = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_TOO_OFTEN");
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_NOT_IN_CHANNEL = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_NOT_IN_CHANNEL");
  /**
   * Fixed at 101; the constructor moves the counter on, so USER_NOT_LOGGED_IN becomes 102.
   */
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_NOT_INITIALIZED = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_NOT_INITIALIZED", 101);
  public final static GET_MEMBERS_ERR GET_MEMBERS_ERR_USER_NOT_LOGGED_IN = new GET_MEMBERS_ERR("GET_MEMBERS_ERR_USER_NOT_LOGGED_IN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 5 resolve through the index check, while 101 and 102 resolve only through the loop;
   * a code such as 7 or -1 yields null.
   */
  public static GET_MEMBERS_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  private GET_MEMBERS_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the counter so numbering continues after the given value.
   */
  private GET_MEMBERS_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Lets a constant reuse another constant's number and resumes counting after it.
   */
  private GET_MEMBERS_ERR(String swigName, GET_MEMBERS_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GET_MEMBERS_ERR[] swigValues = { GET_MEMBERS_ERR_OK, GET_MEMBERS_ERR_FAILURE, GET_MEMBERS_ERR_REJECTED, GET_MEMBERS_ERR_TIMEOUT, GET_MEMBERS_ERR_TOO_OFTEN, GET_MEMBERS_ERR_NOT_IN_CHANNEL, GET_MEMBERS_ERR_NOT_INITIALIZED, GET_MEMBERS_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
