/*
 * Connects a MovieListActivity to its RecyclerView. The constructor finds the required view by id
 * under the source and stores it on the activity, and unbind clears that field.
 */
package com.valmera.projectsea.core.movie.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieListActivity_ViewBinding implements Unbinder {
  public MovieListActivity target;

  @UiThread
  public MovieListActivity_ViewBinding(MovieListActivity target) {
    // The decor view is the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieListActivity_ViewBinding(MovieListActivity target, View source) {
    this.target = target;

    target.movieListView = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'movieListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.movieListView = null;
  }
}
