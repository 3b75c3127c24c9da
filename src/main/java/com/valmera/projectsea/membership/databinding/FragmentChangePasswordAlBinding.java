/*
 * Declares the binding base for the change-password layout. It exposes the action bar, three
 * password fields and a loading view as final fields. It also holds five bindable variables:
 * action bar content and theme, edit-text theme, loading state and the screen's view model. Their
 * setters are abstract, so how a change reaches the views depends on the subclass, and the getters
 * only return the last stored value. The static inflate and bind methods all resolve to
 * inflateInternal or the base bind with the fragment_change_password_al layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel;

public abstract class FragmentChangePasswordAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppTextBtnActionBar actionBar;
    @NonNull
    public final OneAppEditText edtConfirmNewPassword;
    @NonNull
    public final OneAppEditText edtCurrentPassword;
    @NonNull
    public final OneAppEditText edtNewPassword;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Each bindable field stays null until its subclass setter runs, and the matching getter
     * returns that null.
     */
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected MembershipChangePasswordALViewModel mVm;

    /**
     * Views arrive already looked up by the subclass and are stored as given; _localFieldCount
     * goes to the base class as the number of observable slots.
     */
    public FragmentChangePasswordAlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppTextBtnActionBar actionBar,
            OneAppEditText edtConfirmNewPassword, OneAppEditText edtCurrentPassword,
            OneAppEditText edtNewPassword, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtNewPassword = edtNewPassword;
        this.vLoading = vLoading;
    }

    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
            @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setEditTextThemeModel(
            @Nullable OneAppEditTextThemeModel editTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * The subclass implementation decides whether assigning the view model schedules a rebind;
     * getVm returns null until it is set.
     */
    public abstract void setVm(@Nullable MembershipChangePasswordALViewModel vm);

    @Nullable
    public MembershipChangePasswordALViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChangePasswordAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false is used only for layout params; with true the inflated
        // root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordAlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back unattached and the caller must add it to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The explicit component is passed to inflateInternal in place of the default one, with a
        // null parent and no attaching.
        return ViewDataBinding.<FragmentChangePasswordAlBinding>inflateInternal(inflater, R.layout.fragment_change_password_al, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument overload, but with a caller-chosen component instead of
        // DataBindingUtil's default.
        return ViewDataBinding.<FragmentChangePasswordAlBinding>inflateInternal(inflater, R.layout.fragment_change_password_al, root, attachToRoot, component);
    }

    public static FragmentChangePasswordAlBinding bind(@NonNull View view) {
        // The result is cast to this type after binding, so the view should be the root of
        // fragment_change_password_al.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChangePasswordAlBinding)bind(component, view, R.layout.fragment_change_password_al);
    }
}
