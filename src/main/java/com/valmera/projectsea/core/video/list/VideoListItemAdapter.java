/*
 * Renders VideoItem rows in a RecyclerView and switches margins and visible parts between live
 * stream items and regular videos. The adapter reads the list it was given, which the activity
 * refills in place before notifying. Each holder binds its views, caches the root and image layout
 * params and fixes the image height from the screen width. onBindViewHolder then sets margins,
 * tag, image, texts and view count. Clicking a regular item opens its detail through the
 * navigator, while clicks on live stream rows do nothing.
 */
package com.valmera.projectsea.core.video.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.List;

import unnamed.VideoItem;
import unnamed.VideoNavigator;

public class VideoListItemAdapter extends RecyclerView.Adapter<VideoListItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView.LayoutParams rootParams;
        public LinearLayout.LayoutParams imageLayoutParams;

        @BindView(R.id.lo_video_list_item) LinearLayout rootView;
        @BindView(R.id.v_video_separator) View separatorView;
        @BindView(R.id.lo_video_image) FrameLayout imageLayout;
        @BindView(R.id.iv_video_image) ImageView imageView;
        @BindView(R.id.lo_video_tag) View tagLayout;
        @BindView(R.id.tv_video_tag) TextView tagView;
        @BindView(R.id.tv_video_title) TextView titleView;
        @BindView(R.id.tv_video_description) TextView descriptionView;
        @BindView(R.id.tv_video_description2) TextView description2View;
        @BindView(R.id.lo_video_view_count) View viewCountLayout;
        @BindView(R.id.tv_video_view_count) TextView viewCountView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holding the params lets onBindViewHolder change margins without looking them up
            // again for each bind.
            rootParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            imageLayoutParams = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
            // Keeps a 345:194 ratio on the screen width minus 30dp, multiplying before dividing so
            // integer math does not truncate early. At 1080px wide and 3px per dp:
            // (1080−90)×582/1035 = 556px.
            imageLayoutParams.height = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(30.0F)) * LayoutUtil.dpToPx(194.0F) / LayoutUtil.dpToPx(345.0F);
        }

        @OnClick(R.id.lo_video_list_item)
        public void clickItem() {
            int position = getAdapterPosition();
            // NO_POSITION covers a holder that no longer has an adapter position; live stream
            // items never open a detail screen.
            if (position != RecyclerView.NO_POSITION && !items.get(position).isLiveStream()) {
                filterManager.openVideoDetail(items.get(position).getId());
            }
        }
    }

    private Context context;
    private int layoutResId;
    private List<VideoItem> items;

    private VideoNavigator filterManager;

    public VideoListItemAdapter(Context context, int layoutResId, List<VideoItem> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
        filterManager = new VideoNavigator(context);
    }

    @Override
    public VideoListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoItem item = items.get(position);
        // Both branches set visibility because holders are recycled and may still show the state
        // of an earlier item; the tag and view count follow the same rule.
        if (item.hasSeparator()) {
            holder.separatorView.setVisibility(View.VISIBLE);
        } else {
            holder.separatorView.setVisibility(View.GONE);
        }

        if (item.isLiveStream()) {
            // Live streams get a 25dp bottom margin on the root and no image margin; regular
            // videos get no root margin and an image inset of 15dp on the sides and 30dp on top.
            holder.rootParams.setMargins(0, 0, 0, LayoutUtil.dpToPx(25.0F));
            holder.imageLayoutParams.setMargins(0, 0, 0, 0);
            holder.tagLayout.setVisibility(View.VISIBLE);
            holder.tagView.setText(item.getTag());
        } else {
            holder.rootParams.setMargins(0, 0, 0, 0);
            holder.imageLayoutParams.setMargins(LayoutUtil.dpToPx(15.0F), LayoutUtil.dpToPx(30.0F), LayoutUtil.dpToPx(15.0F), 0);
            holder.tagLayout.setVisibility(View.GONE);
        }

        // Loads only when the context passes the check, and binds Glide to the application
        // context; the placeholder shows until the image arrives.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext()).load(AppPatchManager.getInstance().getImagePath(item.getImage())).placeholder(R.drawable.placeholder).into(holder.imageView);
        }
        holder.titleView.setText(item.getTitle());
        // Only the first description is parsed as HTML; the second is set as plain text.
        holder.descriptionView.setText(DataUtil.fromHtml(item.getDescription()));
        holder.description2View.setText(item.getDescription2());
        if (item.isLiveStream()) {
            holder.viewCountLayout.setVisibility(View.GONE);
        } else {
            holder.viewCountLayout.setVisibility(View.VISIBLE);
            holder.viewCountView.setText(item.getViewCount());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }
}
