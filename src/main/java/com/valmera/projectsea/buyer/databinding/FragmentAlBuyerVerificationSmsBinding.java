/*
 * Declares the views and bindable variables of the SMS verification layout and the static
 * factories that create its binding. The constructor only stores the 22 view references a subclass
 * passes in after mapping the layout, together with the count of observed local fields. The four
 * variables can be read through the getters here, but only the abstract setters write them, so a
 * subclass decides how a change marks the binding for a rebind. Every inflate and bind overload
 * ends up using the fragment_al_buyer_verification_sms layout resource, with the default binding
 * component unless one is passed.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlBuyerVerificationSmsBinding extends ViewDataBinding {
    /**
     * Non-null view references fixed at construction; each is one of the views the subclass finds
     * when it maps the layout.
     */
    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSmsVerifyOTP;
    @NonNull
    public final android.widget.EditText etSmsVerifyOTP;
    @NonNull
    public final android.widget.LinearLayout llSmsVerifyOTP;
    @NonNull
    public final android.widget.TextView tvSmsVerifyCountDown;
    @NonNull
    public final android.widget.TextView tvSmsVerifyDesc;
    @NonNull
    public final android.widget.TextView tvSmsVerifyError;
    /**
     * The six numbered TextViews here and the six numbered Views further down share the numbers 1
     * to 6. Changing the number of slots means changing both groups, the constructor parameters
     * and its assignments together.
     */
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP1;
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP2;
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP3;
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP4;
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP5;
    @NonNull
    public final android.widget.TextView tvSmsVerifyOTP6;
    @NonNull
    public final android.widget.TextView tvSmsVerifyResendBtn;
    @NonNull
    public final android.widget.TextView tvSmsVerifyTitle;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;
    @NonNull
    public final android.view.View vSmsVerifyOTP1;
    @NonNull
    public final android.view.View vSmsVerifyOTP2;
    @NonNull
    public final android.view.View vSmsVerifyOTP3;
    @NonNull
    public final android.view.View vSmsVerifyOTP4;
    @NonNull
    public final android.view.View vSmsVerifyOTP5;
    @NonNull
    public final android.view.View vSmsVerifyOTP6;
    /**
     * These fields are protected so that subclass setters can write them; each stays null until
     * its setter runs.
     */
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The view arguments are matched by position only, so they must come in the order
     * declared here.
     */
    public FragmentAlBuyerVerificationSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar,
        androidx.constraintlayout.widget.ConstraintLayout clSmsVerifyOTP,
        android.widget.EditText etSmsVerifyOTP,
        android.widget.LinearLayout llSmsVerifyOTP,
        android.widget.TextView tvSmsVerifyCountDown,
        android.widget.TextView tvSmsVerifyDesc,
        android.widget.TextView tvSmsVerifyError,
        android.widget.TextView tvSmsVerifyOTP1,
        android.widget.TextView tvSmsVerifyOTP2,
        android.widget.TextView tvSmsVerifyOTP3,
        android.widget.TextView tvSmsVerifyOTP4,
        android.widget.TextView tvSmsVerifyOTP5,
        android.widget.TextView tvSmsVerifyOTP6,
        android.widget.TextView tvSmsVerifyResendBtn,
        android.widget.TextView tvSmsVerifyTitle,
        com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading,
        android.view.View vSmsVerifyOTP1,
        android.view.View vSmsVerifyOTP2,
        android.view.View vSmsVerifyOTP3,
        android.view.View vSmsVerifyOTP4,
        android.view.View vSmsVerifyOTP5,
        android.view.View vSmsVerifyOTP6
                                                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.clSmsVerifyOTP = clSmsVerifyOTP;
        this.etSmsVerifyOTP = etSmsVerifyOTP;
        this.llSmsVerifyOTP = llSmsVerifyOTP;
        this.tvSmsVerifyCountDown = tvSmsVerifyCountDown;
        this.tvSmsVerifyDesc = tvSmsVerifyDesc;
        this.tvSmsVerifyError = tvSmsVerifyError;
        this.tvSmsVerifyOTP1 = tvSmsVerifyOTP1;
        this.tvSmsVerifyOTP2 = tvSmsVerifyOTP2;
        this.tvSmsVerifyOTP3 = tvSmsVerifyOTP3;
        this.tvSmsVerifyOTP4 = tvSmsVerifyOTP4;
        this.tvSmsVerifyOTP5 = tvSmsVerifyOTP5;
        this.tvSmsVerifyOTP6 = tvSmsVerifyOTP6;
        this.tvSmsVerifyResendBtn = tvSmsVerifyResendBtn;
        this.tvSmsVerifyTitle = tvSmsVerifyTitle;
        this.vLoading = vLoading;
        this.vSmsVerifyOTP1 = vSmsVerifyOTP1;
        this.vSmsVerifyOTP2 = vSmsVerifyOTP2;
        this.vSmsVerifyOTP3 = vSmsVerifyOTP3;
        this.vSmsVerifyOTP4 = vSmsVerifyOTP4;
        this.vSmsVerifyOTP5 = vSmsVerifyOTP5;
        this.vSmsVerifyOTP6 = vSmsVerifyOTP6;
    }

    /**
     * The subclass implements this and stores the value in mActionbarModel; the getter below just
     * returns that field.
     */
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);

    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel);

    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * This layout's view model variable is named vm, not model, so callers set it through setVm.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel Vm);

    @Nullable
    public com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and the view is not
     * attached.
     */
    @NonNull
    public static FragmentAlBuyerVerificationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; either way, root supplies the
     * layout params.
     */
    @NonNull
    public static FragmentAlBuyerVerificationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object, while the other overloads
     * pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerificationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerVerificationSmsBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_sms, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlBuyerVerificationSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerVerificationSmsBinding>inflateInternal(inflater, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_sms, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAlBuyerVerificationSmsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlBuyerVerificationSmsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast expects the
        // view to come from fragment_al_buyer_verification_sms.
        return (FragmentAlBuyerVerificationSmsBinding)bind(component, view, com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_verification_sms);
    }
}
