/*
 * Declares the financial-information section binding: a title label, seven OneAppEditText fields,
 * three ConstraintLayout containers and two nested ViewRegisterFormTwiceRadioBtnBinding objects.
 * Its state is three bindable variables: a FinancialInfoData model, a TwiceRadioBtnTheme and a
 * OneAppEditTextThemeModel, each with a getter and an abstract setter. As in the other section
 * bindings, every static bind and inflate overload hands this section's layout resource to the
 * ViewDataBinding base, and the shorter overloads supply DataBindingUtil's default component.
 * Storing a variable, marking it dirty and refreshing views is left to the subclass that
 * implements the setters.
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public abstract class ViewAlFinancialInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFinancialInfo;
    @NonNull
    public final ConstraintLayout clMortgageLoans;
    @NonNull
    public final ConstraintLayout clOutstandingLoans;
    /**
     * Held as a child binding rather than a plain view, so its own views and variables are reached
     * through this object.
     */
    @NonNull
    public final ViewRegisterFormTwiceRadioBtnBinding lyOutstandingLoan;
    /**
     * A second instance of the same child binding type, kept separate from lyOutstandingLoan.
     */
    @NonNull
    public final ViewRegisterFormTwiceRadioBtnBinding lyOutstandingMortgageLoan;
    @NonNull
    public final OneAppEditText tvCreditCardLoan;
    @NonNull
    public final TextView tvFinancialInfoTitle;
    @NonNull
    public final OneAppEditText tvLocalMonthlyIncome;
    @NonNull
    public final OneAppEditText tvNumMortgageLoan;
    @NonNull
    public final OneAppEditText tvOverseaMonthlyIncome;
    @NonNull
    public final OneAppEditText tvPersonalInstalmentLoan;
    @NonNull
    public final OneAppEditText tvSecuredRevolvingLoan;
    @NonNull
    public final OneAppEditText tvTotalMonthlyRepayment;
    /**
     * Assigned through setDataModel so that the implementing subclass can flag it for rebinding.
     */
    @Bindable
    protected ApplicantInfoItem.FinancialInfoData mDataModel;
    /**
     * A theme kept apart from the edit-text theme below; only the subclass setter decides which
     * views use it.
     */
    @Bindable
    protected TwiceRadioBtnTheme mTwiceRadioBtnTheme;
    /**
     * Edit-text theme variable; as with the other two, its setter is abstract.
     */
    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;

    /**
     * Receives the three containers, the two child bindings and the eight views in the order they
     * are declared, and the base class keeps the root and the observed-field count.
     */
    public ViewAlFinancialInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFinancialInfo,
                                                ConstraintLayout clMortgageLoans, ConstraintLayout clOutstandingLoans,
                                                ViewRegisterFormTwiceRadioBtnBinding lyOutstandingLoan,
                                                ViewRegisterFormTwiceRadioBtnBinding lyOutstandingMortgageLoan, OneAppEditText tvCreditCardLoan,
                                                TextView tvFinancialInfoTitle, OneAppEditText tvLocalMonthlyIncome, OneAppEditText tvNumMortgageLoan,
                                                OneAppEditText tvOverseaMonthlyIncome, OneAppEditText tvPersonalInstalmentLoan,
                                                OneAppEditText tvSecuredRevolvingLoan, OneAppEditText tvTotalMonthlyRepayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFinancialInfo = clFinancialInfo;
        this.clMortgageLoans = clMortgageLoans;
        this.clOutstandingLoans = clOutstandingLoans;
        this.lyOutstandingLoan = lyOutstandingLoan;
        this.lyOutstandingMortgageLoan = lyOutstandingMortgageLoan;
        this.tvCreditCardLoan = tvCreditCardLoan;
        this.tvFinancialInfoTitle = tvFinancialInfoTitle;
        this.tvLocalMonthlyIncome = tvLocalMonthlyIncome;
        this.tvNumMortgageLoan = tvNumMortgageLoan;
        this.tvOverseaMonthlyIncome = tvOverseaMonthlyIncome;
        this.tvPersonalInstalmentLoan = tvPersonalInstalmentLoan;
        this.tvSecuredRevolvingLoan = tvSecuredRevolvingLoan;
        this.tvTotalMonthlyRepayment = tvTotalMonthlyRepayment;
    }

    /**
     * Attaches to a view already inflated from this section's layout instead of creating new
     * views.
     */
    public static ViewAlFinancialInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlFinancialInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlFinancialInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this section's layout id so the base class can pick the matching binding before
        // the cast.
        return (ViewAlFinancialInfoSectionBinding) bind(component, view, R.layout.view_al_financial_info_section);
    }

    @Deprecated
    @NonNull
    public static ViewAlFinancialInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return (ViewAlFinancialInfoSectionBinding) inflateInternal(inflater, R.layout.view_al_financial_info_section, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlFinancialInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlFinancialInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ViewAlFinancialInfoSectionBinding) inflateInternal(inflater, R.layout.view_al_financial_info_section, null, false, component);
    }

    @Nullable
    public ApplicantInfoItem.FinancialInfoData getDataModel() {
        return mDataModel;
    }

    /**
     * Implementations must set the model's dirty bit and request a rebind; writing mDataModel
     * alone would leave the fields stale.
     */
    public abstract void setDataModel(@Nullable ApplicantInfoItem.FinancialInfoData dataModel);

    @Nullable
    public TwiceRadioBtnTheme getTwiceRadioBtnTheme() {
        return mTwiceRadioBtnTheme;
    }

    /**
     * Abstract like the other setters, so the handling of this theme lives entirely in the
     * subclass.
     */
    public abstract void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme twiceRadioBtnTheme);

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    /**
     * Implementations store the edit-text theme, mark it dirty and schedule a rebind.
     */
    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);
}
