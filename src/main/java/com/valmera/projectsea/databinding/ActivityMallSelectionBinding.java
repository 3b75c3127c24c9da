/*
 * Declares the binding contract for the activity_mall_selection layout: six views as final fields,
 * plus two bindable variables, a theme and a view model. Each static inflate and bind overload
 * delegates to ViewDataBinding. It passes either the default component from DataBindingUtil or one
 * the caller supplies, and casts the resulting binding to this type. Setting the variables is left
 * to subclasses through the abstract setters.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel;

public abstract class ActivityMallSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLocation;
    @NonNull
    public final ImageView ivImageLocation;
    @NonNull
    public final ImageFilterView ivImageLocationBg;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RecyclerView rvMall;
    @NonNull
    public final TextView tvTitle;
    /**
     * The field is protected, so the subclass implementing setTheme can assign it. getTheme
     * returns it as is, and it is null until assigned.
     */
    @Bindable
    protected LocationSwitcherTheme mTheme;
    /**
     * The view model follows the same arrangement and is read back unchanged by getVm.
     */
    @Bindable
    protected LocationSwitcherViewModel mVm;

    public ActivityMallSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLocation,
                                           ImageView ivImageLocation, ImageFilterView ivImageLocationBg, ImageView ivLogo, RecyclerView rvMall,
                                           TextView tvTitle) {
        // _localFieldCount tells the base class how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLocation = clLocation;
        this.ivImageLocation = ivImageLocation;
        this.ivImageLocationBg = ivImageLocationBg;
        this.ivLogo = ivLogo;
        this.rvMall = rvMall;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMallSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // The three-argument overload fills in the default component, and both routes end in
        // inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMallSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // The caller supplies the binding component here directly instead of relying on the
        // default.
        return ViewDataBinding.<ActivityMallSelectionBinding>inflateInternal(inflater, R.layout.activity_mall_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMallSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMallSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMallSelectionBinding>inflateInternal(inflater, R.layout.activity_mall_selection, null, false, component);
    }

    public static ActivityMallSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMallSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an activity_mall_selection layout.
        return (ActivityMallSelectionBinding)bind(component, view, R.layout.activity_mall_selection);
    }

    @Nullable
    public LocationSwitcherTheme getTheme() {
        return mTheme;
    }

    public abstract void setTheme(@Nullable LocationSwitcherTheme theme);

    @Nullable
    public LocationSwitcherViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable LocationSwitcherViewModel vm);
}
