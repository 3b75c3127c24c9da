/*
 * Declares the binding for the personal-details part of the optional earn-points form. It holds
 * four bindable inputs (section, form data, theme, earn data), final references to the views of
 * the personal layout, and inflate and bind factories. The setters are abstract, so a concrete
 * subclass decides how values reach the views; the getters only return what is stored in the
 * protected fields. Every factory ends in inflateInternal or the base bind with this layout's id.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormDataSection;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionEarnData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormSectionTheme;

public abstract class ViewOneLoginOptionalEarnPointFormPersonalBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass stores a value, so getSection returns null before the first
     * setSection.
     */
    @Bindable
    protected OneLoginOptionalEarnPointFormDataSection.Personal mSection;

    @Bindable
    protected OneLoginOptionalEarnPointFormData mFormdata;

    @Bindable
    protected OneLoginOptionalEarnPointFormSectionTheme mTheme;

    @Bindable
    protected OneLoginOptionalEarnPointFormSectionEarnData mEarn;
    /**
     * Each view reference is set once by the constructor and marked non-null; it covers the
     * included earn section, four text fields and a spacer view.
     */
    @NonNull
    public final ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection;
    @NonNull
    public final OneAppEditText2 tvChineseGivenname;
    @NonNull
    public final OneAppEditText2 tvChineseSurname;
    @NonNull
    public final OneAppEditText2 tvHaveKids;
    @NonNull
    public final OneAppEditText2 tvMaritalStatus;
    @NonNull
    public final View vSpaceBetweenMaritalHaveKid;
    /**
     * _localFieldCount goes straight to the base class, which uses it to size its table of
     * observed fields.
     */
    public ViewOneLoginOptionalEarnPointFormPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewOneLoginOptionalEarnPointFormEarnSectionBinding lyEarnSection, OneAppEditText2 tvChineseGivenname, OneAppEditText2 tvChineseSurname, OneAppEditText2 tvHaveKids, OneAppEditText2 tvMaritalStatus, View vSpaceBetweenMaritalHaveKid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyEarnSection = lyEarnSection;
        this.tvChineseGivenname = tvChineseGivenname;
        this.tvChineseSurname = tvChineseSurname;
        this.tvHaveKids = tvHaveKids;
        this.tvMaritalStatus = tvMaritalStatus;
        this.vSpaceBetweenMaritalHaveKid = vSpaceBetweenMaritalHaveKid;
    }

    /**
     * Implementations must accept null; getSection reads back whatever the subclass stored in
     * mSection.
     */
    public abstract void setSection(@Nullable OneLoginOptionalEarnPointFormDataSection.Personal section);
    @Nullable
    public OneLoginOptionalEarnPointFormDataSection.Personal getSection() {
        return mSection;
    }
    public abstract void setFormdata(@Nullable OneLoginOptionalEarnPointFormData Formdata);
    @Nullable
    public OneLoginOptionalEarnPointFormData getFormdata() {
        return mFormdata;
    }
    public abstract void setTheme(@Nullable OneLoginOptionalEarnPointFormSectionTheme Theme);
    @Nullable
    public OneLoginOptionalEarnPointFormSectionTheme getTheme() {
        return mTheme;
    }
    public abstract void setEarn(@Nullable OneLoginOptionalEarnPointFormSectionEarnData Earn);
    @Nullable
    public OneLoginOptionalEarnPointFormSectionEarnData getEarn() {
        return mEarn;
    }
    @NonNull
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build; the generic cast assumes it
        // yields this type.
        return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormPersonalBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_personal, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the layout params of whatever parent later receives the
        // view are not applied at inflation.
        return ViewDataBinding.<ViewOneLoginOptionalEarnPointFormPersonalBinding>inflateInternal(inflater, R.layout.view_one_login_optional_earn_point_form_personal, null, false, component);
    }
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOneLoginOptionalEarnPointFormPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to create for view, and the cast
        // relies on it being this type.
        return (ViewOneLoginOptionalEarnPointFormPersonalBinding)bind(component, view, R.layout.view_one_login_optional_earn_point_form_personal);
    }
}
