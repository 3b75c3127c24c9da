/*
 * Declares the views and the bound item of one fingerprint row layout, leaving how the item
 * reaches the views to a subclass through the abstract setItem. The static inflate and bind
 * methods create or attach a binding for R.layout.view_al_manage_finger_print_landing_item. The
 * short overloads pass DataBindingUtil's default component to the longer ones, which hand the work
 * to ViewDataBinding.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem;

public abstract class ViewAlManageFingerPrintLandingItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.ImageView ivFingerPrint;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivFingerPrintBg;

    @NonNull
    public final android.widget.TextView tvFingerPrintName;

    /**
     * Holds the last value given to setItem; getItem returns it as is, and it stays null until
     * setItem runs.
     */
    @Bindable
    protected ALManageFingerPrintLandingItem.Item mItem;

    /**
     * Subclasses pass the views already looked up from the inflated layout, so each public view
     * field is fixed once the binding is built.
     */
    public ViewAlManageFingerPrintLandingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivFingerPrint
        , androidx.constraintlayout.utils.widget.ImageFilterView ivFingerPrintBg
        , android.widget.TextView tvFingerPrintName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivFingerPrint = ivFingerPrint;
        this.ivFingerPrintBg = ivFingerPrintBg;
        this.tvFingerPrintName = tvFingerPrintName;
    }

    /**
     * The implementation in this package stores the item, marks it dirty and schedules a rebind;
     * null is allowed.
     */
    public abstract void setItem(@Nullable ALManageFingerPrintLandingItem.Item item);

    @Nullable
    public ALManageFingerPrintLandingItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlManageFingerPrintLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlManageFingerPrintLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAlManageFingerPrintLandingItemBinding>inflateInternal(inflater, R.layout.view_al_manage_finger_print_landing_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlManageFingerPrintLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlManageFingerPrintLandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ViewAlManageFingerPrintLandingItemBinding>inflateInternal(inflater, R.layout.view_al_manage_finger_print_landing_item, null, false, component);
    }

    public static ViewAlManageFingerPrintLandingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlManageFingerPrintLandingItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout to the row binding type.
        return (ViewAlManageFingerPrintLandingItemBinding)bind(component, view, R.layout.view_al_manage_finger_print_landing_item);
    }
}
