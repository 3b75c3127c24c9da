/*
 * Declares the typed view fields and the item variable for one mortgage-plan card layout, and the
 * static entry points that produce an instance. Each inflate overload without a component argument
 * fills in the default component and delegates to its deprecated twin. That twin inflates the card
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated view in the
 * same way. The subclass supplies the views to the constructor and implements setItem, while
 * getItem only returns the field as it stands.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem;

public abstract class ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAgree;
    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final ConstraintLayout clAgreed;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlanName;
    @NonNull
    public final TextView tvText;
    /**
     * Stays null until setItem is called; getItem returns whatever was last set, including null.
     */
    @Bindable
    protected MortgageProviderItem mItem;

    /**
     * Each view argument is stored as-is in its final field, so the subclass must pass the views
     * it found in the inflated layout in this parameter order.
     */
    public ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding(Object _bindingComponent,
                                                                        View _root, int _localFieldCount, MaterialButton btnAgree, MaterialCardView cardRoot,
                                                                        ConstraintLayout clAgreed, ConstraintLayout clBanner, ImageView ivImage, TextView tvName,
                                                                        TextView tvPlanName, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.cardRoot = cardRoot;
        this.clAgreed = clAgreed;
        this.clBanner = clBanner;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPlanName = tvPlanName;
        this.tvText = tvText;
    }

    /**
     * The implementation in this document stores the item and schedules a rebind rather than
     * touching views at once.
     */
    public abstract void setItem(@Nullable MortgageProviderItem item);

    @Nullable
    public MortgageProviderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card's root is added to root as a child; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_mortgage_plan_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_review_form_my_application_mortgage_plan_item,
                null, false, component);
    }

    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of the mortgage-plan item layout, since
        // the layout id decides which binding class is made.
        return (ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding) ViewDataBinding.bind(
                component, view, R.layout.view_al_buyer_review_form_my_application_mortgage_plan_item);
    }
}
