/*
 * Binds a list of string maps to list rows showing a date, a type-and-category text and a colored
 * state label. Callers fill it with add() and clear() and then refresh it themselves, because
 * neither method notifies the list. getView reuses row views through a ViewHolder tag and styles
 * the state label by matching its text.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CheckPostListItemAdapter extends BaseAdapter {
    public class ViewHolder {
        TextView startDate;            // 开始时间
        TextView typeAndCategory;    // 类别
        TextView postState;    // 状态
    }

    private List<Map<String, String>> postItems = new ArrayList<>();
    private Context context;
    int languageId;

    public CheckPostListItemAdapter(Context context) {
        this.context = context;
        languageId = MalfunctionModule.getLanguageId4Local();
    }

    /**
     * Returns null on an empty list. A non-empty list still requires a valid position.
     */
    @Override
    public Map<String, String> getItem(int position) {
        if (getCount() > 0) {
            return postItems.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void add(Map<String, String> item) {
        postItems.add(item);
    }

    public void clear() {
        postItems.clear();
    }

    @Override
    public int getCount() {
        return postItems.size();
    }

    /**
     * A new row inflates the layout and caches its three TextViews in the tag, and a recycled row
     * reads them back, so findViewById runs once per row view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.check_postlist_item, null);
            viewHolder.startDate = (TextView) convertView.findViewById(R.id.start_date);
            viewHolder.typeAndCategory = (TextView) convertView.findViewById(R.id.type_and_category);
            viewHolder.postState = (TextView) convertView.findViewById(R.id.post_state);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each item map is read by the keys "date", "type_category" and "state". "state" must be
        // present and non-null, because equals is called on it.
        if (getCount() > 0) {
            Map<String, String> map = getItem(position);

            String startDate = map.get("date");
            String typeAndCategory = map.get("type_category");
            String state = map.get("state");

            // Each state is matched in three spellings. A state matching none of the groups sets
            // no background or color, so the row keeps whatever its view already had.
            if (state.equals("处理中") || state.equals("處理中") || state.equals("Being Processed")) {
                viewHolder.postState.setBackgroundResource(R.drawable.contact_us_inquiry_bg_treatment);
                viewHolder.postState.setTextColor(context.getResources().getColor(R.color.state_yellow));
            } else if (state.equals("待评分") || state.equals("待評分") || state.equals("Waiting for Rating")) {
                viewHolder.postState.setBackgroundResource(R.drawable.contact_us_inquiry_bg_score);
                viewHolder.postState.setTextColor(context.getResources().getColor(R.color.state_green));
            } else if (state.equals("已关闭") || state.equals("已關閉") || state.equals("Closed")) {
                viewHolder.postState.setBackgroundResource(R.drawable.contact_us_inquiry_bg_closed);
                viewHolder.postState.setTextColor(context.getResources().getColor(R.color.state_gray));
            }

            viewHolder.startDate.setText(startDate);
            viewHolder.typeAndCategory.setText(typeAndCategory);

            viewHolder.postState.setText(state);
        }

        return convertView;
    }

}
