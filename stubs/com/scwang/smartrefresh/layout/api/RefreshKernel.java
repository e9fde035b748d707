// Stand-in for com.scwang.smartrefresh.layout.api.RefreshKernel (SmartRefreshLayout 1.x, not served): the layout's services offered to its header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);
}
