/*
 * Binds a work-information form section. Two bound objects, a WorkInfoData and an edit-text theme,
 * are pushed into seven OneAppEditText fields, two collapsible ConstraintLayout groups and four
 * styled labels. Each setter stores its object, raises a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Bit 0x1 stands for the data model, 0x2 for the theme and 0x4 for
 * a full rebind, which also applies the fixed fonts and text keys. The constructor maps and stores
 * every view before invalidateAll, because each binding pass writes through those view fields.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

/**
 * Concrete binding for the section; the superclass holds the view fields and the mDataModel and
 * mEditTextThemeModel references written here.
 */
public class ViewAlWorkInfoSectionBindingImpl extends ViewAlWorkInfoSectionBinding  {

    /**
     * Null because the layout binds no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id alone in this layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Walks the inflated hierarchy with mapBindings into a 14-slot array, where slot 0 is the root
     * ConstraintLayout, and then delegates to the array constructor.
     */
    public ViewAlWorkInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the superclass, so no observable is tracked and onFieldChange has
     * nothing to react to; each array slot is cast to the view type the superclass expects.
     */
    public ViewAlWorkInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags that mapBindings read to locate each bound view.
        this.clMoreWorkInfo.setTag(null);
        this.clOtherEmploymentStatus.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvEmployerName.setTag(null);
        this.tvEmploymentStatus.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthsLabel.setTag(null);
        this.tvOccupation.setTag(null);
        this.tvOtherEmploymentStatus.setTag(null);
        this.tvWorkInfoTitle.setTag(null);
        this.tvYear.setTag(null);
        this.tvYearCurrentEmployment.setTag(null);
        this.tvYearsLabel.setTag(null);
        // Links the root view back to this binding so lookups on the root return this object.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4; every block in executeBindings tests a mask
     * containing 0x4 (0x5, 0x6 or 0x4), so a full rebind redoes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the full-rebind bit, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare, so the
     * caller can tell the variable was not taken; an object of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.WorkInfoData) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x1 under the lock; requestRebind defers the view
     * update to executeBindings, so several setter calls in a row can share one pass.
     */
    public void setDataModel(@Nullable com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.WorkInfoData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; only the seven setThemeModel calls depend on this value.
     */
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is never a field change to handle, so this always
     * reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter called during this pass marks its
     * work for the next pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.WorkInfoData dataModel = mDataModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;

        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelEmploymentStatus = null;
        boolean dataModelIsShowMoreWorkInfo = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelIndustry = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelMonths = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelCurEmployerName = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelOtherEmploymentStatus = null;
        boolean dataModelIsShowOtherEmploymentStatus = false;
        int dataModelIsShowOtherEmploymentStatusViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelOccupation = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelYears = null;
        int dataModelIsShowMoreWorkInfoViewVISIBLEViewGONE = 0;

        // Runs when the data model changed (0x1) or on a full rebind (0x4); with both bits clear
        // the edit-text models and group visibilities are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dataModel every display model stays null and both booleans stay
                // false, so both groups end up GONE and the edit texts receive null models.
                if (dataModel != null) {
                    // read dataModel.industry
                    dataModelIndustry = dataModel.getIndustry();
                    // read dataModel.isShowMoreWorkInfo
                    dataModelIsShowMoreWorkInfo = dataModel.isShowMoreWorkInfo();
                    // read dataModel.years
                    dataModelYears = dataModel.getYears();
                    // read dataModel.otherEmploymentStatus
                    dataModelOtherEmploymentStatus = dataModel.getOtherEmploymentStatus();
                    // read dataModel.employmentStatus
                    dataModelEmploymentStatus = dataModel.getEmploymentStatus();
                    // read dataModel.occupation
                    dataModelOccupation = dataModel.getOccupation();
                    // read dataModel.isShowOtherEmploymentStatus
                    dataModelIsShowOtherEmploymentStatus = dataModel.isShowOtherEmploymentStatus();
                    // read dataModel.curEmployerName
                    dataModelCurEmployerName = dataModel.getCurEmployerName();
                    // read dataModel.months
                    dataModelMonths = dataModel.getMonths();
                }
            // Records in the local flag copy which branch of isShowMoreWorkInfo was taken: 0x10
            // when shown, 0x8 when hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelIsShowMoreWorkInfo) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
            // Same bookkeeping for isShowOtherEmploymentStatus, with 0x40 when shown and 0x20 when
            // hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelIsShowOtherEmploymentStatus) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }


            // read dataModel.isShowOtherEmploymentStatus ? View.VISIBLE : View.GONE
            dataModelIsShowOtherEmploymentStatusViewVISIBLEViewGONE = ((dataModelIsShowOtherEmploymentStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read dataModel.isShowMoreWorkInfo ? View.VISIBLE : View.GONE
            dataModelIsShowMoreWorkInfoViewVISIBLEViewGONE = ((dataModelIsShowMoreWorkInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1BodyFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading4Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeadingFont = null;

        // Fonts are read only on a full rebind, since they come from the Style1 and Style2
        // singleton instances and not from either bound variable.
        if ((dirtyFlags & 0x4L) != 0) {

                // read style2.heading4
                style2Heading4Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
                // A single read of Style1.INSTANCE serves both the subHeading and body1 fonts.
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read style1.subHeading
                style1SubHeadingFont = style1.getSubHeading();
                // read style1.body1
                style1BodyFont = style1.getBody1();
        }
        // Example: isShowMoreWorkInfo true and isShowOtherEmploymentStatus false give
        // clMoreWorkInfo VISIBLE and clOtherEmploymentStatus GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clMoreWorkInfo.setVisibility(dataModelIsShowMoreWorkInfoViewVISIBLEViewGONE);
            this.clOtherEmploymentStatus.setVisibility(dataModelIsShowOtherEmploymentStatusViewVISIBLEViewGONE);
            this.tvEmployerName.setModel(dataModelCurEmployerName);
            this.tvEmploymentStatus.setModel(dataModelEmploymentStatus);
            this.tvIndustry.setModel(dataModelIndustry);
            this.tvMonth.setModel(dataModelMonths);
            this.tvOccupation.setModel(dataModelOccupation);
            this.tvOtherEmploymentStatus.setModel(dataModelOtherEmploymentStatus);
            this.tvYear.setModel(dataModelYears);
        }
        // Example: after only setEditTextThemeModel the flags are 0x2, so 0x2 & 0x5 is 0 and the
        // models are skipped, while 0x2 & 0x6 is 2 and the theme is applied to all seven fields.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvEmployerName.setThemeModel(editTextThemeModel);
            this.tvEmploymentStatus.setThemeModel(editTextThemeModel);
            this.tvIndustry.setThemeModel(editTextThemeModel);
            this.tvMonth.setThemeModel(editTextThemeModel);
            this.tvOccupation.setThemeModel(editTextThemeModel);
            this.tvOtherEmploymentStatus.setThemeModel(editTextThemeModel);
            this.tvYear.setThemeModel(editTextThemeModel);
        }
        // Each label gets its font and then its text key, with null as the last argument in every
        // call; this runs only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMonthsLabel, style1BodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMonthsLabel, "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_month_unit", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWorkInfoTitle, style2Heading4Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWorkInfoTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_work_info_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvYearCurrentEmployment, style1SubHeadingFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvYearCurrentEmployment, "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_time_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvYearsLabel, style1BodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvYearsLabel, "v4_al_buyer_mortgage_apply_applicantInfo_form_employment_year_unit", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) mDataModel
        flag 1 (0x2L) mEditTextThemeModel
        flag 2 (0x4L) full rebind
        flag 3 (0x8L) !dataModel.isShowMoreWorkInfo
        flag 4 (0x10L) dataModel.isShowMoreWorkInfo
        flag 5 (0x20L) !dataModel.isShowOtherEmploymentStatus
        flag 6 (0x40L) dataModel.isShowOtherEmploymentStatus
    flag mapping end*/
}
