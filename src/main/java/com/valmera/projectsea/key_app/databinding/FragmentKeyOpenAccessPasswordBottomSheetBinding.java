/*
 * Abstract binding for the password bottom sheet layout. It holds ten views and three bindable
 * variables: a button theme model, an edit text theme model and a BiometricLoginViewModel. Static
 * helpers bind an inflated view or inflate the layout, defaulting to DataBindingUtil's component.
 * The getters return the protected fields directly, while the setters are abstract, so a subclass
 * decides how setting a variable marks views for rebinding. The constructor stores the views that
 * the subclass resolved.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel;

public abstract class FragmentKeyOpenAccessPasswordBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnBiometric;
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnLoginInputPasswordContinue;
    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText edtPassword;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvLoginInputPasswordForgotPassword;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.view.View viewSpace;
    // variables
    @Bindable
    protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mEditTextThemeModel;
    /**
     * Holds the view model that the subclass reads when it binds; it is null until setVm is
     * called.
     */
    @Bindable
    protected BiometricLoginViewModel mVm;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentKeyOpenAccessPasswordBottomSheetBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.fragment_key_open_access_password_bottom_sheet);
    }

    @NonNull
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // params.
        return (FragmentKeyOpenAccessPasswordBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_open_access_password_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyOpenAccessPasswordBottomSheetBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return (FragmentKeyOpenAccessPasswordBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_open_access_password_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * The subclass passes all ten views in this order; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    public FragmentKeyOpenAccessPasswordBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBiometric
        , com.valmera.projectsea.base.ui.button.OneAppButton btnLoginInputPasswordContinue
        , com.valmera.projectsea.base.ui.edittext.OneAppEditText edtPassword
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivIndicator
        , androidx.core.widget.NestedScrollView nsv
        , android.widget.TextView tvDesc
        , android.widget.TextView tvLoginInputPasswordForgotPassword
        , android.widget.TextView tvSubtitle
        , android.view.View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBiometric = btnBiometric;
        this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
        this.edtPassword = edtPassword;
        this.ivClose = ivClose;
        this.ivIndicator = ivIndicator;
        this.nsv = nsv;
        this.tvDesc = tvDesc;
        this.tvLoginInputPasswordForgotPassword = tvLoginInputPasswordForgotPassword;
        this.tvSubtitle = tvSubtitle;
        this.viewSpace = viewSpace;
    }
    /**
     * The subclass stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel);
    /**
     * Returns the stored field as-is, which is null until the setter runs.
     */
    @Nullable
    public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }
    /**
     * Abstract for the same reason as setBtnThemeModel; the edit text's theme comes from this
     * value.
     */
    public abstract void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }
    /**
     * The subclass stores the view model, which may be null, and marks the dependent views dirty.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel vm);
    /**
     * Returns the current view model or null; reading it does not trigger a rebind.
     */
    @Nullable
    public BiometricLoginViewModel getVm() {
        return mVm;
    }
}
