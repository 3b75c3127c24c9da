/*
 * Connects MovieSeatingPlanPreviewActivity's view fields to the views in its layout and wires the
 * Next button to clickNext, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup throws, naming the field, if its id is missing or the view has
 * another type. unbind may run only once: it clears the activity reference first and throws on a
 * second call.
 */
package com.valmera.projectsea.core.movie.seatingplan.preview;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieSeatingPlanPreviewActivity_ViewBinding implements Unbinder {
  public MovieSeatingPlanPreviewActivity activity;

  public View nextButtonView;

  @UiThread
  public MovieSeatingPlanPreviewActivity_ViewBinding(MovieSeatingPlanPreviewActivity activity) {
    // Searching the decor view needs the activity's layout to be set already, which onCreate does
    // before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MovieSeatingPlanPreviewActivity_ViewBinding(final MovieSeatingPlanPreviewActivity target,
      View source) {
    this.activity = target;

    target.seatingPlanWebView = Utils.findRequiredViewAsType(source, R.id.wv_movie_seating_plan_preview, "field 'seatingPlanWebView'", WebView.class);
    target.detailView = Utils.findRequiredView(source, R.id.lo_movie_seating_plan_preview_movie_detail, "field 'detailView'");
    target.movieNameView = Utils.findRequiredViewAsType(source, R.id.tv_movie_seating_plan_preview_movie_name, "field 'movieNameView'", TextView.class);
    target.movieTypeLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_seating_plan_preview_movie_type, "field 'movieTypeLayout'", LinearLayout.class);
    target.movieShowTimeView = Utils.findRequiredViewAsType(source, R.id.tv_movie_seating_plan_preview_movie_show_time, "field 'movieShowTimeView'", TextView.class);
    target.movieTicketPriceView = Utils.findRequiredViewAsType(source, R.id.tv_movie_seating_plan_preview_movie_ticket_price, "field 'movieTicketPriceView'", TextView.class);
    View view;
    // The button is found once and kept in nextButtonView, so unbind can still detach its listener
    // after the activity's nextButton field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_movie_seating_plan_preview_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_movie_seating_plan_preview_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener filters repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap on Next doesn't reach clickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieSeatingPlanPreviewActivity target = activity;
    // A null activity means unbind already ran. The check comes before anything is cleared, so a
    // second call fails with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.seatingPlanWebView = null;
    target.detailView = null;
    target.movieNameView = null;
    target.movieTypeLayout = null;
    target.movieShowTimeView = null;
    target.movieTicketPriceView = null;
    target.nextButton = null;

    // Removing the listener drops the anonymous class's hold on the activity it captured as
    // target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
