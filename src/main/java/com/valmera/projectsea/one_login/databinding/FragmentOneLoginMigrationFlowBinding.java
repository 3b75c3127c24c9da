/*
 * Declares the abstract binding for the migration flow layout. It holds the loading view and two
 * bindable values, a loading display model and the flow view model. The setters are abstract, so
 * the implementing class can also mark the change dirty and schedule a rebind. The static inflate
 * and bind helpers pass this layout id to ViewDataBinding.inflateInternal or bind, and use the
 * default binding component when none is given.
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
import com.valmera.projectsea.one_login.R;

public abstract class FragmentOneLoginMigrationFlowBinding extends ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel mVm;
    public FragmentOneLoginMigrationFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading) {
        // _localFieldCount is the number of observables the subclass watches; the base class sizes
        // its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel Vm);
    @Nullable
    public com.valmera.projectsea.one_login.migration.migration_flow_1.OneLoginMigrationFlowViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentOneLoginMigrationFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneLoginMigrationFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginMigrationFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneLoginMigrationFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginMigrationFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneLoginMigrationFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated fragment_one_login_migration_flow layout for the
     * lookup in bind to yield this type.
     */
    public static FragmentOneLoginMigrationFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginMigrationFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneLoginMigrationFlowBinding)bind(component, view, R.layout.fragment_one_login_migration_flow);
    }
}
