/*
 * Binds the free parking user guide screen, which holds an action bar, a loading view and a
 * WebView, to four models: action bar content, action bar theme, loading display and a screen view
 * model. Instances come from inflate or bind. The models are passed through the abstract setters,
 * and the concrete subclass pushes them to the views on its binding pass. The view model's loading
 * LiveData is what drives whether the loading view is shown.
 */
package com.valmera.projectsea.one_parking.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The view fields are final references set once in the constructor.
 */
public abstract class FragmentOneParkingRedeemFreeParkingUserGuideBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    /**
     * The WebView has no bindings in this layout. It is exposed here so the screen can load
     * content into it directly.
     */
    @NonNull
    public final android.webkit.WebView wv;
    /**
     * Written only by the subclass setters, so each getter returns null until its setter has run.
     */
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    /**
     * Setting a new vm also switches which loading LiveData the binding observes.
     */
    @Bindable
    protected com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel mVm;

    /**
     * Views arrive positionally from the subclass. _localFieldCount is the number of observable
     * slots, and this layout uses one slot for the loading LiveData.
     */
    public FragmentOneParkingRedeemFreeParkingUserGuideBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar, com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading, android.webkit.WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.vLoading = vLoading;
        this.wv = wv;
    }

    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * The loading model sets how the loading view looks. Whether that view shows at all is decided
     * by the vm's LiveData instead.
     */
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel vm);

    @Nullable
    public com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters. When attachToRoot is true the inflated view is also added
     * to root.
     */
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates this screen's layout resource through the base class and returns the binding
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentOneParkingRedeemFreeParkingUserGuideBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_user_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached, with no container layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOneParkingRedeemFreeParkingUserGuideBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_user_guide, null, false, component);
    }

    /**
     * view must be the root of this same layout, otherwise the cast in the overload below fails.
     */
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingRedeemFreeParkingUserGuideBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object component) {
        return (FragmentOneParkingRedeemFreeParkingUserGuideBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_redeem_free_parking_user_guide);
    }
}
