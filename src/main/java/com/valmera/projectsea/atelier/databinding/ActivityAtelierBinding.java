/*
 * Abstract data-binding class for the activity_atelier layout. It holds that layout's
 * OneAppLoadingView and a bindable loading model, and leaves pushing the model into the view to a
 * subclass. Each static bind or inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_atelier and casts the result. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.atelier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.atelier.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class ActivityAtelierBinding extends ViewDataBinding {

    @NonNull
    public final OneAppLoadingView loadingView;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * The view is looked up before construction and passed in, so the field is final and set
     * exactly once.
     */
    public ActivityAtelierBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public static ActivityAtelierBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAtelierBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a root inflated from activity_atelier.
        return (ActivityAtelierBinding)bind(component, view, R.layout.activity_atelier);
    }

    @NonNull
    public static ActivityAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAtelierBinding)inflateInternal(inflater, R.layout.activity_atelier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAtelierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachment is off, so the root gets no layout params from a
        // parent until it is added to one.
        return (ActivityAtelierBinding)inflateInternal(inflater, R.layout.activity_atelier, null, false, component);
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        // Returns the stored field directly, even while a rebind with it is still pending.
        return this.mLoadingModel;
    }
}
