/*
 * Implements the linked-membership binding, pushing the action bar's display and theme models into
 * the action bar view. Each setter stores its model, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the bits and clears them under the lock, and calls setModel
 * or setThemeModel on actionBar only for the models that changed. Bit 0x4 comes only from
 * invalidateAll and is part of both tests, which forces a full pass.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentLinkedMembershipKdpBindingImpl extends FragmentLinkedMembershipKdpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvList is found by its id and placed at slot 2, while the root and actionBar are found
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLinkedMembershipKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for actionBar and 2 for rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLinkedMembershipKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, because no bound value is observed; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tag only served to locate actionBar while mapping, so it is cleared once the view is
        // held in a field.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4, and the first pass sets both models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits left by setters are dropped, since 0x4 is part of
                // both tests.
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x5 test, so only actionBar.setModel runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x2 is read only by the 0x6 test, so only actionBar.setThemeModel runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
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
            // Taking the bits and zeroing them under one lock means a setter that runs during the
            // pass leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;

        // 0x5 is 0x4 | 0x1: a full invalidate or a new display model; a null model is passed on as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        // 0x6 is 0x4 | 0x2: a full invalidate or a new theme model.
        if ((dirtyFlags & 0x6L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarModel
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
