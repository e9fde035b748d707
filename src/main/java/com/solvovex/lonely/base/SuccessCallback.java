/*
 * A callback with one method, which receives typed data on success.
 */
package com.solvovex.lonely.base;

public interface SuccessCallback<T> {

    void onSuccess(T data);
}
