/*
 * Declares the binding for the review-application-form screen. It holds the action bar, a
 * RecyclerView and two bindable action bar models whose setters subclasses implement. Its static
 * inflate and bind overloads resolve R.layout.fragment_al_buyer_mortgage_review_application_form
 * through the data binding library and return the result typed as this class.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlBuyerMortgageReviewApplicationFormBinding extends ViewDataBinding {

    /**
     * Both fields stay null until a subclass setter assigns them, and the getters return them
     * unchanged.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @NonNull
    public final OneAppActionBar actionBar;

    /**
     * No bindable variable here feeds the list, so its contents are not set through this binding.
     */
    @NonNull
    public final RecyclerView rvForm;

    /**
     * Stores the two views that were mapped from the layout and passes _localFieldCount through to
     * the base class.
     */
    public FragmentAlBuyerMortgageReviewApplicationFormBinding(Object _bindingComponent,
        View _root, int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvForm = rvForm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * The default-component overloads forward to the deprecated ones with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the returned root is detached.
     */
    @NonNull
    public static FragmentAlBuyerMortgageReviewApplicationFormBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAlBuyerMortgageReviewApplicationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerMortgageReviewApplicationFormBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewApplicationFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_application_form, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerMortgageReviewApplicationFormBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewApplicationFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_application_form, null, false, component);
    }

    @Deprecated
    public static FragmentAlBuyerMortgageReviewApplicationFormBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentAlBuyerMortgageReviewApplicationFormBinding)bind(component, view, R.layout.fragment_al_buyer_mortgage_review_application_form);
    }
}
