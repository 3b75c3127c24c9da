/*
 * Feeds a list view with work record rows, each showing a date, a time and a feedback text.
 * getView reuses each row through a ViewHolder stored as the row tag, then picks the content by
 * position. The first row shows the start label and the start time in red. Later rows show the end
 * time and the remark, and the last row also gets the end label in red once setAllOver(true) has
 * been called.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.WorkingListFragmentV2;
import com.newworld.R;

import java.util.ArrayList;

public class WorkerConditionListItemAdapter extends BaseAdapter {

    /* 工作記錄的adapter */

    private Context context;
    private ArrayList<WorkingListFragmentV2.Record> mRecords;
    /**
     * Read only for the last row; it is false until setAllOver is called, so by default the last
     * row shows just its remark.
     */
    private boolean isAllOver;
    
    public WorkerConditionListItemAdapter(Context context, ArrayList<WorkingListFragmentV2.Record> records) {
        this.context = context;
        this.mRecords  = records;
    }


    /**
     * Swaps in the given list rather than appending to it; the list view shows the new rows only
     * after notifyDataSetChanged.
     */
    public void add (ArrayList<WorkingListFragmentV2.Record> records) {
        this.mRecords = records;
    }

    @Override
    public int getCount() {
        return mRecords.size();
    }

    @Override
    public WorkingListFragmentV2.Record getItem (int position) {

        return mRecords.get(position);
    }

    @Override
    public long getItemId (int position) {
        // Ids are row positions, so they shift whenever the list is replaced.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.malfunction_item_post_content_worker_condition_list, null);
            mViewHolder.dateView = (TextView) convertView.findViewById(R.id.start_date);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.start_time);
            mViewHolder.feedbackView = (TextView) convertView.findViewById(R.id.interrupt_feedback);
            // Saved at first inflation so that a reused row which was painted red can be set back
            // to its normal colour.
            mViewHolder.defaultFeedbackColors = mViewHolder.feedbackView.getTextColors();
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        WorkingListFragmentV2.Record record = getItem(position);

        record.num();
        // With a single record, position 0 is also the last position and this branch wins, so that
        // row shows the start label and never the end label.
        if (position == 0) {

            mViewHolder.feedbackView.setText(context.getResources().getString(R.string.malfunction_start_work));
            mViewHolder.feedbackView.setTextColor(context.getResources().getColor(R.color.red));
            // Splits on the letter T into a date part and a time part; a value with no T leaves
            // index 1 out of range and throws.
            String[] dateTimeStr = record.getStartTime().split("T");
            mViewHolder.dateView.setText(dateTimeStr[0]);
            mViewHolder.timeView.setText(dateTimeStr[1]);

        } else if (position == getCount() - 1) {
            if (isAllOver) {
                mViewHolder.feedbackView.setText(context.getResources().getString(R.string.malfunction_end_work) + "    " + record.getRemark());
                mViewHolder.feedbackView.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                mViewHolder.feedbackView.setText(record.getRemark());
            }
            String[] dateTimeStr = record.getEndTime().split("T");
            mViewHolder.dateView.setText(dateTimeStr[0]);
            mViewHolder.timeView.setText(dateTimeStr[1]);

        } else {

            mViewHolder.feedbackView.setText(record.getRemark());
            // Needed because the row may be recycled from the first row, which left the text red.
            mViewHolder.feedbackView.setTextColor(mViewHolder.defaultFeedbackColors);
            String[] dateTimeStr = record.getEndTime().split("T");
            mViewHolder.dateView.setText(dateTimeStr[0]);
            mViewHolder.timeView.setText(dateTimeStr[1]);

        }

        return convertView;
    }


    public class ViewHolder {
        TextView dateView;
        TextView timeView;
        TextView feedbackView;
        ColorStateList defaultFeedbackColors;

    }

    /**
     * Takes effect the next time getView draws the last row.
     */
    public void setAllOver(boolean over) {
        this.isAllOver = over;
    }


}
