package com.solvovex.lonely;

import androidx.databinding.e_2;

/**
 * Empty class; it exists only to carry the e_2 annotation.
 */
@e_2
public class BindingComponentHolder {
}
