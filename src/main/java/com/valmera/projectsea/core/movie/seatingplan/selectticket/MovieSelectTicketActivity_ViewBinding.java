/*
 * Binds every @BindView field of MovieSelectTicketActivity by looking up its id under a root view,
 * and routes Next button clicks to clickNext. The required lookups throw if an id is missing or
 * the view has the wrong type, so a layout change that drops an id fails at bind time. unbind
 * clears the same fields and the click listener and can run only once.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectticket;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MovieSelectTicketActivity_ViewBinding implements Unbinder {
  public MovieSelectTicketActivity target;

  public View nextButtonView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run; the
   * activity calls ButterKnife.bind right after it.
   */
  @UiThread
  public MovieSelectTicketActivity_ViewBinding(MovieSelectTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieSelectTicketActivity_ViewBinding(final MovieSelectTicketActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_title, "field 'titleView'", TextView.class);
    target.movieTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_movie_title, "field 'movieTitleView'", TextView.class);
    target.movieShowtimeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_movie_showtime_title, "field 'movieShowtimeTitleView'", TextView.class);
    target.movieShowtimeView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_movie_showtime, "field 'movieShowtimeView'", TextView.class);
    target.movieHouseTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_movie_house_title, "field 'movieHouseTitleView'", TextView.class);
    target.movieHouseView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_movie_house, "field 'movieHouseView'", TextView.class);
    target.ticketListLayout = Utils.findRequiredViewAsType(source, R.id.lo_movie_select_ticket_list, "field 'ticketListLayout'", LinearLayout.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_step, "field 'stepView'", TextView.class);
    target.serviceChargeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_service_charge_title, "field 'serviceChargeTitleView'", TextView.class);
    target.serviceChargePriceView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_service_charge_price, "field 'serviceChargePriceView'", TextView.class);
    target.totalPriceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_total_price_title, "field 'totalPriceTitleView'", TextView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_movie_select_ticket_total_price, "field 'totalPriceView'", TextView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_movie_select_ticket_next, "field 'nextView'");
    // The description names both the field and the method, so a missing-view error shows each
    // thing that needed this id.
    view = Utils.findRequiredView(source, R.id.btn_movie_select_ticket_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_movie_select_ticket_next, "field 'nextButton'", Button.class);
    // Kept only so unbind can remove the listener it sets.
    nextButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // run clickNext and addTickets twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call reaches the null check and
    // throws instead of running twice.
    MovieSelectTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.movieTitleView = null;
    target.movieShowtimeTitleView = null;
    target.movieShowtimeView = null;
    target.movieHouseTitleView = null;
    target.movieHouseView = null;
    target.ticketListLayout = null;
    target.stepView = null;
    target.serviceChargeTitleView = null;
    target.serviceChargePriceView = null;
    target.totalPriceTitleView = null;
    target.totalPriceView = null;
    target.nextView = null;
    target.nextButton = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
