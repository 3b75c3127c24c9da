/*
 * Declares the typed view holder for the other-document section layout. It exposes the section's
 * RecyclerView and title TextView, and keeps the bound ALBuyerReviewFormDocumentItem.OtherDocument
 * in mItem. Every static bind and inflate overload resolves to the same layout resource. When no
 * component is given, DataBindingUtil.getDefaultComponent() is passed. The subclass implements
 * setItem, and getItem returns whatever that stored.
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

public abstract class ViewAlBuyerReviewFormDocumentOtherDocumentBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView rvDocument;
	@NonNull
	public final TextView tvTitle;
	/**
	 * Null until setItem is first called; only the subclass writes it, and getItem reads it back
	 * unchanged.
	 */
	@Bindable
	protected ALBuyerReviewFormDocumentItem.OtherDocument mItem;

	/**
	 * Both views arrive already cast by the subclass and stay fixed for the binding's lifetime.
	 */
	public ViewAlBuyerReviewFormDocumentOtherDocumentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView rvDocument, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvDocument = rvDocument;
		this.tvTitle = tvTitle;
	}

	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes view was inflated from this layout, since the base bind picks the
		// binding class by layout id.
		return (ViewAlBuyerReviewFormDocumentOtherDocumentBinding) bind(component, view,
				R.layout.view_al_buyer_review_form_document_other_document);
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewAlBuyerReviewFormDocumentOtherDocumentBinding) inflateInternal(inflater,
				R.layout.view_al_buyer_review_form_document_other_document, root, attachToRoot, component);
	}

	@NonNull
	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the two-argument overload, which inflates with no parent and without
		// attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewAlBuyerReviewFormDocumentOtherDocumentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ViewAlBuyerReviewFormDocumentOtherDocumentBinding) inflateInternal(inflater,
				R.layout.view_al_buyer_review_form_document_other_document, null, false, component);
	}

	/**
	 * The implementation decides whether a stored item updates any view.
	 */
	public abstract void setItem(@Nullable ALBuyerReviewFormDocumentItem.OtherDocument item);

	@Nullable
	public ALBuyerReviewFormDocumentItem.OtherDocument getItem() {
		return mItem;
	}
}
