/*
 * Declares the typed views and the item variable for the mortgage review header layout, along with
 * static factories that inflate or bind that layout. The constructor stores the three text views
 * handed to it by a concrete binding. That binding implements setItem to store mItem and schedule
 * a rebind.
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

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem;

public abstract class ViewAlBuyerMortgageReviewHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMortgageReviewDesc;
    @NonNull
    public final TextView tvMortgageSubmissionDate;
    @NonNull
    public final TextView tvMortgageSubmittedToLabel;

    @Bindable
    protected ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem mItem;

    public ViewAlBuyerMortgageReviewHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMortgageReviewDesc, TextView tvMortgageSubmissionDate, TextView tvMortgageSubmittedToLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMortgageReviewDesc = tvMortgageReviewDesc;
        this.tvMortgageSubmissionDate = tvMortgageSubmissionDate;
        this.tvMortgageSubmittedToLabel = tvMortgageSubmittedToLabel;
    }

    public abstract void setItem(@Nullable ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem item);

    @Nullable
    public ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerMortgageReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlBuyerMortgageReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerMortgageReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding created for this layout resource is of this type.
        return (ViewAlBuyerMortgageReviewHeaderItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_mortgage_review_header_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerMortgageReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAlBuyerMortgageReviewHeaderItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_mortgage_review_header_item, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from view_al_buyer_mortgage_review_header_item; a view from
     * another layout does not yield this type.
     */
    public static ViewAlBuyerMortgageReviewHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlBuyerMortgageReviewHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerMortgageReviewHeaderItemBinding)bind(component, view, R.layout.view_al_buyer_mortgage_review_header_item);
    }
}
