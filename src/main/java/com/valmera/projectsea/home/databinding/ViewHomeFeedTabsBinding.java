/*
 * Declares the binding for the view_home_feed_tabs layout. It holds its TabLayout and the
 * skeleton-mode and tab-theme variables whose setters a subclass implements. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and route to the versions
 * that pass this layout's resource to ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsThemeModel;

public abstract class ViewHomeFeedTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Boxed Boolean, so a caller may leave it null.
     */
    @Bindable
    protected Boolean mIsSkeletonMode;
    @Bindable
    protected HomeFeedTabsThemeModel mThemeModel;

    /**
     * The subclass supplies the TabLayout it located, and the root and local field count go to
     * ViewDataBinding.
     */
    public ViewHomeFeedTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    public abstract void setIsSkeletonMode(@Nullable Boolean IsSkeletonMode);

    @Nullable
    public Boolean getIsSkeletonMode() {
        return mIsSkeletonMode;
    }

    public abstract void setThemeModel(@Nullable HomeFeedTabsThemeModel ThemeModel);

    @Nullable
    public HomeFeedTabsThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewHomeFeedTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout into root when attachToRoot is true; otherwise root, if given, only
     * supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ViewHomeFeedTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_feed_tabs, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeFeedTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ViewHomeFeedTabsBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_feed_tabs, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    @Deprecated
    public static ViewHomeFeedTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeFeedTabsBinding)bind(component, view, com.valmera.projectsea.home.R.layout.view_home_feed_tabs);
    }
}
