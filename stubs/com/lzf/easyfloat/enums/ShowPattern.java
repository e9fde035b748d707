// Stand-in for com.lzf.easyfloat.enums.ShowPattern (EasyFloat 1.3.x, not served): where a float shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
