/*
 * Gives typed access to the icon and title views of the function item layout and holds the item
 * shown in them. It also creates instances by inflating or binding that layout. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the component-taking overloads,
 * which call into ViewDataBinding with the fixed layout id. The subclass implements setItem and
 * the work of pushing the item's values into the views.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem;

public abstract class ViewK11ParkingLandingFunctionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass's setItem writes this field and then schedules a rebind, so the views lag
     * behind the field until bindings run.
     */
    @Bindable
    protected K11ParkingLandingFunctionItem mItem;

    /**
     * Takes views the subclass has already located in the inflated hierarchy; the Impl passes 0
     * for _localFieldCount because it observes no fields.
     */
    public ViewK11ParkingLandingFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable K11ParkingLandingFunctionItem item);

    @Nullable
    public K11ParkingLandingFunctionItem getItem() {
        return mItem;
    }

    /**
     * Returns the binding for a fresh inflation of the layout, attached to root when attachToRoot
     * is true.
     */
    @NonNull
    public static ViewK11ParkingLandingFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewK11ParkingLandingFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this same layout, since the component overload binds it against
     * that layout id.
     */
    public static ViewK11ParkingLandingFunctionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewK11ParkingLandingFunctionItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_function_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewK11ParkingLandingFunctionItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_function_item, null, false, component);
    }

    @Deprecated
    public static ViewK11ParkingLandingFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewK11ParkingLandingFunctionItemBinding)bind(component, view, R.layout.view_k11_parking_landing_function_item);
    }
}
