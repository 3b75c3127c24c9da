/*
 * Declares the binding contract for the find-another-vehicle row in the car selection bottom list.
 * It holds the row's icon and content text views and a bindable FindAnotherVehicle item, and
 * leaves setItem to a subclass that pushes the item into those views. The static inflate and bind
 * methods create an instance from view_k11_parking_select_car_bottom_find_another_vehicle_item,
 * and the overloads without a component fall back to DataBindingUtil's default component.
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
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem;

public abstract class ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;
    /**
     * Returned by getItem; the implementation's setItem writes it, and it is null until then.
     */
    @Bindable
    protected K11ParkingSelectCarBottomItem.FindAnotherVehicle mItem;

    /**
     * Receives views already resolved from the layout; a subclass must pass the icon first and the
     * content text second.
     */
    public ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvContent = tvContent;
    }

    /**
     * The implementation marks the item dirty and requests a rebind; null clears the icon, the
     * text and the content description on the next pass.
     */
    public abstract void setItem(@Nullable K11ParkingSelectCarBottomItem.FindAnotherVehicle item);

    @Nullable
    public K11ParkingSelectCarBottomItem.FindAnotherVehicle getItem() {
        return mItem;
    }

    @NonNull
    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params and becomes the parent only when attachToRoot is true.
        return (ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_select_car_bottom_find_another_vehicle_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row is returned detached.
        return (ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_select_car_bottom_find_another_vehicle_item, null, false, component);
    }

    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes it came from this row's layout.
        return (ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding)ViewDataBinding.bind(component, view, R.layout.view_k11_parking_select_car_bottom_find_another_vehicle_item);
    }
}
