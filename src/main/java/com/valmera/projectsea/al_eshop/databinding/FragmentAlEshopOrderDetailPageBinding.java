/*
 * Declares the order detail page binding: the views of its layout as final fields, three bindable
 * inputs with getters and abstract setters, and static factories. Every inflate overload ends in
 * inflateInternal with the page layout, filling in the default component, a null parent or no
 * attach when these are not given. bind attaches to a view that is already inflated. A subclass
 * supplies the setters and decides how each input reaches the views.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.al_eshop.ui.ALEshopTabLayout;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

/**
 * Each public view field is assigned once in the constructor from the array the subclass maps, so
 * it stays valid for the binding's whole life.
 */
public abstract class FragmentAlEshopOrderDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final ALEshopActionBar actionBar;
    @NonNull
    public final OneAppButton btnPickUp;
    @NonNull
    public final ConstraintLayout clPickUp;
    @NonNull
    public final OneAppLoadingView loadingView;
    @NonNull
    public final ALEshopTabLayout tabLayout;
    @NonNull
    public final View vShadow;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public FragmentAlEshopOrderDetailPageBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ALEshopActionBar actionBar, OneAppButton btnPickUp,
                                                    ConstraintLayout clPickUp, OneAppLoadingView loadingView, ALEshopTabLayout tabLayout,
                                                    View vShadow, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnPickUp = btnPickUp;
        this.clPickUp = clPickUp;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.vShadow = vShadow;
        this.vp2 = vp2;
    }

    /**
     * Setters are left to the subclass, which marks what must be rebound; the getters below only
     * return the stored field.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);
    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);
    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
    }

    public abstract void setVm(@Nullable ALEshopOrderDetailViewModel vm);
    @Nullable
    public ALEshopOrderDetailViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;
    @Bindable
    protected ALEshopOrderDetailViewModel mVm;

    @NonNull
    public static FragmentAlEshopOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and falls through to the overload with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlEshopOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlEshopOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_al_eshop_order_detail_page under the given parent and casts
        // the result to this type; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentAlEshopOrderDetailPageBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_detail_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentAlEshopOrderDetailPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<FragmentAlEshopOrderDetailPageBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_order_detail_page, null, false, component);
    }
    public static FragmentAlEshopOrderDetailPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlEshopOrderDetailPageBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Binds an existing view inflated from the same layout; the cast assumes the view really
        // came from that layout.
        return (FragmentAlEshopOrderDetailPageBinding)bind(component, view, R.layout.fragment_al_eshop_order_detail_page);
    }
}
