/*
 * Adds nothing to androidx FileProvider; all of its behavior is inherited.
 */
package com.solvovex.lonely.function;

import androidx.core.content.FileProvider;

public class MyFileProvide extends FileProvider {

}
