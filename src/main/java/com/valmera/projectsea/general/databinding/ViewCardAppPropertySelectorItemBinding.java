/*
 * Declares the abstract binding for a property selector row: an icon view, a title view and two
 * bindable variables. A CardAppPropertyItem supplies the content, and a
 * CardAppPropertySelectorThemeModel supplies the icon, colour and font. The non-deprecated inflate
 * and bind overloads forward DataBindingUtil's default component to the deprecated overloads.
 * Those pass R.layout.view_card_app_property_selector_item to ViewDataBinding.inflateInternal or
 * bind. Subclasses implement both setters, so the item and the theme can be set independently and
 * in either order.
 */
package com.valmera.projectsea.general.databinding;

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

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertyItem;
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel;

public abstract class ViewCardAppPropertySelectorItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the row's content; only the subclass's setItem writes it.
     */
    @Bindable
    protected CardAppPropertyItem mItem;
    /**
     * Holds the styling values, kept separate from the item so a theme can be set once without
     * touching the content.
     */
    @Bindable
    protected CardAppPropertySelectorThemeModel mThemeModel;

    /**
     * The subclass passes in its already located views, and _localFieldCount sizes the base
     * class's observable tracking.
     */
    public ViewCardAppPropertySelectorItemBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ImageView ivIcon,
                                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations record the item and schedule a rebind of its content.
     */
    public abstract void setItem(@Nullable CardAppPropertyItem item);

    @Nullable
    public CardAppPropertyItem getItem() {
        return mItem;
    }

    /**
     * Implementations record the theme and schedule a rebind of its styling.
     */
    public abstract void setThemeModel(@Nullable CardAppPropertySelectorThemeModel themeModel);

    @Nullable
    public CardAppPropertySelectorThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewCardAppPropertySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCardAppPropertySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No inflation happens here; the view must already be this row layout's root.
     */
    public static ViewCardAppPropertySelectorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCardAppPropertySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_card_app_property_selector_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewCardAppPropertySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // A null parent and false inflate the row detached, with no parent to supply layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_card_app_property_selector_item, null, false, component);
    }

    @Deprecated
    public static ViewCardAppPropertySelectorItemBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast assumes the view came from view_card_app_property_selector_item.
        return (ViewCardAppPropertySelectorItemBinding) bind(component, view, R.layout.view_card_app_property_selector_item);
    }
}
