/*
 * Binds the views of the Klub point screen into MyKlubPointActivity's fields and wires the
 * use-K-dollars button to clickUseKDollar. unbind clears those fields and the listener again.
 * Lookups throw if a required id is missing or the view has the wrong type, and unbind may run
 * only once.
 */
package com.valmera.projectsea.core.account.info.myklubpoint;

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

public class MyKlubPointActivity_ViewBinding implements Unbinder {
  public MyKlubPointActivity target;

  /**
   * Kept apart from target.useKDollarButton so unbind can detach the listener after the target's
   * fields are cleared.
   */
  public View useKDollarButtonView;

  @UiThread
  public MyKlubPointActivity_ViewBinding(MyKlubPointActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKlubPointActivity_ViewBinding(final MyKlubPointActivity target, View source) {
    this.target = target;

    View view;
    // scrollView and useKDollarView are bound as plain View with no type check, matching their
    // View field types.
    target.scrollView = Utils.findRequiredView(source, R.id.sv_my_klub_point, "field 'scrollView'");
    target.totalKlubPointTitleView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_total_title, "field 'totalKlubPointTitleView'", TextView.class);
    target.totalKlubPointView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_total, "field 'totalKlubPointView'", TextView.class);
    target.klubPointTitleView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_klub_point_title, "field 'klubPointTitleView'", TextView.class);
    target.expiryDateTitleView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_expiry_date_title, "field 'expiryDateTitleView'", TextView.class);
    target.bucketLayout = Utils.findRequiredViewAsType(source, R.id.lo_my_klub_point_bucket, "field 'bucketLayout'", LinearLayout.class);
    target.conversionView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_conversion, "field 'conversionView'", TextView.class);
    target.minSpendingView = Utils.findRequiredViewAsType(source, R.id.tv_my_klub_point_minimum_spending, "field 'minSpendingView'", TextView.class);
    target.useKDollarView = Utils.findRequiredView(source, R.id.lo_my_klub_point_use_k_dollar, "field 'useKDollarView'");
    view = Utils.findRequiredView(source, R.id.btn_my_klub_point_use_k_dollar, "field 'useKDollarButton' and method 'clickUseKDollar'");
    target.useKDollarButton = Utils.castView(view, R.id.btn_my_klub_point_use_k_dollar, "field 'useKDollarButton'", Button.class);
    useKDollarButtonView = view;
    // Debouncing drops repeat clicks until the current one is handled, so a double tap does not
    // run clickUseKDollar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickUseKDollar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKlubPointActivity target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.totalKlubPointTitleView = null;
    target.totalKlubPointView = null;
    target.klubPointTitleView = null;
    target.expiryDateTitleView = null;
    target.bucketLayout = null;
    target.conversionView = null;
    target.minSpendingView = null;
    target.useKDollarView = null;
    target.useKDollarButton = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    useKDollarButtonView.setOnClickListener(null);
    useKDollarButtonView = null;
  }
}
