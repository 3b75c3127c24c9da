/*
 * Holds the title and see-all TextViews of the view_search_brand_title layout, with no bindable
 * variable. The static factories inflate the layout or attach to an existing view, and the
 * overloads without a component delegate with DataBindingUtil's default one. The subclass fills
 * both views with fixed fonts and text, so callers mostly use these fields to attach listeners or
 * change visibility.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewSearchBrandTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView seeAllText;
    /**
     * Heading view; its font and text are set by the subclass and not by callers.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the views from binding slots 2 and 1 in this argument order.
     */
    public ViewSearchBrandTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seeAllText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAllText = seeAllText;
        this.titleText = titleText;
    }

    @NonNull
    public static ViewSearchBrandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchBrandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root is detached.
        return ViewDataBinding.<ViewSearchBrandTitleBinding>inflateInternal(inflater, R.layout.view_search_brand_title, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewSearchBrandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchBrandTitleBinding>inflateInternal(inflater, R.layout.view_search_brand_title, root, attachToRoot, component);
    }

    public static ViewSearchBrandTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchBrandTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the result is cast to this binding type.
        return (ViewSearchBrandTitleBinding)bind(component, view, R.layout.view_search_brand_title);
    }
}
