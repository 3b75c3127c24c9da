/*
 * Both getView and getDropDownView reuse the given convertView when there is one, inflate their
 * own layout otherwise, and fetch the row's ViewHolder from its tag. Items come from
 * ArrayAdapter's own list, which this constructor leaves empty, so callers fill it with add or
 * addAll before anything shows.
 */
package com.welbelia.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * An ArrayAdapter (as for a Spinner) whose rows come from one layout and whose drop-down rows
 * come from another; subclasses fill each row through a ViewHolder.
 */
public abstract class SimpleArrayAdapter<T> extends ArrayAdapter<T> {
    private final LayoutInflater mInflater;
    private final int mLayoutResId;
    private final int mDropDownLayoutResId;

    public SimpleArrayAdapter(Context context, @LayoutRes int layoutResId, @LayoutRes int dropDownLayoutResId) {
        // ArrayAdapter gets the row layout, but rows are inflated by this class's own overrides.
        super(context, layoutResId);
        mInflater = LayoutInflater.from(context);
        mLayoutResId = layoutResId;
        mDropDownLayoutResId = dropDownLayoutResId;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    public abstract void convert4DropDown(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false keeps the parent's layout params
            // without adding the row to it.
            convertView = mInflater.inflate(mLayoutResId, parent, false);
        }
        // The holder lives in the row's tag, so views found once are not searched for again when
        // the row is reused.
        ViewHolder holder = ViewHolder.get(convertView);
        convert(holder, getItem(position), position);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Drop-down rows use their own layout and reach the subclass through convert4DropDown.
            convertView = mInflater.inflate(mDropDownLayoutResId, parent, false);
        }
        ViewHolder holder = ViewHolder.get(convertView);
        convert4DropDown(holder, getItem(position), position);
        return convertView;
    }
}
