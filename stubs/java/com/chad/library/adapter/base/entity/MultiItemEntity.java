// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves:
// a row that says which layout (item type) BaseMultiItemQuickAdapter binds it with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
