/*
 * Binds the applicant-information section: it pushes the item's field models into eight
 * OneAppEditText inputs, shows the applicant ID in tvDesc and applies a shared theme model to
 * every input. setItem and setThemeModel record dirty bits and ask for a rebind, and
 * executeBindings consumes those bits so it updates only the affected views. Two item values drive
 * visibility: nationality -1 shows the container in slot 11, and passportIDType 2 shows the
 * passport-country input. The fonts of the three TextViews and the texts of the two titles never
 * change and are applied only on a full rebind (bit 0x4).
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Works through mItem, mThemeModel and the view fields of the abstract superclass, and adds the
 * two containers that only this class references.
 */
public class ViewAlBuyerReviewFormApplicantInformationBindingImpl extends ViewAlBuyerReviewFormApplicantInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clTitle carries an id but is not tagged, so mapBindings finds it by id and places it in
        // slot 13, after the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View from slot 11; its visibility is the only thing bound on it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView11;

    /**
     * Creates the 14-slot array, with slots 0 to 12 filled from tags and slot 13 from the id map,
     * and then delegates.
     */
    public ViewAlBuyerReviewFormApplicantInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass constructor's parameters: slot 13 becomes clTitle, slot
     * 4 edtCHName and slot 1 tvTitle. A change to either order would assign views to the wrong
     * fields.
     */
    public ViewAlBuyerReviewFormApplicantInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared for every tag-located view. clTitle is skipped because it was found by
        // id.
        this.edtCHName.setTag(null);
        this.edtDateOfBirth.setTag(null);
        this.edtENGName.setTag(null);
        this.edtHKID.setTag(null);
        this.edtIDType.setTag(null);
        this.edtNationality.setTag(null);
        this.edtNationalityOther.setTag(null);
        this.edtPassportCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone satisfies the masks 0x5, 0x6 and 0x4, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which still forces all blocks to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work reduces to a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false, so only item and themeModel are accepted here; a value of the
     * wrong class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantInfoItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantInfoItem Item) {
        // Bit 0x1 joins bit 0x4 in mask 0x5, so a new item refreshes the models, both visibilities
        // and tvDesc but does not touch the theme.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        // Bit 0x2 appears only in mask 0x6, so a new theme is reapplied to the eight inputs
        // without rereading the item.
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
        // The flags are copied and zeroed together under the lock, so anything a setter marks
        // during this pass is handled in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemNationality = null;
        java.lang.String itemApplicantID = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtENGNameModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtPassportCountryModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading4 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtHKIDModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtIDTypeModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtNationalityModel = null;
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantInfoItem item = mItem;
        boolean itemNationalityEqualsMinus1 = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtDateOfBirthModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtCHNameModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtNationalityOtherModel = null;
        java.lang.Integer itemPassportIDType = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2Emphasis = null;
        boolean itemPassportIDTypeEquals2 = false;
        int itemNationalityEqualsMinus1ViewVISIBLEViewGONE = 0;
        int itemPassportIDTypeEquals2ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemNationality = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemPassportIDType = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading3 = null;

        // Example: nationality null and passportIDType 2 unbox to 0 and 2, so the slot-11
        // container is GONE and edtPassportCountry is VISIBLE. With a null item, both unbox to 0,
        // both views go GONE, and every model and the applicant ID stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.edtCHNameModel
                    itemEdtCHNameModel = item.getEdtCHNameModel();
                    // read item.nationality
                    itemNationality = item.getNationality();
                    // read item.edtNationalityModel
                    itemEdtNationalityModel = item.getEdtNationalityModel();
                    // read item.applicantID
                    itemApplicantID = item.getApplicantID();
                    // read item.edtNationalityOtherModel
                    itemEdtNationalityOtherModel = item.getEdtNationalityOtherModel();
                    // read item.edtHKIDModel
                    itemEdtHKIDModel = item.getEdtHKIDModel();
                    // read item.passportIDType
                    itemPassportIDType = item.getPassportIDType();
                    // read item.edtDateOfBirthModel
                    itemEdtDateOfBirthModel = item.getEdtDateOfBirthModel();
                    // read item.edtPassportCountryModel
                    itemEdtPassportCountryModel = item.getEdtPassportCountryModel();
                    // read item.edtENGNameModel
                    itemEdtENGNameModel = item.getEdtENGNameModel();
                    // read item.edtIDTypeModel
                    itemEdtIDTypeModel = item.getEdtIDTypeModel();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.nationality)
                androidxDatabindingViewDataBindingSafeUnboxItemNationality = androidx.databinding.ViewDataBinding.safeUnbox(itemNationality);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.passportIDType)
                androidxDatabindingViewDataBindingSafeUnboxItemPassportIDType = androidx.databinding.ViewDataBinding.safeUnbox(itemPassportIDType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.nationality) == (-1)
                itemNationalityEqualsMinus1 = ((androidxDatabindingViewDataBindingSafeUnboxItemNationality) == (-1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.passportIDType) == (2)
                itemPassportIDTypeEquals2 = ((androidxDatabindingViewDataBindingSafeUnboxItemPassportIDType) == (2));
            // The branch bits 0x8 to 0x40 go into the local copy only; mDirtyFlags stays cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNationalityEqualsMinus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPassportIDTypeEquals2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (item.nationality == -1) ? View.VISIBLE : View.GONE
                itemNationalityEqualsMinus1ViewVISIBLEViewGONE = ((itemNationalityEqualsMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.passportIDType == 2) ? View.VISIBLE : View.GONE
                itemPassportIDTypeEquals2ViewVISIBLEViewGONE = ((itemPassportIDTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The three fonts come from the Style2 singleton and are fetched only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style.Body2Emphasis
                styleBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read Style.Heading3
                styleHeading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style.Heading4
                styleHeading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        // Null models are passed through as they are. tvDesc gets the applicant ID through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.edtCHName.setModel(itemEdtCHNameModel);
            this.edtDateOfBirth.setModel(itemEdtDateOfBirthModel);
            this.edtENGName.setModel(itemEdtENGNameModel);
            this.edtHKID.setModel(itemEdtHKIDModel);
            this.edtIDType.setModel(itemEdtIDTypeModel);
            this.edtNationality.setModel(itemEdtNationalityModel);
            this.edtNationalityOther.setModel(itemEdtNationalityOtherModel);
            this.edtPassportCountry.setVisibility(itemPassportIDTypeEquals2ViewVISIBLEViewGONE);
            this.edtPassportCountry.setModel(itemEdtPassportCountryModel);
            this.mboundView11.setVisibility(itemNationalityEqualsMinus1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemApplicantID);
        }
        // All eight inputs share one theme instance. Inputs that are currently GONE are themed as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtCHName.setThemeModel(themeModel);
            this.edtDateOfBirth.setThemeModel(themeModel);
            this.edtENGName.setThemeModel(themeModel);
            this.edtHKID.setThemeModel(themeModel);
            this.edtIDType.setThemeModel(themeModel);
            this.edtNationality.setThemeModel(themeModel);
            this.edtNationalityOther.setThemeModel(themeModel);
            this.edtPassportCountry.setThemeModel(themeModel);
        }
        // Here tvDesc gets only its font; its text comes from the item block above. The two titles
        // get fixed text keys and different heading fonts: Heading3 for tvTitle and Heading4 for
        // tvSubTitle.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubTitle, styleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_applicant_info_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_reviewForm_applicant_info_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.nationality==-1 is false
        flag 4 (0x10L): item.nationality==-1 is true
        flag 5 (0x20L): item.passportIDType==2 is false
        flag 6 (0x40L): item.passportIDType==2 is true
    flag mapping end*/
}
