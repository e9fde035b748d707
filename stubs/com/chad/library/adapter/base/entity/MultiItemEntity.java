// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity (BaseRecyclerViewAdapterHelper 2.x, not served).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
