/*
 * Exposes the view_al_nework_all_event_item layout as a typed object for one event entry. It holds
 * the included status-tag binding, the image view, the title text view and one bindable item.
 * Instances come from the inflate overloads or from bind, which all resolve to that layout
 * resource. The item reaches the views only through the abstract setItem.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem;

public abstract class ViewAlNeworkAllEventItemBinding extends ViewDataBinding {
    @NonNull
    public final ViewAlNeworkEventStatusTagBinding alNeworkEventStatusLabel;
    @NonNull
    public final ShapeableImageView ivALNeworkEventItem;
    @NonNull
    public final TextView tvALNeworkEventItemTitle;
    @Bindable
    protected ALNeworkEventItem mItem;

    /**
     * The views arrive already resolved; they are stored as given and never reassigned.
     */
    public ViewAlNeworkAllEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ViewAlNeworkEventStatusTagBinding alNeworkEventStatusLabel, ShapeableImageView
                                                   ivALNeworkEventItem, TextView tvALNeworkEventItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alNeworkEventStatusLabel = alNeworkEventStatusLabel;
        this.ivALNeworkEventItem = ivALNeworkEventItem;
        this.tvALNeworkEventItemTitle = tvALNeworkEventItemTitle;
    }

    /**
     * Delegates with the default binding component; attachToRoot true adds the inflated view to
     * root.
     */
    @NonNull
    public static ViewAlNeworkAllEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkAllEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ViewAlNeworkAllEventItemBinding>inflateInternal(inflater,
                R.layout.view_al_nework_all_event_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlNeworkAllEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkAllEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ViewAlNeworkAllEventItemBinding>inflateInternal(inflater,
                R.layout.view_al_nework_all_event_item, null, false, component);
    }

    /**
     * The view must have been inflated from view_al_nework_all_event_item, because the result is
     * cast to this type.
     */
    public static ViewAlNeworkAllEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlNeworkAllEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlNeworkAllEventItemBinding) bind(component, view, R.layout.view_al_nework_all_event_item);
    }

    /**
     * Abstract so the subclass can mark the item dirty when it is stored; getItem returns null
     * until it is called.
     */
    public abstract void setItem(@Nullable ALNeworkEventItem item);

    @Nullable
    public ALNeworkEventItem getItem() {
        return mItem;
    }
}
