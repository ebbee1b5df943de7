/*
 * Models the result codes of attribute operations as a fixed set of constants, each pairing an int
 * code with its name. swigValue gives the code and toString gives the name. swigToEnum maps an int
 * back to the shared constant, so constants can be compared with ==.
 */
package org.ar.rtm.jni;

public final class ATTRIBUTE_OPERATION_ERR {
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_OK = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_OK", 0);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_NOT_READY = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_NOT_READY", 1);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_FAILURE = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_FAILURE", 2);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_INVALID_ARGUMENT = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_INVALID_ARGUMENT", 3);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_SIZE_OVERFLOW = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_SIZE_OVERFLOW", 4);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_TOO_OFTEN = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_TOO_OFTEN", 5);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_USER_NOT_FOUND = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_USER_NOT_FOUND", 6);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_TIMEOUT = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_TIMEOUT", 7);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_NOT_INITIALIZED = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_NOT_INITIALIZED", 101);
  public final static ATTRIBUTE_OPERATION_ERR ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN = new ATTRIBUTE_OPERATION_ERR("ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN", 102);


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which works for 0 to 7 because each of those sits at
   * its own index; 101 is past the 10-entry array, so the loop finds it at index 8. A code with no
   * constant, such as 50, returns null, so callers must check for it.
   */
  public static ATTRIBUTE_OPERATION_ERR swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return null;
  }

  /**
   * Takes the value one past the previous constant's, through swigNext; the constants here all
   * pass explicit values instead.
   */
  private ATTRIBUTE_OPERATION_ERR(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Also moves swigNext one past this value, so a following one-argument constant would continue
   * from here.
   */
  private ATTRIBUTE_OPERATION_ERR(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ATTRIBUTE_OPERATION_ERR(String swigName, ATTRIBUTE_OPERATION_ERR swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must be declared after the constants, since static fields initialize in textual order and an
   * earlier array would hold nulls; swigNext's initializer also runs after them and resets it to
   * 0.
   */
  private static ATTRIBUTE_OPERATION_ERR[] swigValues = { ATTRIBUTE_OPERATION_ERR_OK, ATTRIBUTE_OPERATION_ERR_NOT_READY, ATTRIBUTE_OPERATION_ERR_FAILURE, ATTRIBUTE_OPERATION_ERR_INVALID_ARGUMENT, ATTRIBUTE_OPERATION_ERR_SIZE_OVERFLOW, ATTRIBUTE_OPERATION_ERR_TOO_OFTEN, ATTRIBUTE_OPERATION_ERR_USER_NOT_FOUND, ATTRIBUTE_OPERATION_ERR_TIMEOUT, ATTRIBUTE_OPERATION_ERR_NOT_INITIALIZED, ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
