/*
 * Declares the abstract binding type for the fragment_test_parking layout: six non-null TextView
 * fields assigned once in the constructor, with no variables. The inflate and bind factories pass
 * R.layout.fragment_test_parking to the ViewDataBinding helpers and cast the result to this type.
 * The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;

public abstract class FragmentTestParkingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMall11SKies;
    @NonNull
    public final TextView tvMall11SKiesOctopus;
    @NonNull
    public final TextView tvMallArtMall;
    @NonNull
    public final TextView tvMallArtMallOctopus;
    @NonNull
    public final TextView tvMallMusea;
    @NonNull
    public final TextView tvMallMuseaOctopus;
    /**
     * _localFieldCount is the number of observable slots the base class allocates; the subclass
     * passes 0. The view parameters must arrive in this declared order.
     */
    public FragmentTestParkingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMall11SKies, TextView tvMall11SKiesOctopus, TextView tvMallArtMall, TextView tvMallArtMallOctopus, TextView tvMallMusea, TextView tvMallMuseaOctopus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMall11SKies = tvMall11SKies;
        this.tvMall11SKiesOctopus = tvMall11SKiesOctopus;
        this.tvMallArtMall = tvMallArtMall;
        this.tvMallArtMallOctopus = tvMallArtMallOctopus;
        this.tvMallMusea = tvMallMusea;
        this.tvMallMuseaOctopus = tvMallMuseaOctopus;
    }
    @NonNull
    public static FragmentTestParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTestParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with false for attachment means the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<FragmentTestParkingBinding>inflateInternal(inflater, R.layout.fragment_test_parking, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTestParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentTestParkingBinding>inflateInternal(inflater, R.layout.fragment_test_parking, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    public static FragmentTestParkingBinding bind(@NonNull View v, @Nullable Object _bindingComponent) {
        return (FragmentTestParkingBinding)bind(_bindingComponent, v, R.layout.fragment_test_parking);
    }
    public static FragmentTestParkingBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }
}
