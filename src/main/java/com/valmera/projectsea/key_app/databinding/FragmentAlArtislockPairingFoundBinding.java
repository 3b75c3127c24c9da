/*
 * Declares the binding for the found-devices screen. It holds a RecyclerView for the device list
 * and a loading view, plus two bindable variables: a loading display model and the screen's view
 * model. The getters read back the protected fields, and the abstract setters left to the subclass
 * store a value and schedule a rebind. The static inflate and bind factories resolve to
 * R.layout.fragment_al_artislock_pairing_found and use the default binding component when none is
 * passed.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel.ALArtisLockPairingFoundViewModel;

public abstract class FragmentAlArtislockPairingFoundBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBleDeviceList;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Model handed to the loading view's setModel; it may be null.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * View model whose loading LiveData drives the loading view's visibility in the subclass.
     */
    @Bindable
    protected ALArtisLockPairingFoundViewModel mVm;

    /**
     * Takes views already found in the inflated tree; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    public FragmentAlArtislockPairingFoundBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvBleDeviceList, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBleDeviceList = rvBleDeviceList;
        this.vLoading = vLoading;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable ALArtisLockPairingFoundViewModel vm);

    @Nullable
    public ALArtisLockPairingFoundViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the result is added to
     * root.
     */
    @NonNull
    public static FragmentAlArtislockPairingFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFoundBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_found, root, attachToRoot, component);
    }

    /**
     * Inflates unattached, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentAlArtislockPairingFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlArtislockPairingFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockPairingFoundBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_found, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static FragmentAlArtislockPairingFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlArtislockPairingFoundBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAlArtislockPairingFoundBinding) ViewDataBinding.bind(component, view, R.layout.fragment_al_artislock_pairing_found);
    }
}
