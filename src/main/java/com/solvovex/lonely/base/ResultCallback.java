/*
 * A callback that receives either typed data or an error message as text.
 */
package com.solvovex.lonely.base;

public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(String error);
}
