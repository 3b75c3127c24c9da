/*
 * Connects the reservation info activity to its layout with ButterKnife. The constructor looks up
 * each required view by id, stores it in the activity's fields, and gives the next button a
 * debounced click listener that calls clickNext. unbind sets those fields back to null and removes
 * the listener.
 */
package com.valmera.projectsea.core.carpark.reservation.info;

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

public class CarParkReservationInfoActivity_ViewBinding implements Unbinder {
  public CarParkReservationInfoActivity target;

  public View nextButtonView;

  @UiThread
  public CarParkReservationInfoActivity_ViewBinding(CarParkReservationInfoActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has filled the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkReservationInfoActivity_ViewBinding(final CarParkReservationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_reservation_info_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_reservation_info, "field 'webView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_carpark_reservation_info_next, "field 'nextView'");
    view = Utils.findRequiredView(source, R.id.btn_carpark_reservation_info_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_carpark_reservation_info_next, "field 'nextButton'", Button.class);
    // Kept so that unbind can remove the click listener from the same view.
    nextButtonView = view;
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
    CarParkReservationInfoActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webView = null;
    target.nextView = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
