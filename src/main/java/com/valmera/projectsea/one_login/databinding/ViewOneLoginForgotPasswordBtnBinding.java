/*
 * Typed handle for the forgot-password button layout. It exposes five views (a card, two images
 * and two text views) and two bindable values, a theme model and a nullable Boolean flag, whose
 * setters a subclass implements. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel;

public abstract class ViewOneLoginForgotPasswordBtnBinding extends ViewDataBinding {
    @NonNull
    public final CardView cResetPasswordNowBtn;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final TextView tvLoginPasswordForgotPassword;
    @NonNull
    public final TextView tvResetPasswordNow;
    /**
     * Stored unchanged by the setter; the getter returns the last value set, or null before any
     * set.
     */
    @Bindable
    protected ForgotPasswordButtonThemeModel mForgotPasswordThemeModel;
    /**
     * A boxed Boolean, so null is possible. The implementation unboxes null as false, which hides
     * the reset-now card.
     */
    @Bindable
    protected Boolean mShowResetPasswordNow;

    /**
     * The view arguments are matched by position; the implementation passes binding slots 2, 5, 3,
     * 1 and 4 in this order, so reordering parameters here would put views in the wrong fields.
     */
    public ViewOneLoginForgotPasswordBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cResetPasswordNowBtn, ImageView ivArrow, ImageView ivLock, TextView tvLoginPasswordForgotPassword
        , TextView tvResetPasswordNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cResetPasswordNowBtn = cResetPasswordNowBtn;
        this.ivArrow = ivArrow;
        this.ivLock = ivLock;
        this.tvLoginPasswordForgotPassword = tvLoginPasswordForgotPassword;
        this.tvResetPasswordNow = tvResetPasswordNow;
    }
    public abstract void setForgotPasswordThemeModel(@Nullable ForgotPasswordButtonThemeModel ForgotPasswordThemeModel);
    @Nullable
    public ForgotPasswordButtonThemeModel getForgotPasswordThemeModel() {
        return mForgotPasswordThemeModel;
    }
    /**
     * The implementation records bit 0x2 and requests a rebind, so visibility changes on the next
     * executeBindings.
     */
    public abstract void setShowResetPasswordNow(@Nullable Boolean ShowResetPasswordNow);
    @Nullable
    public Boolean getShowResetPasswordNow() {
        return mShowResetPasswordNow;
    }
    @NonNull
    public static ViewOneLoginForgotPasswordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is passed as the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneLoginForgotPasswordBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewOneLoginForgotPasswordBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginForgotPasswordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path uses this one layout id, so a view given to bind must come
        // from this layout.
        return ViewDataBinding.<ViewOneLoginForgotPasswordBtnBinding>inflateInternal(inflater, R.layout.view_one_login_forgot_password_btn, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginForgotPasswordBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOneLoginForgotPasswordBtnBinding>inflateInternal(inflater, R.layout.view_one_login_forgot_password_btn, null, false, component);
    }
    @Deprecated
    public static ViewOneLoginForgotPasswordBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The untyped result of ViewDataBinding.bind is cast to this type.
        return (ViewOneLoginForgotPasswordBtnBinding)bind(component, view, R.layout.view_one_login_forgot_password_btn);
    }
}
