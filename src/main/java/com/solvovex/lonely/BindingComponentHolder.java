package com.solvovex.lonely;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class; it exists only to carry the BindingBuildInfo annotation.
 */
@BindingBuildInfo
public class BindingComponentHolder {
}
