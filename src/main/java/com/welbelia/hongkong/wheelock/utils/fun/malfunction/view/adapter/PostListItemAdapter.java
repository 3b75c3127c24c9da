/*
 * Binds malfunction post entries, each a map of strings, to list rows showing date, unit, code and
 * type. The public key constants name the map entries that callers fill in and that getView reads.
 * add and clear change the backing list without notifying, so the caller refreshes it. Row views
 * are reused through a ViewHolder tag.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostListItemAdapter extends BaseAdapter {
    /**
     * These keys must match the entries each item map carries. A missing key shows as empty text,
     * because setText receives null.
     */
    public final static String POST_DATE = "post_date";
    public final static String POST_UNIT = "post_unit";
    public final static String POST_CODE = "post_code";
    public final static String POST_TYPE = "post_type";
    public final static String POST_CLASS = "post_class";

    public class ViewHolder {
        public TextView postDate;            // 时间
        public TextView postUnit;            // 房，区，楼
        public TextView postCode;            // 单编号
        public TextView postType;            // 报修类别
    }

    private List<Map<String, String>> items = new ArrayList<>();
    private Context context;

    public PostListItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * No bounds check is done, so position must be valid.
     */
    @Override
    public Map<String, String> getItem(int position) {
        return items.get(position);
    }

    public void add(Map<String, String> item) {
        items.add(item);
    }

    public void clear() {
        this.items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.malfunction_item_post_list, null);
            viewHolder.postDate = (TextView) convertView.findViewById(R.id.post_date);
            viewHolder.postUnit = (TextView) convertView.findViewById(R.id.post_unit);
            viewHolder.postCode = (TextView) convertView.findViewById(R.id.post_code);
            viewHolder.postType = (TextView) convertView.findViewById(R.id.post_type);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each bind overwrites all four fields, so a recycled row keeps no text from its previous
        // item.
        if (getCount() != 0) {
            Map<String, String> map = getItem(position);

            viewHolder.postDate.setText(map.get(POST_DATE));
            viewHolder.postUnit.setText(map.get(POST_UNIT));
            viewHolder.postCode.setText(map.get(POST_CODE));
            viewHolder.postType.setText(map.get(POST_TYPE));
        }

        return convertView;
    }
}
