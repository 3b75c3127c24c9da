/*
 * Declares the binding for the mortgage form screen. It holds final references to the action bar,
 * form fields, pickers, reminder texts and two nested bindings, plus six bindable variables that
 * subclasses set through abstract setters. The static inflate and bind methods resolve
 * R.layout.fragment_al_buyer_mortgage_form through the data binding library and cast the result to
 * this type, giving callers typed view access.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel;

public abstract class FragmentAlBuyerMortgageFormBinding extends ViewDataBinding {

    /**
     * Each bindable field starts null and changes only through its abstract setter; the matching
     * getter below returns it as stored.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppButtonThemeModel mButtonThemModel;
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected TwiceRadioBtnTheme mTwiceRadioBtnTheme;
    @Bindable
    protected ALBuyerMortgageFormViewModel mVm;

    @NonNull
    public final OneAppActionBar actionBar;

    /**
     * A nested binding object rather than a plain view, so the views of that layout are reached
     * through it.
     */
    @NonNull
    public final ViewAlBuyerFormBottomBinding bottomLayout;

    @NonNull
    public final ConstraintLayout clOtherSecondMortgageProvider;

    @NonNull
    public final ConstraintLayout clReminder;

    @NonNull
    public final OneAppEditText edtLoanAmount;

    @NonNull
    public final OneAppEditText edtLoanRatio;

    @NonNull
    public final OneAppEditText edtOtherSecondMortgageProvider;

    @NonNull
    public final OneAppEditText edtPickerLoanTenorYear;

    @NonNull
    public final OneAppEditText edtPickerSecondMortgageProvider;

    @NonNull
    public final OneAppEditText edtPurchasePrice;

    /**
     * Also a nested binding, whose class comes from the base module.
     */
    @NonNull
    public final ViewRegisterFormTwiceRadioBtnBinding lySecondMortgage;

    @NonNull
    public final TextView tvReminder;

    @NonNull
    public final TextView tvReminderDesc;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSpace;

    /**
     * The base constructor receives the binding component, the root and the number of observed
     * local fields. The views arrive already resolved, so this constructor only stores them.
     */
    public FragmentAlBuyerMortgageFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, ViewAlBuyerFormBottomBinding bottomLayout,
        ConstraintLayout clOtherSecondMortgageProvider, ConstraintLayout clReminder,
        OneAppEditText edtLoanAmount, OneAppEditText edtLoanRatio,
        OneAppEditText edtOtherSecondMortgageProvider, OneAppEditText edtPickerLoanTenorYear,
        OneAppEditText edtPickerSecondMortgageProvider, OneAppEditText edtPurchasePrice,
        ViewRegisterFormTwiceRadioBtnBinding lySecondMortgage, TextView tvReminder,
        TextView tvReminderDesc, TextView tvShowMore, TextView tvTitle, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.bottomLayout = bottomLayout;
        this.clOtherSecondMortgageProvider = clOtherSecondMortgageProvider;
        this.clReminder = clReminder;
        this.edtLoanAmount = edtLoanAmount;
        this.edtLoanRatio = edtLoanRatio;
        this.edtOtherSecondMortgageProvider = edtOtherSecondMortgageProvider;
        this.edtPickerLoanTenorYear = edtPickerLoanTenorYear;
        this.edtPickerSecondMortgageProvider = edtPickerSecondMortgageProvider;
        this.edtPurchasePrice = edtPurchasePrice;
        this.lySecondMortgage = lySecondMortgage;
        this.tvReminder = tvReminder;
        this.tvReminderDesc = tvReminderDesc;
        this.tvShowMore = tvShowMore;
        this.tvTitle = tvTitle;
        this.viewSpace = viewSpace;
    }

    /**
     * The setters are abstract, so a subclass assigns each field and decides when the views
     * refresh; the getter pairs only read it back.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setButtonThemModel(@Nullable OneAppButtonThemeModel ButtonThemModel);

    /**
     * Returns mButtonThemModel unchanged, or null if it was never set.
     */
    @Nullable
    public OneAppButtonThemeModel getButtonThemModel() {
        return mButtonThemModel;
    }

    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    public abstract void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme TwiceRadioBtnTheme);

    @Nullable
    public TwiceRadioBtnTheme getTwiceRadioBtnTheme() {
        return mTwiceRadioBtnTheme;
    }

    public abstract void setVm(@Nullable ALBuyerMortgageFormViewModel Vm);

    @Nullable
    public ALBuyerMortgageFormViewModel getVm() {
        return mVm;
    }

    /**
     * This overload uses the library's default component, which is whatever
     * DataBindingUtil.setDefaultComponent registered, if anything.
     */
    @NonNull
    public static FragmentAlBuyerMortgageFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the returned root is detached.
     */
    @NonNull
    public static FragmentAlBuyerMortgageFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentAlBuyerMortgageFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerMortgageFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library built for it.
        // Only the overloads that take an explicit component are deprecated.
        return ViewDataBinding.<FragmentAlBuyerMortgageFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_form, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAlBuyerMortgageFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAlBuyerMortgageFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_mortgage_form, null, false, component);
    }

    @Deprecated
    public static FragmentAlBuyerMortgageFormBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout id to the library's bind and casts the result, which assumes the view
        // was inflated from this layout.
        return (FragmentAlBuyerMortgageFormBinding)bind(component, view, R.layout.fragment_al_buyer_mortgage_form);
    }
}
