package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that names its row type,
 * which BaseMultiItemQuickAdapter maps to a layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
