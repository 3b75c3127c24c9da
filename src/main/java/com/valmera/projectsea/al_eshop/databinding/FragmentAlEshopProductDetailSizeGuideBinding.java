/*
 * Abstract binding for the fragment_al_eshop_product_detail_size_guide layout. It declares no view
 * fields, so it exposes only the root view. Its static inflate and bind methods go through
 * ViewDataBinding with that layout id to reach the concrete class.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlEshopProductDetailSizeGuideBinding extends ViewDataBinding {

    /**
     * No view references are passed; only the root and the count of observed local fields reach
     * the base class.
     */
    public FragmentAlEshopProductDetailSizeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot false, the caller must add the returned root to a parent itself.
     */
    @NonNull
    public static FragmentAlEshopProductDetailSizeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, the same as a null root with attachToRoot false.
     */
    @NonNull
    public static FragmentAlEshopProductDetailSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlEshopProductDetailSizeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlEshopProductDetailSizeGuideBinding>inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.fragment_al_eshop_product_detail_size_guide, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlEshopProductDetailSizeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlEshopProductDetailSizeGuideBinding>inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.fragment_al_eshop_product_detail_size_guide, root, attachToRoot, component);
    }
    /**
     * Expects the root view of the size-guide layout; the base bind is typed as ViewDataBinding,
     * hence the cast.
     */
    public static FragmentAlEshopProductDetailSizeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlEshopProductDetailSizeGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlEshopProductDetailSizeGuideBinding)bind(component, view, com.valmera.projectsea.al_eshop.R.layout.fragment_al_eshop_product_detail_size_guide);
    }
}
