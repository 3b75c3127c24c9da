/*
 * Base type for the view_reconsent_item layout. It exposes an image, two LinearLayouts and a text
 * view, and holds two bindable variables, a reconsent model and a theme. Their setters are
 * abstract and are filled in by ViewReconsentItemBindingImpl, which stores the value and schedules
 * a rebind. The static inflate and bind methods produce an instance for that layout id through the
 * ViewDataBinding helpers.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme;

public abstract class ViewReconsentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReconsentItem;
    @NonNull
    public final LinearLayout llReconsentItemArea;
    @NonNull
    public final LinearLayout llReconsentItemCheckbox;
    @NonNull
    public final TextView tvReconsentItem;

    /**
     * Read by the getters below and written only by the subclass setters, which also mark the
     * value dirty.
     */
    @Bindable
    protected OneAppReconsent mModel;
    @Bindable
    protected OneAppReconsentPicsFormTheme mThemeModel;

    /**
     * The subclass passes the views it has mapped from the layout; _localFieldCount is the number
     * of observable fields it tracks.
     */
    public ViewReconsentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReconsentItem, LinearLayout llReconsentItemArea, LinearLayout llReconsentItemCheckbox, TextView tvReconsentItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReconsentItem = ivReconsentItem;
        this.llReconsentItemArea = llReconsentItemArea;
        this.llReconsentItemCheckbox = llReconsentItemCheckbox;
        this.tvReconsentItem = tvReconsentItem;
    }

    public abstract void setModel(@Nullable OneAppReconsent model);

    @Nullable
    public OneAppReconsent getModel() {
        return mModel;
    }

    public abstract void setThemeModel(@Nullable OneAppReconsentPicsFormTheme ThemeModel);

    @Nullable
    public OneAppReconsentPicsFormTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewReconsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ViewReconsentItemBinding>inflateInternal(inflater, R.layout.view_reconsent_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReconsentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached.
        return ViewDataBinding.<ViewReconsentItemBinding>inflateInternal(inflater, R.layout.view_reconsent_item, null, false, component);
    }
    public static ViewReconsentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReconsentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_reconsent_item.
        return (ViewReconsentItemBinding)bind(component, view, R.layout.view_reconsent_item);
    }
}
