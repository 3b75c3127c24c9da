/*
 * Declares the view and variable surface of the info screen binding: three views (an action bar, a
 * loading view and a web view) and three bindable models (display and theme models for the action
 * bar, plus a loading display model). The setters are abstract, so a subclass decides how a change
 * reaches the views, and the getters simply return the stored fields. All static inflate and bind
 * methods target layout fragment_key_active_kls83_info; the shorter overloads supply the default
 * binding component.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentKeyActiveKls83InfoBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final WebView wvContent;
    /**
     * Written by subclass setters and read by the getters; marking it bindable lets
     * property-change notices refer to it.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Receives views a subclass has already located; _localFieldCount is the number of observables
     * that subclass watches.
     */
    public FragmentKeyActiveKls83InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppActionBar actionBar, OneAppLoadingView vLoading, WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.vLoading = vLoading;
        this.wvContent = wvContent;
    }
    /**
     * The subclass shown next stores the value, sets one dirty bit and requests a rebind.
     */
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    @NonNull
    public static FragmentKeyActiveKls83InfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKeyActiveKls83InfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentKeyActiveKls83InfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * These overloads take an explicit component; inflateInternal inflates the info layout and
     * returns its binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static FragmentKeyActiveKls83InfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKeyActiveKls83InfoBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentKeyActiveKls83InfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKeyActiveKls83InfoBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_info, null, false, component);
    }
    @Deprecated
    public static FragmentKeyActiveKls83InfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build, and the result is cast to this
        // type.
        return (FragmentKeyActiveKls83InfoBinding)bind(component, view, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_info);
    }
}
