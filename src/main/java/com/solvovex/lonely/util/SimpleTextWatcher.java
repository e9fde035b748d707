/*
 * Base TextWatcher whose subclasses implement only onTextChanged; the before and after callbacks
 * do nothing.
 */
package com.solvovex.lonely.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 具体 TextWatcher 中有很多无用的方法，而又不一定使用到，统一写在此处
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);


    @Override
    public void afterTextChanged(Editable s) {

    }

}
