/*
 * Shows restaurants as rows in a RecyclerView. It holds the caller's list by reference, so changes
 * made there appear after notifyDataSetChanged. onCreateViewHolder inflates each row and
 * ItemViewHolder.bind fills it: bind loads the logo, sets the name and location, and picks a label
 * and color from the remote ticket state. Row clicks reach the listener set through
 * setOnItemClickListener, but only for restaurants whose state is "normal".
 */
package com.valmera.projectsea.core.concierge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.List;

public class ConciergeListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The same instance the caller passed; the adapter reads it on every count and bind.
     */
    public List<Restaurant> restaurants;
    public OnSingleItemClickListener onItemClickListener;

    public ConciergeListItemAdapter(Context context, List<Restaurant> items) {
        this.context = context;
        this.restaurants = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the row to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.concierge_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return restaurants != null ? restaurants.size() : 0;
    }

    public void setOnItemClickListener(OnSingleItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView imageView;
        public TextView nameView;
        public TextView addressView;
        public TextView ticketAvailabilityView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.lo_concierge_list_item);
            imageView = (ImageView) itemView.findViewById(R.id.iv_concierge_list_item_image);
            nameView = (TextView) itemView.findViewById(R.id.tv_concierge_list_item_name);
            addressView = (TextView) itemView.findViewById(R.id.tv_concierge_list_item_address);
            ticketAvailabilityView = (TextView) itemView.findViewById(R.id.tv_concierge_list_item_ticket_availability);
        }

        public void bind(int position) {
            Restaurant restaurant = restaurants.get(position);
            // The logo is loaded only when the helper accepts the context. It uses the application
            // context, resolves the path through AppPatchManager, and shows the placeholder until
            // the image is ready.
            if (ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext()).load(AppPatchManager.getInstance().getImagePath(restaurant.getLogoUrl())).placeholder(R.drawable.placeholder).into(imageView);
            }
            nameView.setText(restaurant.getName());
            addressView.setText(restaurant.getLocation());

            // "disable", "disallow" and "starting" share the unavailable label. Any other state
            // leaves the label text and color as they were before this bind.
            switch (restaurant.getRemoteTicketState()) {
                case "normal":
                    ticketAvailabilityView.setText(ResUtil.getString("concierge_list_lbl_ticket_available"));
                    ticketAvailabilityView.setTextColor(ResUtil.getColor(R.color.gold));
                    break;
                case "stop":
                    ticketAvailabilityView.setText(ResUtil.getString("concierge_list_lbl_shop_closed"));
                    ticketAvailabilityView.setTextColor(ResUtil.getColor(R.color.error));
                    break;
                case "disable":
                case "disallow":
                case "starting":
                    ticketAvailabilityView.setText(ResUtil.getString("concierge_list_lbl_ticket_unavailable"));
                    ticketAvailabilityView.setTextColor(Color.parseColor("#7f88857F"));
                    break;
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only restaurants currently issuing tickets are clickable.
                    if (restaurant.getRemoteTicketState().equals("normal")) {
                        if (onItemClickListener != null) {
                            // Passes the position captured at bind time, with no parent or view
                            // and an id of -1; the activity's handler reads only the position.
                            onItemClickListener.onItemClick(null, null, position, -1);
                        }
                    }
                }
            });
        }
    }
}
