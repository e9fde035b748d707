/*
 * An empty interface that declares no methods for its implementers.
 */
package com.solvovex.lonely.base;

public interface IBasePresenter {
}
