/*
 * Declares the data-binding base for the register mandatory-form screen. It holds the screen's
 * views as fields, including eight OneAppEditText2 inputs, a continue button, a scroll view and
 * two texts. It also holds five bindable variables that a subclass applies to them. The static
 * inflate and bind methods all resolve to the layout fragment_one_login_register_mandatory_form.
 * They return the binding created for it, cast to this type. The abstract setters leave the dirty
 * tracking and the view updates to the concrete class.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme;
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel;

/**
 * Fields are final and assigned once in the constructor, so the view references never change for
 * the life of a binding.
 */
public abstract class FragmentOneLoginRegisterMandatoryFormBinding extends ViewDataBinding {

    @NonNull
    public final OneAppButton btnContinue;

    @NonNull
    public final OneAppEditText2 editAgeRange;

    @NonNull
    public final OneAppEditText2 editBirthDay;

    @NonNull
    public final OneAppEditText2 editBirthMonth;

    @NonNull
    public final OneAppEditText2 editGivenName;

    @NonNull
    public final OneAppEditText2 editLanguage;

    @NonNull
    public final OneAppEditText2 editPlace;

    @NonNull
    public final OneAppEditText2 editSalutation;

    @NonNull
    public final OneAppEditText2 editSurname;

    @NonNull
    public final NestedScrollView sv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTopic;

    /**
     * The bindable fields are written only by the subclass's setters. Code outside the class reads
     * them through the getters below.
     */
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneAppEditTextThemeModel mEditTextTheme;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneLoginRegisterMandatoryFormTheme mThemeModel;

    @Bindable
    protected OneLoginRegisterMandatoryFormViewModel mVm;

    public FragmentOneLoginRegisterMandatoryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppButton btnContinue, OneAppEditText2 editAgeRange, OneAppEditText2 editBirthDay,
        OneAppEditText2 editBirthMonth, OneAppEditText2 editGivenName, OneAppEditText2 editLanguage,
        OneAppEditText2 editPlace, OneAppEditText2 editSalutation, OneAppEditText2 editSurname,
        NestedScrollView sv, TextView tvDesc, TextView tvTopic) {
        // _localFieldCount fixes how many observable slots the base class reserves, and the
        // subclass passes it in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.editAgeRange = editAgeRange;
        this.editBirthDay = editBirthDay;
        this.editBirthMonth = editBirthMonth;
        this.editGivenName = editGivenName;
        this.editLanguage = editLanguage;
        this.editPlace = editPlace;
        this.editSalutation = editSalutation;
        this.editSurname = editSurname;
        this.sv = sv;
        this.tvDesc = tvDesc;
        this.tvTopic = tvTopic;
    }

    /**
     * Abstract so the subclass can mark its dirty flags and request a rebind when a value is
     * stored. The same holds for the other four setters.
     */
    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setEditTextTheme(@Nullable OneAppEditTextThemeModel editTextTheme);

    @Nullable
    public OneAppEditTextThemeModel getEditTextTheme() {
        return mEditTextTheme;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setThemeModel(@Nullable OneLoginRegisterMandatoryFormTheme themeModel);

    @Nullable
    public OneLoginRegisterMandatoryFormTheme getThemeModel() {
        return mThemeModel;
    }

    public abstract void setVm(@Nullable OneLoginRegisterMandatoryFormViewModel vm);

    @Nullable
    public OneLoginRegisterMandatoryFormViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOneLoginRegisterMandatoryFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and passes the caller's parent and attach
        // flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginRegisterMandatoryFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is whatever binding type the framework creates for this layout id, cast to
        // this base class.
        return (FragmentOneLoginRegisterMandatoryFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_login_register_mandatory_form, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneLoginRegisterMandatoryFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the delegate below inflates with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginRegisterMandatoryFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentOneLoginRegisterMandatoryFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_login_register_mandatory_form, null, false, component);
    }

    public static FragmentOneLoginRegisterMandatoryFormBinding bind(@NonNull View view) {
        // Binds to an already-inflated view instead of inflating a new one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneLoginRegisterMandatoryFormBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the framework check the view and pick the matching binding class.
        return (FragmentOneLoginRegisterMandatoryFormBinding)bind(component, view, R.layout.fragment_one_login_register_mandatory_form);
    }
}
