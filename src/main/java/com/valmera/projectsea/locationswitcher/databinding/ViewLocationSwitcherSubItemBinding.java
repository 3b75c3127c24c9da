/*
 * Typed holder for the location sub-item row: a barrier, a root layout, two ShapeableImageViews, a
 * tick image and a text. It also carries a LocationItem and a theme as bound variables. Callers
 * get one from inflate or bind on view_location_switcher_sub_item, and the abstract setters leave
 * it to a subclass to store the values and refresh the views.
 */
package com.valmera.projectsea.locationswitcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.model.LocationItem;
import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.R;

public abstract class ViewLocationSwitcherSubItemBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself.
     */
    @NonNull
    public final Barrier barrierIcon;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final ShapeableImageView ivResidenceImage;
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final TextView tvSubItem;
    /**
     * Last value passed to setItem; getItem returns it, and it is null before the first set.
     */
    @Bindable
    protected LocationItem mItem;
    /**
     * Last theme passed to setThemeModel; it is null until one is set.
     */
    @Bindable
    protected LocationSwitcherTheme mThemeModel;

    /**
     * Views are stored in parameter order. Because ivImage and ivResidenceImage share a type, a
     * subclass must pass them in the right places.
     */
    public ViewLocationSwitcherSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierIcon, ConstraintLayout clRoot, ShapeableImageView ivImage,
            ShapeableImageView ivResidenceImage, ImageView ivTick, TextView tvSubItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierIcon = barrierIcon;
        this.clRoot = clRoot;
        this.ivImage = ivImage;
        this.ivResidenceImage = ivResidenceImage;
        this.ivTick = ivTick;
        this.tvSubItem = tvSubItem;
    }

    /**
     * Abstract so a subclass can store the item and schedule a refresh; null is allowed.
     */
    public abstract void setItem(@Nullable LocationItem item);

    @Nullable
    public LocationItem getItem() {
        return mItem;
    }

    /**
     * Abstract for the same reason as setItem; null is allowed.
     */
    public abstract void setThemeModel(@Nullable LocationSwitcherTheme themeModel);

    @Nullable
    public LocationSwitcherTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ViewLocationSwitcherSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLocationSwitcherSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated view_location_switcher_sub_item layout.
     */
    public static ViewLocationSwitcherSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLocationSwitcherSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLocationSwitcherSubItemBinding>inflateInternal(inflater, R.layout.view_location_switcher_sub_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLocationSwitcherSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewLocationSwitcherSubItemBinding>inflateInternal(inflater, R.layout.view_location_switcher_sub_item, null, false, component);
    }

    /**
     * Casts the result of the base bind for this layout id to the sub-item binding type.
     */
    @Deprecated
    public static ViewLocationSwitcherSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLocationSwitcherSubItemBinding)bind(component, view, R.layout.view_location_switcher_sub_item);
    }
}
