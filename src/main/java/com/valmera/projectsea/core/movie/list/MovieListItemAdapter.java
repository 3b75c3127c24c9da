/*
 * Feeds a list of movie view models into grid cells. onCreateViewHolder inflates the given layout,
 * and the ViewHolder binds its views and sets the image height from the screen width.
 * onBindViewHolder fills in image, name and opening date for a position. The list is shared with
 * the caller and read live, so its changes appear after a notify call. A click listener set
 * through setOnItemClickListener is attached to each cell as it binds.
 */
package com.valmera.projectsea.core.movie.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.bramerel.positioning.positioning.MovieListItemViewModel;

import java.util.List;

/**
 * 電影清單項目佈署器
 */
public class MovieListItemAdapter extends RecyclerView.Adapter<MovieListItemAdapter.ViewHolder> {
  // declaration
  public int layoutId;
  public Context context;
  public List<MovieListItemViewModel> items;
  public OnSingleItemClickListener itemClickListener;

  /**
   * Constructor
   */
  public MovieListItemAdapter(Context context, int layoutId, List<MovieListItemViewModel> items) {
    this.layoutId = layoutId;
    this.context = context;
    this.items = items;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View view = layoutInflater.inflate(layoutId, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // item
    MovieListItemViewModel item = items.get(position);

    // image
    if (ResUtil.isValidContextForGlide(context)) {
      // Glide is tied to the application context rather than the activity. The path is resolved
      // through AppPatchManager first, and the placeholder shows until the load finishes.
      Glide.with(context.getApplicationContext())
          .load(AppPatchManager.getInstance().getImagePath(item.getImageUrl()))
          .placeholder(R.drawable.placeholder)
          .into(holder.imageView);
    }

    // name
    holder.nameView.setText(item.getName());

    // opening date
    holder.openingDateView.setText(item.getOpeningDate());

    // set on click listener (on click item)
    if (itemClickListener != null) {
      // Only position carries data: parent and view are null and id is -1. The captured position
      // is the one at bind time. A listener set after a cell has bound reaches that cell only on
      // its next bind.
      holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(null, null, position, -1));
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return (items != null) ? items.size() : 0;

  }

  /**
   * Set On Item Click Listener
   */
  public void setOnItemClickListener(OnSingleItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * ViewHolder
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lo_movie_list_item)
    public View itemView;
    @BindView(R.id.iv_movie_list_item_image)
    public ImageView imageView;
    @BindView(R.id.tv_movie_list_item_name)
    public TextView nameView;
    @BindView(R.id.tv_movie_list_item_opening_date)
    public TextView openingDateView;

    public ViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);

      // 調整圖片尺寸比例
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      // Cell width is screen width minus three 15 dp gaps, halved; height then follows a 160:225
      // width-to-height ratio. For example, at density 2 on a 1080 px screen: (1080 - 90) / 2 =
      // 495, then 495 * 450 / 320 = 696 in integer math.
      layoutParams.height = (LayoutUtil.getScreenWidth(context) - (LayoutUtil.dpToPx(15.0F) * 3))
          / 2 * LayoutUtil.dpToPx(225.0F) / LayoutUtil.dpToPx(160.0F);
    }
  }
}
