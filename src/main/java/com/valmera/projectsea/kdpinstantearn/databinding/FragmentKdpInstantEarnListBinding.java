/*
 * Declares the list screen's binding: typed references to seven views of the
 * fragment_kdp_instant_earn_list layout, five @Bindable variable slots with getters, and abstract
 * setters. FragmentKdpInstantEarnListBindingImpl implements those setters so that each one also
 * marks its dirty bits and rebinds. The static inflate and bind methods go through ViewDataBinding
 * to obtain the binding for this layout. Callers then assign the view model and display models
 * through the setters before the views show anything from them.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKdpInstantEarnListBinding extends ViewDataBinding {

    /**
     * All seven views are assigned once in the constructor and never replaced; the subclass
     * supplies them from its mapped view array.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView fullscreenLoading;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView getCardLoading;
    @NonNull
    public final android.widget.ImageView ivToastIcon;
    @NonNull
    public final android.widget.LinearLayout llToast;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvToastMessage;
    // variables
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModelFullscreen;
    @Bindable
    protected com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel mVm;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModelGetCard;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; it is passed
     * straight to ViewDataBinding.
     */
    public FragmentKdpInstantEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView fullscreenLoading
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView getCardLoading
        , android.widget.ImageView ivToastIcon
        , android.widget.LinearLayout llToast
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvToastMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fullscreenLoading = fullscreenLoading;
        this.getCardLoading = getCardLoading;
        this.ivToastIcon = ivToastIcon;
        this.llToast = llToast;
        this.recyclerView = recyclerView;
        this.tvToastMessage = tvToastMessage;
    }
    /**
     * The setters are abstract because storing the value is not enough: the implementation also
     * raises a dirty bit and requests a rebind.
     */
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModelFullscreen(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModelFullscreen);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModelFullscreen() {
        return mLoadingModelFullscreen;
    }

    public abstract void setVm(@Nullable com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel Vm);
    @Nullable
    public com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setLoadingModelGetCard(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModelGetCard);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModelGetCard() {
        return mLoadingModelGetCard;
    }


    @NonNull
    public static FragmentKdpInstantEarnListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads differ only in the parent view
        // and attach flag they pass on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKdpInstantEarnListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by resource id. The cast holds only if that layout
        // yields this binding type.
        return (FragmentKdpInstantEarnListBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKdpInstantEarnListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKdpInstantEarnListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // parent.
        return (FragmentKdpInstantEarnListBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_list, null, false, component);
    }
    public static FragmentKdpInstantEarnListBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKdpInstantEarnListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentKdpInstantEarnListBinding)bind(component, view, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_list);
    }
}
