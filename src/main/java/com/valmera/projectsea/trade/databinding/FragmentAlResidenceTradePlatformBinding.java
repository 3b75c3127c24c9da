/*
 * Declares the binding contract for a layout with a tab strip and a ViewPager2. It holds the two
 * view references, the tab theme and view model variables with their getters, and static factories
 * that inflate or bind the layout. The setters are abstract, so a concrete subclass decides how
 * each variable reaches the views. The short inflate and bind overloads pass the default binding
 * component to the deprecated overloads, which load the layout by its resource id.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel;

public abstract class FragmentAlResidenceTradePlatformBinding extends ViewDataBinding {

    @NonNull
    public final OneAppBasicTabLayout tabLayout;
    @NonNull
    public final ViewPager2 vp2Content;
    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;
    @Bindable
    protected ALResidenceTradePlatformViewModel mVm;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public FragmentAlResidenceTradePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppBasicTabLayout tabLayout, ViewPager2 vp2Content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vp2Content = vp2Content;
    }
    /**
     * The getters here only return the field. A value becomes visible to getTabThemeModel or getVm
     * only after a subclass setter stores it.
     */
    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel TabThemeModel);
    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
    }
    public abstract void setVm(@Nullable ALResidenceTradePlatformViewModel Vm);
    @Nullable
    public ALResidenceTradePlatformViewModel getVm() {
        return mVm;
    }
    /**
     * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
     * overloads below.
     */
    @NonNull
    public static FragmentAlResidenceTradePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlResidenceTradePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlResidenceTradePlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAlResidenceTradePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment_al_residence_trade_platform layout and returns its
        // binding typed as this class.
        return ViewDataBinding.<FragmentAlResidenceTradePlatformBinding>inflateInternal(inflater, com.valmera.projectsea.trade.R.layout.fragment_al_residence_trade_platform, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlResidenceTradePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlResidenceTradePlatformBinding>inflateInternal(inflater, com.valmera.projectsea.trade.R.layout.fragment_al_residence_trade_platform, null, false, component);
    }
    @Deprecated
    public static FragmentAlResidenceTradePlatformBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy using the same layout id that inflate uses.
        return (FragmentAlResidenceTradePlatformBinding)bind(component, view, com.valmera.projectsea.trade.R.layout.fragment_al_residence_trade_platform);
    }
}
