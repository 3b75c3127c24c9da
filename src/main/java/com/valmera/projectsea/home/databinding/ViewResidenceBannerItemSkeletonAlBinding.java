/*
 * Abstract binding for the banner skeleton layout. It holds a Skeleton item and a banner theme
 * model as bindable fields, read back through getters, while subclasses decide how setting them
 * affects the views. The static inflate and bind factories all resolve to layout
 * view_residence_banner_item_skeleton_al and fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.home.R;

public abstract class ViewResidenceBannerItemSkeletonAlBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Skeleton mItem;
    @Bindable
    protected com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel mThemeModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. No view fields are declared here, so
     * subclasses keep their own view references.
     */
    public ViewResidenceBannerItemSkeletonAlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Declared abstract so each implementation chooses whether a new item marks the binding dirty.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Skeleton Item);
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel ThemeModel);

    @Nullable
    public com.valmera.projectsea.home.al.residence.owner.ResidenceBannerItem.Skeleton getItem() {
        return mItem;
    }

    @Nullable
    public com.valmera.projectsea.home.al.residence.owner.ResidenceBannerThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewResidenceBannerItemSkeletonAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The convenience overloads route through the deprecated component-taking variants, using
        // the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewResidenceBannerItemSkeletonAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewResidenceBannerItemSkeletonAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and binds it in one step. The cast holds only when
        // the binding created for this layout is this type.
        return ((ViewResidenceBannerItemSkeletonAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_banner_item_skeleton_al, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static ViewResidenceBannerItemSkeletonAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view, so no parent layout
        // params are applied.
        return ((ViewResidenceBannerItemSkeletonAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_banner_item_skeleton_al, null, false, component));
    }
    public static ViewResidenceBannerItemSkeletonAlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewResidenceBannerItemSkeletonAlBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // bind wraps an already inflated view instead of inflating a new one, and the layout id
        // selects the matching binding class.
        return (ViewResidenceBannerItemSkeletonAlBinding)bind(component, view, R.layout.view_residence_banner_item_skeleton_al);
    }
}
