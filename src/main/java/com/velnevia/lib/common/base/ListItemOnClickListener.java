package com.velnevia.lib.common.base;

import android.view.View;

/**
 * Callback for clicks on list rows; it receives the row view and its position.
 */
public interface ListItemOnClickListener {

    /**
     * Called when a list item is clicked.
     *
     * @param item the item
     * @param index the index
     */
    void onClickItem(View item, int index);
}
