/*
 * Binds the fragment_al_artislock_manage_login layout: it holds eight views from it (action bar,
 * biometric button, continue button, password field, three text views and a spacer) and five
 * bindable inputs, namely button and edit-text theme models, action-bar display and theme models,
 * and a BiometricLoginViewModel. Setters are abstract, so a concrete subclass decides when and how
 * each value reaches the views, and getters return the last stored value. The static inflate and
 * bind methods pass this layout's id to the ViewDataBinding helpers, which produce the binding
 * object registered for it.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel;

public abstract class FragmentAlArtislockManageLoginBinding extends ViewDataBinding {

    /**
     * Final view references, each assigned exactly once in the constructor from the views the
     * subclass located.
     */
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final MaterialButton btnBiometric;

    @NonNull
    public final OneAppButton btnLoginInputPasswordContinue;

    @NonNull
    public final OneAppEditText edtPassword;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLoginInputPasswordForgotPassword;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Typed as a plain View, so only View methods are available on this reference.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Bindable inputs start as null and stay so until their setter is called; getters may
     * therefore return null.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected BiometricLoginViewModel mVm;

    /**
     * View arguments must come in the declared order because each is stored in the field of the
     * same position; _localFieldCount is passed through to ViewDataBinding.
     */
    public FragmentAlArtislockManageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, MaterialButton btnBiometric, OneAppButton btnLoginInputPasswordContinue,
        OneAppEditText edtPassword, TextView tvDesc, TextView tvLoginInputPasswordForgotPassword,
        TextView tvSubtitle, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnBiometric = btnBiometric;
        this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
        this.edtPassword = edtPassword;
        this.tvDesc = tvDesc;
        this.tvLoginInputPasswordForgotPassword = tvLoginInputPasswordForgotPassword;
        this.tvSubtitle = tvSubtitle;
        this.viewSpace = viewSpace;
    }

    /**
     * Implementations store the value and request a rebind; the getter below returns that stored
     * field.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Implementations may also read observable state from this view model during binding.
     */
    public abstract void setVm(@Nullable BiometricLoginViewModel vm);

    @Nullable
    public BiometricLoginViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters, and attachToRoot controls whether the inflated tree is
     * added to it; the default binding component is used.
     */
    @NonNull
    public static FragmentAlArtislockManageLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with an explicit, possibly null, component.
     */
    @Deprecated
    @NonNull
    public static FragmentAlArtislockManageLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockManageLoginBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_manage_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static FragmentAlArtislockManageLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlArtislockManageLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAlArtislockManageLoginBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_manage_login, null, false, component);
    }

    /**
     * For a view already inflated from fragment_al_artislock_manage_login; it looks up or creates
     * the binding with the default component.
     */
    public static FragmentAlArtislockManageLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for this layout id to this type.
     */
    @Deprecated
    public static FragmentAlArtislockManageLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlArtislockManageLoginBinding)bind(component, view, R.layout.fragment_al_artislock_manage_login);
    }
}
