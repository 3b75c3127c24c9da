package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;

/**
 * Binding for the parking offer content layout, which holds one WebView.
 */
public abstract class FragmentK11ParkingFeeAndOfferContentParkingOfferBinding extends ViewDataBinding {
    @NonNull
    public final WebView wv;

    /**
     * Binds all the views in the {@code root} hierarchy using the default binding component.
     *
     * @param root {@code root} hierarchy to bind data into.
     * @return The bound binding for {@code root}.
     */
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding bind(@NonNull View root) {
        // Uses the default binding component, whatever one has been set as default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is always this class's own layout.
        return (FragmentK11ParkingFeeAndOfferContentParkingOfferBinding)inflateInternal(inflater, R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentK11ParkingFeeAndOfferContentParkingOfferBinding)inflateInternal(inflater, R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer, null, false, bindingComponent);
    }

    /**
     * Binds all the views in the @{code root} hierarchy and stores the result in
     * this binding.
     *
     * @param root @{code root} hierarchy to bind data into.
     * @param bindingComponent The bindingComponent to be used.
     * @return The bound binding for {@code root}.
     */
    /**
      * @deprecated Use {@link #bind(View)}.
      */
    @Deprecated
    public static FragmentK11ParkingFeeAndOfferContentParkingOfferBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an existing root as this layout. The cast assumes root came from that layout.
        return (FragmentK11ParkingFeeAndOfferContentParkingOfferBinding)bind(bindingComponent, root, R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer);
    }

    /**
     * _localFieldCount is passed to the base as the number of observed fields.
     */
    public FragmentK11ParkingFeeAndOfferContentParkingOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }
}
