/*
 * Declares the typed view holder for the preliminary sale and purchase agreement section: a
 * RecyclerView, a description TextView and a title TextView. It also keeps the bound
 * PreliminarySalePurchaseAgreement item in mItem. All static bind and inflate overloads use one
 * layout resource, and the ones without a component supply DataBindingUtil.getDefaultComponent().
 * The subclass implements setItem and decides whether a new item triggers any view update. getItem
 * simply returns the stored value.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem;

public abstract class ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding
		extends ViewDataBinding {

	@NonNull
	public final RecyclerView rvDocument;
	@NonNull
	public final TextView tvDesc;
	@NonNull
	public final TextView tvTitle;
	/**
	 * Holds the last value given to setItem, null before the first call; getItem reads it back.
	 */
	@Bindable
	protected ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement mItem;

	/**
	 * The argument order is rvDocument, tvDesc, tvTitle, and the subclass casts its bindings slots
	 * to match that order.
	 */
	public ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding(Object _bindingComponent,
			View _root, int _localFieldCount, RecyclerView rvDocument, TextView tvDesc, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvDocument = rvDocument;
		this.tvDesc = tvDesc;
		this.tvTitle = tvTitle;
	}

	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding bind(
			@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding bind(
			@NonNull View view, @Nullable Object component) {
		// The cast relies on view having been inflated from this same layout.
		return (ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding) bind(component,
				view, R.layout.view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement);
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// root supplies layout parameters even when attachToRoot is false; when attachToRoot is
		// true, the inflated view is also added to root.
		return (ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding) inflateInternal(
				inflater, R.layout.view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement,
				root, attachToRoot, component);
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attaching, for callers that add the root view themselves.
		return (ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding) inflateInternal(
				inflater, R.layout.view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement,
				null, false, component);
	}

	/**
	 * Abstract so the subclass controls whether storing an item schedules a rebind.
	 */
	public abstract void setItem(
			@Nullable ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement item);

	@Nullable
	public ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement getItem() {
		return mItem;
	}
}
