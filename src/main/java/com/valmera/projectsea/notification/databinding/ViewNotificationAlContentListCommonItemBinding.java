/*
 * Declares the binding for a common row of the AL content list: an image, a description text, a
 * time text and a divider. It has two bindable variables, the row item and a theme model. The
 * subclass implements setItem and setTheme, and the getters return the protected fields it
 * assigns. Instances come from static inflate and bind factories that resolve layout
 * view_notification_al_content_list_common_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem;

public abstract class ViewNotificationAlContentListCommonItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View vDivider;

    /**
     * The row's data: texts and image source. It may be null.
     */
    @Bindable
    protected NotificationALContentListItem.CommonItem mItem;

    /**
     * Styling for the row, held apart from the item so that colors, fonts, sizes and placeholder
     * can change without a new item.
     */
    @Bindable
    protected NotificationContentListThemeModel mTheme;

    /**
     * The views arrive already resolved from the layout, so they can be final.
     */
    public ViewNotificationAlContentListCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView ivImage, android.widget.TextView tvDesc,
        android.widget.TextView tvTime, android.view.View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }

    /**
     * The implementation marks the item dirty and schedules a rebind; the views change on the next
     * binding pass.
     */
    public abstract void setItem(@Nullable NotificationALContentListItem.CommonItem item);

    @Nullable
    public NotificationALContentListItem.CommonItem getItem() {
        return mItem;
    }

    /**
     * The implementation marks the theme dirty, so the next pass restyles the row and reloads the
     * image with the new placeholder.
     */
    public abstract void setTheme(@Nullable NotificationContentListThemeModel theme);

    @Nullable
    public NotificationContentListThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewNotificationAlContentListCommonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationAlContentListCommonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must be the one bound to this class.
        return (ViewNotificationAlContentListCommonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_al_content_list_common_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationAlContentListCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationAlContentListCommonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned
        // root.
        return (ViewNotificationAlContentListCommonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_al_content_list_common_item, null, false, component);
    }

    public static ViewNotificationAlContentListCommonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationAlContentListCommonItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view, which must be the root of this layout, instead of inflating.
        return (ViewNotificationAlContentListCommonItemBinding)bind(component, view, R.layout.view_notification_al_content_list_common_item);
    }
}
