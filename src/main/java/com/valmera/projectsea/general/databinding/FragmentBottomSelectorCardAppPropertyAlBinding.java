/*
 * Declares the typed binding for the card-app property selector sheet layout: three view
 * references, one bindable theme model, and static factories that either inflate that layout or
 * attach to an existing view. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.fragment_bottom_selector_card_app_property_al, which returns the binding object for
 * that layout. Callers then set the theme model, and the implementing class pushes it into the
 * title view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorThemeModel;

public abstract class FragmentBottomSelectorCardAppPropertyAlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final RecyclerView rvPropertyList;

    @NonNull
    public final TextView title;

    /**
     * Written only through the abstract setter, so an implementation can mark it dirty and
     * schedule a rebind; getThemeModel returns null until a model is set.
     */
    @Bindable
    protected CardAppPropertySelectorThemeModel mThemeModel;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
     * observable fields the subclass tracks, and the implementation passes zero.
     */
    public FragmentBottomSelectorCardAppPropertyAlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIndicator, RecyclerView rvPropertyList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
        this.rvPropertyList = rvPropertyList;
        this.title = title;
    }

    /**
     * Implementations must store the model and request a rebind; with null, the implementation
     * passes zero font, color and size to the title styling helpers.
     */
    public abstract void setThemeModel(@Nullable CardAppPropertySelectorThemeModel themeModel);

    @Nullable
    public CardAppPropertySelectorThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentBottomSelectorCardAppPropertyAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root gets no container layout parameters until it
     * is added to one.
     */
    @NonNull
    public static FragmentBottomSelectorCardAppPropertyAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSelectorCardAppPropertyAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_selector_card_app_property_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSelectorCardAppPropertyAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_selector_card_app_property_al, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_bottom_selector_card_app_property_al, since
     * the two-argument overload looks the binding up by that layout id and casts the result.
     */
    public static FragmentBottomSelectorCardAppPropertyAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSelectorCardAppPropertyAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBottomSelectorCardAppPropertyAlBinding)bind(component, view, R.layout.fragment_bottom_selector_card_app_property_al);
    }
}
