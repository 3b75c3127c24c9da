/*
 * Declares the binding for a selected-filter option layout whose single bound view is a
 * OneAppBasicSelectedFilterOptionTag. It exposes two bindable values, a display model item and a
 * theme model. Setters are abstract, and each getter returns the last stored value, or null before
 * any set. All inflate and bind entry points end in overloads that name
 * R.layout.view_kdp_promotion_selected_filter_option_item.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTag;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel;
import com.valmera.projectsea.promotion.R;

public abstract class ViewKdpPromotionSelectedFilterOptionItemBinding extends ViewDataBinding {

    /**
     * These fields are read back by the getters and written only through the subclass setters,
     * which also mark them dirty.
     */
    @Bindable
    protected OneAppBasicSelectedFilterOptionTagDisplayModel mItem;
    @Bindable
    protected OneAppBasicSelectedFilterOptionTagThemeModel mThemeModel;

    @NonNull
    public final OneAppBasicSelectedFilterOptionTag optionTagView;

    /**
     * optionTagView is resolved by the subclass before this constructor runs and is stored
     * unchanged.
     */
    public ViewKdpPromotionSelectedFilterOptionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppBasicSelectedFilterOptionTag optionTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionTagView = optionTagView;
    }

    public abstract void setItem(
        @Nullable OneAppBasicSelectedFilterOptionTagDisplayModel item);

    @Nullable
    public OneAppBasicSelectedFilterOptionTagDisplayModel getItem() {
        return mItem;
    }

    public abstract void setThemeModel(
        @Nullable OneAppBasicSelectedFilterOptionTagThemeModel themeModel);

    @Nullable
    public OneAppBasicSelectedFilterOptionTagThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewKdpPromotionSelectedFilterOptionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so the overloads with and without a
        // component produce the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewKdpPromotionSelectedFilterOptionItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the result is detached and has no
        // parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewKdpPromotionSelectedFilterOptionItemBinding bind(@NonNull View view) {
        // Forwards to the component-taking bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewKdpPromotionSelectedFilterOptionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root immediately.
        return ViewDataBinding.<ViewKdpPromotionSelectedFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_selected_filter_option_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewKdpPromotionSelectedFilterOptionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewKdpPromotionSelectedFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_selected_filter_option_item, null, false,component);
    }

    @Deprecated
    public static ViewKdpPromotionSelectedFilterOptionItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ViewKdpPromotionSelectedFilterOptionItemBinding)bind(component, view, R.layout.view_kdp_promotion_selected_filter_option_item);
    }
}
