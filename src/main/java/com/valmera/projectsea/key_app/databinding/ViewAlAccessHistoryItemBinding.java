/*
 * Declares the typed binding for an access history row with an icon, an icon background, and text
 * views for the name, type and access time. Static factories inflate or bind that layout resource,
 * with the short overloads supplying the default binding component. The constructor keeps the five
 * view references that a subclass fills from the bindable item field.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem;

public abstract class ViewAlAccessHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public static ViewAlAccessHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlAccessHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlAccessHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAlAccessHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the access history item layout; the parent and attach flag are passed
        // through unchanged.
        return ViewDataBinding.<ViewAlAccessHistoryItemBinding>inflateInternal(inflater, R.layout.view_al_access_history_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewAlAccessHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAlAccessHistoryItemBinding>inflateInternal(inflater, R.layout.view_al_access_history_item, null, false, component);
    }
    @Deprecated
    public static ViewAlAccessHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout, whose id selects the
        // matching binding.
        return (ViewAlAccessHistoryItemBinding)bind(component, view, R.layout.view_al_access_history_item);
    }
    public ViewAlAccessHistoryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView ivIcon
        , @NonNull ImageFilterView ivIconBg
        , @NonNull TextView tvAccessTime
        , @NonNull TextView tvName
        , @NonNull TextView tvType
    ) {
        // The five views are passed in already resolved from the layout and stored as final
        // fields, so callers reach them directly and they never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIconBg = ivIconBg;
        this.tvAccessTime = tvAccessTime;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Nullable
    public ALAccessHistoryItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ALAccessHistoryItem Item);

    @NonNull
    public final ImageView ivIcon;
    /**
     * Typed as ImageFilterView from the ConstraintLayout utils package rather than a plain
     * ImageView, so callers get that view's own API.
     */
    @NonNull
    public final ImageFilterView ivIconBg;
    @NonNull
    public final TextView tvAccessTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;

    /**
     * Protected so a subclass can read it while binding; getItem returns it as it is, and setItem
     * is abstract, so storing the item and requesting a rebind are up to the subclass.
     */
    @Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem mItem;

}
