// Stand-in for com.lzf.easyfloat.enums.SidePattern (EasyFloat 1.3.x, not served): where a float settles after a drag.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
