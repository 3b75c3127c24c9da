/*
 * Binds an applicant's working-information item and a shared theme model onto six OneAppEditText
 * inputs, a title TextView and a container. setItem and setThemeModel store a value, set a dirty
 * bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose inputs changed. The employeeStatus value drives
 * visibility: -1 shows the 'other' container, and values 0 to 2 show the four work-detail inputs.
 * The title's font and text never change and are applied only when bit 0x4 is present, which
 * invalidateAll sets.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

/**
 * The view fields it writes, such as edtIndustry and tvTitle, are handed to the superclass
 * constructor and reached through this; mItem and mThemeModel are read back in executeBindings.
 */
public class ViewAlBuyerReviewFormApplicantInfoWorkInfoBindingImpl extends ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is located by id alone; each bound view is found through
     * its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the 9-slot bindings array from the root's tagged views, with slot 0 holding the root
     * ConstraintLayout, and then delegates.
     */
    public ViewAlBuyerReviewFormApplicantInfoWorkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched. Slots 1 to 8 go
     * to the superclass in its parameter order: for example, slot 3 becomes the 'other' container
     * and slot 1 the title.
     */
    public ViewAlBuyerReviewFormApplicantInfoWorkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, which frees the views' tag
        // slots; the root instead receives its own tag through setRootTag.
        this.clEmployeeStatusOther.setTag(null);
        this.edtCurrentEmployee.setTag(null);
        this.edtEmployeeStatus.setTag(null);
        this.edtEmployeeStatusOther.setTag(null);
        this.edtIndustry.setTag(null);
        this.edtOccupation.setTag(null);
        this.edtYearOfEmployment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and asks for the first executeBindings, so the fonts, the title and every
        // item and theme binding run once before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4 alone. Each update block in executeBindings
                // masks with 0x5, 0x6 or 0x4, and all three include 0x4, so this single bit forces
                // a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no child bindings, so pending work reduces to a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for any other id, so callers
     * can tell that the variable is not part of this layout. A value of the wrong class fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantWorkingInformationItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantWorkingInformationItem Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item. Bit 0x1 selects only the item block (mask 0x5).
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable item property, then asks for a rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        // Uses the same pattern as setItem but with bit 0x2, which feeds only the theme block
        // (mask 0x6).
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the lock, so a setter that runs during this
        // pass sets fresh bits for another pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. With a null item, every model stays null while
        // employeeStatus unboxes to 0.
        java.lang.Integer itemEmployeeStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemEmployeeStatus = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading4 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtEmployeeStatusModel = null;
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantWorkingInformationItem item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtEmployeeStatusOtherModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtIndustryModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtYearOfEmploymentModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtCurrentEmployeeModel = null;
        boolean itemEmployeeStatusGreaterThanOrEqualTo0 = false;
        int itemEmployeeStatusEqualsMinus1ViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtOccupationModel = null;
        boolean itemEmployeeStatusEqualsMinus1 = false;

        // Runs when the item changed or on a full invalidate. Example: employeeStatus 1 gives ==-1
        // false (bit 0x80) and >=0 true (bit 0x10). A null employeeStatus unboxes to 0 through
        // safeUnbox, so a missing status behaves like 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all six models and the status null.
                if (item != null) {
                    // read item.edtEmployeeStatusModel
                    itemEdtEmployeeStatusModel = item.getEdtEmployeeStatusModel();
                    // read item.edtEmployeeStatusOtherModel
                    itemEdtEmployeeStatusOtherModel = item.getEdtEmployeeStatusOtherModel();
                    // read item.edtYearOfEmploymentModel
                    itemEdtYearOfEmploymentModel = item.getEdtYearOfEmploymentModel();
                    // read item.edtIndustryModel
                    itemEdtIndustryModel = item.getEdtIndustryModel();
                    // read item.edtCurrentEmployeeModel
                    itemEdtCurrentEmployeeModel = item.getEdtCurrentEmployeeModel();
                    // read item.edtOccupationModel
                    itemEdtOccupationModel = item.getEdtOccupationModel();
                    // read item.employeeStatus
                    itemEmployeeStatus = item.getEmployeeStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.employeeStatus)
                androidxDatabindingViewDataBindingSafeUnboxItemEmployeeStatus = androidx.databinding.ViewDataBinding.safeUnbox(itemEmployeeStatus);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.employeeStatus)) == (-1)
                itemEmployeeStatusEqualsMinus1 = ((androidxDatabindingViewDataBindingSafeUnboxItemEmployeeStatus) == (-1));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.employeeStatus)) >= (0)
                itemEmployeeStatusGreaterThanOrEqualTo0 = ((androidxDatabindingViewDataBindingSafeUnboxItemEmployeeStatus) >= (0));
            // Records which branch of ==-1 holds (0x100 for true, 0x80 for false) in the local
            // copy only; mDirtyFlags never receives these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEmployeeStatusEqualsMinus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x10, set here only when status >= 0, is what lets the <=2 comparison below run.
            // For a negative status it stays clear and that comparison keeps its false default.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEmployeeStatusGreaterThanOrEqualTo0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (item.employeeStatus == -1) ? View.VISIBLE : View.GONE
                itemEmployeeStatusEqualsMinus1ViewVISIBLEViewGONE = ((itemEmployeeStatusEqualsMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x4 comes from invalidateAll, so the heading font is fetched from the Style2
        // singleton once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style.Heading4
                styleHeading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }

        boolean itemEmployeeStatusLessThanEqual2 = false;
        // Evaluated only when status >= 0, matching the short-circuit of the ternary below.
        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.employeeStatus) <= (2)
                itemEmployeeStatusLessThanEqual2 = ((androidxDatabindingViewDataBindingSafeUnboxItemEmployeeStatus) <= (2));
        }

        // the work details are shown only for an employee status from 0 to 2
        boolean itemEmployeeStatusWithin0To2 = false;
        int itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE = 0;
        // Example: status 3 passes >=0 but fails <=2, so the four work inputs go GONE. Status -1
        // fails >=0, so it also hides them while it shows the 'other' container.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.employeeStatus >= 0) ? (item.employeeStatus <= 2) : false
                itemEmployeeStatusWithin0To2 = ((itemEmployeeStatusGreaterThanOrEqualTo0) ? (itemEmployeeStatusLessThanEqual2) : (false));
            // Bits 0x40 and 0x20 record the range result, again in the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEmployeeStatusWithin0To2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE = ((itemEmployeeStatusWithin0To2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The 'other' container and the four work inputs are never visible together, since -1 lies
        // outside 0 to 2. With a null item, the status is 0, so the work inputs show and the
        // container is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clEmployeeStatusOther.setVisibility(itemEmployeeStatusEqualsMinus1ViewVISIBLEViewGONE);
            this.edtCurrentEmployee.setVisibility(itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE);
            this.edtCurrentEmployee.setModel(itemEdtCurrentEmployeeModel);
            this.edtEmployeeStatus.setModel(itemEdtEmployeeStatusModel);
            this.edtEmployeeStatusOther.setModel(itemEdtEmployeeStatusOtherModel);
            this.edtIndustry.setVisibility(itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE);
            this.edtIndustry.setModel(itemEdtIndustryModel);
            this.edtOccupation.setVisibility(itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE);
            this.edtOccupation.setModel(itemEdtOccupationModel);
            this.edtYearOfEmployment.setVisibility(itemEmployeeStatusWithin0To2ViewVISIBLEViewGONE);
            this.edtYearOfEmployment.setModel(itemEdtYearOfEmploymentModel);
        }
        // Every input receives the same theme instance, and a null theme is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtCurrentEmployee.setThemeModel(themeModel);
            this.edtEmployeeStatus.setThemeModel(themeModel);
            this.edtEmployeeStatusOther.setThemeModel(themeModel);
            this.edtIndustry.setThemeModel(themeModel);
            this.edtOccupation.setThemeModel(themeModel);
            this.edtYearOfEmployment.setThemeModel(themeModel);
        }
        // The title's font and its text key are fixed, so they are reapplied only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_work_info_section_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.employeeStatus>=0 is false
        flag 4 (0x10L): item.employeeStatus>=0 is true
        flag 5 (0x20L): item.employeeStatus>=0?item.employeeStatus<=2:false is false
        flag 6 (0x40L): item.employeeStatus>=0?item.employeeStatus<=2:false is true
        flag 7 (0x80L): item.employeeStatus==-1 is false
        flag 8 (0x100L): item.employeeStatus==-1 is true
    flag mapping end*/
}
