/*
 * Binds the activity_before_login_register layout to a loading display model. It keeps the loading
 * view and the current model. Its static factories inflate or attach the layout through
 * ViewDataBinding, using the default component unless one is passed.
 * ActivityBeforeLoginRegisterBindingImpl supplies setLoadingModel, which stores the model and
 * schedules a pass that hands it to vLoading.
 */
package com.valmera.projectsea.loginregister.databinding;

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
import com.valmera.projectsea.loginregister.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBeforeLoginRegisterBinding extends ViewDataBinding {

    /**
     * Loading view found in the layout when the binding is built. It receives the model on each
     * binding pass that has the model bit or the full-refresh bit set.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Last value given to setLoadingModel. It is null until set, and getLoadingModel returns it as
     * is.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * The loading view arrives already found from the layout, and it is stored without a null
     * check.
     */
    public ActivityBeforeLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static ActivityBeforeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBeforeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that was already inflated from activity_before_login_register, using the
     * default component.
     */
    public static ActivityBeforeLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeforeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding created for activity_before_login_register. The cast holds only when
        // that layout resolves to this class.
        return (ActivityBeforeLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_before_login_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBeforeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityBeforeLoginRegisterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_before_login_register, null, false, component);
    }

    @Deprecated
    public static ActivityBeforeLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBeforeLoginRegisterBinding)bind(component, view, R.layout.activity_before_login_register);
    }
}
