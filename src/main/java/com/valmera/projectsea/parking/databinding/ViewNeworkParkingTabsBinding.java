/*
 * Declares a divider view and a Material TabLayout for R.layout.view_nework_parking_tabs, with
 * static factories that inflate or bind that layout. There is no bindable variable, so callers use
 * the returned object only to reach the two views. Both view fields are final and are set once by
 * the constructor.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.parking.R;

public abstract class ViewNeworkParkingTabsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
     */
    public ViewNeworkParkingTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ViewNeworkParkingTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent with no parent, so the returned root is not
        // attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNeworkParkingTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false uses parent only for layout
        // parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewNeworkParkingTabsBinding)inflateInternal(inflater, R.layout.view_nework_parking_tabs, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNeworkParkingTabsBinding)inflateInternal(inflater, R.layout.view_nework_parking_tabs, parent, attachToParent, component);
    }

    public static ViewNeworkParkingTabsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNeworkParkingTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNeworkParkingTabsBinding)bind(component, view, R.layout.view_nework_parking_tabs);
    }
}
