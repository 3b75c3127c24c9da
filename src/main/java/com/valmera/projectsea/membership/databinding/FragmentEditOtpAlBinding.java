/*
 * Declares the view references and three bindable variables (loading model, SMS theme and view
 * model) for the fragment_edit_otp_al layout, plus static factories that inflate that layout or
 * attach to a view already inflated from it. The constructor fills the view fields once from the
 * views passed in. The setters are abstract, so a concrete subclass decides how a new variable
 * value reaches the views.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.otp.EditOTPALViewModel;
import com.valmera.projectsea.membership.ui.theme.SMSTheme;

public abstract class FragmentEditOtpAlBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSmsVerifyOTP;

    @NonNull
    public final EditText etSmsVerifyOTP;

    @NonNull
    public final LinearLayout llSmsVerifyOTP;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSmsVerifyCountDown;

    @NonNull
    public final TextView tvSmsVerifyError;

    @NonNull
    public final TextView tvSmsVerifyOTP1;

    @NonNull
    public final TextView tvSmsVerifyOTP2;

    @NonNull
    public final TextView tvSmsVerifyOTP3;

    @NonNull
    public final TextView tvSmsVerifyOTP4;

    @NonNull
    public final TextView tvSmsVerifyResendBtn;

    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final View vSmsVerifyOTP1;

    @NonNull
    public final View vSmsVerifyOTP2;

    @NonNull
    public final View vSmsVerifyOTP3;

    @NonNull
    public final View vSmsVerifyOTP4;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected SMSTheme mThemeModel;

    @Bindable
    protected EditOTPALViewModel mVm;

    /**
     * _localFieldCount is passed to ViewDataBinding to size the slots for observed fields; eight
     * TextView and four View parameters share types, so swapping two arguments would still compile
     * but bind the wrong views.
     */
    public FragmentEditOtpAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clSmsVerifyOTP, EditText etSmsVerifyOTP,
        LinearLayout llSmsVerifyOTP, TextView tvDesc, TextView tvSmsVerifyCountDown,
        TextView tvSmsVerifyError, TextView tvSmsVerifyOTP1, TextView tvSmsVerifyOTP2,
        TextView tvSmsVerifyOTP3, TextView tvSmsVerifyOTP4, TextView tvSmsVerifyResendBtn,
        OneAppLoadingView vLoading, View vSmsVerifyOTP1, View vSmsVerifyOTP2, View vSmsVerifyOTP3,
        View vSmsVerifyOTP4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSmsVerifyOTP = clSmsVerifyOTP;
        this.etSmsVerifyOTP = etSmsVerifyOTP;
        this.llSmsVerifyOTP = llSmsVerifyOTP;
        this.tvDesc = tvDesc;
        this.tvSmsVerifyCountDown = tvSmsVerifyCountDown;
        this.tvSmsVerifyError = tvSmsVerifyError;
        this.tvSmsVerifyOTP1 = tvSmsVerifyOTP1;
        this.tvSmsVerifyOTP2 = tvSmsVerifyOTP2;
        this.tvSmsVerifyOTP3 = tvSmsVerifyOTP3;
        this.tvSmsVerifyOTP4 = tvSmsVerifyOTP4;
        this.tvSmsVerifyResendBtn = tvSmsVerifyResendBtn;
        this.vLoading = vLoading;
        this.vSmsVerifyOTP1 = vSmsVerifyOTP1;
        this.vSmsVerifyOTP2 = vSmsVerifyOTP2;
        this.vSmsVerifyOTP3 = vSmsVerifyOTP3;
        this.vSmsVerifyOTP4 = vSmsVerifyOTP4;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Abstract, so a variable can only be set on the concrete instance that inflate or bind
     * returns.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel model);

    @Nullable
    public SMSTheme getThemeModel() {
        return mThemeModel;
    }

    public abstract void setThemeModel(@Nullable SMSTheme model);

    @Nullable
    public EditOTPALViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable EditOTPALViewModel model);

    @NonNull
    public static FragmentEditOtpAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditOtpAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditOtpAlBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from fragment_edit_otp_al, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditOtpAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_edit_otp_al and returns the binding created
        // for it; with attachToRoot true the new view is added to root.
        return ViewDataBinding.<FragmentEditOtpAlBinding>inflateInternal(inflater, R.layout.fragment_edit_otp_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEditOtpAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEditOtpAlBinding>inflateInternal(inflater, R.layout.fragment_edit_otp_al, null, false, component);
    }

    @Deprecated
    public static FragmentEditOtpAlBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id; the cast relies on the view
        // having come from this layout.
        return (FragmentEditOtpAlBinding)bind(component, view, R.layout.fragment_edit_otp_al);
    }
}
