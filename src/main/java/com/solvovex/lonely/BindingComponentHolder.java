package com.solvovex.lonely;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class; it exists only to carry the e_2 annotation.
 */
@BindingBuildInfo
public class BindingComponentHolder {
}
