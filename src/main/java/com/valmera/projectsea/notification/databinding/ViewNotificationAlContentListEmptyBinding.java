/*
 * Declares the binding for the empty-state row of the AL content list: an image and a title text.
 * It has two bindable variables, an Empty item and the content-list theme model. The setters are
 * abstract, and the getters return the protected fields a subclass assigns. Static inflate and
 * bind factories resolve layout view_notification_al_content_list_empty. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.valmera.projectsea.notification.databinding;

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

import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem;

public abstract class ViewNotificationAlContentListEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    /**
     * The empty-state item. It may be null and is read back by getItem.
     */
    @Bindable
    protected NotificationALContentListItem.Empty mItem;

    /**
     * The same theme type as the common content row, so both row kinds can share one theme
     * instance.
     */
    @Bindable
    protected NotificationContentListThemeModel mTheme;

    /**
     * The views arrive already resolved from the layout, so they can be final.
     */
    public ViewNotificationAlContentListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract; the subclass decides how a new item reaches the views.
     */
    public abstract void setItem(@Nullable NotificationALContentListItem.Empty item);

    @Nullable
    public NotificationALContentListItem.Empty getItem() {
        return mItem;
    }

    /**
     * Left abstract, like setItem; getTheme only returns what the subclass stores.
     */
    public abstract void setTheme(@Nullable NotificationContentListThemeModel theme);

    @Nullable
    public NotificationContentListThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static ViewNotificationAlContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationAlContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must be the one bound to this class.
        return (ViewNotificationAlContentListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_al_content_list_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationAlContentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationAlContentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned
        // root.
        return (ViewNotificationAlContentListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_al_content_list_empty, null, false, component);
    }

    public static ViewNotificationAlContentListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationAlContentListEmptyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view, which must be the root of this layout, instead of inflating.
        return (ViewNotificationAlContentListEmptyBinding)bind(component, view, R.layout.view_notification_al_content_list_empty);
    }
}
