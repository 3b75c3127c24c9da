/*
 * Declares the binding for the restaurant "see more" feed cell. It holds a SeeMore item, a theme
 * model and the tvSeeMore text view. The static inflate and bind methods build a subclass for this
 * layout, and that subclass supplies setItem and setThemeModel.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.home.R;

public abstract class ViewHomeFeedRestaurantSeeMoreItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The item and theme model are readable through the getters but can only be set through the
     * subclass setters.
     */
    @Bindable
    protected com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore mItem;
    @Bindable
    protected com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel mThemeModel;

    @NonNull
    public final android.widget.TextView tvSeeMore;
    /**
     * The subclass passes its observed-field count and the mapped text view here.
     */
    public ViewHomeFeedRestaurantSeeMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSeeMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSeeMore = tvSeeMore;
    }
    /**
     * Implementations store the item and request a rebind. The getter only returns the stored
     * value.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore Item);
    @Nullable
    public com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.SeeMore getItem() {
        return mItem;
    }
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel ThemeModel);
    @Nullable
    public com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewHomeFeedRestaurantSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeFeedRestaurantSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // Inflates this layout and returns its binding. When attachToRoot is true, the view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ViewHomeFeedRestaurantSeeMoreItemBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant_see_more_item, root, attachToRoot,component);
    }
    @NonNull
    public static ViewHomeFeedRestaurantSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeFeedRestaurantSeeMoreItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ViewHomeFeedRestaurantSeeMoreItemBinding>inflateInternal(inflater, R.layout.view_home_feed_restaurant_see_more_item,null, false, component);
    }
    public static ViewHomeFeedRestaurantSeeMoreItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeFeedRestaurantSeeMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast fails if the view belongs to a
        // different layout's binding.
        return (ViewHomeFeedRestaurantSeeMoreItemBinding)bind(component, view, R.layout.view_home_feed_restaurant_see_more_item);
    }
}
