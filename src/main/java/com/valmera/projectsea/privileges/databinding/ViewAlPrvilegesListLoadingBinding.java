/*
 * Declares the typed binding for the privileges list loading layout, holding its OneAppLoadingView
 * and a nullable ALPrivilegesLandingTheme. The subclass implements setThemeModel to store the
 * theme and schedule a rebind, and getThemeModel returns the last value stored. The static inflate
 * and bind methods resolve through ViewDataBinding using R.layout.view_al_prvileges_list_loading.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;

public abstract class ViewAlPrvilegesListLoadingBinding extends ViewDataBinding {
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * ViewAlPrvilegesListLoadingBindingImpl reads only the loading model from this theme.
     */
    @Bindable
    protected ALPrivilegesLandingTheme mThemeModel;
    public ViewAlPrvilegesListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    public abstract void setThemeModel(@Nullable ALPrivilegesLandingTheme themeModel);

    @Nullable
    public ALPrivilegesLandingTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewAlPrvilegesListLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrvilegesListLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (ViewAlPrvilegesListLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_prvileges_list_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlPrvilegesListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlPrvilegesListLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the root view is not attached to any hierarchy.
        return (ViewAlPrvilegesListLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_prvileges_list_loading, null, false, component);
    }

    public static ViewAlPrvilegesListLoadingBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlPrvilegesListLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewAlPrvilegesListLoadingBinding)ViewDataBinding.bind(component, view, R.layout.view_al_prvileges_list_loading);
    }
}
