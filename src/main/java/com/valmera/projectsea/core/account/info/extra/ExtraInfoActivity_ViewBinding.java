/*
 * Binds the views of the extra-info screen into fields of ExtraInfoActivity and wires the next
 * button's click to clickNext. unbind undoes all of it. The constructor looks up each id in the
 * source view and fails if a required view is missing or has the wrong type. unbind clears the
 * fields and the listener and may run only once per binding.
 */
package com.valmera.projectsea.core.account.info.extra;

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

public class ExtraInfoActivity_ViewBinding implements Unbinder {
  public ExtraInfoActivity target;

  /**
   * Kept apart from target.nextButton so unbind can still detach the listener after the target's
   * fields are cleared.
   */
  public View nextButtonView;

  @UiThread
  public ExtraInfoActivity_ViewBinding(ExtraInfoActivity target) {
    // With no source view given, binds against the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtraInfoActivity_ViewBinding(final ExtraInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the given class; the quoted text
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_login_extra_info_title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_login_extra_info_message, "field 'messageView'", TextView.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_gender, "field 'genderLayout'", LinearLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_dob, "field 'dobLayout'", LinearLayout.class);
    target.yobLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_yob, "field 'yobLayout'", LinearLayout.class);
    target.ageRangeLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_age_range, "field 'ageRangeLayout'", LinearLayout.class);
    target.ageRangeBelow18View = Utils.findRequiredViewAsType(source, R.id.tv_account_extra_info_age_range_below_18, "field 'ageRangeBelow18View'", TextView.class);
    target.regionLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_region, "field 'regionLayout'", LinearLayout.class);
    target.monthlySpendingLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_monthly_spending, "field 'monthlySpendingLayout'", LinearLayout.class);
    target.newsletterLanguageLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_newsletter_language, "field 'newsletterLanguageLayout'", LinearLayout.class);
    target.maritalStatusLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_marital_status, "field 'maritalStatusLayout'", LinearLayout.class);
    target.hasChildLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_has_child, "field 'hasChildLayout'", LinearLayout.class);
    target.childAgeRangeLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_child_age_range, "field 'childAgeRangeLayout'", LinearLayout.class);
    target.workInTstLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_work_in_tst, "field 'workInTstLayout'", LinearLayout.class);
    target.isDriverLayout = Utils.findRequiredViewAsType(source, R.id.lo_account_extra_info_is_driver, "field 'isDriverLayout'", LinearLayout.class);
    // The button is found once as a plain View and then cast, so the same instance serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_account_extra_info_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_account_extra_info_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap does not run clickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraInfoActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.messageView = null;
    target.genderLayout = null;
    target.dobLayout = null;
    target.yobLayout = null;
    target.ageRangeLayout = null;
    target.ageRangeBelow18View = null;
    target.regionLayout = null;
    target.monthlySpendingLayout = null;
    target.newsletterLanguageLayout = null;
    target.maritalStatusLayout = null;
    target.hasChildLayout = null;
    target.childAgeRangeLayout = null;
    target.workInTstLayout = null;
    target.isDriverLayout = null;
    target.nextButton = null;

    // Removing the listener drops its hold on the activity through the captured target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
