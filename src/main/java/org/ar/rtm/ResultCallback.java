/*
 * Completion callback for asynchronous calls: onSuccess gets the typed result (Void where there is
 * none), and onFailure gets an ErrorInfo.
 */
package org.ar.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
