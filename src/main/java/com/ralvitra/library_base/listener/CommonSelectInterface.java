package com.ralvitra.library_base.listener;

/**
 * Items of any type can back a selection list through this one method.
 * Java, so Kotlin callers may read it as getShowTextStr() or as the property showTextStr.
 */
public interface CommonSelectInterface {
    /**
     * 列表 展示的名称
     */
    String getShowTextStr();
}
