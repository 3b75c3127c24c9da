package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all view objects with ids and a reference to the root view.
 */
public abstract class FragmentAlBuyerSubmitReviewApplicationFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    /**
     * Fields are final and set once in the constructor from the views the subclass maps.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvForm;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    // variables
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    /**
     * The view model for the review form. Its setter is abstract so the subclass can mark its
     * dirty bit and request a rebind.
     */
    @Bindable
    protected com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel mVm;

    // Callback variable methods
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);
    @Nullable public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);
    @Nullable public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    /**
     * The setters are abstract. The getters return the stored reference and do not trigger a bind.
     */
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);
    @Nullable public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel vm);
    @Nullable public com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel getVm() {
        return mVm;
    }
    /**
     * The views must be passed in the order of these parameters, because each one is stored into
     * the field of the same name.
     */
    public FragmentAlBuyerSubmitReviewApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , androidx.recyclerview.widget.RecyclerView rvForm
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvForm = rvForm;
        this.vLoading = vLoading;
    }

    // static methods
    /**
     * Inflates a view using default bindings; attached to root with given attach value.
     *
     * @param inflater  Inflater used to inflate the view.
     * @param root The parent to be used for layout params through the inflated view's hierarchy.
     * @param attachToRoot If true, the inflated view should be attached to the viewparam root.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view using default bindings.
     *
     * @param inflater  Inflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component, which may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this binding's own layout id.
        return (FragmentAlBuyerSubmitReviewApplicationFormBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a view with the given binding component, not attached to any parent.
     * @param inflater LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, using the given component.
        return (FragmentAlBuyerSubmitReviewApplicationFormBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_form, null, false, bindingComponent);
    }

    /**
     * @param view The root view of the inflated layout.
     * @return The binding.
     */
    @NonNull
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding bind(@NonNull View view) {
        // Binds an already inflated root view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of the inflated layout.
     * @return The binding.
     */
    @Nullable
    @Deprecated
    public static FragmentAlBuyerSubmitReviewApplicationFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is annotated Nullable, so callers of this overload must check it.
        return (FragmentAlBuyerSubmitReviewApplicationFormBinding)bind(bindingComponent, view, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_submit_review_application_form);
    }

}
