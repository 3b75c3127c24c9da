/*
 * Inflates the given layout for each happening item, loads the item's image with Glide and sets
 * its title and period. Tapping a cell opens that item's detail through HappeningItemNavigator,
 * using the id at the clicked position. The adapter reads from the list reference passed in, so
 * changes the owner makes to that list appear after it calls notify. fullView and typeView are
 * hidden in every holder.
 */
package com.valmera.projectsea.core.home.happening.list;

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

import unnamed.HappeningItem;
import unnamed.HappeningItemNavigator;

public class HomeHappeningListItemAdapter extends RecyclerView.Adapter<HomeHappeningListItemAdapter.ViewHolder> {
    public Context context;
    public int layoutId;
    public List<HappeningItem> items;

    public HappeningItemNavigator navigator;

    public HomeHappeningListItemAdapter(Context context, int layoutId, List<HappeningItem> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;

        // Built once per adapter with the same context and shared by all holders.
        navigator = new HappeningItemNavigator(context);
    }

    @Override
    public HomeHappeningListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeHappeningListItemAdapter.ViewHolder holder, int position) {
        HappeningItem item = items.get(position);

        // When the context is not valid for Glide, the image load is skipped and a recycled cell
        // keeps its previous image, but the title and period are still set.
        if (ResUtil.isValidContextForGlide(context)) {
            // The request uses the application context. The image path comes from AppPatchManager,
            // and the placeholder shows until the load finishes.
            Glide.with(context.getApplicationContext()).load(AppPatchManager.getInstance().getImagePath(item.getImage()))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView);
        }

        holder.titleView.setText(item.getTitle());
        holder.periodView.setText(item.getPeriod());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the grid just stays empty.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_event_list_item) ImageView imageView;
        @BindView(R.id.tv_home_event_list_item_full) TextView fullView;
        @BindView(R.id.tv_home_event_list_item_type) TextView typeView;
        @BindView(R.id.tv_home_event_list_item_title) TextView titleView;
        @BindView(R.id.tv_home_event_list_item_period) TextView periodView;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Hidden once at creation; onBindViewHolder never touches these two views.
            fullView.setVisibility(View.GONE);
            typeView.setVisibility(View.GONE);
        }

        @OnClick(R.id.lo_home_event_list_item)
        public void clickItem() {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the holder has been removed or a layout is pending;
            // returning early avoids calling items.get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            navigator.openDetail(items.get(position).getId());
        }
    }
}
