/*
 * Declares the binding for the fragment_notification layout: it keeps final references to the
 * action bar, tab view, loading view and view pager, plus five bindable model variables with
 * getters. Callers get an instance from the static inflate or bind factories, which all pass
 * R.layout.fragment_notification to ViewDataBinding; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass such as
 * FragmentNotificationBindingImpl decides which variables push values into the views and when.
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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.notification.R;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;
import com.valmera.projectsea.notification.membercenter.NotificationViewModel;
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabView;

/**
 * Every public view field is final and non-null, so a subclass must supply all four views to the
 * constructor and implement the five setters below.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final NotificationTabView tabsLayout;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The model fields are protected so the subclass setters can write them; each stays null until
     * its setter runs, and each getter returns the last value stored.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected NotificationViewModel mModel;

    @Bindable
    protected NotificationThemeModel mTheme;

    /**
     * The views arrive already located in the inflated layout, and _localFieldCount tells
     * ViewDataBinding how many observable fields this binding listens to.
     */
    public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, NotificationTabView tabsLayout, OneAppLoadingView vLoading,
        ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabsLayout = tabsLayout;
        this.vLoading = vLoading;
        this.viewpager = viewpager;
    }

    /**
     * Abstract so the subclass can also mark the value dirty and schedule a rebind; the getter
     * below only reads back the stored field.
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

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * In FragmentNotificationBindingImpl this setter only stores the value, so setting the model
     * does not by itself update any view.
     */
    public abstract void setModel(@Nullable NotificationViewModel model);

    @Nullable
    public NotificationViewModel getModel() {
        return mModel;
    }

    public abstract void setTheme(@Nullable NotificationThemeModel theme);

    @Nullable
    public NotificationThemeModel getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater.inflate: when true the inflated layout is
        // added to root.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_notification instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
