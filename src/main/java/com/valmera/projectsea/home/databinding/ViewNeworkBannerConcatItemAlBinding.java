/*
 * Gives typed access to a layout holding a single RecyclerView, with factory methods to inflate or
 * bind it. Every inflate and bind overload comes down to one call on
 * view_nework_banner_concat_item_al. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewNeworkBannerConcatItemAlBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConcatNeworkBannerList;

    /**
     * Stores the list view passed in by the concrete subclass. The base class receives the
     * component, the root and the count of observed local fields.
     */
    public ViewNeworkBannerConcatItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvConcatNeworkBannerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConcatNeworkBannerList = rvConcatNeworkBannerList;
    }
        /**
         * Inflates with no parent, so the root view is left unattached.
         */
        @NonNull
    public static ViewNeworkBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerConcatItemAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_concat_item_al, null, false, _bindingComponent);
    }
    /**
     * root supplies layout parameters and, when attachToParent is true, also receives the inflated
     * view.
     */
    @NonNull
    public static ViewNeworkBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNeworkBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerConcatItemAlBinding)inflateInternal(inflater, R.layout.view_nework_banner_concat_item_al, root, attachToParent, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout. The result is cast, so the view must come
     * from view_nework_banner_concat_item_al.
     */
    public static ViewNeworkBannerConcatItemAlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNeworkBannerConcatItemAlBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ViewNeworkBannerConcatItemAlBinding)bind(_bindingComponent, view, R.layout.view_nework_banner_concat_item_al);
    }

}
