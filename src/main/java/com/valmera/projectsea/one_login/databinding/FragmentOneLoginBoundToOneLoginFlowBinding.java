/*
 * Gives typed access to the fragment_one_login_bound_to_one_login_flow layout. It holds the
 * layout's loading view and two bindable variables: a loading display model and the flow's view
 * model. Their setters are abstract, so the concrete subclass decides how a new value marks the
 * binding dirty and reaches the view. Callers get an instance from the static inflate or bind
 * overloads, which pass this layout resource to the data binding base class. They then set the
 * variables.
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
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowViewModel;

public abstract class FragmentOneLoginBoundToOneLoginFlowBinding extends ViewDataBinding {

    /**
     * Loading view found in the inflated layout. It is final and non-null, so it stays fixed for
     * the life of the binding.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Holds the last value passed to setLoadingModel. getLoadingModel returns it unchanged, and it
     * stays null until something is set.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Holds the last view model passed to setVm. The subclass reads it on each rebind to find the
     * loading LiveData.
     */
    @Bindable
    protected OneLoginBoundToOneLoginFlowViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The subclass passes it together with the loading view it has already located.
     */
    public FragmentOneLoginBoundToOneLoginFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneLoginBoundToOneLoginFlowViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OneLoginBoundToOneLoginFlowViewModel vm);

    @NonNull
    public static FragmentOneLoginBoundToOneLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneLoginBoundToOneLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginBoundToOneLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentOneLoginBoundToOneLoginFlowBinding)ViewDataBinding.<FragmentOneLoginBoundToOneLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_bound_to_one_login_flow, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginBoundToOneLoginFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentOneLoginBoundToOneLoginFlowBinding)ViewDataBinding.<FragmentOneLoginBoundToOneLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_bound_to_one_login_flow, null, false, component));
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentOneLoginBoundToOneLoginFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginBoundToOneLoginFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneLoginBoundToOneLoginFlowBinding)bind(component, view, R.layout.fragment_one_login_bound_to_one_login_flow);
    }
}
