/*
 * Declares the binding for the password setup layout: six view references, fixed at construction,
 * and five bindable variables with getters. The setters are abstract, so values reach the
 * protected fields only through a subclass. Static inflate and bind methods tie the layout
 * resource to this type; the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOneLoginSetupPasswordAlBinding extends ViewDataBinding {

    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar actionBar;

    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnLoginInputPasswordContinue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoginPasswordButtonArea;

    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtPassword;

    @NonNull
    public final android.widget.TextView tvLoginInputPasswordDesc;

    @NonNull
    public final android.widget.TextView tvLoginInputPasswordTitle;

    /**
     * Protected so a subclass setter can write it; each getter returns the last stored value, or
     * null if none was set.
     */
    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel mEditTextDisplayModel;

    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mEditTextThemeModel;

    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel mVm;

    /**
     * The screen theme uses LoginTheme here, unlike the other bindable models, which come from the
     * base UI package.
     */
    @Bindable
    protected com.valmera.projectsea.one_login.ui.theme.LoginTheme mThemeModel;

    /**
     * The view arguments arrive already resolved, so this constructor only stores them;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentOneLoginSetupPasswordAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar actionBar
        , com.valmera.projectsea.base.ui.button.OneAppButton btnLoginInputPasswordContinue
        , androidx.constraintlayout.widget.ConstraintLayout clLoginPasswordButtonArea
        , com.valmera.projectsea.base.ui.edittext.OneAppEditText edtPassword
        , android.widget.TextView tvLoginInputPasswordDesc
        , android.widget.TextView tvLoginInputPasswordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
        this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
        this.edtPassword = edtPassword;
        this.tvLoginInputPasswordDesc = tvLoginInputPasswordDesc;
        this.tvLoginInputPasswordTitle = tvLoginInputPasswordTitle;
    }

    /**
     * Abstract, so any dirty-flag handling or rebind request for this variable lies in the
     * subclass.
     */
    public abstract void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel);

    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel getEditTextDisplayModel() {
        return mEditTextDisplayModel;
    }

    public abstract void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel Vm);

    @Nullable
    public com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel getVm() {
        return mVm;
    }

    public abstract void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel);

    @Nullable
    public com.valmera.projectsea.one_login.ui.theme.LoginTheme getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default component; parent and attach flag follow LayoutInflater's usual rules.
     */
    @NonNull
    public static FragmentOneLoginSetupPasswordAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginSetupPasswordAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentOneLoginSetupPasswordAlBinding>inflateInternal(inflater, com.valmera.projectsea.one_login.R.layout.fragment_one_login_setup_password_al, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOneLoginSetupPasswordAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the view is inflated detached, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOneLoginSetupPasswordAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the layout parameters of the root are not resolved
        // against any container.
        return androidx.databinding.ViewDataBinding.<FragmentOneLoginSetupPasswordAlBinding>inflateInternal(inflater, com.valmera.projectsea.one_login.R.layout.fragment_one_login_setup_password_al, null, false, component);
    }
    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static FragmentOneLoginSetupPasswordAlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneLoginSetupPasswordAlBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type.
        return (FragmentOneLoginSetupPasswordAlBinding)bind(component, view, com.valmera.projectsea.one_login.R.layout.fragment_one_login_setup_password_al);
    }
}
