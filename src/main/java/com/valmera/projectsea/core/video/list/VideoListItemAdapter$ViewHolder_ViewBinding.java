/*
 * Looks up each view of one video row inside the source view, stores it in the holder's fields and
 * routes clicks on the row root to clickItem. The root is also kept in clickView so that unbind
 * can remove its listener. unbind nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.valmera.projectsea.core.video.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class VideoListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoListItemAdapter.ViewHolder target;

  public View clickView;

  @UiThread
  public VideoListItemAdapter$ViewHolder_ViewBinding(final VideoListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the rootView field and the click handler, and the result is then cast
    // to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.lo_video_list_item, "field 'rootView' and method 'clickItem'");
    target.rootView = Utils.castView(view, R.id.lo_video_list_item, "field 'rootView'", LinearLayout.class);
    clickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls clickItem
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
    // Every lookup throws if its id is missing from the row layout, so building a holder fails
    // unless all of these views exist.
    target.separatorView = Utils.findRequiredView(source, R.id.v_video_separator, "field 'separatorView'");
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.lo_video_image, "field 'imageLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'imageView'", ImageView.class);
    target.tagLayout = Utils.findRequiredView(source, R.id.lo_video_tag, "field 'tagLayout'");
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tagView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_video_description, "field 'descriptionView'", TextView.class);
    target.description2View = Utils.findRequiredViewAsType(source, R.id.tv_video_description2, "field 'description2View'", TextView.class);
    target.viewCountLayout = Utils.findRequiredView(source, R.id.lo_video_view_count, "field 'viewCountLayout'");
    target.viewCountView = Utils.findRequiredViewAsType(source, R.id.tv_video_view_count, "field 'viewCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.separatorView = null;
    target.imageLayout = null;
    target.imageView = null;
    target.tagLayout = null;
    target.tagView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.description2View = null;
    target.viewCountLayout = null;
    target.viewCountView = null;

    // Removing the listener stops the row view from calling clickItem on the released holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
