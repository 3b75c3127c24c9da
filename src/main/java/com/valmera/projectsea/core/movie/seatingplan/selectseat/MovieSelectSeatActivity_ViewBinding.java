/*
 * Binds the eleven view fields of MovieSelectSeatActivity to views in its layout, wires Next to
 * clickNext, and reverses both in unbind. Each lookup throws, naming the field, if its id is
 * absent or the view has another type, so a layout change that drops or retypes a view fails at
 * bind time rather than at first use. unbind may run only once per binding.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectseat;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieSelectSeatActivity_ViewBinding implements Unbinder {
  public MovieSelectSeatActivity activity;

  public View nextButtonView;

  @UiThread
  public MovieSelectSeatActivity_ViewBinding(MovieSelectSeatActivity activity) {
    // With no explicit root, lookups search the whole window through the decor view, so the
    // activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MovieSelectSeatActivity_ViewBinding(final MovieSelectSeatActivity target, View source) {
    this.activity = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_title, "field 'titleView'", TextView.class);
    target.movieTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_movie_title, "field 'movieTitleView'", TextView.class);
    target.movieShowtimeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_movie_showtime_title, "field 'movieShowtimeTitleView'", TextView.class);
    target.movieShowtimeView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_movie_showtime, "field 'movieShowtimeView'", TextView.class);
    target.movieHouseTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_movie_house_title, "field 'movieHouseTitleView'", TextView.class);
    target.movieHouseView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_movie_house, "field 'movieHouseView'", TextView.class);
    target.seatingPlanWebView = Utils.findRequiredViewAsType(source, R.id.wv_movie_select_seat, "field 'seatingPlanWebView'", WebView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_step, "field 'stepView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_movie_select_seat_next, "field 'nextButton' and method 'clickNext'");
    // castView reuses the view found just above instead of looking it up again, and reports a
    // wrong type against the nextButton field.
    target.nextButton = Utils.castView(view, R.id.btn_movie_select_seat_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener filters repeat clicks that arrive before the previous one is
    // handled, so one quick double tap doesn't start addSeats twice through clickNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // The two selected-seat views are bound after the button. Order doesn't matter, since each
    // lookup is independent of the others.
    target.selectedSeatTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_selected_seat_title, "field 'selectedSeatTitleView'", TextView.class);
    target.selectedSeatView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_seat_selected_seat, "field 'selectedSeatView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieSelectSeatActivity target = activity;
    // A second unbind throws. Clearing activity before the fields makes the next call see null at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.titleView = null;
    target.movieTitleView = null;
    target.movieShowtimeTitleView = null;
    target.movieShowtimeView = null;
    target.movieHouseTitleView = null;
    target.movieHouseView = null;
    target.seatingPlanWebView = null;
    target.stepView = null;
    target.nextButton = null;
    target.selectedSeatTitleView = null;
    target.selectedSeatView = null;

    // The listener is removed through the kept reference, because target.nextButton was nulled
    // above. Removing it releases the anonymous listener's hold on the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
