/*
 * Holds the views of a list row layout (a shaped image, two text views and a divider) together
 * with its bindable NoDateItem and theme. It also offers static factories that inflate or bind
 * that layout. Subclasses supply the setters, and the getters return the stored fields. The short
 * factory overloads pass the default component to the deprecated overloads, which name the layout
 * resource and delegate to ViewDataBinding.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewNotificationAlContentListNoDateItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Stored by subclass setters and returned by getItem; null until the first set.
     */
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem mItem;
    @Bindable
    protected com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel mTheme;
    /**
     * Receives views that the caller has already located; _localFieldCount tells the base class
     * how many observed local fields to track.
     */
    public ViewNotificationAlContentListNoDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivImage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTime
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }
    /**
     * Abstract, so what a set triggers depends on the subclass; getItem returns whatever was last
     * stored in mItem.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem Item);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.NoDateItem getItem() {
        return mItem;
    }
    /**
     * Abstract like setItem; getTheme returns mTheme, which is null until set.
     */
    public abstract void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme);
    @Nullable
    public com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static ViewNotificationAlContentListNoDateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil before forwarding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationAlContentListNoDateItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNotificationAlContentListNoDateItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNotificationAlContentListNoDateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout under root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<ViewNotificationAlContentListNoDateItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_no_date_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewNotificationAlContentListNoDateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the inflated row gets no parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewNotificationAlContentListNoDateItemBinding>inflateInternal(inflater, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_no_date_item, null, false, component);
    }
    @Deprecated
    public static ViewNotificationAlContentListNoDateItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this row layout.
        return (ViewNotificationAlContentListNoDateItemBinding)bind(component, view, com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_no_date_item);
    }
}
