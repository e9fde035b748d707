package com.solvovex.lonely.base;

import java.util.Comparator;

/**
 * An item that a list can hold once: two items with the same repeat id are the same item.
 */
public interface RepeatComparator<T> extends Comparator<T> {

    int getRepeatId();

    T clone() throws CloneNotSupportedException;
}
