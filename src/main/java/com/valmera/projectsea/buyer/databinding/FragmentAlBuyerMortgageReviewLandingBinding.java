/*
 * Declares the typed holder for the mortgage review landing layout, exposing nine views and five
 * bindable variables: the action bar's display and theme models, a button theme model, a loading
 * model and the landing view model. Views are fixed once, through the constructor, in the order a
 * concrete subclass passes them from its binding array. Variables are written only through the
 * abstract setters and read back through plain getters that return the stored field. The static
 * inflate and bind helpers create or attach an instance for the landing layout resource, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel;

/**
 * Abstract because the five variable setters have no body here, so only a subclass that implements
 * them can be created.
 */
public abstract class FragmentAlBuyerMortgageReviewLandingBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppButton actionButton;
    @NonNull
    public final OneAppButton btnAddApplication;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
     * or hiding it affects all of those views together.
     */
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final ImageView ivEmptyList;
    @NonNull
    public final RecyclerView rvMortgageReviewList;
    @NonNull
    public final TextView tvEmptyMessage;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Declared only as View, so callers get generic View operations unless they cast.
     */
    @NonNull
    public final View viewErrorBlocking;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALBuyerMortgageReviewLandingViewModel mVm;

    /**
     * Each final view field is assigned exactly once here, from arguments the subclass has already
     * cast. Passing them in a different order would put the wrong view in a field, or fail the
     * subclass's casts.
     */
    public FragmentAlBuyerMortgageReviewLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppActionBar actionBar
        , OneAppButton actionButton
        , OneAppButton btnAddApplication
        , Group groupEmpty
        , ImageView ivEmptyList
        , RecyclerView rvMortgageReviewList
        , TextView tvEmptyMessage
        , OneAppLoadingView vLoading
        , View viewErrorBlocking
        ) {
        // The local field count goes to the superclass before any view field is set, so the fields
        // are assigned only after the base binding is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionButton = actionButton;
        this.btnAddApplication = btnAddApplication;
        this.groupEmpty = groupEmpty;
        this.ivEmptyList = ivEmptyList;
        this.rvMortgageReviewList = rvMortgageReviewList;
        this.tvEmptyMessage = tvEmptyMessage;
        this.vLoading = vLoading;
        this.viewErrorBlocking = viewErrorBlocking;
    }
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel displayModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel themeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel model);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    /**
     * getVm returns mVm, so it reflects a view model only once an implementation of this setter
     * assigns that field.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel vm);
    @Nullable
    public ALBuyerMortgageReviewLandingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAlBuyerMortgageReviewLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot false, root only
        // provides layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlBuyerMortgageReviewLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root is neither attached nor given layout
        // parameters derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the landing layout resource id, so the returned object is always this holder type
        // for that layout.
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewLandingBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_landing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlBuyerMortgageReviewLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerMortgageReviewLandingBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_review_landing, null, false, component);
    }
    public static FragmentAlBuyerMortgageReviewLandingBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlBuyerMortgageReviewLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects that view to have been inflated from the landing layout resource.
        return (FragmentAlBuyerMortgageReviewLandingBinding)bind(component, view, R.layout.fragment_al_buyer_mortgage_review_landing);
    }
}
