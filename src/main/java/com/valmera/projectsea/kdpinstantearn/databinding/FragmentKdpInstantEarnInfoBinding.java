/*
 * Abstract data binding for the instant-earn info layout. It exposes the action bar and button
 * views along with three bindable models. A concrete subclass supplies the setters that store a
 * model and schedule a rebind, and the getters here return whatever was last stored. Static
 * factories inflate the layout or attach to an existing view. The non-deprecated overloads fill in
 * `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated ones.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentKdpInstantEarnInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton button;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonModel mButtonModel;
    /**
     * The two views are handed in by the subclass after mapping. `_localFieldCount` tells the base
     * class how many observable fields to track.
     */
    public FragmentKdpInstantEarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.valmera.projectsea.base.ui.button.OneAppButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.button = button;
    }
    /**
     * Implementations decide how a new theme is stored and when the view is refreshed.
     */
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);
    /**
     * Returns the last model passed to the setter, or null if none has been set yet.
     */
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonModel ButtonModel);
    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonModel getButtonModel() {
        return mButtonModel;
    }
    /**
     * With `attachToRoot` false, `root` only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentKdpInstantEarnInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKdpInstantEarnInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from `fragment_kdp_instant_earn_info`. The default component is used
     * when the view is bound.
     */
    public static FragmentKdpInstantEarnInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKdpInstantEarnInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the fixed layout resource and builds the matching binding with the
        // given component.
        return androidx.databinding.ViewDataBinding.<FragmentKdpInstantEarnInfoBinding>inflateInternal(inflater, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentKdpInstantEarnInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKdpInstantEarnInfoBinding>inflateInternal(inflater, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_info, null, false, component);
    }
    @Deprecated
    public static FragmentKdpInstantEarnInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library call returns a general binding, which is cast here to this layout's type.
        return (FragmentKdpInstantEarnInfoBinding)bind(component, view, com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_info);
    }
}
