/*
 * Binds the views of the dining detail screen to the fields of a DiningDetailActivity and wires up
 * its click handlers, then undoes both in unbind. The constructor looks up each view by id under a
 * root view and assigns it to the activity field. For each clickable view it also keeps a
 * reference in this object and attaches a DebouncingOnClickListener that calls an activity method.
 * unbind may run only once after construction: it clears every activity field set here, removes
 * the six listeners and drops the held references.
 */
package com.valmera.projectsea.core.dining;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

public class DiningDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are filled in here; unbind sets this to null and uses null to mean the
	 * bindings are already cleared.
	 */
	public DiningDetailActivity target;

	/**
	 * Clickable views are also kept here, apart from the activity fields, so unbind can still
	 * reach them to remove their listeners after the activity fields are nulled.
	 */
	public View tableQueuingClickView;

	public View tableReservationClickView;

	public View foodOrderingClickView;

	public View addressClickView;

	public View contactClickView;

	/**
	 * Holds the call-now button, whose listener calls clickContact, the same handler as the
	 * contact text view.
	 */
	public View callNowClickView;

	@UiThread
	public DiningDetailActivity_ViewBinding(DiningDetailActivity target) {
		// Searches from the window's decor view, so every id below must already be in the
		// activity's content; construct only after the layout has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DiningDetailActivity_ViewBinding(final DiningDetailActivity target, View source) {
		this.target = target;

		View view;
		// Each findRequired* call throws IllegalStateException naming the quoted field if the id
		// is missing, and the AsType form also fails if the view is not of the given class, so
		// removing or retyping any of these ids in the layout breaks binding.
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_dining_detail, "field 'scrollView'", ObservableScrollView.class);
		target.largeBannerView = Utils.findRequiredViewAsType(source, R.id.iv_dining_detail_large_banner, "field 'largeBannerView'", ImageView.class);
		target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_dining_detail_banner, "field 'bannerLayout'", LinearLayout.class);
		target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_name, "field 'nameView'", TextView.class);
		target.fnbsView = Utils.findRequiredView(source, R.id.lo_dining_detail_fnbs, "field 'fnbsView'");
		// One local is reused for each clickable view because the same View is stored in the
		// activity field, kept in a click field here, and given a listener.
		view = Utils.findRequiredView(source, R.id.btn_dining_detail_table_queue, "field 'tableQueuingButton' and method 'clickTableQueuing'");
		target.tableQueuingButton = view;
		tableQueuingClickView = view;
		// DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
		// it posts to the main thread has run, so a quick double tap does not start the action
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickTableQueuing();
			}
		});
		target.tableQueuingTextView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_table_queue, "field 'tableQueuingTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_dining_detail_table_reserve, "field 'tableReservationButton' and method 'clickTableReservation'");
		target.tableReservationButton = view;
		tableReservationClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickTableReservation();
			}
		});
		target.tableReservationTextView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_table_reserve, "field 'tableReservationTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_dining_detail_food_ordering, "field 'foodOrderingButton' and method 'clickFoodOrdering'");
		target.foodOrderingButton = view;
		foodOrderingClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickFoodOrdering();
			}
		});
		target.foodOrderingTextView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_food_ordering, "field 'foodOrderingTextView'", TextView.class);
		target.addressLayout = Utils.findRequiredView(source, R.id.lo_dining_detail_address, "field 'addressLayout'");
		// This view is both a typed field and a click target, so it is first found untyped, with a
		// message that covers both the field and the method, and then cast by castView, which
		// throws if it is not a TextView.
		view = Utils.findRequiredView(source, R.id.tv_dining_detail_address, "field 'addressView' and method 'clickAddress'");
		target.addressView = Utils.castView(view, R.id.tv_dining_detail_address, "field 'addressView'", TextView.class);
		addressClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickAddress();
			}
		});
		target.openingHourLayout = Utils.findRequiredView(source, R.id.lo_dining_detail_opening_hour, "field 'openingHourLayout'");
		target.openingHourTextView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_opening_hour, "field 'openingHourTextView'", TextView.class);
		target.contactLayout = Utils.findRequiredView(source, R.id.lo_dining_detail_contact, "field 'contactLayout'");
		view = Utils.findRequiredView(source, R.id.tv_dining_detail_contact, "field 'contactView' and method 'clickContact'");
		target.contactView = Utils.castView(view, R.id.tv_dining_detail_contact, "field 'contactView'", TextView.class);
		contactClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickContact();
			}
		});
		target.descriptionTitleView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_description_title, "field 'descriptionTitleView'", TextView.class);
		target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_dining_detail_description, "field 'descriptionView'", WebView.class);
		target.relatedLayout = Utils.findRequiredViewAsType(source, R.id.lo_dining_detail_related, "field 'relatedLayout'", LinearLayout.class);
		target.relatedTitleView = Utils.findRequiredViewAsType(source, R.id.tv_dining_detail_related_title, "field 'relatedTitleView'", TextView.class);
		target.relatedItem1Layout = Utils.findRequiredViewAsType(source, R.id.lo_dining_detail_related_item1, "field 'relatedItem1Layout'", LinearLayout.class);
		target.relatedItem2Layout = Utils.findRequiredViewAsType(source, R.id.lo_dining_detail_related_item2, "field 'relatedItem2Layout'", LinearLayout.class);
		target.relatedItem3Layout = Utils.findRequiredViewAsType(source, R.id.lo_dining_detail_related_item3, "field 'relatedItem3Layout'", LinearLayout.class);
		target.callNowLayout = Utils.findRequiredView(source, R.id.lo_dining_detail_call_now, "field 'callNowLayout'");
		// Bound as a TextView, so the layout must hold a TextView under this id.
		target.callNowView = Utils.findRequiredViewAsType(source, R.id.iv_dining_detail_call_now, "field 'callNowView'", TextView.class);
		target.callImageView = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'callImageView'", ImageView.class);
		target.openingHourImageView = Utils.findRequiredViewAsType(source, R.id.ivOpeningHour, "field 'openingHourImageView'", ImageView.class);
		target.addressMarkImageView = Utils.findRequiredViewAsType(source, R.id.ivAddressMark, "field 'addressMarkImageView'", ImageView.class);
		// A second path into clickContact: a tap on this call-now button and a tap on the contact
		// text run the same activity handler.
		view = Utils.findRequiredView(source, R.id.btn_dining_detail_call_now, "field 'callNowBackgroundLayout' and method 'clickContact'");
		target.callNowBackgroundLayout = Utils.castView(view, R.id.btn_dining_detail_call_now, "field 'callNowBackgroundLayout'", LinearLayout.class);
		callNowClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickContact();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the field to a local before clearing it so the lines below can still reach the
		// activity; a second unbind finds null and throws.
		DiningDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this point the activity's view fields are null, so any activity code that reads
		// them after unbind gets null.
		target.scrollView = null;
		target.largeBannerView = null;
		target.bannerLayout = null;
		target.nameView = null;
		target.fnbsView = null;
		target.tableQueuingButton = null;
		target.tableQueuingTextView = null;
		target.tableReservationButton = null;
		target.tableReservationTextView = null;
		target.foodOrderingButton = null;
		target.foodOrderingTextView = null;
		target.addressLayout = null;
		target.addressView = null;
		target.openingHourLayout = null;
		target.openingHourTextView = null;
		target.contactLayout = null;
		target.contactView = null;
		target.descriptionTitleView = null;
		target.descriptionView = null;
		target.relatedLayout = null;
		target.relatedTitleView = null;
		target.relatedItem1Layout = null;
		target.relatedItem2Layout = null;
		target.relatedItem3Layout = null;
		target.callNowLayout = null;
		target.callNowView = null;
		target.callImageView = null;
		target.openingHourImageView = null;
		target.addressMarkImageView = null;
		target.callNowBackgroundLayout = null;

		// Each anonymous listener holds the final target, so the listeners are removed to keep the
		// views from holding the activity.
		tableQueuingClickView.setOnClickListener(null);
		tableQueuingClickView = null;
		tableReservationClickView.setOnClickListener(null);
		tableReservationClickView = null;
		foodOrderingClickView.setOnClickListener(null);
		foodOrderingClickView = null;
		addressClickView.setOnClickListener(null);
		addressClickView = null;
		contactClickView.setOnClickListener(null);
		contactClickView = null;
		callNowClickView.setOnClickListener(null);
		callNowClickView = null;
	}
}
