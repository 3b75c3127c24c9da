/*
 * Declares the typed handle for the item_entertain_detail_header layout: it holds the twelve
 * header widgets as final fields and one bindable header item. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding's bind, each
 * with this layout resource, so callers receive whatever subclass the library maps to that layout.
 * Callers hand data in through setItem, which the subclass implements, and read it back with
 * getItem.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemHeader;

public abstract class ItemEntertainDetailHeaderBinding extends ViewDataBinding {

    // Bindables
    @Bindable
    protected EntertainDetailAdapterItemHeader mItem;

    // Widgets
    @NonNull
    public final ShapeableImageView ivHeader;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final View llLocationView;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final View llPhoneView;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final LinearLayout tvDollar;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass casts each widget from its bindings array before calling this, and the base
     * class only stores them. _localFieldCount is the number of observable fields the subclass
     * tracks and goes straight to ViewDataBinding.
     */
    public ItemEntertainDetailHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeableImageView ivHeader,
            LinearLayout llLocation,
            View llLocationView,
            LinearLayout llPhone,
            View llPhoneView,
            LinearLayout llTime,
            RecyclerView rvTag,
            LinearLayout tvDollar,
            TextView tvLocation,
            TextView tvPhone,
            TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.llLocation = llLocation;
        this.llLocationView = llLocationView;
        this.llPhone = llPhone;
        this.llPhoneView = llPhoneView;
        this.llTime = llTime;
        this.rvTag = rvTag;
        this.tvDollar = tvDollar;
        this.tvLocation = tvLocation;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the item, marks the item bit dirty and requests a rebind. The views
     * change on the next bind pass, not during this call.
     */
    public abstract void setItem(@Nullable EntertainDetailAdapterItemHeader item);

    @Nullable
    public EntertainDetailAdapterItemHeader getItem() {
        return mItem;
    }

    /**
     * Uses the library's default binding component. When attachToRoot is true the inflated view is
     * added to root, and root may be null when the caller attaches the view later.
     */
    @NonNull
    public static ItemEntertainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ItemEntertainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, and the generic return of inflateInternal supplies the
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_header, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view is expected to be
     * the root of item_entertain_detail_header.
     */
    public static ItemEntertainDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEntertainDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEntertainDetailHeaderBinding)bind(component, view, R.layout.item_entertain_detail_header);
    }
}
