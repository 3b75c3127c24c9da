/*
 * Feeds a list view with work periods, where each row holds a start part and an optional end part
 * with their dates, times, labels and divider backgrounds. getView reuses rows through a
 * ViewHolder kept in the row tag and picks the content by position and by record.isOver(). The
 * first row uses the start work label and the other rows use the continue work label, while
 * records that are not over hide the end part. For records that are over, the end label is the
 * break feedback label, except in the last row, where the first entry given to setType decides
 * between the end work label and the bare remark.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.WorkingListFragmentV2;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作列表Adapter
 */

public class WorkerConditionListItemAdapterV2 extends BaseAdapter {

    private static final String TAG = "WorkerConditionListItemAdapterV2";
    
    /* 工作記錄的adapter */

    private Context context;
    private ArrayList<WorkingListFragmentV2.Record> mRecords;
    private boolean isAllover;


    //存放類型
    private List<Integer> mType = new ArrayList<>();
    
    public WorkerConditionListItemAdapterV2(Context context, ArrayList<WorkingListFragmentV2.Record> records) {
        this.context = context;
        this.mRecords  = records;
    }

    /**
     * Replaces the list rather than appending to it; the rows refresh only after
     * notifyDataSetChanged.
     */
    public void add (ArrayList<WorkingListFragmentV2.Record> records) {
        this.mRecords = records;
    }

    public void setIsAllover(boolean isAllover) {
        this.isAllover = isAllover;
    }

    /**
     * Appends, so a second call keeps the earlier entries and index 0 still holds the first value
     * of the first call.
     */
    public void setType(List<Integer> type) {
        this.mType.addAll(type);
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
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // A row is inflated only when the list has none to recycle; the views found here are
        // cached in the holder, so later binds skip findViewById.
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.malfunction_item_post_content_worker_condition_listv2, null);
            mViewHolder.startDateView = (TextView) convertView.findViewById(R.id.start_date);
            mViewHolder.startTimeView = (TextView) convertView.findViewById(R.id.start_time);
            mViewHolder.endDateView = (TextView) convertView.findViewById(R.id.end_date);
            mViewHolder.endTimeView = (TextView) convertView.findViewById(R.id.end_time);
            mViewHolder.startTimeFeedbackView = (TextView) convertView.findViewById(R.id.start_time_feedback);
            mViewHolder.endTimeFeedbackView = (TextView) convertView.findViewById(R.id.end_time_feedback);
            mViewHolder.startDateTimeDivider = (ImageView) convertView.findViewById(R.id.start_date_time_divider);
            mViewHolder.endDateTimeDivider = (ImageView) convertView.findViewById(R.id.end_date_time_divider);
            mViewHolder.startTimeLayout = (LinearLayout) convertView.findViewById(R.id.start_time_ly);
            mViewHolder.endTimeLayout = (LinearLayout) convertView.findViewById(R.id.end_time_ly);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        WorkingListFragmentV2.Record record = getItem(position);

        record.num();
        // With one record, position 0 is also the last position and this branch wins, so the type
        // check further down is never reached for that record.
        if (position == 0) {
            if (!record.isOver()) {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_start_work));
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                //由於是第一項 只有開始日期
                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                // Every branch sets the visibility of endTimeLayout, because a recycled row may
                // arrive with its end part either shown or hidden.
                mViewHolder.endTimeLayout.setVisibility(View.GONE);

                mViewHolder.startTimeView.setText(dateTimeStr[1]);
            } else {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_start_work));

                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                mViewHolder.startTimeView.setText(dateTimeStr[1]);
                mViewHolder.endDateTimeDivider.setBackgroundResource(R.drawable.work_record_feedback_bg);

                // Example: a first record that is over shows the start label with its start date
                // and time, then a second line with the break feedback label, two spaces and the
                // remark, followed by the end date and time.
                mViewHolder.endTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_add_feedback_break) + "  " + record.getRemark());

                mViewHolder.endTimeLayout.setVisibility(View.VISIBLE);
                String[] endDateTimeStr = record.getEndTime().split("T");
                mViewHolder.endDateView.setText(endDateTimeStr[0]);

                mViewHolder.endTimeView.setText(endDateTimeStr[1]);

            }
        } else if (position == getCount() - 1) {
            if (!record.isOver()) {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_continue_work));
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                mViewHolder.endTimeLayout.setVisibility(View.GONE);

                mViewHolder.startTimeView.setText(dateTimeStr[1]);
            } else {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_continue_work));
                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                mViewHolder.startTimeView.setText(dateTimeStr[1]);
                mViewHolder.endTimeLayout.setVisibility(View.VISIBLE);
                
                // setType must have supplied at least one entry before the last row of an over
                // record is drawn, because with an empty list get(0) throws. The boxed Integer is
                // unboxed for the comparison with 8.
                if (mType.get(0) == 8) {
                    mViewHolder.endTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_end_work) + "  " + record.getRemark());
                    mViewHolder.endDateTimeDivider.setBackgroundResource(R.drawable.work_record_feedback_bg);

                } else {
                    mViewHolder.endTimeFeedbackView.setText(record.getRemark());
                    mViewHolder.endDateTimeDivider.setBackgroundResource(R.drawable.work_record_feedback_bg);

                }

                // Both time strings are split on T into a date and a time; a value without a T
                // leaves index 1 out of range.
                String[] endDateTimeStr = record.getEndTime().split("T");
                mViewHolder.endDateView.setText(endDateTimeStr[0]);
                mViewHolder.endTimeView.setText(endDateTimeStr[1]);


            }

        } else {
            // Middle rows show the continue label; when a record is over, its end part uses the
            // break feedback label, just as the first row does.
            if (!record.isOver()) {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_continue_work));
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                mViewHolder.endTimeLayout.setVisibility(View.GONE);

                mViewHolder.startTimeView.setText(dateTimeStr[1]);
            } else {
                mViewHolder.startTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_continue_work));

                mViewHolder.startDateTimeDivider.setBackgroundResource(R.drawable.work_record_bg_old);
                String[] dateTimeStr = record.getStartTime().split("T");
                mViewHolder.startDateView.setText(dateTimeStr[0]);
                mViewHolder.startTimeView.setText(dateTimeStr[1]);
                mViewHolder.endDateTimeDivider.setBackgroundResource(R.drawable.work_record_feedback_bg);

                mViewHolder.endTimeFeedbackView.setText(context.getResources().getString(R.string.malfunction_add_feedback_break)  + "  " + record.getRemark());

                mViewHolder.endTimeLayout.setVisibility(View.VISIBLE);
                String[] endDateTimeStr = record.getEndTime().split("T");
                mViewHolder.endDateView.setText(endDateTimeStr[0]);

                mViewHolder.endTimeView.setText(endDateTimeStr[1]);

            }

        }

        return convertView;
    }


    /**
     * Holds the views found at inflation; it is attached to the row with setTag and read back with
     * getTag when the row is reused.
     */
    public class ViewHolder {
        TextView startDateView;
        TextView startTimeView;
        TextView endDateView;
        TextView endTimeView;
        TextView startTimeFeedbackView;
        TextView endTimeFeedbackView;
        ImageView startDateTimeDivider;
        ImageView endDateTimeDivider;

        LinearLayout startTimeLayout;
        LinearLayout endTimeLayout;

    }


}
