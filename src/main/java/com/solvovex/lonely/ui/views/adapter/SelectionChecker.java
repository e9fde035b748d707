/*
 * Lets label chips ask whether a label id is selected; LabelGroupAdapter implements it.
 */
package com.solvovex.lonely.ui.views.adapter;

public interface SelectionChecker {

    boolean isSelected(int id);

}
