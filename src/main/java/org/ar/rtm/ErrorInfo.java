package org.ar.rtm;

/**
 * The code and name of a failed request, as given to ResultCallback.onFailure.
 */
public class ErrorInfo {
    private int errorCode;
    /**
     * Null after the one-argument constructor, and empty when an implementation can't name the
     * code.
     */
    private String errorDescription;

    /**
     * Leaves errorDescription null.
     */
    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * An unset description prints as null.
     */
    public String toString() {
        return "errorInfo {errorCode: " + this.errorCode + ", errorDescription: " + this.errorDescription + "}";
    }
}
