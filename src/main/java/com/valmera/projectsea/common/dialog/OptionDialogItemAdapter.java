/*
 * Binds each option string to a TextView row. Row views are reused through a ViewHolder kept in
 * the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.valmera.projectsea.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

import java.util.List;

public class OptionDialogItemAdapter extends ArrayAdapter<String> {
    public Context context;
    public int layoutId;
    public List<String> items;
    public LayoutInflater inflater;

    /**
     * The same list goes to ArrayAdapter and into items, so the adapter's count and getView read
     * one list.
     */
    public OptionDialogItemAdapter(Context context, int layoutId, List<String> items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row the list's layout
            // params without attaching it; the ListView adds it itself.
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_option_dialog_list_item_option);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView textView;
    }
}
