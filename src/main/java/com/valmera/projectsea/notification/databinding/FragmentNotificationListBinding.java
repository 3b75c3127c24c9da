/*
 * Typed binding for the notification list layout. It exposes three views (an action bar, a tab
 * view and a ViewPager2) and holds three bindable variables, which a concrete subclass applies to
 * those views. Callers get an instance in one of two ways: inflate the layout through a static
 * inflate overload, or wrap an already inflated view with bind. They then hand in models through
 * the abstract setters. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which name the layout resource and let ViewDataBinding build
 * the instance. Each getter returns whatever the matching setter last stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabView;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final NotificationTabView tabsLayout;

    @NonNull
    public final ViewPager2 viewpager;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected NotificationThemeModel mTheme;

    /**
     * Receives views the subclass has already located and cast. The local field count is passed
     * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    public FragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, NotificationTabView tabsLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabsLayout = tabsLayout;
        this.viewpager = viewpager;
    }

    /**
     * The implementation stores the model and pushes it to actionBar on the next binding pass;
     * null is accepted.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * In the list implementation the theme is stored but no view reads it, so setting it alone
     * changes nothing on screen.
     */
    public abstract void setTheme(@Nullable NotificationThemeModel theme);

    @Nullable
    public NotificationThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * layout params from a container.
     */
    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_notification_list, using the default component;
     * the result of the component overload is cast to this type.
     */
    public static FragmentNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
    }
}
