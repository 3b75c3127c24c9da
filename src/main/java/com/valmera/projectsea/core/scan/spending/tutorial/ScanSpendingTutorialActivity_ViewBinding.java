/*
 * Connects the activity's annotated view fields to views found by id under a root view. It routes
 * taps on the checkbox and next button to clickNotShowAgain and clickNext. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind nulls every field and may run
 * only once.
 */
package com.valmera.projectsea.core.scan.spending.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingTutorialActivity_ViewBinding implements Unbinder {
	private ScanSpendingTutorialActivity activity;
	private View notShowAgainButtonView;
	private View nextButtonView;

	@UiThread
	public ScanSpendingTutorialActivity_ViewBinding(ScanSpendingTutorialActivity activity) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public ScanSpendingTutorialActivity_ViewBinding(ScanSpendingTutorialActivity activity, View view) {
		this.activity = activity;

		// Fails if no view with this id exists or if it is not of the given type. The quoted text
		// names the field in that error.
		activity.backButton = Utils.findRequiredViewAsType(view, R.id.btn_scan_spending_tutorial_back, "field 'backButton'", ImageView.class);
		activity.headerView = Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_info_header, "field 'headerView'", TextView.class);
		activity.contentLayout = Utils.findRequiredViewAsType(view, R.id.lo_scan_spending_tutorial, "field 'contentLayout'", LinearLayout.class);
		activity.imageViewPager = Utils.findRequiredViewAsType(view, R.id.vp_scan_spending_tutorial_image, "field 'imageViewPager'", ViewPager.class);
		activity.titleView = Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_tutorial_title, "field 'titleView'", TextView.class);
		activity.descriptionView = Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_tutorial_description, "field 'descriptionView'", TextView.class);
		activity.notShowAgainView = Utils.findRequiredView(view, R.id.lo_scan_spending_tutorial_not_show_again, "field 'notShowAgainView'");
		// Looked up once as a plain view, so the same instance can serve as the typed field and as
		// the listener target.
		View notShowAgainButton = Utils.findRequiredView(view, R.id.ib_scan_spending_tutorial_not_show_again, "field 'notShowAgainButton' and method 'clickNotShowAgain'");
		activity.notShowAgainButton = Utils.castView(notShowAgainButton, R.id.ib_scan_spending_tutorial_not_show_again, "field 'notShowAgainButton'", ImageView.class);
		notShowAgainButtonView = notShowAgainButton;
		// The debouncing listener drops rapid repeat taps before forwarding to the activity.
		notShowAgainButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				activity.clickNotShowAgain();
			}
		});
		activity.notShowAgainTextView = Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_tutorial_not_show_again, "field 'notShowAgainTextView'", TextView.class);
		activity.nextView = Utils.findRequiredView(view, R.id.lo_scan_spending_tutorial_next, "field 'nextView'");
		View nextButton = Utils.findRequiredView(view, R.id.btn_scan_spending_tutorial_next, "field 'nextButton' and method 'clickNext'");
		activity.nextButton = Utils.castView(nextButton, R.id.btn_scan_spending_tutorial_next, "field 'nextButton'", Button.class);
		nextButtonView = nextButton;
		// Gives the next button the same debounced forwarding, to clickNext.
		nextButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				activity.clickNext();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		ScanSpendingTutorialActivity activity = this.activity;
		// A second unbind throws, because the activity reference was cleared the first time.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			activity.backButton = null;
			activity.headerView = null;
			activity.contentLayout = null;
			activity.imageViewPager = null;
			activity.titleView = null;
			activity.descriptionView = null;
			activity.notShowAgainView = null;
			activity.notShowAgainButton = null;
			activity.notShowAgainTextView = null;
			activity.nextView = null;
			activity.nextButton = null;
			// Detaching the listeners drops the views' hold on the activity through the anonymous
			// listener classes.
			notShowAgainButtonView.setOnClickListener(null);
			notShowAgainButtonView = null;
			nextButtonView.setOnClickListener(null);
			nextButtonView = null;
		}
	}
}
