/*
 * Binding for the view_al_nework_event_detail_view_pager_image_item layout, which holds one
 * ImageView. There are two ways to get it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. Both return the concrete binding, whose ivEventDetailImage field points at the
 * image view. The overloads without a binding component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.R;

public abstract class ViewAlNeworkEventDetailViewPagerImageItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the subclass casts out of its bindings
     * array.
     */
    @NonNull
    public final ImageView ivEventDetailImage;

    public ViewAlNeworkEventDetailViewPagerImageItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivEventDetailImage) {
        // _localFieldCount is the number of observable fields this binding listens to, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventDetailImage = ivEventDetailImage;
    }

    @NonNull
    public static ViewAlNeworkEventDetailViewPagerImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventDetailViewPagerImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, the inflated view only gets root's layout params and is not
        // added to root.
        return ViewDataBinding.<ViewAlNeworkEventDetailViewPagerImageItemBinding>inflateInternal(inflater, R.layout.view_al_nework_event_detail_view_pager_image_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAlNeworkEventDetailViewPagerImageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventDetailViewPagerImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and without layout
        // params from a parent.
        return ViewDataBinding.<ViewAlNeworkEventDetailViewPagerImageItemBinding>inflateInternal(inflater, R.layout.view_al_nework_event_detail_view_pager_image_item, null, false, bindingComponent);
    }

    public static ViewAlNeworkEventDetailViewPagerImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlNeworkEventDetailViewPagerImageItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the layout id
        // tells the library which layout the view must come from.
        return (ViewAlNeworkEventDetailViewPagerImageItemBinding)bind(bindingComponent, view, R.layout.view_al_nework_event_detail_view_pager_image_item);
    }
}
