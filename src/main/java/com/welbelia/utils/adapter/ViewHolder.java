/*
 * A holder puts itself in its row's tag when built, so get returns the same holder for a reused
 * row. getView looks each id up once and then answers from a SparseArray cache.
 */
package com.welbelia.utils.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of one list row, found once by id and kept for reuse.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
        // Without this tag, get would build a new holder, with an empty cache, on every call.
        convertView.setTag(this);
    }

    public static ViewHolder get(View convertView) {
        Object tag = convertView.getTag();
        // A view whose tag holds anything else gets a new holder, which replaces that tag.
        return tag instanceof ViewHolder ? (ViewHolder) tag : new ViewHolder(convertView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // An id with no view in the row stores null, so it is looked up again on every call.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked; a view of another type fails with ClassCastException where the
        // caller assigns it.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView in this row for setText to work.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
