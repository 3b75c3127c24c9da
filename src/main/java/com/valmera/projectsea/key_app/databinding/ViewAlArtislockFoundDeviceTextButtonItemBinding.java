/*
 * Abstract binding for a text-button row of the found-device list: it exposes the tvTextButton
 * view and holds the bindable TextButtonItem. setItem is left abstract for a subclass to
 * implement. Static factories inflate the row layout or attach to a view already inflated from it.
 * Each shorter overload passes the default binding component to a deprecated overload that does
 * the work.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem;

public abstract class ViewAlArtislockFoundDeviceTextButtonItemBinding extends ViewDataBinding {

    @Bindable
    protected ALArtisLockFoundItem.TextButtonItem mItem;
    @NonNull
    public final TextView tvTextButton;


    public ViewAlArtislockFoundDeviceTextButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTextButton
        ) {
        // The local field count is passed up so the base class knows how many observable fields it
        // may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTextButton = tvTextButton;
    }

    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TextButtonItem Item);

    @Nullable
    public com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TextButtonItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockFoundDeviceTextButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundDeviceTextButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundDeviceTextButtonItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_device_text_button_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlArtislockFoundDeviceTextButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundDeviceTextButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the row unattached.
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundDeviceTextButtonItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_device_text_button_item, null, false, component);
    }

    public static ViewAlArtislockFoundDeviceTextButtonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlArtislockFoundDeviceTextButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this row layout rather than inflating a new
        // one.
        return (ViewAlArtislockFoundDeviceTextButtonItemBinding)bind(component, view, R.layout.view_al_artislock_found_device_text_button_item);
    }
}
