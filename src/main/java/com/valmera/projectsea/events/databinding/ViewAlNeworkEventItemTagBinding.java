/*
 * Binding for the view_al_nework_event_item_tag layout: a TextView and three corner ImageViews,
 * with one bindable String called content. The inflate and bind overloads return the concrete
 * subclass. setContent is abstract so that the subclass can record the change and schedule a
 * rebind, while getContent only reads mContent. tvTag shows content once the subclass runs its
 * bindings.
 */
package com.valmera.projectsea.events.databinding;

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

import com.valmera.projectsea.events.R;

public abstract class ViewAlNeworkEventItemTagBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setContent; the subclass reads it when it writes tvTag.
     */
    @Bindable
    protected String mContent;
    @NonNull
    public final ImageView ivCornerLeftTop;
    @NonNull
    public final ImageView ivCornerRightBottom;
    @NonNull
    public final ImageView ivCornerRightTop;
    @NonNull
    public final TextView tvTag;

    public ViewAlNeworkEventItemTagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCornerLeftTop, ImageView ivCornerRightBottom,
            ImageView ivCornerRightTop, TextView tvTag) {
        // The four views arrive in the order left-top, right-bottom, right-top, tag, and the
        // subclass constructor must follow this order when it casts them from its array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCornerLeftTop = ivCornerLeftTop;
        this.ivCornerRightBottom = ivCornerRightBottom;
        this.ivCornerRightTop = ivCornerRightTop;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ViewAlNeworkEventItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the view is added to root or only takes root's layout
        // params.
        return ViewDataBinding.<ViewAlNeworkEventItemTagBinding>inflateInternal(inflater, R.layout.view_al_nework_event_item_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAlNeworkEventItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<ViewAlNeworkEventItemTagBinding>inflateInternal(inflater, R.layout.view_al_nework_event_item_tag, null, false, bindingComponent);
    }

    public static ViewAlNeworkEventItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlNeworkEventItemTagBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewAlNeworkEventItemTagBinding)bind(bindingComponent, view, R.layout.view_al_nework_event_item_tag);
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Implementations store the value, set a dirty bit, notify listeners of the content property
     * and request a rebind.
     */
    public abstract void setContent(@Nullable String content);
}
