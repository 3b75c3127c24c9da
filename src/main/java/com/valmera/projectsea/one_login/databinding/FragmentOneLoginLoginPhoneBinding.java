/*
 * Holds typed references to the views of the phone-number login layout, plus the three variables
 * bound into it: a view model, a button theme and a screen theme. Instances come from the static
 * bind and inflate methods, which end in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_one_login_login_phone. The overloads without a component argument pass
 * DataBindingUtil's default component. The getters read the protected fields directly. The setters
 * are abstract, so storing a variable and scheduling a rebind happen in the concrete subclass.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme;
import com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel.OneLoginLoginPhoneViewModel;

public abstract class FragmentOneLoginLoginPhoneBinding extends ViewDataBinding {
    @NonNull
    public final OneAppTextBtnActionBar actionBar;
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
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;
    @Bindable
    protected OneLoginLoginPhoneTheme mThemeModel;
    @Bindable
    protected OneLoginLoginPhoneViewModel mVm;

    /**
     * Use this for a view tree already inflated from this layout; the delegate casts the binding
     * it finds or creates to this type.
     */
    public static FragmentOneLoginLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOneLoginLoginPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneLoginLoginPhoneBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentOneLoginLoginPhoneBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_one_login_login_phone);
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginLoginPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentOneLoginLoginPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_login_login_phone, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentOneLoginLoginPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginLoginPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attach set to false, so the returned root is detached and
        // the caller must add it to a hierarchy.
        return (FragmentOneLoginLoginPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_login_login_phone, (ViewGroup) null, false, obj);
    }

    /**
     * Receives views already located by the subclass and keeps them as final fields; i goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    public FragmentOneLoginLoginPhoneBinding(Object obj, View view, int i, OneAppTextBtnActionBar oneAppTextBtnActionBar, OneAppButton oneAppButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.actionBar = oneAppTextBtnActionBar;
        this.btnContinue = oneAppButton;
        this.clBtnCountryCode = constraintLayout;
        this.clNumber = constraintLayout2;
        this.edtNumber = editText;
        this.ivCountryCode = imageView;
        this.nsv = nestedScrollView;
        this.tvCountryCode = textView;
        this.tvDesc = textView2;
        this.tvError = textView3;
        this.tvTitle = textView4;
        this.vLine = view2;
    }

    /**
     * Returns the last stored view model, which is null until setVm or setVariable stores one.
     */
    @Nullable
    public OneLoginLoginPhoneViewModel getVm() {
        return this.mVm;
    }

    /**
     * Implemented by the subclass to store the model and request a rebind; passing null makes
     * every view-model value fall back to null or 0 on the next bind.
     */
    public abstract void setVm(@Nullable OneLoginLoginPhoneViewModel oneLoginLoginPhoneViewModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return this.mBtnThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel oneAppButtonThemeModel);

    @Nullable
    public OneLoginLoginPhoneTheme getThemeModel() {
        return this.mThemeModel;
    }

    public abstract void setThemeModel(@Nullable OneLoginLoginPhoneTheme oneLoginLoginPhoneTheme);
}
