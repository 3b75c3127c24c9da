/*
 * Concrete binding for the contact section. The item and theme-model setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings turns the set bits into calls on the
 * views. The item's email and mobile display models go to the matching edit texts, and one theme
 * model goes to both. The title gets a heading font and a fixed string through setAppPatchText
 * only on a full refresh. Bit 0x4 is that full refresh, set by invalidateAll from the constructor,
 * so the first pass applies everything, including the title styling.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormApplicantInfoContactBindingImpl extends ViewAlBuyerReviewFormApplicantInfoContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormApplicantInfoContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, the title at 1, the mobile edit text at 2 and the
        // email edit text at 3, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormApplicantInfoContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order of email, mobile, title, so index 3 comes
        // first.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x4 so the first rebind does a full refresh.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantContactItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantContactItem Item) {
        this.mItem = Item;
        // Bit 0x1 belongs to the item and feeds the 0x5 mask, which covers the edit texts' display
        // models.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set concurrently by a setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantContactItem item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtMobileModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtEmailModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxNullableStyle2Heading4 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both display models stay null and are still passed as null to
                // setModel below.
                if (item != null) {
                    // read item.edtMobileModel
                    itemEdtMobileModel = item.getEdtMobileModel();
                    // read item.edtEmailModel
                    itemEdtEmailModel = item.getEdtEmailModel();
                }
        }
        // The heading font is read only when bit 0x4 is set, and neither setter sets it, so later
        // item or theme changes leave the title untouched.
        if ((dirtyFlags & 0x4L) != 0) {

                // read (Style2.INSTANCE.getHeading4())
                androidxDatabindingViewDataBindingSafeUnboxNullableStyle2Heading4 = (com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.edtEmail.setModel(itemEdtEmailModel);
            this.edtMobile.setModel(itemEdtMobileModel);
        }
        // Mask 0x6 covers the theme bit 0x2 and refresh bit 0x4. After setItem alone the flags are
        // 0x1, so 0x1 & 0x6 is 0 and themes are not reapplied, while 0x1 & 0x5 is 1 and the models
        // are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtEmail.setThemeModel(themeModel);
            this.edtMobile.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxNullableStyle2Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_contact_info_section_title", null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
