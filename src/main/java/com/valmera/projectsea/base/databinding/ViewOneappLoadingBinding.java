/*
 * Declares the base binding for a loading view. It holds a LinearLayout container, an icon
 * ImageView and a TextView, plus three bindable values: a display model, a default asset and an
 * asset image. The subclass implements their setters. Static inflate and bind overloads create or
 * attach a binding for the view_oneapp_loading layout, using DataBindingUtil's default component
 * when none is given. Getters return the last stored value, which is null until set.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

@SuppressWarnings("unchecked")
public abstract class ViewOneappLoadingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loLoading;
    @NonNull
    public final ImageView loadingIconView;
    @NonNull
    public final TextView loadingTextView;
    @Bindable
    protected OneAppLoadingDisplayModel mModel;
    /**
     * The value is boxed, so it can be null. The subclass passes it as it is to loadImage
     * alongside mLoadingAsset.
     */
    @Bindable
    protected Integer mLoadingAssetDefault;
    @Bindable
    protected AssetFile.Image mLoadingAsset;

    /**
     * The subclass passes the views in the order container, icon, text.
     */
    public ViewOneappLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loLoading
        , ImageView loadingIconView
        , TextView loadingTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loLoading = loLoading;
        this.loadingIconView = loadingIconView;
        this.loadingTextView = loadingTextView;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind. The subclass
     * reads only its background color.
     */
    public abstract void setModel(@Nullable OneAppLoadingDisplayModel model);

    @Nullable
    public OneAppLoadingDisplayModel getModel() {
        return mModel;
    }

    public abstract void setLoadingAssetDefault(@Nullable Integer loadingAssetDefault);

    @Nullable
    public Integer getLoadingAssetDefault() {
        return mLoadingAssetDefault;
    }

    public abstract void setLoadingAsset(@Nullable AssetFile.Image loadingAsset);

    @Nullable
    public AssetFile.Image getLoadingAsset() {
        return mLoadingAsset;
    }

    @NonNull
    public static ViewOneappLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflate overloads. It inflates the layout by resource id into
        // root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ViewOneappLoadingBinding>inflateInternal(
            inflater, R.layout.view_oneapp_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneappLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOneappLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ViewOneappLoadingBinding>inflateInternal(
            inflater, R.layout.view_oneapp_loading, null, false, component);
    }

    public static ViewOneappLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneappLoadingBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Used for a view already inflated from this layout. The result is cast to this type.
        return (ViewOneappLoadingBinding)bind(component, view, R.layout.view_oneapp_loading);
    }
}
