/*
 * Supplies a grid of event banners from a list shared with its caller, inflating the layout passed
 * at construction for every row. Binding loads the banner image with Glide when the context check
 * passes, shows the full label only for enabled items and fills three text fields. Tapping a row
 * opens that event's detail through the adapter's navigator using the item's rank. Because the
 * list is held by reference, callers change it and then notify the adapter.
 */
package com.valmera.projectsea.core.home.event.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.List;

import unnamed.BannerData;
import unnamed.HomeEventNavigator;

public class HomeEventListItemAdapter extends RecyclerView.Adapter<HomeEventListItemAdapter.ViewHolder> {
    /* State */
    public Context context;
    public int layoutId;

    /* Navigator */
    public HomeEventNavigator navigator;

    /* Data */
    public List<BannerData> events;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BannerData event = events.get(position);

        // Glide receives the application context, so the request is not tied to this screen's
        // lifecycle; the placeholder shows until the image loads.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(event.getUrl()))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView);
        }

        if (event.isEnabled()) {
            holder.fullView.setVisibility(View.VISIBLE);
        } else {
            holder.fullView.setVisibility(View.GONE);
        }

        holder.typeView.setText(event.getText());
        holder.titleView.setText(event.getTitle());
        holder.periodView.setText(event.getImageUrl());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return events != null ? events.size() : 0;
    }

    public HomeEventListItemAdapter(Context ctx, int layoutId, List<BannerData> events) {
        this.context = ctx;
        this.layoutId = layoutId;
        this.events = events;
        // Each adapter builds its own navigator from the context it was given.
        this.navigator = new HomeEventNavigator(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_event_list_item) ImageView imageView;
        @BindView(R.id.tv_home_event_list_item_full) TextView fullView;
        @BindView(R.id.tv_home_event_list_item_type) TextView typeView;
        @BindView(R.id.tv_home_event_list_item_title) TextView titleView;
        @BindView(R.id.tv_home_event_list_item_period) TextView periodView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The label text is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            fullView.setText(ResUtil.getString("home_happening_list_lbl_tag_full"));
        }

        @OnClick(R.id.lo_home_event_list_item)
        public void clickItem() {
            // getAdapterPosition returns NO_POSITION while the item is removed or a layout is
            // pending, and returning early avoids indexing the list with -1.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            navigator.openEventDetail(events.get(adapterPosition).getRank());
        }
    }
}
