/*
 * Abstract source of directory paths and device and system strings, plus two static helpers that
 * turn an int into an enum by reflection.
 */
package org.ar.rtm;

import java.lang.reflect.Method;

public abstract class RtmSdkContext {
    public abstract String getConfigDir();

    public abstract String getDataDir();

    public abstract String getPluginDir();

    public abstract String getDeviceId();

    public abstract String getDeviceInfo();

    public abstract String getSystemInfo();

    public static String swigValueToStringSafe(int value, Class<?> clazz) {
        try {
            Object swigEnum = swigValueToEnumSafe(value, clazz);
            // A null lookup result and any exception from toString both yield an empty string, so
            // callers never see null.
            return swigEnum == null ? "" : swigEnum.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // Looks up the SWIG-generated static swigToEnum(int) factory by reflection.
    public static <T> T swigValueToEnumSafe(int value, Class<T> clazz) {
        try {
            Method swigToEnum = clazz.getMethod("swigToEnum", Integer.TYPE);
            // swigToEnum is static, so invoke gets null as receiver. Any reflection failure, such
            // as clazz lacking the method, returns null instead of throwing, and the unchecked
            // cast is not verified here.
            return (T) swigToEnum.invoke(null, value);
        } catch (Exception e) {
            return null;
        }
    }
}
