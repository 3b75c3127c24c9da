/*
 * Declares the view references and bindable variables for an edit-mobile-number layout, leaving it
 * to a subclass to implement the three setters that push values to the views. The static inflate
 * and bind methods create a binding for R.layout.fragment_edit_mobile_al or attach one to an
 * existing view. The overloads without a component use DataBindingUtil's default component. Each
 * getter returns the protected field that the matching setter implementation stores into.
 */
package com.valmera.projectsea.membership.databinding;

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
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentEditMobileAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnContinue;
    @NonNull
    public final ConstraintLayout clBtnCountryCode;
    @NonNull
    public final ConstraintLayout clNumber;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final ImageView ivCountryCode;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final View vEmpty;
    @NonNull
    public final View vLine;
    @NonNull
    public final View viewSpace;
    /**
     * These protected fields back the getters below; in the shown code only the implementing
     * setters assign them.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected PersonalInfoThemeModel mThemeModel;
    @Bindable
    protected EditMobileALViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass reserves. The views arrive
     * already located, so this constructor only stores them.
     */
    public FragmentEditMobileAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneAppButton btnContinue, ConstraintLayout clBtnCountryCode, ConstraintLayout clNumber,
        EditText edtNumber, ImageView ivCountryCode, NestedScrollView nsv, TextView tvCountryCode,
        TextView tvDesc, TextView tvError, View vEmpty, View vLine, View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clBtnCountryCode = clBtnCountryCode;
        this.clNumber = clNumber;
        this.edtNumber = edtNumber;
        this.ivCountryCode = ivCountryCode;
        this.nsv = nsv;
        this.tvCountryCode = tvCountryCode;
        this.tvDesc = tvDesc;
        this.tvError = tvError;
        this.vEmpty = vEmpty;
        this.vLine = vLine;
        this.viewSpace = viewSpace;
    }
    /**
     * Implementations store the value and schedule the views that depend on it for a rebind.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel);
    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setThemeModel(@Nullable PersonalInfoThemeModel ThemeModel);
    @Nullable
    public PersonalInfoThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable EditMobileALViewModel Vm);
    @Nullable
    public EditMobileALViewModel getVm() {
        return mVm;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentEditMobileAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters apply and the result is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentEditMobileAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditMobileAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileAlBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_al, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEditMobileAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileAlBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_al, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view. The layout id is passed along, so the view must come from
     * fragment_edit_mobile_al.
     */
    public static FragmentEditMobileAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditMobileAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding, which is cast to this type.
        return (FragmentEditMobileAlBinding)bind(component, view, R.layout.fragment_edit_mobile_al);
    }
}
