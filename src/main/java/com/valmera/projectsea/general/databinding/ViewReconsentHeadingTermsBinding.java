/*
 * Declares the binding type for the terms reconsent heading layout, holding one bindable
 * OneAppReconsentPicsFormTheme and no view fields, with the setter left abstract for a subclass.
 * Static inflate and bind helpers build instances for R.layout.view_reconsent_heading_terms. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones, which cast the
 * result to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme;

public abstract class ViewReconsentHeadingTermsBinding extends ViewDataBinding {
    /**
     * Returned by getThemeModel and meant to be set only through the subclass's setThemeModel.
     */
    @Bindable
    protected OneAppReconsentPicsFormTheme mThemeModel;
    public ViewReconsentHeadingTermsBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setThemeModel(@Nullable OneAppReconsentPicsFormTheme ThemeModel);
    @Nullable
    public OneAppReconsentPicsFormTheme getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewReconsentHeadingTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentHeadingTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewReconsentHeadingTermsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_reconsent_heading_terms, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewReconsentHeadingTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentHeadingTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return (ViewReconsentHeadingTermsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_reconsent_heading_terms, null, false, bindingComponent);
    }
    public static ViewReconsentHeadingTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReconsentHeadingTermsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; a view from another layout fails the cast.
        return (ViewReconsentHeadingTermsBinding)bind(bindingComponent, view, R.layout.view_reconsent_heading_terms);
    }
}
