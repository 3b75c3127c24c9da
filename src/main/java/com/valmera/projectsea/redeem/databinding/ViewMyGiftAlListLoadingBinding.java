/*
 * Declares the typed binding for the view_my_gift_al_list_loading layout. It holds the layout's
 * loading view and one bindable display model. Static factories either inflate the layout or bind
 * a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, using the
 * default binding component unless one is passed in. Setting the model is abstract, so the
 * concrete subclass decides how a new model reaches the view.
 */
package com.valmera.projectsea.redeem.databinding;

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
import com.valmera.projectsea.redeem.R;

public abstract class ViewMyGiftAlListLoadingBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the binding found in the layout, and never
     * null afterwards.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Stays null until setLoadingModel runs; getLoadingModel returns it as is.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    public ViewMyGiftAlListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static ViewMyGiftAlListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyGiftAlListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyGiftAlListLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ViewMyGiftAlListLoadingBinding>inflateInternal(inflater,
            R.layout.view_my_gift_al_list_loading,
            null,
            false,
            component);
    }

    /**
     * The argument is the already inflated root view despite its name; it is bound with the
     * default component.
     */
    public static ViewMyGiftAlListLoadingBinding bind(@NonNull View component) {
        return bind(component, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyGiftAlListLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ViewMyGiftAlListLoadingBinding>inflateInternal(inflater,
            R.layout.view_my_gift_al_list_loading,
            root,
            attachToRoot,
            component);
    }

    @Deprecated
    public static ViewMyGiftAlListLoadingBinding bind(@NonNull View root,
                                                      @Nullable Object component) {
        return (ViewMyGiftAlListLoadingBinding)bind(component, root, R.layout.view_my_gift_al_list_loading);
    }
}
