/*
 * Gives typed access to the activity_before_asset_register layout: every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when none is passed, and casts the result to this type. Each instance keeps
 * the loading view handed to its constructor and a bindable loading model that a subclass must
 * know how to set.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class ActivityBeforeAssetRegisterBinding extends ViewDataBinding {

    /**
     * Abstract, so storing the model and scheduling a rebind are left to the concrete subclass.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * _localFieldCount tells the base how many observable fields the subclass watches; vLoading is
     * a view already found in the inflated tree.
     */
    public ActivityBeforeAssetRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vLoading = vLoading;
    }

    @NonNull
    public final OneAppLoadingView vLoading;


    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityBeforeAssetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBeforeAssetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBeforeAssetRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_before_asset_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityBeforeAssetRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBeforeAssetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBeforeAssetRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_before_asset_register, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout's tree, because the result is cast to this type.
     */
    public static ActivityBeforeAssetRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBeforeAssetRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBeforeAssetRegisterBinding)bind(bindingComponent, view, R.layout.activity_before_asset_register);
    }
}
