/*
 * Implements the contact section binding with a three-bit dirty mask: bit 0x1 for the data model,
 * 0x2 for the edit-text theme and 0x4 for values that depend on no variable. Setters store a
 * variable, set its bit and request a rebind. executeBindings snapshots and clears the mask, then
 * updates only the views whose mask bits are set. Because 0x4 lies inside both the 0x5 and 0x6
 * masks, invalidation reapplies the title style and text, the field models and the themes
 * together.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public class ViewAlContactInfoSectionBindingImpl extends ViewAlContactInfoSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; the four slots are the root and the three bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlContactInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 root, 1 title, 2 mobile, 3 email, so the super call takes bindings[3]
        // for tvEmail before bindings[2] for tvMobile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlContactInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
                , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactInfoTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the first executeBindings touches all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, yet every block in executeBindings runs, since 0x4 & 0x5 and 0x4 &
            // 0x6 are both nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some variable change or invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False signals that the id does not belong to this layout and nothing was stored.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((ApplicantInfoItem.ContactInfoData) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(@Nullable ApplicantInfoItem.ContactInfoData DataModel) {
        // Sets 0x1, which passes only the 0x5 test, so just the two field models are reapplied.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        // Sets 0x2, which passes only the 0x6 test, so just the two field themes are reapplied.
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable local fields are registered (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a setter racing this pass marks work for the
        // next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelGetMobileNum = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2GetHeading4 = null;
        ApplicantInfoItem.ContactInfoData dataModel = mDataModel;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel dataModelGetEmail = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null data model both display models stay null, and null is then handed to
            // setModel on each field.
            if (dataModel != null) {
                // read dataModel.mobileNum
                dataModelGetMobileNum = dataModel.getMobileNum();
                // read dataModel.email
                dataModelGetEmail = dataModel.getEmail();
            }
        }
        // The heading style comes from the Style2 singleton rather than a variable, so it is read
        // only on the constant bit.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style2.heading4
                style2GetHeading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactInfoTitle, style2GetHeading4);
            // The title gets a fixed key string instead of a bound value, so this also runs only
            // at construction or invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContactInfoTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_contact_info_section_title", null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvEmail.setModel(dataModelGetEmail);
            this.tvMobile.setModel(dataModelGetMobileNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The theme is passed even when it is null, and both fields always receive the same
            // object.
            this.tvEmail.setThemeModel(editTextThemeModel);
            this.tvMobile.setThemeModel(editTextThemeModel);
        }
    }
    /**
     * Replaced by 0x4 in the constructor through invalidateAll, so the all-ones value is never
     * seen by executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): editTextThemeModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
