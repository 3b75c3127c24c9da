/*
 * Abstract binding for the title row of the found-device list: it pairs a TitleItem, which
 * supplies the title text, with a OneAppLoadingDisplayModel, which drives the vLoading view. Both
 * variables are bindable and are set through abstract setters. The subclass implements those
 * setters, and each one marks its own dirty bit. Static inflate and bind factories create or
 * attach the binding for this row layout, and each shorter overload passes the default binding
 * component on.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem;

public abstract class ViewAlArtislockFoundDeviceListTitleItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALArtisLockFoundItem.TitleItem mItem;
    @NonNull
    public final OneAppLoadingView vLoading;


    public ViewAlArtislockFoundDeviceListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppLoadingView vLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    /**
     * The implementation sets its own dirty bit, so changing the loading model does not reset the
     * title text.
     */
    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);

    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TitleItem Item);

    @Nullable
    public com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.TitleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockFoundDeviceListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundDeviceListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundDeviceListTitleItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_device_list_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlArtislockFoundDeviceListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlArtislockFoundDeviceListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is built without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewAlArtislockFoundDeviceListTitleItemBinding>inflateInternal(inflater, R.layout.view_al_artislock_found_device_list_title_item, null, false, component);
    }

    public static ViewAlArtislockFoundDeviceListTitleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlArtislockFoundDeviceListTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlArtislockFoundDeviceListTitleItemBinding)bind(component, view, R.layout.view_al_artislock_found_device_list_title_item);
    }
}
