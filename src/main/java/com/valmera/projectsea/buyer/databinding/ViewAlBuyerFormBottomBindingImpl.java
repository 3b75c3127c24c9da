/*
 * Implements the bottom-bar binding: it holds the root layout and the two buttons, records changes
 * in mDirtyFlags and applies them in executeBindings. On a full pass, both buttons get the
 * button-text font and the save button gets a fixed text key. Whenever btnName is set, it is
 * passed as the text key for the complete button.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerFormBottomBindingImpl extends ViewAlBuyerFormBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views exist here; all three views are found through
        // their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerFormBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerFormBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the complete button, slot 1 the save button and slot 0 the root layout,
        // matching the order of the parent constructor's arguments.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btnComplete.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 also lies inside the 0x3 mask, so one pass sets the
                // fonts, the save text and the complete text.
                mDirtyFlags = 0x2L;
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
        if (BR.btnName == variableId) {
            setBtnName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnName(@Nullable String BtnName) {
        this.mBtnName = BtnName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnName);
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
            // Reading and clearing the flags together under the lock keeps a concurrent setBtnName
            // call for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mFormBottomItemBtnName = mBtnName;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        // The button-text style depends on no variable, so it is fetched only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnComplete, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnSave, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnSave, "v4_al_buyer_mortgage_apply_applicantInfo_form_save_btn", null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnName is used as a text key in the same way as the literal keys above, and a null
            // name is passed to setAppPatchText unchanged.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnComplete, mFormBottomItemBtnName, null);
        }
    }
    // dirty flags: 0x1 btnName, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
