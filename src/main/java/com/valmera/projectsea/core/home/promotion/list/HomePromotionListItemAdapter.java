/*
 * Renders PromotionItem objects in a RecyclerView, one row per item, each with an image and a
 * title. The adapter stores the caller's list reference, so the owner changes the list and then
 * notifies the adapter. Each holder is an inner class, so it reads the adapter's context and items
 * directly. A tap turns the holder's adapter position into that item's id and opens the promotion
 * detail page.
 */
package com.valmera.projectsea.core.home.promotion.list;

import android.app.Activity;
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
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.List;

import unnamed.PromotionItem;

public class HomePromotionListItemAdapter extends RecyclerView.Adapter<HomePromotionListItemAdapter.ViewHolder> {

    public Context context;
    public int layoutResId;
    /**
     * Same list object the caller passed in; it is not copied.
     */
    public List<PromotionItem> items;

    public HomePromotionListItemAdapter(Context context, int layoutResId, List<PromotionItem> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the grid shows nothing instead of throwing.
        return this.items != null ? this.items.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ViewHolder holder = new ViewHolder(layoutInflater.inflate(
                this.layoutResId, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position always falls within items.size(), because getItemCount reports that size to
        // RecyclerView.
        PromotionItem item = items.get(position);
        //Glide

        if (ResUtil.isValidContextForGlide(this.context)) {
            // Binding the request to the application context ties it to the app's lifetime rather
            // than the activity's. The placeholder is shown until the image resolved through
            // AppPatchManager arrives.
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(item.getImagePath()))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView);
        }
        holder.titleView.setText(item.getTitle());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_home_promotion_list_item)
        ImageView imageView;

        @BindView(R.id.tv_home_promotion_list_item_title)
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Triggered through the row binding's debouncing listener.
         */
        @OnClick(R.id.lo_home_promotion_list_item)
        public void clickItem() {
            // NO_POSITION is returned while the holder is detached or the data is pending a
            // layout; returning early avoids reading items at -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // context must be an Activity for this cast; the list activity passes itself. The item
            // id is turned into a string for the page argument.
            AppFlowController.openPage(
                    (Activity) context, Constants.PAGE_CODE_PROMOTION_DETAIL,
                    ObjectUtil.convertObjToStr(items.get(position).getId()),
                    null);
        }

    }
}
