/*
 * Typed access to the fragment_one_login_bu_login_flow layout. It holds the layout's loading view
 * plus the loadingModel and vm variables, and leaves their setters to a subclass that pushes the
 * values into the view. Every static inflate overload ends in inflateInternal with this layout
 * resource. The bind overloads attach to a view that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel.OneLoginBuLoginFlowViewModel;

public abstract class FragmentOneLoginBuLoginFlowBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the views the subclass located, and never null.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Returned unchanged by getLoadingModel; it is null until a value is set.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Returned unchanged by getVm; it is null until set.
     */
    @Bindable
    protected OneLoginBuLoginFlowViewModel mVm;

    /**
     * Forwards the count of observed fields to the base class before storing the loading view.
     */
    public FragmentOneLoginBuLoginFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneLoginBuLoginFlowViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass decides whether storing a new view model also triggers a rebind.
     */
    public abstract void setVm(@Nullable OneLoginBuLoginFlowViewModel vm);

    @NonNull
    public static FragmentOneLoginBuLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneLoginBuLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginBuLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentOneLoginBuLoginFlowBinding)ViewDataBinding.<FragmentOneLoginBuLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_bu_login_flow, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginBuLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, because the root argument is null and attachToRoot is
        // false.
        return ((FragmentOneLoginBuLoginFlowBinding)ViewDataBinding.<FragmentOneLoginBuLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_bu_login_flow, null, false, component));
    }
    /**
     * Uses the default component to wrap a view already inflated from this layout.
     */
    public static FragmentOneLoginBuLoginFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginBuLoginFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneLoginBuLoginFlowBinding)bind(component, view, R.layout.fragment_one_login_bu_login_flow);
    }
}
