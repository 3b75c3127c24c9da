/*
 * Holds the three views of the view_confirm_resident_item layout and one bindable item, and offers
 * factories that inflate or bind that layout. The subclass implements setItem to store the item
 * and refresh the views, while getItem only returns the stored field. Every factory passes the
 * same layout id to the library, so the returned binding is whichever one it maps to that layout.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem;

public abstract class ViewConfirmResidentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvDisplayText;
    @NonNull
    public final TextView tvStepTitle;
    @Bindable
    protected ConfirmResidentContentItem mItem;

    public ViewConfirmResidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRight, TextView tvDisplayText, TextView tvStepTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.tvDisplayText = tvDisplayText;
        this.tvStepTitle = tvStepTitle;
    }

    /**
     * This is abstract because storing the item alone would not update the views; the
     * implementation must also schedule a rebind.
     */
    public abstract void setItem(@Nullable ConfirmResidentContentItem item);

    @Nullable
    public ConfirmResidentContentItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewConfirmResidentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfirmResidentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<ViewConfirmResidentItemBinding>inflateInternal(inflater, R.layout.view_confirm_resident_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewConfirmResidentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfirmResidentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewConfirmResidentItemBinding>inflateInternal(inflater, R.layout.view_confirm_resident_item, null, false, component);
    }

    public static ViewConfirmResidentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfirmResidentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding of this type for a view inflated from
        // this layout.
        return (ViewConfirmResidentItemBinding)bind(component, view, R.layout.view_confirm_resident_item);
    }
}
