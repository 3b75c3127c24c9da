/*
 * Turns the activity's redemption options into RecyclerView rows, inflating the given layout for
 * each holder and showing each option's hour and amount. The list is held by reference, so the
 * activity's in-place updates and highlight flags appear once it notifies the adapter. Highlighted
 * rows are drawn in bold black and all others in light semi-transparent black.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar;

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

public class RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter extends
        RecyclerView.Adapter<RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter.ViewHolder> {
    public Context context;
    public int itemLayoutResId;
    /**
     * Shared with the activity, not copied; the adapter itself never changes it.
     */
    public List<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> items;

    public RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter(Context context, int itemLayoutResId, List<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> items) {
        this.context = context;
        this.itemLayoutResId = itemLayoutResId;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedeemFreeParkingUseKDollarRedemptionOptionViewModel redemptionOption = items.get(position);
        holder.hourView.setText(redemptionOption.getHour());
        holder.kDollarView.setText(redemptionOption.getkDollar());
        // Both branches set colour and typeface, so a recycled holder never keeps the styling of
        // the option it showed before.
        if (redemptionOption.isHighlighted()) {
            holder.hourView.setTextColor(Color.BLACK);
            holder.hourView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_bold));
            holder.kDollarView.setTextColor(Color.BLACK);
            holder.kDollarView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_bold));
        } else {
            // #80000000 is black at about half opacity.
            holder.hourView.setTextColor(Color.parseColor("#80000000"));
            holder.hourView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_light));
            holder.kDollarView.setTextColor(Color.parseColor("#80000000"));
            holder.kDollarView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_light));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Its two text views are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_hour)             TextView   hourView;
        @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar)         TextView   kDollarView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
