/*
 * Shows a list of DateOption entries as time rows in a RecyclerView. Each row shows the option's
 * label, drawn bold in one color when the option is selected and light in a translucent color
 * otherwise. The caller supplies the row layout id and the list. The adapter only reads the list,
 * at bind time.
 */
package com.valmera.projectsea.core.carpark.reservation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.List;

import unnamed.DateOption;

public class CarParkReservationTimeOptionListItemAdapter extends RecyclerView.Adapter<CarParkReservationTimeOptionListItemAdapter.ViewHolder> {

    public Context context;
    public int itemLayoutId;
    public List<DateOption> items;

    /**
     * Holds one row's text view; ButterKnife.bind fills timeView through the matching ViewHolder
     * binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carpark_reservation_time_list_item)
        TextView timeView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CarParkReservationTimeOptionListItemAdapter(Context context, int itemLayoutId, List<DateOption> items) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        List<DateOption> list = this.items;
        // A null list counts as empty, so RecyclerView has no positions to bind and the items.get
        // call below is never reached.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DateOption dateOption = this.items.get(i);
        viewHolder.timeView.setText(dateOption.getLabel());
        // Both branches set both color and typeface because holders are recycled: a row that last
        // showed a selected option and is rebound to an unselected one must lose its bold face.
        // The return stops the selected style from being overwritten.
        if (dateOption.isSelected()) {
            viewHolder.timeView.setTextColor(-16777216);
            viewHolder.timeView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_bold));
            return;
        }
        viewHolder.timeView.setTextColor(Color.parseColor("#80000000"));
        viewHolder.timeView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_light));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row layout's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.itemLayoutId, viewGroup, false));
    }
}
