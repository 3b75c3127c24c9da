/*
 * Declares the view and variable surface of the success screen binding: a button, a layout
 * guideline, an image, and title and description text views, plus one bindable view model. setVm
 * is abstract, so a subclass decides how the model reaches the views, and getVm returns the stored
 * field. All static inflate and bind methods target layout fragment_key_active_kls83_success; the
 * shorter overloads pass the default binding component.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel;

public abstract class FragmentKeyActiveKls83SuccessBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnGetKey;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by a subclass's setVm and read back by getVm.
     */
    @Bindable
    protected KeyActiveKLS83SuccessViewModel mVm;

    /**
     * The views arrive already located; the count tells the base class how many observables the
     * subclass watches.
     */
    public FragmentKeyActiveKls83SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppButton btnGetKey, Guideline guideline, ImageView ivImage
        , TextView tvDesc, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetKey = btnGetKey;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel vm);
    @Nullable
    public com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentKeyActiveKls83SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKeyActiveKls83SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentKeyActiveKls83SuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the success layout with the given component and returns its binding
     * typed as this class.
     */
    @Deprecated
    @NonNull
    public static FragmentKeyActiveKls83SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKeyActiveKls83SuccessBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_success, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentKeyActiveKls83SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentKeyActiveKls83SuccessBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_success, null, false, component);
    }
    @Deprecated
    public static FragmentKeyActiveKls83SuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class to build, and the result is cast to this type.
        return (FragmentKeyActiveKls83SuccessBinding)bind(component, view, com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83_success);
    }
}
