/*
 * Abstract binding for a found-BLE-device row: it holds the lock-icon container view and the
 * bindable BleDeviceItem. Static factories inflate the row layout or attach to a view already
 * inflated from it. Each shorter factory passes the default binding component to a deprecated
 * overload, which does the work. setItem is left to the subclass, which stores the item and
 * requests a rebind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem;

public abstract class ViewAlArtislockFoundBleDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLockIconContainer;
    @Bindable
    protected ALArtisLockFoundItem.BleDeviceItem mItem;


    public ViewAlArtislockFoundBleDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLockIconContainer
        ) {
        // The local field count tells the base class how many observable fields it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.flLockIconContainer = flLockIconContainer;
    }

    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.BleDeviceItem Item);

    @Nullable
    public com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.BleDeviceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockFoundBleDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundBleDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundBleDeviceItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_ble_device_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlArtislockFoundBleDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundBleDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is built without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundBleDeviceItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_ble_device_item, null, false, component);
    }

    public static ViewAlArtislockFoundBleDeviceItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlArtislockFoundBleDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this row layout rather than inflating a new
        // one.
        return (ViewAlArtislockFoundBleDeviceItemBinding)bind(component, view, R.layout.view_al_artislock_found_ble_device_item);
    }
}
