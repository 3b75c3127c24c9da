/*
 * Declares the binding for the list's loading row, which exposes its loading view and a theme
 * variable and offers factories that inflate or bind view_notification_content_list_loading. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * overloads that take a component. Those pass the layout id to ViewDataBinding, which builds the
 * concrete binding. setTheme is left abstract, and the subclass stores the theme in mTheme and
 * schedules a rebind.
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

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel;

public abstract class ViewNotificationContentListLoadingBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the mapped views; it is non-null and fixed for the
     * life of the binding.
     */
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Holds the value last passed to setTheme; getTheme returns it, and the binding pass reads it.
     */
    @Bindable
    protected NotificationContentListThemeModel mTheme;
    public ViewNotificationContentListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppLoadingView vLoading
        ) {
        // _localFieldCount is the number of observable fields the binding tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }
    public abstract void setTheme(@Nullable NotificationContentListThemeModel Theme);
    @Nullable
    public NotificationContentListThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static ViewNotificationContentListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationContentListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNotificationContentListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding registered for
        // R.layout.view_notification_content_list_loading.
        return (ViewNotificationContentListLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_loading, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewNotificationContentListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached and has no parent layout parameters.
        return (ViewNotificationContentListLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_content_list_loading, null, false, bindingComponent);
    }
    public static ViewNotificationContentListLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNotificationContentListLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewNotificationContentListLoadingBinding)bind(bindingComponent, view, R.layout.view_notification_content_list_loading);
    }
}
