package com.solvovex.lonely.base;

/**
 * What a screen needs of its presenter. presenter.BasePresenter is the one implementation.
 */
public interface BasePresenter {

    void destory();
}
