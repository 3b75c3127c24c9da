/*
 * Concrete binding for the bottom layout that records which of its two models changed as bits in
 * mDirtyFlags, then pushes only the affected models into btnConfirm on rebind. Each setter stores
 * its model, sets its bit under the object lock, notifies property listeners and requests a
 * rebind. executeBindings later reads and clears the bits in one locked step and applies them. Bit
 * 0x4 marks a full refresh, set by invalidateAll from the constructor, so the first pass pushes
 * both models even while they are still null.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormApplicantInfoBottomBindingImpl extends ViewAlBuyerReviewFormApplicantInfoBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormApplicantInfoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views: the root ConstraintLayout at index 0 and the button
        // at index 1, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormApplicantInfoBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just 0x4 and schedules the first rebind.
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

    /**
     * Unknown ids return false and leave state untouched; a value of the wrong type for a known id
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.buttonDisplayModel == variableId) {
            setButtonDisplayModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setButtonDisplayModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonDisplayModel) {
        this.mButtonDisplayModel = buttonDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonDisplayModel);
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
            // Copying and zeroing the flags in one synchronized step means a setter running
            // meanwhile sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonDisplayModel = mButtonDisplayModel;

        // 0x6 is buttonDisplayModel's bit 0x2 plus the refresh bit 0x4. For example, after only
        // setThemeModel the flags are 0x1, so 0x1 & 0x6 is 0 and setModel is skipped, while 0x1 &
        // 0x5 is 1 and setThemeModel runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setModel(buttonDisplayModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirm.setThemeModel(themeModel);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): buttonDisplayModel
        flag 2 (0x4L): null
    flag mapping end*/
}
