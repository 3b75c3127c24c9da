/*
 * Declares the binding for the join-now banner item built from layout
 * view_home_content_item_join_now. It exposes five views and holds two bindable variables, a
 * join-now click listener and a membership theme model. Their setters are left to the concrete
 * subclass, which turns them into view updates. Callers get an instance from the static inflate
 * overloads, which create the views, or from bind, which attaches to views already inflated; every
 * path ends in the library's lookup for that layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewHomeContentItemJoinNowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These are final view references, filled once by the subclass constructor from its binding
     * slots and never reassigned.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnJoinNow;
    @NonNull
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator dotsIndicator;
    @NonNull
    public final com.valmera.projectsea.base.ui.NestedScrollableHost layoutImageBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageBanner;
    @NonNull
    public final TextView tvBannerTitle;
    // variables
    @Bindable
    protected com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener mListenerJoinNow;
    /**
     * Both variables are protected so the subclass setters can write them; the getters below
     * return whatever was last set, including null.
     */
    @Bindable
    protected com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel mThemeModel;

    public ViewHomeContentItemJoinNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnJoinNow
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator dotsIndicator
        , com.valmera.projectsea.base.ui.NestedScrollableHost layoutImageBanner
        , androidx.recyclerview.widget.RecyclerView rvImageBanner
        , TextView tvBannerTitle
    ) {
        // The local field count passed on tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinNow = btnJoinNow;
        this.dotsIndicator = dotsIndicator;
        this.layoutImageBanner = layoutImageBanner;
        this.rvImageBanner = rvImageBanner;
        this.tvBannerTitle = tvBannerTitle;
    }
    /**
     * The subclass stores the listener and marks it dirty; the value is read when the button is
     * clicked.
     */
    public abstract void setListenerJoinNow(@Nullable com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener ListenerJoinNow);
    @Nullable
    public com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener getListenerJoinNow() {
        return mListenerJoinNow;
    }
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel ThemeModel);
    @Nullable
    public com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewHomeContentItemJoinNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent only supplies layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeContentItemJoinNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeContentItemJoinNowBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_content_item_join_now, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeContentItemJoinNowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the view is inflated unattached, as in the overload below that passes
        // null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeContentItemJoinNowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeContentItemJoinNowBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_content_item_join_now, null, false, component);
    }
    @NonNull
    public static ViewHomeContentItemJoinNowBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeContentItemJoinNowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewHomeContentItemJoinNowBinding)bind(component, view, com.valmera.projectsea.home.R.layout.view_home_content_item_join_now);
    }
}
