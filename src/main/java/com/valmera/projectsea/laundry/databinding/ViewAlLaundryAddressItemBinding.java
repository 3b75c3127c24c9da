/*
 * Declares what callers see of the address item layout: a tick image and a reason text. It also
 * holds two bindable values, a display string and a nullable Boolean selection flag, each with an
 * abstract setter and a getter. Static factories inflate or bind
 * R.layout.view_al_laundry_address_item, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.laundry.databinding;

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

import com.valmera.projectsea.laundry.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ViewAlLaundryAddressItemBinding extends ViewDataBinding {

    // Receives the two views already found by a subclass. Both are assigned once and stay
    // non-null.
    public ViewAlLaundryAddressItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView ivTick,
                                              TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.tvReason = tvReason;
    }

    @Bindable
    protected String mDisplayText;
    // Boxed Boolean, so "not set" (null) is distinct from false, and getSelected can return null.
    @Bindable
    protected Boolean mSelected;

    public abstract void setDisplayText(@Nullable String displayText);

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public String getDisplayText() {
        return mDisplayText;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public static ViewAlLaundryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlLaundryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Wraps an existing view from this layout. Unlike inflate, it carries no non-null annotation.
    public static ViewAlLaundryAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlLaundryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_al_laundry_address_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlLaundryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false return a detached root that the caller must attach, as a list
        // adapter does for item views.
        return ViewDataBinding.<ViewAlLaundryAddressItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_address_item, null, false, component);
    }

    @Deprecated
    public static ViewAlLaundryAddressItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewAlLaundryAddressItemBinding)bind(component, view, R.layout.view_al_laundry_address_item);
    }
}
