/*
 * Feeds guided tour items into RecyclerView rows. Each row shows an image, a full tag, a title and
 * a period, and a tap passes the item's id to a TourGuidedItemPresenter built from the adapter's
 * context. The adapter keeps the caller's list rather than a copy, so changes to that list show
 * after a notify call. ViewHolder is an inner class so its click handler can read items and
 * itemPresenter.
 */
package com.valmera.projectsea.core.tour.guided.list;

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

import unnamed.TourGuidedItem;
import unnamed.TourGuidedItemPresenter;

public class TourGuidedListItemAdapter extends RecyclerView.Adapter<TourGuidedListItemAdapter.ViewHolder> {

    public Context context;
    public TourGuidedItemPresenter itemPresenter;

    public int layoutResId;
    public List<TourGuidedItem> items;

    public TourGuidedListItemAdapter(Context context, int layoutResId, List<TourGuidedItem> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
        this.itemPresenter = new TourGuidedItemPresenter(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TourGuidedItem item = items.get(position);

        // Images load only when the context passes the Glide check. Otherwise the view keeps
        // whatever image the recycled holder last had.
        if (ResUtil.isValidContextForGlide(context)) {
            // The application context keeps the request from being tied to an activity's
            // lifecycle. The placeholder shows until the path resolved by AppPatchManager finishes
            // loading.
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(item.getImage()))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView);
        }

        // Both branches set visibility because recycled holders keep the previous row's state.
        if (item.isFull()) {
            holder.fullView.setVisibility(View.VISIBLE);
        } else {
            holder.fullView.setVisibility(View.GONE);
        }

        holder.titleView.setText(item.getTitle());
        holder.periodView.setText(item.getPeriod());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tour_guided_list_item)
        ImageView imageView;

        @BindView(R.id.tv_tour_guided_list_item_full)
        TextView fullView;

        @BindView(R.id.tv_tour_guided_list_item_title)
        TextView titleView;

        @BindView(R.id.tv_tour_guided_list_item_period)
        TextView periodView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The label text is the same for every row, so it is set once per holder rather than
            // on each bind.
            fullView.setText(ResUtil.getString("home_happening_list_lbl_tag_full"));
        }

        @OnClick(R.id.lo_tour_guided_list_item)
        public void clickItem() {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or the data has changed before the
            // next layout. Ignoring the tap avoids calling items.get with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            itemPresenter.onItemClicked(items.get(position).getId());
        }

    }


}
