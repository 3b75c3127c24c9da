/*
 * Declares the view fields and bindable variables of the GIF loading layout (a top image, a
 * loading image, a title and a message) and offers static inflate and bind entry points for it.
 * The concrete subclass implements setModel and setThemeModel and turns the stored model and theme
 * into view state; the getters here only return what was last set. Each entry point ends with
 * ViewDataBinding inflating or binding the view_oneapp_loading_gif layout, and the result is cast
 * to this type.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme;

public abstract class ViewOneappLoadingGifBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivLoading;
    /**
     * Holds the display model last passed to setModel, which is null until one is set.
     */
    @Bindable
    protected OneAppLoadingGifDisplayModel mModel;
    @Bindable
    protected OneAppLoadingGifTheme mThemeModel;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;

    public abstract void setModel(@Nullable OneAppLoadingGifDisplayModel oneAppLoadingGifDisplayModel);

    public abstract void setThemeModel(@Nullable OneAppLoadingGifTheme oneAppLoadingGifTheme);

    /**
     * The subclass calls this with views it has already located; _localFieldCount is the number of
     * observable fields watched for changes.
     */
    public ViewOneappLoadingGifBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage2, ImageView ivLoading2, TextView tvMsg2, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage2;
        this.ivLoading = ivLoading2;
        this.tvMsg = tvMsg2;
        this.tvTitle = tvTitle2;
    }

    @Nullable
    public OneAppLoadingGifDisplayModel getModel() {
        return this.mModel;
    }

    @Nullable
    public OneAppLoadingGifTheme getThemeModel() {
        return this.mThemeModel;
    }

    @NonNull
    public static ViewOneappLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload that takes a component does
        // the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneappLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOneappLoadingGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_loading_gif, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneappLoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneappLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewOneappLoadingGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_loading_gif, null, false, component);
    }

    public static ViewOneappLoadingGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneappLoadingGifBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ViewOneappLoadingGifBinding) ViewDataBinding.bind(component, view, R.layout.view_oneapp_loading_gif);
    }
}
