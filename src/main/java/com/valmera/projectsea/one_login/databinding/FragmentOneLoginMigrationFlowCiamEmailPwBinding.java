/*
 * Declares the abstract binding for the CIAM email and password step of the migration flow. It
 * holds the loading view, a bindable loading display model and a bindable
 * OneLoginMigrationFlowCIAMEmailPWViewModel. The setters are abstract, so the implementing class
 * can also mark each change and schedule a rebind, while the getters return the stored fields. The
 * static inflate and bind helpers pass this layout id to ViewDataBinding.inflateInternal or bind,
 * and use the default binding component when none is given.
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

public abstract class FragmentOneLoginMigrationFlowCiamEmailPwBinding extends ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    /**
     * Written only through the subclass setter; getLoadingModel returns the last value set, or
     * null before any.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    /**
     * Holds the view model that the implementing class reads when it binds; null until setVm is
     * called.
     */
    @Bindable
    protected com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWViewModel mVm;
    public FragmentOneLoginMigrationFlowCiamEmailPwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading) {
        // _localFieldCount is how many observables the implementing class watches; the base class
        // sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoading = vLoading;
    }
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel);
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWViewModel Vm);
    @Nullable
    public com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.OneLoginMigrationFlowCIAMEmailPWViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneLoginMigrationFlowCiamEmailPwBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow_ciam_email_pw, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneLoginMigrationFlowCiamEmailPwBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow_ciam_email_pw, root, attachToRoot, component);
    }
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_one_login_migration_flow_ciam_email_pw
        // layout for the lookup in bind to yield this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginMigrationFlowCiamEmailPwBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneLoginMigrationFlowCiamEmailPwBinding)bind(component, view, R.layout.fragment_one_login_migration_flow_ciam_email_pw);
    }
}
