/*
 * Binds a financial-information form section to one FinancialInfoData model, two theme objects and
 * two nested twice-radio-button layouts using the AndroidX data binding library. Setters and
 * changes in the nested layouts set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the flags and pushes only the affected values into the views: the edit-text models, the
 * visibility of the two loan sub-sections, the checked state and click handlers of the radio
 * pairs, and the fixed titles. Clicks come back through _internalCallbackOnClick, which reads the
 * current model at click time and runs the matching Kotlin callback.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that all four OnClickListener instances created in the
 * constructor report back to _internalCallbackOnClick with their own id.
 */
public class ViewAlFinancialInfoSectionBindingImpl extends ViewAlFinancialInfoSectionBinding implements com.valmera.projectsea.buyer.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen view slots: the root is slot 0, the layout's own views fill slots 1 to 11, and
        // the two included layouts take slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both included copies of the same radio-button layout sit inside the view in slot 1, and
        // mapBindings puts their bindings into slots 12 and 13.
        sIncludes.setIncludes(1, 
            new String[] {"view_register_form_twice_radio_btn", "view_register_form_twice_radio_btn"},
            new int[] {12, 13},
            new int[] {com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn, com.valmera.projectsea.base.R.layout.view_register_form_twice_radio_btn});
        // Null means no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 and 0x2 for changes in lyOutstandingLoan and
     * lyOutstandingMortgageLoan, 0x4 for editTextThemeModel, 0x8 for dataModel, 0x10 for
     * twiceRadioBtnTheme and 0x20 for a full rebind; the constructor's invalidateAll call replaces
     * the starting -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Callback ids 1 and 2 are the left and right options of lyOutstandingMortgageLoan, and ids 3
     * and 4 are those of lyOutstandingLoan; the switch in _internalCallbackOnClick depends on this
     * mapping.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Inflated-view entry point: mapBindings walks the root and fills a 14-slot array, which the
     * other constructor then unpacks.
     */
    public ViewAlFinancialInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewAlFinancialInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 13 is passed
        // before slot 12 and slot 11 before slot 2, so reordering these would attach fields to the
        // wrong views. The value 2 is the number of observed local fields, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[13]
            , (com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            );
        // Clears the tag that each bound view carried in the layout, so the tag is free for other
        // use once the view is mapped.
        this.clFinancialInfo.setTag(null);
        this.clMortgageLoans.setTag(null);
        this.clOutstandingLoans.setTag(null);
        // Registers each include as a child of this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.lyOutstandingLoan);
        setContainedBinding(this.lyOutstandingMortgageLoan);
        // rootLayout is declared in this class rather than the superclass, so it is taken from
        // slot 0 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreditCardLoan.setTag(null);
        this.tvFinancialInfoTitle.setTag(null);
        this.tvLocalMonthlyIncome.setTag(null);
        this.tvNumMortgageLoan.setTag(null);
        this.tvOverseaMonthlyIncome.setTag(null);
        this.tvPersonalInstalmentLoan.setTag(null);
        this.tvSecuredRevolvingLoan.setTag(null);
        this.tvTotalMonthlyRepayment.setTag(null);
        // Stores this binding on the root view, so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, after every field and listener is assigned, because the first binding pass
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 is inside every mask that executeBindings
                // tests (0x28, 0x30, 0x24 and 0x20), so every branch runs and no other bit is
                // needed.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so their own bound values are recomputed on the
        // same full rebind.
        lyOutstandingMortgageLoan.invalidateAll();
        lyOutstandingLoan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set or if either include still has
        // pending work; the flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyOutstandingMortgageLoan.hasPendingBindings()) {
            return true;
        }
        if (lyOutstandingLoan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.editTextThemeModel == variableId) {
                setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
            }
            else if (BR.dataModel == variableId) {
                setDataModel((com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData) variable);
            }
            else if (BR.twiceRadioBtnTheme == variableId) {
                setTwiceRadioBtnTheme((com.valmera.projectsea.base.ui.TwiceRadioBtnTheme) variable);
            }
            else {
                // An unknown id changes nothing and returns false, telling the caller this layout
                // has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        // Only schedules work; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setTwiceRadioBtnTheme(@Nullable com.valmera.projectsea.base.ui.TwiceRadioBtnTheme TwiceRadioBtnTheme) {
        this.mTwiceRadioBtnTheme = TwiceRadioBtnTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.twiceRadioBtnTheme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyOutstandingMortgageLoan.setLifecycleOwner(lifecycleOwner);
        lyOutstandingLoan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyOutstandingLoan((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
            case 1 :
                return onChangeLyOutstandingMortgageLoan((com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all counts; any specific field id of the include returns false
     * and sets no bit.
     */
    public final boolean onChangeLyOutstandingLoan(ViewRegisterFormTwiceRadioBtnBinding LyOutstandingLoan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the handler above but for the mortgage-loan include, using bit 0x2.
     */
    public final boolean onChangeLyOutstandingMortgageLoan(ViewRegisterFormTwiceRadioBtnBinding LyOutstandingMortgageLoan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the whole pass uses one set of values even if
        // a setter replaces a field mid-pass.
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData dataModel = mDataModel;
        com.valmera.projectsea.base.ui.TwiceRadioBtnTheme twiceRadioBtnTheme = mTwiceRadioBtnTheme;
        // These defaults are what the views receive when dataModel is null but its bit is set:
        // null edit-text models, unchecked radio pairs, and View.GONE for both loan sub-sections.
        com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingLoanBtn = null;
        boolean dataModelIsShowOutstandingLoan = false;
        com.valmera.projectsea.base.utils.style.font.FontBase theme = null;
        java.lang.Boolean tvFinancialInfoTitleAlBuyerMortgageApplyApplicantInfoFormFinancialInfoSectionTitle = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelLocalMonthlyIncome = null;
        com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingMortgageLoanBtn = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelTotalMonthlyRepayment = null;
        boolean dataModelIsShowOutstandingMortgageLoan = false;
        int dataModelIsShowOutstandingLoanViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelNumOfMortgage = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelCreditCardLoan = null;
        int dataModelIsShowOutstandingMortgageLoanViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelPersonalInstalmentLoan = null;
        boolean dataModelOutstandingLoanBtnIsCheckedRight = false;
        boolean dataModelOutstandingLoanBtnIsCheckedLeft = false;
        boolean dataModelOutstandingMortgageLoanBtnIsCheckedRight = false;
        boolean dataModelOutstandingMortgageLoanBtnIsCheckedLeft = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelOverseasMonthlyIncome = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelSecuredRevolvingLoan = null;

        // Worked example: after only setDataModel the flags are 0x8; 0x8 & 0x28 is non-zero, so
        // this branch runs, while 0x8 & 0x20, 0x8 & 0x30 and 0x8 & 0x24 are all zero, so the
        // title, listener and theme blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null model every getter is skipped and the defaults declared above stay
                // in place.
                if (dataModel != null) {
                    // read dataModel.creditCardLoan
                    dataModelCreditCardLoan = dataModel.getCreditCardLoan();
                    // read dataModel.outstandingMortgageLoanBtn
                    dataModelOutstandingMortgageLoanBtn = dataModel.getOutstandingMortgageLoanBtn();
                    // read dataModel.numOfMortgage
                    dataModelNumOfMortgage = dataModel.getNumOfMortgage();
                    // read dataModel.localMonthlyIncome
                    dataModelLocalMonthlyIncome = dataModel.getLocalMonthlyIncome();
                    // read dataModel.personalInstalmentLoan
                    dataModelPersonalInstalmentLoan = dataModel.getPersonalInstalmentLoan();
                    // read dataModel.isShowOutstandingLoan
                    dataModelIsShowOutstandingLoan = dataModel.isShowOutstandingLoan();
                    // read dataModel.outstandingLoanBtn
                    dataModelOutstandingLoanBtn = dataModel.getOutstandingLoanBtn();
                    // read dataModel.isShowOutstandingMortgageLoan
                    dataModelIsShowOutstandingMortgageLoan = dataModel.isShowOutstandingMortgageLoan();
                    // read dataModel.overseasMonthlyIncome
                    dataModelOverseasMonthlyIncome = dataModel.getOverseasMonthlyIncome();
                    // read dataModel.securedRevolvingLoan
                    dataModelSecuredRevolvingLoan = dataModel.getSecuredRevolvingLoan();
                    // read dataModel.totalMonthlyRepayment
                    dataModelTotalMonthlyRepayment = dataModel.getTotalMonthlyRepayment();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(dataModelIsShowOutstandingLoan) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(dataModelIsShowOutstandingMortgageLoan) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null button item leaves both of its checked flags false.
                if (dataModelOutstandingMortgageLoanBtn != null) {
                    // read dataModel.outstandingMortgageLoanBtn.checkedRight
                    dataModelOutstandingMortgageLoanBtnIsCheckedRight = dataModelOutstandingMortgageLoanBtn.isCheckedRight();
                    // read dataModel.outstandingMortgageLoanBtn.checkedLeft
                    dataModelOutstandingMortgageLoanBtnIsCheckedLeft = dataModelOutstandingMortgageLoanBtn.isCheckedLeft();
                }
            // read dataModel.isShowOutstandingLoan ? View.VISIBLE : View.GONE
            dataModelIsShowOutstandingLoanViewVISIBLEViewGONE = ((dataModelIsShowOutstandingLoan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read dataModel.isShowOutstandingMortgageLoan ? View.VISIBLE : View.GONE
            dataModelIsShowOutstandingMortgageLoanViewVISIBLEViewGONE = ((dataModelIsShowOutstandingMortgageLoan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (dataModelOutstandingLoanBtn != null) {
                    // read dataModel.outstandingLoanBtn.checkedRight
                    dataModelOutstandingLoanBtnIsCheckedRight = dataModelOutstandingLoanBtn.isCheckedRight();
                    // read dataModel.outstandingLoanBtn.checkedLeft
                    dataModelOutstandingLoanBtnIsCheckedLeft = dataModelOutstandingLoanBtn.isCheckedLeft();
                }
        }
        // The heading font is read only on a full rebind, since it does not depend on any bound
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // read Style2.INSTANCE.heading4
            theme = Style2.INSTANCE.getHeading4();
        }

        // Same mask as the read block, so every value read above is pushed in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clMortgageLoans.setVisibility(dataModelIsShowOutstandingMortgageLoanViewVISIBLEViewGONE);
            this.clOutstandingLoans.setVisibility(dataModelIsShowOutstandingLoanViewVISIBLEViewGONE);
            // Left and right are set separately and passed as read, so the item object alone
            // decides whether both, one or neither option shows as checked.
            this.lyOutstandingLoan.setIsCheckedLeft(dataModelOutstandingLoanBtnIsCheckedLeft);
            this.lyOutstandingLoan.setIsCheckedRight(dataModelOutstandingLoanBtnIsCheckedRight);
            this.lyOutstandingMortgageLoan.setIsCheckedLeft(dataModelOutstandingMortgageLoanBtnIsCheckedLeft);
            this.lyOutstandingMortgageLoan.setIsCheckedRight(dataModelOutstandingMortgageLoanBtnIsCheckedRight);
            this.tvCreditCardLoan.setModel(dataModelCreditCardLoan);
            this.tvLocalMonthlyIncome.setModel(dataModelLocalMonthlyIncome);
            this.tvNumMortgageLoan.setModel(dataModelNumOfMortgage);
            this.tvOverseaMonthlyIncome.setModel(dataModelOverseasMonthlyIncome);
            this.tvPersonalInstalmentLoan.setModel(dataModelPersonalInstalmentLoan);
            this.tvSecuredRevolvingLoan.setModel(dataModelSecuredRevolvingLoan);
            this.tvTotalMonthlyRepayment.setModel(dataModelTotalMonthlyRepayment);
        }
        // Listeners and fixed texts depend on no variable, so they are set only on a full rebind;
        // the listeners read mDataModel when clicked, so replacing the model needs no rewiring
        // here.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lyOutstandingLoan.setOnClickLeft(mCallback3);
            this.lyOutstandingLoan.setOnClickRight(mCallback4);
            this.lyOutstandingLoan.setTitle("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_title");
            this.lyOutstandingLoan.setTitleLeft("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_yes");
            this.lyOutstandingLoan.setTitleRight("v4_al_buyer_mortgage_apply_applicantInfo_form_loan_opt_no");
            this.lyOutstandingMortgageLoan.setOnClickLeft(mCallback1);
            this.lyOutstandingMortgageLoan.setOnClickRight(mCallback2);
            this.lyOutstandingMortgageLoan.setTitle("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_title");
            this.lyOutstandingMortgageLoan.setTitleLeft("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_yes");
            this.lyOutstandingMortgageLoan.setTitleRight("v4_al_buyer_mortgage_apply_applicantInfo_form_mortgage_loan_opt_no");

            // The title takes the heading font read above, then its text is set from the fixed
            // key.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFinancialInfoTitle, theme);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFinancialInfoTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_financial_info_section_title", tvFinancialInfoTitleAlBuyerMortgageApplyApplicantInfoFormFinancialInfoSectionTitle);
        }
        // A new radio theme (0x10) or a full rebind (0x20) restyles both radio pairs with the same
        // theme object.
        if ((dirtyFlags & 0x30L) != 0) {

            this.lyOutstandingLoan.setTheme(twiceRadioBtnTheme);
            this.lyOutstandingMortgageLoan.setTheme(twiceRadioBtnTheme);
        }
        // A new edit-text theme (0x4) or a full rebind applies the same theme model to all seven
        // input fields.
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvCreditCardLoan.setThemeModel(editTextThemeModel);
            this.tvLocalMonthlyIncome.setThemeModel(editTextThemeModel);
            this.tvNumMortgageLoan.setThemeModel(editTextThemeModel);
            this.tvOverseaMonthlyIncome.setThemeModel(editTextThemeModel);
            this.tvPersonalInstalmentLoan.setThemeModel(editTextThemeModel);
            this.tvSecuredRevolvingLoan.setThemeModel(editTextThemeModel);
            this.tvTotalMonthlyRepayment.setThemeModel(editTextThemeModel);
        }
        // The includes are executed after this binding has pushed its values into them, so they
        // display those values in this same pass.
        executeBindingsOn(lyOutstandingMortgageLoan);
        executeBindingsOn(lyOutstandingLoan);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the left option of the mortgage-loan pair.
            case 1: {
                // dataModel
                com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData dataModel = mDataModel;
                // dataModel.outstandingMortgageLoanBtn
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingMortgageLoanBtn = null;
                // dataModel.outstandingMortgageLoanBtn.onClickLeft
                kotlin.jvm.functions.Function0 dataModelOutstandingMortgageLoanBtnOnClickLeft = null;
                // dataModel.outstandingMortgageLoanBtn != null
                boolean dataModelOutstandingMortgageLoanBtnJavaLangObjectNull = false;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {


                    dataModelOutstandingMortgageLoanBtn = dataModel.getOutstandingMortgageLoanBtn();

                    dataModelOutstandingMortgageLoanBtnJavaLangObjectNull = (dataModelOutstandingMortgageLoanBtn) != (null);
                    if (dataModelOutstandingMortgageLoanBtnJavaLangObjectNull) {


                        dataModelOutstandingMortgageLoanBtnOnClickLeft = dataModelOutstandingMortgageLoanBtn.getOnClickLeft();
                    }
                }


                // The callback runs only when both the button item and its handler exist.
                if (dataModelOutstandingMortgageLoanBtnJavaLangObjectNull && dataModelOutstandingMortgageLoanBtnOnClickLeft != null) {
                    dataModelOutstandingMortgageLoanBtnOnClickLeft.invoke();
                }
                break;
            }
            // Id 4 is the right option of the outstanding-loan pair.
            case 4: {
                // dataModel.outstandingLoanBtn
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingLoanBtn = null;
                // dataModel.outstandingLoanBtn.onClickRight
                kotlin.jvm.functions.Function0 dataModelOutstandingLoanBtnOnClickRight = null;
                // dataModel.outstandingLoanBtn != null
                boolean dataModelOutstandingLoanBtnJavaLangObjectNull = false;
                // dataModel
                com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData dataModel = mDataModel;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {


                    dataModelOutstandingLoanBtn = dataModel.getOutstandingLoanBtn();

                    dataModelOutstandingLoanBtnJavaLangObjectNull = (dataModelOutstandingLoanBtn) != (null);
                    if (dataModelOutstandingLoanBtnJavaLangObjectNull) {


                        dataModelOutstandingLoanBtnOnClickRight = dataModelOutstandingLoanBtn.getOnClickRight();
                    }
                }


                if (dataModelOutstandingLoanBtnJavaLangObjectNull && dataModelOutstandingLoanBtnOnClickRight != null) {
                    dataModelOutstandingLoanBtnOnClickRight.invoke();
                }
                break;
            }
            // Id 2 is the right option of the mortgage-loan pair.
            case 2: {
                // dataModel
                com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData dataModel = mDataModel;
                // dataModel.outstandingMortgageLoanBtn != null
                boolean dataModelOutstandingMortgageLoanBtnJavaLangObjectNull = false;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // dataModel.outstandingMortgageLoanBtn
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingMortgageLoanBtn = null;
                // dataModel.outstandingMortgageLoanBtn.onClickRight
                kotlin.jvm.functions.Function0 dataModelOutstandingMortgageLoanBtnOnClickRight = null;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {


                    dataModelOutstandingMortgageLoanBtn = dataModel.getOutstandingMortgageLoanBtn();

                    dataModelOutstandingMortgageLoanBtnJavaLangObjectNull = (dataModelOutstandingMortgageLoanBtn) != (null);
                    if (dataModelOutstandingMortgageLoanBtnJavaLangObjectNull) {


                        dataModelOutstandingMortgageLoanBtnOnClickRight = dataModelOutstandingMortgageLoanBtn.getOnClickRight();
                    }
                }


                if (dataModelOutstandingMortgageLoanBtnJavaLangObjectNull && dataModelOutstandingMortgageLoanBtnOnClickRight != null) {
                    dataModelOutstandingMortgageLoanBtnOnClickRight.invoke();
                }
                break;
            }
            // Id 3 is the left option of the outstanding-loan pair.
            case 3: {
                // dataModel
                com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.FinancialInfoData dataModel = mDataModel;
                // dataModel.outstandingLoanBtn.onClickLeft
                kotlin.jvm.functions.Function0 dataModelOutstandingLoanBtnOnClickLeft = null;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // dataModel.outstandingLoanBtn
                com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem dataModelOutstandingLoanBtn = null;
                // dataModel.outstandingLoanBtn != null
                boolean dataModelOutstandingLoanBtnJavaLangObjectNull = false;



                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {


                    dataModelOutstandingLoanBtn = dataModel.getOutstandingLoanBtn();

                    dataModelOutstandingLoanBtnJavaLangObjectNull = (dataModelOutstandingLoanBtn) != (null);
                    if (dataModelOutstandingLoanBtnJavaLangObjectNull) {


                        dataModelOutstandingLoanBtnOnClickLeft = dataModelOutstandingLoanBtn.getOnClickLeft();
                    }
                }


                if (dataModelOutstandingLoanBtnJavaLangObjectNull && dataModelOutstandingLoanBtnOnClickLeft != null) {
                    dataModelOutstandingLoanBtnOnClickLeft.invoke();
                }
                break;
            }
        }
    }

}
