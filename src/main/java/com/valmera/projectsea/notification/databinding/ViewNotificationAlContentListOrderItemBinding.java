/*
 * Holds the view handles of an OrderItem list row (a shaped image, three text views and a divider)
 * plus its bindable OrderItem and theme. It provides static factories that inflate or bind that
 * row layout. The setters are abstract and left to a subclass, and the getters return the stored
 * fields, which are null until set. Each non-deprecated factory fills in the default component and
 * forwards to a deprecated overload, which names the layout and delegates to ViewDataBinding.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewNotificationAlContentListOrderItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Stored by subclass setters and returned by getItem; null until the first set.
     */
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem mItem;
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel mTheme;
    /**
     * Views arrive already located by the caller, and the base class receives the count of
     * observed local fields it must track.
     */
    public ViewNotificationAlContentListOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivImage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
    /**
     * Abstract, so what a set triggers depends on the subclass.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem Item);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.OrderItem getItem() {
        return mItem;
    }
    /**
     * Abstract as well; getTheme returns mTheme as last stored.
     */
    public abstract void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static ViewNotificationAlContentListOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationAlContentListOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNotificationAlContentListOrderItemBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNotificationAlContentListOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the order row layout under root and attaches it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ViewNotificationAlContentListOrderItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_order_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewNotificationAlContentListOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the row gets no parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewNotificationAlContentListOrderItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_order_item, null, false, component);
    }
    @Deprecated
    public static ViewNotificationAlContentListOrderItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the order row layout.
        return (ViewNotificationAlContentListOrderItemBinding)bind(component, view, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_order_item);
    }
}
