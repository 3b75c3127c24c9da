/*
 * Passes a display model and a theme model into a single filter-tag view. Each setter ORs its own
 * bit into mDirtyFlags (item 0x1, theme 0x2) and requests a rebind, while invalidateAll sets 0x4
 * for a full refresh. executeBindings later takes and clears the bits and calls only the tag
 * setters whose inputs changed.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;

public class ViewKdpMerchantSelectedFilterOptionItemBindingImpl extends ViewKdpMerchantSelectedFilterOptionItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: both the root and the tag view are located by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpMerchantSelectedFilterOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root (0) and the tag view (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewKdpMerchantSelectedFilterOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTag) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionTagView.setTag(null);
        setRootTag(root);
        // Sets 0x4 in place of the all-ones start value, so the first pass applies both item and
        // theme, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 or 0x2 bits; their work is still covered because
                // 0x4 is in both masks used by executeBindings.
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
        // item and themeModel are the only accepted ids, and each cast throws ClassCastException
        // on a wrong type.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so a pending theme change keeps its 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel themeModel) {
        this.mThemeModel = themeModel;
        synchronized(this) {
            // Sets only the theme bit, so the next pass skips setModel unless 0x1 or 0x4 is also
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock; a setter running during this pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel item = mItem;
        com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel themeModel = mThemeModel;

        // Mask 0x5 is the item bit 0x1 plus the full-refresh bit 0x4. Example: calling only
        // setThemeModel gives flags 0x2, and 0x2 & 0x5 = 0, so setModel is skipped, while 0x2 &
        // 0x6 = 2, so setThemeModel runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item is passed straight through to the view.
            this.optionTagView.setModel(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionTagView.setThemeModel(themeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
