/*
 * Declares the binding for a notification list row without a date: an image, a description, a time
 * line and a divider, bound to a NoDateItem and a theme. Item and theme are each stored in a
 * protected field with a getter, and the subclass implements each setter to schedule a rebind. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when it is omitted
 * and resolve the row through R.layout.view_notification_content_list_no_date_item.
 */
package com.valmera.projectsea.notification.databinding;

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
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;

public abstract class ViewNotificationContentListNoDateItemBinding extends ViewDataBinding {
    /**
     * The image view, which shows the item's image and falls back to the theme's placeholder.
     */
    @NonNull
    public final ShapeableImageView ivImage;
    /**
     * Shows the item's content text, styled by the theme's description style.
     */
    @NonNull
    public final TextView tvDesc;
    /**
     * Shows the item's subtitle, styled by the theme's subtitle style.
     */
    @NonNull
    public final TextView tvTime;
    /**
     * A plain view whose background color comes from the theme's divider color.
     */
    @NonNull
    public final View vDivider;
    /**
     * Set through setItem and read by executeBindings.
     */
    @Bindable
    protected NotificationContentListItem.NoDateItem mItem;
    @Bindable
    protected NotificationContentListThemeModel mTheme;
    public ViewNotificationContentListNoDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivImage,
        TextView tvDesc, TextView tvTime, View vDivider) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }
    public abstract void setItem(@Nullable NotificationContentListItem.NoDateItem Item);
    @Nullable
    public NotificationContentListItem.NoDateItem getItem() {
        return mItem;
    }
    public abstract void setTheme(@Nullable NotificationContentListThemeModel Theme);
    @Nullable
    public NotificationContentListThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static ViewNotificationContentListNoDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationContentListNoDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationContentListNoDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding registered for this layout id.
        return (ViewNotificationContentListNoDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_no_date_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewNotificationContentListNoDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned row is detached.
        return (ViewNotificationContentListNoDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_no_date_item, null, false, bindingComponent);
    }
    public static ViewNotificationContentListNoDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNotificationContentListNoDateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ViewNotificationContentListNoDateItemBinding)bind(bindingComponent, view, R.layout.view_notification_content_list_no_date_item);
    }
}
