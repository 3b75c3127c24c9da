/*
 * Holds typed references to the views of the fragment_kdp_login_with_mobile_al layout and two
 * bindable variables: a KDPLoginWithMobileALViewModel and a OneAppButtonThemeModel. The static
 * inflate and bind helpers pass that layout id to the data-binding base class, which builds the
 * concrete subclass and hands the located views to this constructor. The getters only read the
 * stored fields. The setters are abstract and left to the subclass, which also flags the change
 * and schedules a rebind, so callers should use setVm and setBtnThemeModel rather than write the
 * fields.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel;

/**
 * Each view field is final and set once in the constructor, so an instance stays tied to one
 * inflated view tree for its whole life.
 */
public abstract class FragmentKdpLoginWithMobileAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnContinue;
    @NonNull
    public final ConstraintLayout clBtnCountryCode;
    @NonNull
    public final ConstraintLayout clEditBtnCountryCodeContainer;
    @NonNull
    public final ConstraintLayout clEditNumberContainer;
    @NonNull
    public final ConstraintLayout clNumber;
    @NonNull
    public final ConstraintLayout clPhoneEditTextContainer;
    @NonNull
    public final ConstraintLayout clPreFillPhoneContainer;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final ImageView ivCountryCode;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvEditCountryCode;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vEditTextFieldLine;
    @NonNull
    public final View vLine;
    /**
     * Backing field for getBtnThemeModel. Only the subclass setter writes it, so each change is
     * also flagged for the next binding pass.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    /**
     * Backing field for getVm, written by setVm in the subclass. It may be null, and the binding
     * pass then treats every view-model value as absent.
     */
    @Bindable
    protected KDPLoginWithMobileALViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 5, one for each LiveData it watches. The other arguments are copied one-to-one into
     * the fields of the same name.
     */
    public FragmentKdpLoginWithMobileAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OneAppButton btnContinue, ConstraintLayout clBtnCountryCode,
        ConstraintLayout clEditBtnCountryCodeContainer, ConstraintLayout clEditNumberContainer,
        ConstraintLayout clNumber, ConstraintLayout clPhoneEditTextContainer,
        ConstraintLayout clPreFillPhoneContainer, EditText edtNumber, ImageView ivCountryCode,
        NestedScrollView nsv, TextView tvCountryCode, TextView tvEditCountryCode, TextView tvError,
        TextView tvNumber, TextView tvTitle, View vEditTextFieldLine,
        View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clBtnCountryCode = clBtnCountryCode;
        this.clEditBtnCountryCodeContainer = clEditBtnCountryCodeContainer;
        this.clEditNumberContainer = clEditNumberContainer;
        this.clNumber = clNumber;
        this.clPhoneEditTextContainer = clPhoneEditTextContainer;
        this.clPreFillPhoneContainer = clPreFillPhoneContainer;
        this.edtNumber = edtNumber;
        this.ivCountryCode = ivCountryCode;
        this.nsv = nsv;
        this.tvCountryCode = tvCountryCode;
        this.tvEditCountryCode = tvEditCountryCode;
        this.tvError = tvError;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.vEditTextFieldLine = vEditTextFieldLine;
        this.vLine = vLine;
    }

    /**
     * Implementations must store the value in mBtnThemeModel and request a rebind. Null is
     * accepted and is passed on to btnContinue unchanged.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    /**
     * Implementations must store the value in mVm and request a rebind. Null is accepted and makes
     * every vm-derived value null or false on the next pass.
     */
    public abstract void setVm(@Nullable KDPLoginWithMobileALViewModel vm);

    @Nullable
    public KDPLoginWithMobileALViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentKdpLoginWithMobileAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKdpLoginWithMobileAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated instance of this layout. The default component
     * is used to resolve the binding.
     */
    @NonNull
    public static FragmentKdpLoginWithMobileAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKdpLoginWithMobileAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a container ends here with this layout id, so an
        // explicit component replaces the default one only in this path.
        return ViewDataBinding.<FragmentKdpLoginWithMobileAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_login_with_mobile_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentKdpLoginWithMobileAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller always receives a
        // detached view tree.
        return ViewDataBinding.<FragmentKdpLoginWithMobileAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_login_with_mobile_al, null, false, component);
    }

    @Deprecated
    public static FragmentKdpLoginWithMobileAlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only because this layout id selects this binding type in the base class
        // lookup.
        return (FragmentKdpLoginWithMobileAlBinding)bind(component, view, R.layout.fragment_kdp_login_with_mobile_al);
    }
}
