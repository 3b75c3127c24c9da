/*
 * Declares the order history binding: four view fields taken from its layout, plus static inflate
 * and bind factories. Every inflate overload ends in inflateInternal with the order history
 * layout, filling in the component, parent and attach flag when they are not given. bind wraps a
 * view inflated from that layout. There are no bindable variables, so callers use the view fields
 * directly.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.al_eshop.ui.ALEshopTabLayout;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

/**
 * The views are final and set only in the constructor from the array the subclass maps.
 */
public abstract class FragmentAlEshopOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ALEshopActionBar actionBar;
    @NonNull
    public final OneAppLoadingView loadingView;
    @NonNull
    public final ALEshopTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
     */
    public FragmentAlEshopOrderHistoryBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ALEshopActionBar actionBar, OneAppLoadingView loadingView,
                                                 ALEshopTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAlEshopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the overload with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlEshopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlEshopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the order history layout; the parent, when given, supplies layout parameters
        // and is attached to only if attachToRoot is true.
        return ViewDataBinding.<FragmentAlEshopOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentAlEshopOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentAlEshopOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_history, null, false, component);
    }
    public static FragmentAlEshopOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlEshopOrderHistoryBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast assumes the view was inflated from the order history layout.
        return (FragmentAlEshopOrderHistoryBinding)bind(component, view, R.layout.fragment_al_eshop_order_history);
    }
}
