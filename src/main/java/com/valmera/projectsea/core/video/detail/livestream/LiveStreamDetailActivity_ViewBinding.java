/*
 * Connects LiveStreamDetailActivity's five view fields to the views with matching ids and clears
 * them again on unbind. ButterKnife.bind(activity) builds this binding, and the one-argument
 * constructor searches the window's decor view.
 */
package com.valmera.projectsea.core.video.detail.livestream;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class LiveStreamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  public LiveStreamDetailActivity target;

  @UiThread
  public LiveStreamDetailActivity_ViewBinding(LiveStreamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamDetailActivity_ViewBinding(LiveStreamDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout. The typed variants below also throw when the view has a different class.
    target.contentView = Utils.findRequiredView(source, R.id.lo_live_stream_detail, "field 'contentView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_live_stream_detail_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_live_stream_detail_title, "field 'titleView'", TextView.class);
    target.description2View = Utils.findRequiredViewAsType(source, R.id.tv_live_stream_detail_description2, "field 'description2View'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_live_stream_detail_description, "field 'descriptionView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamDetailActivity target = this.target;
    // A second unbind fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object lives on.
    target.contentView = null;
    target.imageView = null;
    target.titleView = null;
    target.description2View = null;
    target.descriptionView = null;
  }
}
