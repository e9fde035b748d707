// Stand-in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout 1.x, not served):
// whether a header moves down with the content (Translate) or stays put behind it.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    public static final SpinnerStyle Translate = new SpinnerStyle(true);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);

    public final boolean translate;

    protected SpinnerStyle(boolean translate) {
        this.translate = translate;
    }
}
