/*
 * Connects MovieOrderReviewActivity to its layout. The constructor looks up each bound view by id,
 * writes it into the activity's public fields, and attaches click listeners that call clickNext
 * and clickEditEmail. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once per binding.
 */
package com.valmera.projectsea.core.movie.order.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class MovieOrderReviewActivity_ViewBinding implements Unbinder {
  public MovieOrderReviewActivity target;

  public View nextClickView;

  public View editEmailClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity window can be
   * found; the content view must already be set or the lookups fail.
   */
  @UiThread
  public MovieOrderReviewActivity_ViewBinding(MovieOrderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
   * field description in the message, so layout ids and field names must stay in step.
   */
  @UiThread
  public MovieOrderReviewActivity_ViewBinding(final MovieOrderReviewActivity target, View source) {
    this.target = target;

    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_step, "field 'stepView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_title, "field 'titleView'", TextView.class);
    target.movieTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_movie_title, "field 'movieTitleView'", TextView.class);
    target.dateTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_date_title, "field 'dateTitleView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_date, "field 'dateView'", TextView.class);
    target.houseTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_house_title, "field 'houseTitleView'", TextView.class);
    target.houseView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_house, "field 'houseView'", TextView.class);
    target.seatTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_seat_title, "field 'seatTitleView'", TextView.class);
    target.seatView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_seat, "field 'seatView'", TextView.class);
    target.ticketTypeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_ticket_type_title, "field 'ticketTypeTitleView'", TextView.class);
    target.ticketTypeView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_ticket_type, "field 'ticketTypeView'", TextView.class);
    target.serviceChargeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_service_charge_title, "field 'serviceChargeTitleView'", TextView.class);
    target.serviceChargeView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_service_charge, "field 'serviceChargeView'", TextView.class);
    target.subtotalPriceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_subtotal_price_title, "field 'subtotalPriceTitleView'", TextView.class);
    target.subtotalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_subtotal_price, "field 'subtotalPriceView'", TextView.class);
    target.emailTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_email_title, "field 'emailTitleView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_email, "field 'emailView'", TextView.class);
    target.totalPriceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_total_price_title, "field 'totalPriceTitleView'", TextView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_movie_order_review_total_price, "field 'totalPriceView'", TextView.class);
    // The next button is fetched once as a plain View, cast for the nextButton field, and kept as
    // nextClickView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_movie_order_review_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_movie_order_review_next, "field 'nextButton'", Button.class);
    nextClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls clickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNext();
      }
    });
    // The email edit button has no activity field, only a click method, so it is kept here solely
    // to clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ib_movie_order_review_email_edit, "method 'clickEditEmail'");
    editEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEditEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieOrderReviewActivity target = this.target;
    // A second unbind throws here, because clearing target below marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.stepView = null;
    target.titleView = null;
    target.movieTitleView = null;
    target.dateTitleView = null;
    target.dateView = null;
    target.houseTitleView = null;
    target.houseView = null;
    target.seatTitleView = null;
    target.seatView = null;
    target.ticketTypeTitleView = null;
    target.ticketTypeView = null;
    target.serviceChargeTitleView = null;
    target.serviceChargeView = null;
    target.subtotalPriceTitleView = null;
    target.subtotalPriceView = null;
    target.emailTitleView = null;
    target.emailView = null;
    target.totalPriceTitleView = null;
    target.totalPriceView = null;
    target.nextButton = null;

    // Removing the listeners ends the views' references to the target through the anonymous
    // listeners.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    editEmailClickView.setOnClickListener(null);
    editEmailClickView = null;
  }
}
