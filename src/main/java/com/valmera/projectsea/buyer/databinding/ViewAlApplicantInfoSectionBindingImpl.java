/*
 * Binds an applicant-information form section to two variables: a data model with the applicant's
 * field values and show flags, and a theme model for the custom edit-text widgets. The constructor
 * gets the views found in the inflated layout, clears their binding tags and schedules a full
 * rebind. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and applies only the
 * parts whose bits are set. Fonts and text keys are applied only on a full rebind, while data and
 * theme are reapplied whenever their own bit is set.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem;

public class ViewAlApplicantInfoSectionBindingImpl extends ViewAlApplicantInfoSectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are never touched by executeBindings and are found only by id, in slots
        // 18 to 21, after the slots 0 to 17 used by tagged views; that is why mapBindings is asked
        // for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHKID, 18);
        sViewsWithIds.put(R.id.vLine, 19);
        sViewsWithIds.put(R.id.clHKIDSecond, 20);
        sViewsWithIds.put(R.id.vLine2, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlApplicantInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 22-slot array, putting id-only views
        // at the indexes given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ViewAlApplicantInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not index order: slot 18 becomes the first
        // view and slot 8 the second. Reordering these casts would hand views to the wrong fields
        // or throw ClassCastException. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        // The tags on these views served only to locate them during mapBindings; once the views
        // are held in fields, the tags are cleared.
        this.clHKIDRoot.setTag(null);
        this.clNationalityOther.setTag(null);
        this.edtHKID.setTag(null);
        this.edtHKIDSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicantInfoTitle.setTag(null);
        this.tvChiName.setTag(null);
        this.tvDateOfBirth.setTag(null);
        this.tvEngName.setTag(null);
        this.tvHKIDDesc.setTag(null);
        this.tvHKIDErrorMsg.setTag(null);
        this.tvHKIDMinis.setTag(null);
        this.tvHKIDTitle.setTag(null);
        this.tvIdNum.setTag(null);
        this.tvIdType.setTag(null);
        this.tvNationality.setTag(null);
        this.tvNationalityOther.setTag(null);
        this.tvPassportIssueRegion.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that root returns this instance.
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll replaces that with 0x4. The
        // first executeBindings pass therefore takes the full-rebind path, which also satisfies
        // the 0x6 and 0x5 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((OneAppEditTextThemeModel) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((ApplicantInfoItem.ApplicantInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable ApplicantInfoItem.ApplicantInfoData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means that a setter running during
        // this pass sets new bits for another pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter replaces them meanwhile.
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem.ApplicantInfoData dataModel = mDataModel;
        // These defaults are also the null-model result: every flag stays false and every model
        // and text stays null.
        FontBase heading4 = null;
        FontBase subHeading = null;
        FontBase body1 = null;
        FontBase body2 = null;
        boolean dataModelIsShowPassportIssue = false;
        boolean dataModelIsShowOtherNationality = false;
        boolean dataModelIsShowHKIDSecond = false;
        int dataModelIsShowPassportIssueVisibilityVisibleVisibilityGone = 0;
        int dataModelIsShowOtherNationalityVisibilityVisibleVisibilityGone = 0;
        int dataModelIsShowHKIDSecondVisibilityGoneVisibilityVisible = 0;
        int dataModelIsShowHKIDSecondVisibilityVisibleVisibilityGone = 0;
        String dataModelHkIDNumberValue = null;
        String dataModelHkIDSecondNumberValue = null;
        OneAppEditTextDisplayModel dataModelIdType = null;
        OneAppEditTextDisplayModel dataModelDateOfBirth = null;
        OneAppEditTextDisplayModel dataModelChiName = null;
        OneAppEditTextDisplayModel dataModelOtherNationality = null;
        OneAppEditTextDisplayModel dataModelEngName = null;
        OneAppEditTextDisplayModel dataModelIdNumber = null;
        OneAppEditTextDisplayModel dataModelNationality = null;
        OneAppEditTextDisplayModel dataModelPassportIssueRegion = null;

        // Style lookups run only on a full rebind (0x4), since they depend on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {
                subHeading = Style1.INSTANCE.getSubHeading();
                body2 = Style1.INSTANCE.getBody2();
                heading4 = Style2.INSTANCE.getHeading4();
                body1 = Style1.INSTANCE.getBody1();
        }
        // Mask 0x6 matches a changed data model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (dataModel != null) {
                    dataModelIdType = dataModel.getIdType();
                    dataModelDateOfBirth = dataModel.getDateOfBirth();
                    dataModelIsShowPassportIssue = dataModel.isShowPassportIssue();
                    dataModelHkIDNumberValue = dataModel.getHkIDNumber();
                    dataModelChiName = dataModel.getChiName();
                    dataModelIsShowOtherNationality = dataModel.isShowOtherNationality();
                    dataModelOtherNationality = dataModel.getOtherNationality();
                    dataModelEngName = dataModel.getEngName();
                    dataModelIdNumber = dataModel.getIdNumber();
                    dataModelHkIDSecondNumberValue = dataModel.getHkIDSecondNumber();
                    dataModelNationality = dataModel.getNationality();
                    dataModelIsShowHKIDSecond = dataModel.isShowHKIDSecond();
                    dataModelPassportIssueRegion = dataModel.getPassportIssueRegion();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsShowPassportIssue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsShowOtherNationality) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsShowHKIDSecond) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: when isShowHKIDSecond is true, clHKIDRoot becomes VISIBLE and tvIdNum
                // becomes GONE. When it is false, including with a null model, the reverse
                // happens, so exactly one of the two ID entries is shown.
                dataModelIsShowPassportIssueVisibilityVisibleVisibilityGone = dataModelIsShowPassportIssue ? View.VISIBLE : View.GONE;
                dataModelIsShowHKIDSecondVisibilityVisibleVisibilityGone = dataModelIsShowHKIDSecond ? View.VISIBLE : View.GONE;
                dataModelIsShowOtherNationalityVisibilityVisibleVisibilityGone = dataModelIsShowOtherNationality ? View.VISIBLE : View.GONE;
                dataModelIsShowHKIDSecondVisibilityGoneVisibilityVisible = dataModelIsShowHKIDSecond ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.clHKIDRoot.setVisibility(dataModelIsShowHKIDSecondVisibilityVisibleVisibilityGone);
            this.clNationalityOther.setVisibility(dataModelIsShowOtherNationalityVisibilityVisibleVisibilityGone);
            // TextViewBindingAdapter.setText compares the new text with the current text and
            // leaves an unchanged EditText alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHKID, dataModelHkIDNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHKIDSecond, dataModelHkIDSecondNumberValue);
            this.tvChiName.setModel(dataModelChiName);
            this.tvDateOfBirth.setModel(dataModelDateOfBirth);
            this.tvEngName.setModel(dataModelEngName);
            this.tvIdNum.setVisibility(dataModelIsShowHKIDSecondVisibilityGoneVisibilityVisible);
            this.tvIdNum.setModel(dataModelIdNumber);
            this.tvIdType.setModel(dataModelIdType);
            this.tvNationality.setModel(dataModelNationality);
            this.tvNationalityOther.setModel(dataModelOtherNationality);
            this.tvPassportIssueRegion.setVisibility(dataModelIsShowPassportIssueVisibilityVisibleVisibilityGone);
            this.tvPassportIssueRegion.setModel(dataModelPassportIssueRegion);
        }
        // On a full rebind, each static label and both edit texts get a font from Style1 or Style2
        // and a text key through setAppPatchText. tvHKIDMinis gets only a font.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtHKID, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtHKID, "v4_al_buyer_mortgage_apply_applicantInfo_form_hkid_placeholder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtHKIDSecond, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtHKIDSecond, "v4_al_buyer_mortgage_apply_applicantInfo_form_hkid_check_digit_placeholder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvApplicantInfoTitle, heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvApplicantInfoTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_applicant_info_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHKIDDesc, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHKIDDesc, "v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_reminder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHKIDErrorMsg, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHKIDErrorMsg, "v4_al_buyer_mortgage_apply_applicantInfo_form_empty_error_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHKIDMinis, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHKIDTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHKIDTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_id_num_title", null);
        }
        // Mask 0x5 reapplies the theme when it changed or on a full rebind. edtHKID and
        // edtHKIDSecond are plain EditText views and are styled only by the font calls above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvChiName.setThemeModel(editTextThemeModel);
            this.tvDateOfBirth.setThemeModel(editTextThemeModel);
            this.tvEngName.setThemeModel(editTextThemeModel);
            this.tvIdNum.setThemeModel(editTextThemeModel);
            this.tvIdType.setThemeModel(editTextThemeModel);
            this.tvNationality.setThemeModel(editTextThemeModel);
            this.tvNationalityOther.setThemeModel(editTextThemeModel);
            this.tvPassportIssueRegion.setThemeModel(editTextThemeModel);
        }
    }
    // dirty flags: 0x1 editTextThemeModel, 0x2 dataModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
