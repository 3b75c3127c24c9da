/*
 * Declares the binding for the view_home_feed_tabs_al layout. It holds the TabLayout and two
 * bindable variables, skeleton mode and the tab theme, whose setters a concrete subclass
 * implements. The inflate and bind methods without a component use DataBindingUtil's default
 * component and fall through to the overloads that take one. Those overloads pass this layout's
 * resource to ViewDataBinding to inflate or bind it.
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

public abstract class ViewHomeFeedTabsAlBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Boxed, so it may be null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mIsSkeletonMode;
    @Bindable
    protected HomeFeedTabsThemeModel mThemeModel;

    /**
     * Hands the root and local field count to ViewDataBinding and keeps the TabLayout that the
     * subclass found.
     */
    public ViewHomeFeedTabsAlBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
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

    /**
     * When attachToRoot is false the inflated view is not added to root, which then only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewHomeFeedTabsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedTabsAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeFeedTabsAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeFeedTabsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_feed_tabs_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeFeedTabsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ViewHomeFeedTabsAlBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_feed_tabs_al, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    @Deprecated
    public static ViewHomeFeedTabsAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeFeedTabsAlBinding)bind(component, view, com.valmera.projectsea.home.R.layout.view_home_feed_tabs_al);
    }
}
