/*
 * Shows redemption history entries as RecyclerView rows, each one inflated from the layout id
 * given to the constructor. Each ViewHolder binds the row's four text views once, when it is
 * created. onBindViewHolder copies the car plate, redemption time, platform and hour of the item
 * at that position into those views. The list is held by reference, so a caller that changes it
 * must notify the adapter.
 */
package com.valmera.projectsea.core.carpark.redemptionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;

import java.util.List;

import unnamed.RedemptionHistoryItem;

public class CarParkRedemptionHistoryListItemAdapter extends RecyclerView.Adapter<CarParkRedemptionHistoryListItemAdapter.ViewHolder> {

    public Context context;
    public List<RedemptionHistoryItem> items;
    public int layoutId;

    public CarParkRedemptionHistoryListItemAdapter(Context theContext, int theLayoutId, List<RedemptionHistoryItem> theItems) {
        context = theContext;
        layoutId = theLayoutId;
        items = theItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from the RecyclerView and stays within 0 to getItemCount minus one, so
        // get does not run past the list.
        RedemptionHistoryItem item = items.get(position);
        holder.carPlateView.setText(item.getCarPlate());
        holder.redemptionTimeView.setText(item.getRedemptionTime());
        holder.redemptionPlatformView.setText(item.getRedemptionPlatform());
        holder.redemptionHourView.setText(item.getRedemptionHour());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is shown rather than the call failing.
        return items != null ? items.size() : 0;
    }

    //
    // View holder
    //

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carpark_redemption_history_list_item_car_plate) TextView carPlateView;
        @BindView(R.id.tv_carpark_redemption_history_list_item_redemption_time) TextView redemptionTimeView;
        @BindView(R.id.tv_carpark_redemption_history_list_item_redemption_platform) TextView redemptionPlatformView;
        @BindView(R.id.tv_carpark_redemption_history_list_item_redemption_hour) TextView redemptionHourView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding happens once for each holder, so a recycled holder reuses its found views
            // and onBindViewHolder only has to set the text.
            ButterKnife.bind(this, itemView);
        }
    }
}
