/*
 * Declares the single text view and the bindable name string for
 * R.layout.view_nework_parking_tab_item, with static factories that inflate or bind that layout.
 * Callers get an instance through inflate or bind and then call setName. The subclass
 * ViewNeworkParkingTabItemBindingImpl writes that string into tvName on its next bind pass.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;

public abstract class ViewNeworkParkingTabItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    /**
     * Returned by getName and set through setName; may be null.
     */
    @Bindable
    protected String mName;

    public ViewNeworkParkingTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind, so tvName
     * changes on the next executeBindings rather than during this call.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ViewNeworkParkingTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default DataBindingComponent, so the
        // caller places the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNeworkParkingTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewNeworkParkingTabItemBinding)inflateInternal(inflater, R.layout.view_nework_parking_tab_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewNeworkParkingTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNeworkParkingTabItemBinding)inflateInternal(inflater, R.layout.view_nework_parking_tab_item, parent, attachToParent, component);
    }

    public static ViewNeworkParkingTabItemBinding bind(@NonNull View view) {
        // Binds an existing view of this layout rather than inflating one; the overload it calls
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNeworkParkingTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNeworkParkingTabItemBinding)bind(component, view, R.layout.view_nework_parking_tab_item);
    }
}
