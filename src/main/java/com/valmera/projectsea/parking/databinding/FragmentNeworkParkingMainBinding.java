/*
 * Declares the typed binding for the parking main layout. It holds the action bar, tab view and
 * ViewPager2 from that layout, plus three bindable model fields that a subclass pushes into those
 * views. Callers get an instance from one of the static inflate or bind methods, which all end in
 * ViewDataBinding's inflateInternal or bind with the fragment_nework_parking_main layout id.
 * Models are then handed in through the abstract setters. The getters only read back the last
 * stored model and never touch the views.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.nework.ui.tab.ParkingTabView;

public abstract class FragmentNeworkParkingMainBinding extends ViewDataBinding {

    @NonNull
    public final OneAppTextBtnActionBar actionBar;

    @NonNull
    public final ParkingTabView tabsLayout;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Protected so the concrete subclass can assign it in its setter; the getter returns it as
     * stored, which is null until a model is set.
     */
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Stores each view exactly as passed and forwards the local field count to ViewDataBinding
     * unchanged.
     */
    public FragmentNeworkParkingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppTextBtnActionBar actionBar, ParkingTabView tabsLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabsLayout = tabsLayout;
        this.viewpager = viewpager;
    }

    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
        @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Uses DataBindingUtil's default component and inflates with no parent and no attach, so no
     * parent layout params are applied to the root.
     */
    @NonNull
    public static FragmentNeworkParkingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentNeworkParkingMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params for the inflated tree, and attachToRoot decides
     * whether the tree is also added to it.
     */
    @NonNull
    public static FragmentNeworkParkingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentNeworkParkingMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNeworkParkingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNeworkParkingMainBinding>inflateInternal(inflater, R.layout.fragment_nework_parking_main, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNeworkParkingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNeworkParkingMainBinding>inflateInternal(inflater, R.layout.fragment_nework_parking_main, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static FragmentNeworkParkingMainBinding bind(@NonNull View view) {
        return FragmentNeworkParkingMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNeworkParkingMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from fragment_nework_parking_main, the
        // layout id passed to bind.
        return (FragmentNeworkParkingMainBinding)bind(component, view, R.layout.fragment_nework_parking_main);
    }
}
