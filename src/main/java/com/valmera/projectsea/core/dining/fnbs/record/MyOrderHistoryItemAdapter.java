/*
 * Binds each FoodOrderCart to a row showing the restaurant banner, the restaurant name, a colored
 * status label and the submitted date. It reads straight from the list passed in, so the owner
 * changes that list and calls a notify method to refresh. Each row's status view gets the same
 * fixed width, taken from the measured label width plus padding, so the columns line up. Row taps
 * are forwarded to an OnSingleItemClickListener, with only the position carrying information.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.List;

public class MyOrderHistoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept as given, not copied; the caller keeps changing this list and the rows reflect it after
     * a notify.
     */
    private List<FoodOrderCart> orders;
    private OnSingleItemClickListener clickListener;
    /**
     * Pixel width of the widest status label as measured by the caller; used as the base width of
     * every status view.
     */
    private float textWidth;

    public MyOrderHistoryItemAdapter(Context context,
                                     List<FoodOrderCart> orders,
                                     float textWidth) {
        this.context = context;
        this.orders = orders;
        this.textWidth = textWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder.
        if (holder != null) {
            ((OrderViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params come out right.
        View view = inflater.inflate(R.layout.my_order_history_list_item, parent, false);
        return new OrderViewHolder(view);
    }

    public OnSingleItemClickListener getOnItemClickListener() {
        return clickListener;
    }

    /**
     * Rows bound while this is null get no click handler, so it should be set before rows are
     * first bound.
     */
    public void setOnItemClickListener(OnSingleItemClickListener cl) {
        this.clickListener = cl;
    }

    private class OrderViewHolder extends RecyclerView.ViewHolder {

        View itemLayout;
        ImageView bannerView;
        TextView nameView, statusView, dateView;

        OrderViewHolder(View v) {
            super(v);

            itemLayout = v.findViewById(R.id.lo_my_order_history_list_item);
            bannerView = v.findViewById(R.id.iv_my_order_history_list_item_restaurant_banner);
            nameView = v.findViewById(R.id.tv_my_order_history_list_item_restaurant_name);
            statusView = v.findViewById(R.id.tv_my_order_history_list_item_order_status);
            dateView = v.findViewById(R.id.tv_my_order_history_list_item_order_date);

            // The cast requires the status view's parent in the row layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) statusView.getLayoutParams();
            // The width is textWidth truncated to an int plus 11 dp on each side: with textWidth
            // 112.6 and 11 dp equal to 33 px, the width is 112 + 66 = 178 px.
            layoutParams.width = (int) textWidth + LayoutUtil.dpToPx(11.0F) * 2;
            statusView.setLayoutParams(layoutParams);

            ((TextView) v.findViewById(R.id.tv_my_order_history_list_item_order_date_title)).setText(
                    ResUtil.getString("my_record_lbl_order_date"));
        }

        void bind(int position) {
            FoodOrderCart item = orders.get(position);

            // Shows the placeholder drawable while the banner loads.
            Glide.with(context)
                    .load(item.getRestaurant().getBannerUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(bannerView);
            nameView.setText(item.getRestaurant().getName());

            // Reset to visible because a recycled holder may have been hidden by the default
            // branch for an earlier order.
            statusView.setVisibility(View.VISIBLE);
            // State strings must match exactly; waiting and preparing show in black, ready,
            // picked_up and delivered in one blue, waived in gray and declined in red, and any
            // other value hides the label.
            switch (item.getState()) {
                case "waiting":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_waiting"));
                    statusView.setTextColor(Color.parseColor("#000000"));
                    break;
                case "preparing":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_preparing"));
                    statusView.setTextColor(Color.parseColor("#000000"));
                    break;
                case "ready":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_ready"));
                    statusView.setTextColor(Color.parseColor("#4A90E2"));
                    break;
                case "picked_up":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_picked_up"));
                    statusView.setTextColor(Color.parseColor("#4A90E2"));
                    break;
                case "delivered":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_delivered"));
                    statusView.setTextColor(Color.parseColor("#4A90E2"));
                    break;
                case "waived":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_waived"));
                    statusView.setTextColor(Color.parseColor("#8E8E93"));
                    break;
                case "declined":
                    statusView.setText(ResUtil.getString("my_record_lbl_fo_status_declined"));
                    statusView.setTextColor(Color.parseColor("#FF3B30"));
                    break;
                default:
                    statusView.setVisibility(View.GONE);
                    break;
            }

            // The submitted time is parsed to a date, then formatted with the pattern from the
            // localized "fnbs_general_date_format" string.
            dateView.setText(TimeUtil.getDateStr(TimeUtil.getDate(item.getSubmittedAt()),
                    ResUtil.getString("fnbs_general_date_format")));

            // The handler captures the position from this bind and calls onItemClick with null
            // parent and view and an id of -1.
            if (clickListener != null) {
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(null, null, position, -1L);
                    }
                });
            }
        }
    }
}
