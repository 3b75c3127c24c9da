/*
 * Declares the typed handle for the item_entertain_detail_tag layout, with one bindable
 * EntertainDetailTagAdapterItem and no widget fields. The static inflate and bind methods route
 * through ViewDataBinding with this layout, and the subclass takes the item through setItem and
 * turns it into the tag text.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailTagAdapterItem;

public abstract class ItemEntertainDetailTagBinding extends ViewDataBinding {

    // Bindables
    @Bindable
    protected EntertainDetailTagAdapterItem mItem;

    /**
     * No widgets are passed up, because the subclass holds its views itself.
     */
    public ItemEntertainDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the item and schedules a rebind, so the views are not updated within
     * this call.
     */
    public abstract void setItem(@Nullable EntertainDetailTagAdapterItem item);

    @Nullable
    public EntertainDetailTagAdapterItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemEntertainDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntertainDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_tag, null, false, component);
    }

    /**
     * Wraps an existing view, which is expected to be the root of item_entertain_detail_tag.
     */
    public static ItemEntertainDetailTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEntertainDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEntertainDetailTagBinding)bind(component, view, R.layout.item_entertain_detail_tag);
    }
}
