/*
 * Connects a movie list row holder to its four views. The constructor looks up each required view
 * by id inside the row view and stores it on the holder. unbind clears all four fields, and only a
 * single unbind is allowed.
 */
package com.valmera.projectsea.core.movie.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MovieListItemAdapter.ViewHolder target;

  @UiThread
  public MovieListItemAdapter$ViewHolder_ViewBinding(MovieListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Writes the holder's own itemView field, the lo_movie_list_item view inside the row, which is
    // the view the adapter gives the click listener.
    target.itemView = Utils.findRequiredView(source, R.id.lo_movie_list_item, "field 'itemView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_movie_list_item_image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_movie_list_item_name, "field 'nameView'", TextView.class);
    target.openingDateView = Utils.findRequiredViewAsType(source, R.id.tv_movie_list_item_opening_date, "field 'openingDateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second call fails at the null check.
    this.target = null;

    target.itemView = null;
    target.imageView = null;
    target.nameView = null;
    target.openingDateView = null;
  }
}
