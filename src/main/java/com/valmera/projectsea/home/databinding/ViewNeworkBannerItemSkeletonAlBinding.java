/*
 * Declares the binding for a banner skeleton layout: it holds no views and has two bindable
 * variables, a skeleton item and a theme model. The constructor passes only the component, the
 * root and the observed-field count to the base, since no views are kept here. All inflate and
 * bind overloads target view_nework_banner_item_skeleton_al, filling in DataBindingUtil's default
 * component where none is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewNeworkBannerItemSkeletonAlBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Skeleton mItem;
    /**
     * Holds the theme model whose skeleton image the concrete class shows; it is null until set.
     */
    @Bindable
    protected com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel mThemeModel;

    /**
     * There are no view fields; the skeleton's image view is held only by the concrete class.
     */
    public ViewNeworkBannerItemSkeletonAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
         * Implementations decide whether a new item triggers a rebind; getItem returns only what
         * was last stored.
         */
        public abstract void setItem(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Skeleton item);

    @Nullable
    public com.valmera.projectsea.home.al.nework.owner.NeworkBannerItem.Skeleton getItem() {
        return mItem;
    }
            /**
             * Implementations store the theme and schedule the view update.
             */
            public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel themeModel);

    @Nullable
    public com.valmera.projectsea.home.al.nework.owner.NeworkBannerThemeModel getThemeModel() {
        return mThemeModel;
    }
        @NonNull
    public static ViewNeworkBannerItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemSkeletonAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_item_skeleton_al, null, false, _bindingComponent);
    }
    /**
     * root supplies layout parameters and, when attachToParent is true, also receives the inflated
     * view.
     */
    @NonNull
    public static ViewNeworkBannerItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemSkeletonAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_item_skeleton_al, root, attachToParent, _bindingComponent);
    }
    /**
     * The view must be the root of view_nework_banner_item_skeleton_al for the cast to succeed.
     */
    public static ViewNeworkBannerItemSkeletonAlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNeworkBannerItemSkeletonAlBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerItemSkeletonAlBinding)bind(_bindingComponent, view, R.layout.view_nework_banner_item_skeleton_al);
    }

}
