/*
 * Declares the binding for a notification list row that has a title: an image, a title, a
 * subtitle, a description and a divider, bound to a WithTitleItem and a theme. The item and theme
 * are held in protected fields with getters, and setItem and setTheme are left to a subclass to
 * implement. The inflate and bind overloads without a component use DataBindingUtil's default one.
 * All of them resolve the row through R.layout.view_notification_content_list_with_title_item and
 * cast the result to this type.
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

public abstract class ViewNotificationContentListWithTitleItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views, like the other view fields.
     */
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    /**
     * A separate text view from tvTitle, so a subclass can bind the title and the subtitle
     * separately.
     */
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * A plain view, not a text or image view.
     */
    @NonNull
    public final View vDivider;
    /**
     * Holds the value last passed to setItem; getItem returns it.
     */
    @Bindable
    protected NotificationContentListItem.WithTitleItem mItem;
    /**
     * Holds the value last passed to setTheme; getTheme returns it.
     */
    @Bindable
    protected NotificationContentListThemeModel mTheme;
    public ViewNotificationContentListWithTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivImage, TextView tvDesc, TextView tvSubTitle, TextView tvTitle,
        View vDivider) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
    public abstract void setItem(@Nullable NotificationContentListItem.WithTitleItem Item);
    @Nullable
    public NotificationContentListItem.WithTitleItem getItem() {
        return mItem;
    }
    public abstract void setTheme(@Nullable NotificationContentListThemeModel Theme);
    @Nullable
    public NotificationContentListThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static ViewNotificationContentListWithTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationContentListWithTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationContentListWithTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding registered for this layout id.
        return (ViewNotificationContentListWithTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_with_title_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewNotificationContentListWithTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached and has no parent layout parameters.
        return (ViewNotificationContentListWithTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_with_title_item, null, false, bindingComponent);
    }
    public static ViewNotificationContentListWithTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNotificationContentListWithTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewNotificationContentListWithTitleItemBinding)bind(bindingComponent, view, R.layout.view_notification_content_list_with_title_item);
    }
}
