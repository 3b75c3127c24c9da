/*
 * Gives typed access to the single loading view of the fragment_one_parking_pre_loading layout and
 * holds the nullable display model for it. Instances come from bind on an existing view or from
 * inflate for a new one, each resolved through the base ViewDataBinding helpers by this layout id.
 * The subclass decides how a model set through setLoadingModel reaches the view.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingPreLoadingBinding extends ViewDataBinding {

    @NonNull
    public final OneAppLoadingView vLoading;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Stores the loading view located by the subclass and forwards the local field count to the
     * base class unchanged.
     */
    public FragmentOneParkingPreLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    public static FragmentOneParkingPreLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneParkingPreLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneParkingPreLoadingBinding) bind(component, view, R.layout.fragment_one_parking_pre_loading);
    }

    @NonNull
    public static FragmentOneParkingPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneParkingPreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingPreLoadingBinding inflate(@NonNull LayoutInflater
                                                                      inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return (FragmentOneParkingPreLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_parking_pre_loading,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneParkingPreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOneParkingPreLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_parking_pre_loading,
                root, attachToRoot, component);
    }

    /**
     * Returns the last stored model, possibly null, whether or not a rebind has applied it yet.
     */
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }


    /**
     * A null model is accepted and is passed on to the loading view on the next rebind.
     */
    public abstract void setLoadingModel(
            @Nullable OneAppLoadingDisplayModel LoadingModel
    );


}
