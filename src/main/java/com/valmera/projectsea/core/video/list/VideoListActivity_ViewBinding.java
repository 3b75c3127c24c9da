/*
 * Sets the activity's videoListView field to the rv_video_list view and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.valmera.projectsea.core.video.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  public VideoListActivity target;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    // Throws if rv_video_list is missing or is not a RecyclerView.
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'videoListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListView = null;
  }
}
