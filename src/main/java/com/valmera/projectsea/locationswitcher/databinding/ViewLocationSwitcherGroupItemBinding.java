/*
 * Typed holder for the group row layout: a root ConstraintLayout, an arrow image and a title text,
 * plus two bound variables, a CategoryItem and a theme. Instances come from inflate or bind on
 * view_location_switcher_group_item. The setters, implemented in the concrete subclass, decide
 * what the row shows.
 */
package com.valmera.projectsea.locationswitcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.CategoryItem;
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.R;

public abstract class ViewLocationSwitcherGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvGroupItem;
    /**
     * Last value passed to setItem; getItem returns it, and it is null before the first set.
     */
    @Bindable
    protected CategoryItem mItem;
    /**
     * Last theme passed to setThemeModel; it drives the title font, size and colour.
     */
    @Bindable
    protected LocationSwitcherTheme mThemeModel;

    /**
     * The Impl passes 0 for _localFieldCount, so nothing observable is tracked and the row changes
     * only when a setter runs.
     */
    public ViewLocationSwitcherGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView ivArrow, TextView tvGroupItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.tvGroupItem = tvGroupItem;
    }

    /**
     * A null item clears the text and content description on the next pass.
     */
    public abstract void setItem(@Nullable CategoryItem item);

    @Nullable
    public CategoryItem getItem() {
        return mItem;
    }

    /**
     * A null theme leaves the font and size at 0 and the colour at 0 on the next pass.
     */
    public abstract void setThemeModel(@Nullable LocationSwitcherTheme themeModel);

    @Nullable
    public LocationSwitcherTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default DataBindingComponent; an adapter normally passes its parent with
     * attachToRoot false.
     */
    @NonNull
    public static ViewLocationSwitcherGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLocationSwitcherGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated view_location_switcher_group_item layout.
     */
    public static ViewLocationSwitcherGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLocationSwitcherGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLocationSwitcherGroupItemBinding>inflateInternal(inflater, R.layout.view_location_switcher_group_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLocationSwitcherGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewLocationSwitcherGroupItemBinding>inflateInternal(inflater, R.layout.view_location_switcher_group_item, null, false, component);
    }

    @Deprecated
    public static ViewLocationSwitcherGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLocationSwitcherGroupItemBinding)bind(component, view, R.layout.view_location_switcher_group_item);
    }
}
