/*
 * Two-outcome callback with no data: either onSuccess or onFailure.
 */
package com.solvovex.lonely.util.callback;

public interface Callback {

    void onSuccess();
    void onFailure();

}
