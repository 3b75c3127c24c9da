/*
 * Gives typed access to the views of the bottom location switcher layout and to its two bound
 * variables, a theme and a view model. Callers get an instance from inflate or bind, which pass
 * fragment_location_switcher_bottom to ViewDataBinding. Setting theme or vm lets the concrete
 * subclass store the value and push it into the views. The getters return whatever a setter last
 * stored and are null until one runs.
 */
package com.valmera.projectsea.locationswitcher.databinding;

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

import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.R;
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel;

public abstract class FragmentLocationSwitcherBottomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLocation;
    @NonNull
    public final ImageView ivImageLocation;
    @NonNull
    public final ImageFilterView ivImageLocationBg;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final RecyclerView rvLocation;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getTheme; setTheme in FragmentLocationSwitcherBottomBindingImpl writes it and marks
     * the theme-driven views dirty.
     */
    @Bindable
    protected LocationSwitcherTheme mTheme;
    /**
     * Read by getVm; setVm in the Impl writes it and marks the icon and visibility work dirty.
     */
    @Bindable
    protected LocationSwitcherViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the Impl passes 2,
     * one for the GPS flag and one for the location icon LiveData. Each view is stored as given,
     * so the caller must pass views taken from this layout.
     */
    public FragmentLocationSwitcherBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clLocation, ImageView ivImageLocation, ImageFilterView ivImageLocationBg,
            ImageView ivIndicator, RecyclerView rvLocation, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLocation = clLocation;
        this.ivImageLocation = ivImageLocation;
        this.ivImageLocationBg = ivImageLocationBg;
        this.ivIndicator = ivIndicator;
        this.rvLocation = rvLocation;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding can also set its dirty bit and request a rebind; null is
     * accepted and leaves the theme-driven values at their zero defaults.
     */
    public abstract void setTheme(@Nullable LocationSwitcherTheme theme);

    @Nullable
    public LocationSwitcherTheme getTheme() {
        return mTheme;
    }

    /**
     * Abstract for the same reason as setTheme; a null vm hides clLocation and drops both
     * observers on the next pass.
     */
    public abstract void setVm(@Nullable LocationSwitcherViewModel vm);

    @Nullable
    public LocationSwitcherViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentLocationSwitcherBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static FragmentLocationSwitcherBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_location_switcher_bottom layout.
     */
    public static FragmentLocationSwitcherBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocationSwitcherBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationSwitcherBottomBinding>inflateInternal(inflater, R.layout.fragment_location_switcher_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLocationSwitcherBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationSwitcherBottomBinding>inflateInternal(inflater, R.layout.fragment_location_switcher_bottom, null, false, component);
    }

    @Deprecated
    public static FragmentLocationSwitcherBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationSwitcherBottomBinding)bind(component, view, R.layout.fragment_location_switcher_bottom);
    }
}
