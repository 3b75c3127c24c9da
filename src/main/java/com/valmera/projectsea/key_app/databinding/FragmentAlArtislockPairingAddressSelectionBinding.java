/*
 * Declares the binding for the address selection layout, which holds its single RecyclerView.
 * Static factories either inflate that layout or bind a view that already exists. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass the layout resource id to the base class helpers.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlArtislockPairingAddressSelectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddressList;

    /**
     * _localFieldCount goes to the base class, which sizes its observer slots by it.
     */
    public FragmentAlArtislockPairingAddressSelectionBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAddressList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddressList = rvAddressList;
    }

    @NonNull
    public static FragmentAlArtislockPairingAddressSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in whatever default component DataBindingUtil currently holds, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlArtislockPairingAddressSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlArtislockPairingAddressSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlArtislockPairingAddressSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAlArtislockPairingAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_address_selection, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAlArtislockPairingAddressSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentAlArtislockPairingAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_address_selection, null, false, component);
    }
    @Deprecated
    public static FragmentAlArtislockPairingAddressSelectionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast depends on the view having been inflated from this layout, since the base bind
        // picks the binding class by layout id.
        return (FragmentAlArtislockPairingAddressSelectionBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_address_selection);
    }
}
