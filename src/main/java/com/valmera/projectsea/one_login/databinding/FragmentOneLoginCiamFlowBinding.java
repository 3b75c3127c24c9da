/*
 * Gives typed access to the fragment_one_login_ciam_flow layout's loading view. It carries two
 * bindable variables, a OneAppLoadingDisplayModel and a OneLoginCIAMFlowViewModel. Getters return
 * the stored fields directly. The setters are abstract so the concrete subclass can mark what
 * changed and schedule a rebind. Instances come from the static inflate and bind methods, which
 * hand this layout resource to the data binding base class.
 */
package com.valmera.projectsea.one_login.databinding;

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
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel;

public abstract class FragmentOneLoginCiamFlowBinding extends ViewDataBinding {

    /**
     * Non-null and final; the subclass supplies it from the located views before any variable is
     * set.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Read by the subclass when it rebinds the loading view's visibility.
     */
    @Bindable
    protected OneLoginCIAMFlowViewModel mVm;

    /**
     * Stores the loading view after the base class has recorded the root view and the count of
     * observed fields.
     */
    public FragmentOneLoginCiamFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneLoginCIAMFlowViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OneLoginCIAMFlowViewModel vm);

    @NonNull
    public static FragmentOneLoginCiamFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneLoginCiamFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginCiamFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentOneLoginCiamFlowBinding)ViewDataBinding.<FragmentOneLoginCiamFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_flow, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginCiamFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false attachToRoot, so the result has no parent.
        return ((FragmentOneLoginCiamFlowBinding)ViewDataBinding.<FragmentOneLoginCiamFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_flow, null, false, component));
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FragmentOneLoginCiamFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginCiamFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneLoginCiamFlowBinding)bind(component, view, R.layout.fragment_one_login_ciam_flow);
    }
}
