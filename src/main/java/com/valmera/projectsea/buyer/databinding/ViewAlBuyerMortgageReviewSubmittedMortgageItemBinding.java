/*
 * Declares the typed views and the item variable for a submitted-mortgage row layout, along with
 * static factories that inflate or bind that layout. The constructor stores six views: a bank icon
 * and five text views. A concrete binding supplies those views and implements setItem.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem;

public abstract class ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvMortgagePlanName;
    @NonNull
    public final TextView tvMortgageRemark;
    @NonNull
    public final TextView tvMortgageStatus;

    @Bindable
    protected ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem mItem;

    /**
     * Stores each view in a final field, so the view references cannot change after construction.
     */
    public ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBankIcon, TextView tvBankName, TextView tvContact, TextView tvMortgagePlanName, TextView tvMortgageRemark, TextView tvMortgageStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBankIcon = ivBankIcon;
        this.tvBankName = tvBankName;
        this.tvContact = tvContact;
        this.tvMortgagePlanName = tvMortgagePlanName;
        this.tvMortgageRemark = tvMortgageRemark;
        this.tvMortgageStatus = tvMortgageStatus;
    }

    public abstract void setItem(@Nullable ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem item);

    @Nullable
    public ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding created for this layout resource is of this type.
        return (ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_mortgage_review_submitted_mortgage_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding)inflateInternal(inflater, R.layout.view_al_buyer_mortgage_review_submitted_mortgage_item, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from view_al_buyer_mortgage_review_submitted_mortgage_item.
     */
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding)bind(component, view, R.layout.view_al_buyer_mortgage_review_submitted_mortgage_item);
    }
}
