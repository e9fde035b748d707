// Stand-in for com.lzf.easyfloat.data.FloatConfig (EasyFloat 1.3.x, not served): a float's settings.
package com.lzf.easyfloat.data;

import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;

import java.util.HashSet;
import java.util.Set;

public class FloatConfig {

    public View layoutView;
    public String floatTag;
    public boolean dragEnable = true;
    public boolean hasEditText;
    public boolean needShow = true;
    public ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    public SidePattern sidePattern = SidePattern.DEFAULT;
    public int locationX;
    public int locationY;
    /**
     * Null here, unlike the library, whose config starts with a default animator.
     */
    public OnFloatAnimator floatAnimator;
    public FloatCallbacks callbacks;
    public Set<String> filterSet = new HashSet<>();
}
