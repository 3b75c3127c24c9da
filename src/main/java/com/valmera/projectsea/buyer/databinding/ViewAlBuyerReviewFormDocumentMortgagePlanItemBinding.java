/*
 * Declares the typed view holder for the mortgage plan item layout. It exposes the card, the
 * banner and two text views as final fields, and keeps the bound MortgageProviderItem in mItem.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the
 * same layout resource. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setItem and decides how a new
 * item reaches the views, while getItem only reads mItem.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem;

public abstract class ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardRoot;
	@NonNull
	public final ConstraintLayout clBanner;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvPlanName;
	@Bindable
	protected MortgageProviderItem mItem;

	/**
	 * Takes views the subclass has already located and cast; _localFieldCount is the number of
	 * observed fields the base class tracks, and the subclass passes zero.
	 */
	public ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, MaterialCardView cardRoot, ConstraintLayout clBanner, TextView tvName,
			TextView tvPlanName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardRoot = cardRoot;
		this.clBanner = clBanner;
		this.tvName = tvName;
		this.tvPlanName = tvPlanName;
	}

	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes view was inflated from this same layout, because the base bind chooses
		// the binding class by the layout id.
		return (ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding) bind(component, view,
				R.layout.view_al_buyer_review_form_document_mortgage_plan_item);
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding) inflateInternal(inflater,
				R.layout.view_al_buyer_review_form_document_mortgage_plan_item, root, attachToRoot, component);
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the root view
		// itself.
		return (ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding) inflateInternal(inflater,
				R.layout.view_al_buyer_review_form_document_mortgage_plan_item, null, false, component);
	}

	/**
	 * The implementation decides whether storing a new item marks views dirty and schedules a
	 * rebind.
	 */
	public abstract void setItem(@Nullable MortgageProviderItem item);

	@Nullable
	public MortgageProviderItem getItem() {
		return mItem;
	}
}
