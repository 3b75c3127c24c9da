/*
 * Renders TourDigitalItem rows in a RecyclerView from a list the caller owns, so the caller
 * changes that list and notifies the adapter. Each holder sizes its image from the screen width,
 * onBindViewHolder loads the item's image path from AppPatchManager through Glide and sets the
 * title, and a row tap sends the item's link to a TourDigitalNavigator built with the adapter's
 * context.
 */
package com.valmera.projectsea.core.tour.digital.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.List;

import unnamed.TourDigitalItem;
import unnamed.TourDigitalNavigator;

public class TourDigitalListItemAdapter extends RecyclerView.Adapter<TourDigitalListItemAdapter.ViewHolder> {
    public Context context;
    public int layoutId;
    public List<TourDigitalItem> items;
    public TourDigitalNavigator navigator;

    public TourDigitalListItemAdapter(Context context, int layoutId, List<TourDigitalItem> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        navigator = new TourDigitalNavigator(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tour_digital_list_item) ImageView imageView;
        @BindView(R.id.tv_tour_digital_list_item) TextView titleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            final int parentWidth = LayoutUtil.getScreenWidth(context);
            // Multiplying before dividing keeps the integer result precise and gives a 197:375
            // ratio of the width: with a 1080 px screen and dpToPx values of 591 and 1125, 1080 *
            // 591 / 1125 = 567 px.
            final int imageHeight = parentWidth * LayoutUtil.dpToPx(197) / LayoutUtil.dpToPx(375);
            imageView.getLayoutParams().height = imageHeight;
        }

        @OnClick(R.id.lo_tour_digital_list_item)
        public void clickItem() {
            int position = getAdapterPosition();
            // A holder whose position is pending or removed reports NO_POSITION, and items.get
            // would throw on it, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            navigator.open(items.get(position).getLink());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TourDigitalItem item = items.get(position);

        if (ResUtil.isValidContextForGlide(context)) {
            // Loading with the application context ties the request to the application's lifetime
            // rather than the activity's.
            Glide.with(context.getApplicationContext())
                .load(AppPatchManager.getInstance().getImagePath(item.getImage()))
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
        }

        holder.titleView.setText(item.getTitle());
    }
}
