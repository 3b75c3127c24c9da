/*
 * Binds the applicant financial-information section of a buyer review form. The section has nine
 * OneAppEditText fields, two ConstraintLayout containers and a title TextView. Setting item or
 * themeModel records a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and pushes only the affected values into the views. The
 * item supplies one display model per edit text, plus two integer codes that decide whether the
 * outstanding-loan and outstanding-mortgage containers are shown. The theme model goes to every
 * edit text, and the title's font and text are set only on the first bind.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormApplicantInfoFinancialInfoBindingImpl extends ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding {

    /**
     * Both tables are passed to mapBindings as null, so no included layouts or separate id table
     * are used when collecting views from the tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Not handed to the superclass; it is filled from slot 0 of the bindings array in the second
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 initial bind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 13 view references from the inflated tree, and the slot indexes used in
     * the next constructor depend on that count.
     */
    public ViewAlBuyerReviewFormApplicantInfoFinancialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormApplicantInfoFinancialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 12 are handed over in the order the superclass constructor declares them,
        // with zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared after mapping so the views no longer carry the markers mapBindings
        // used to find them.
        this.clOutStandingLoan.setTag(null);
        this.clOutStandingMortgageLoan.setTag(null);
        this.edtCreditCardLoan.setTag(null);
        this.edtLoanMonthlyIncome.setTag(null);
        this.edtNumOfMortgageLoan.setTag(null);
        this.edtOutStandingLoan.setTag(null);
        this.edtOutStandingMortgage.setTag(null);
        this.edtOverseaMonthlyIncome.setTag(null);
        this.edtPersonalInstalmentLoan.setTag(null);
        this.edtSecureRevolvingLoan.setTag(null);
        this.edtTotalMonthlyRepayment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding object so a later lookup from the view finds it.
        setRootTag(root);
        // Replaces the initial -1 with 0x4 alone, so the first executeBindings runs every block,
        // because the 0x5, 0x6 and 0x4 masks all include that bit, even before item or themeModel
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so pending item or theme bits are
                // dropped. That is harmless because 0x4 makes every block rebind anyway.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id and returns false for any other id so the caller knows the variable is not
     * part of this layout; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantFinancialInformationItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantFinancialInformationItem Item) {
        // The field is written before the lock, and executeBindings reads mItem only after
        // clearing the flags, so the pass that this bit triggers sees this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        // Same pattern with bit 0x2, so a theme-only change reruns just the 0x6 block and leaves
        // models, visibility and title alone.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter running during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantFinancialInformationItem Item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtNumOfMortgageLoanModel = null;
        java.lang.Integer itemOutstandingLoan = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtSecureRevolvingLoanModel = null;
        java.lang.Integer ItemOutstandingMortgageLoan = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtLoanMonthlyIncomeModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel ItemEdtPersonalInstalmentLoanModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel ItemEdtOutStandingLoanModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel ItemEdtOutStandingMortgageModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel ItemEdtCreditCardLoanModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtOverseaMonthlyIncomeModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel ItemEdtTotalMonthlyRepaymentModel = null;
        boolean isOutstandingLoan = false;
        boolean isOutstandingMortgageLoan = false;
        int OutstandingMortgageLoan = 0;
        int outstandingMortgageLoan = 0;
        int OutstandingLoan = 0;
        int outstandingLoan = 0;

        // Mask 0x5 means the item changed or this is the first bind. Example: after setItem alone
        // the flags are 0x1, so this block and the model setters run, but the theme block (0x6)
        // and title block (0x4) are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every display model stays null and both codes stay null, which
                // safeUnbox turns into 0, so both containers end up GONE.
                if (Item != null) {
                    // read item.edtNumOfMortgageLoanModel
                    itemEdtNumOfMortgageLoanModel = Item.getEdtNumOfMortgageLoanModel();
                    // read item.edtSecureRevolvingLoanModel
                    itemEdtSecureRevolvingLoanModel = Item.getEdtSecureRevolvingLoanModel();
                    // read item.edtLoanMonthlyIncomeModel
                    itemEdtLoanMonthlyIncomeModel = Item.getEdtLoanMonthlyIncomeModel();
                    // read item.edtPersonalInstalmentLoanModel
                    ItemEdtPersonalInstalmentLoanModel = Item.getEdtPersonalInstalmentLoanModel();
                    // read item.edtOutStandingLoanModel
                    ItemEdtOutStandingLoanModel = Item.getEdtOutStandingLoanModel();
                    // read item.edtOutStandingMortgageModel
                    ItemEdtOutStandingMortgageModel = Item.getEdtOutStandingMortgageModel();
                    // read item.edtCreditCardLoanModel
                    ItemEdtCreditCardLoanModel = Item.getEdtCreditCardLoanModel();
                    // read item.edtOverseaMonthlyIncomeModel
                    itemEdtOverseaMonthlyIncomeModel = Item.getEdtOverseaMonthlyIncomeModel();
                    // read item.edtTotalMonthlyRepaymentModel
                    ItemEdtTotalMonthlyRepaymentModel = Item.getEdtTotalMonthlyRepaymentModel();
                    // read item.outstandingLoan
                    itemOutstandingLoan = Item.getOutstandingLoan();
                    // read item.outstandingMortgageLoan
                    ItemOutstandingMortgageLoan = Item.getOutstandingMortgageLoan();
                }


                // read safeUnbox(item.outstandingLoan)
            OutstandingLoan = androidx.databinding.ViewDataBinding.safeUnbox(itemOutstandingLoan);
                // read safeUnbox(item.outstandingMortgageLoan)
            OutstandingMortgageLoan = androidx.databinding.ViewDataBinding.safeUnbox(ItemOutstandingMortgageLoan);


            // read (safeUnbox(item.outstandingLoan) == 1)
            isOutstandingLoan = (OutstandingLoan) == (1);
            // read (safeUnbox(item.outstandingMortgageLoan) == 1)
            isOutstandingMortgageLoan = (OutstandingMortgageLoan) == (1);
        if((dirtyFlags & 0x5L) != 0) {
            if(isOutstandingLoan) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isOutstandingMortgageLoan) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read isOutstandingLoan ? View.VISIBLE : View.GONE
                outstandingLoan = ((isOutstandingLoan) ? (View.VISIBLE) : (View.GONE));
                // read isOutstandingMortgageLoan ? View.VISIBLE : View.GONE
                outstandingMortgageLoan = ((isOutstandingMortgageLoan) ? (View.VISIBLE) : (View.GONE));
            }

        // Declared outside the 0x5 block so the title block can use it; it stays null unless the
        // 0x4 bit is set.
        com.valmera.projectsea.base.utils.style.font.FontBase model = null;
        // The heading font is looked up only on the first bind, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                // read Style2.heading4
                model = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only a code of exactly 1 shows a container; 0, 2 or a null code gives GONE, which
            // also removes the container from layout.
            this.clOutStandingLoan.setVisibility(outstandingLoan);
            this.clOutStandingMortgageLoan.setVisibility(outstandingMortgageLoan);
            // Each edit text gets its own display model from the item, and each receives null when
            // the item is null.
            this.edtCreditCardLoan.setModel(ItemEdtCreditCardLoanModel);
            this.edtLoanMonthlyIncome.setModel(itemEdtLoanMonthlyIncomeModel);
            this.edtNumOfMortgageLoan.setModel(itemEdtNumOfMortgageLoanModel);
            this.edtOutStandingLoan.setModel(ItemEdtOutStandingLoanModel);
            this.edtOutStandingMortgage.setModel(ItemEdtOutStandingMortgageModel);
            this.edtOverseaMonthlyIncome.setModel(itemEdtOverseaMonthlyIncomeModel);
            this.edtPersonalInstalmentLoan.setModel(ItemEdtPersonalInstalmentLoanModel);
            this.edtSecureRevolvingLoan.setModel(itemEdtSecureRevolvingLoanModel);
            this.edtTotalMonthlyRepayment.setModel(ItemEdtTotalMonthlyRepaymentModel);
        }
        // Mask 0x6 means the theme changed or this is the first bind; a null themeModel is passed
        // unchanged to all nine fields.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtCreditCardLoan.setThemeModel(themeModel);
            this.edtLoanMonthlyIncome.setThemeModel(themeModel);
            this.edtNumOfMortgageLoan.setThemeModel(themeModel);
            this.edtOutStandingLoan.setThemeModel(themeModel);
            this.edtOutStandingMortgage.setThemeModel(themeModel);
            this.edtOverseaMonthlyIncome.setThemeModel(themeModel);
            this.edtPersonalInstalmentLoan.setThemeModel(themeModel);
            this.edtSecureRevolvingLoan.setThemeModel(themeModel);
            this.edtTotalMonthlyRepayment.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Font and text key are applied once, so later item or theme changes never touch the
            // title.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, model);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_financial_info_section_title", null);
        }
    }
}
