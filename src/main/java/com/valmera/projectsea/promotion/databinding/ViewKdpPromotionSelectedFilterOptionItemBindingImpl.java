/*
 * Binds a selected-filter option row by handing two objects, a display model and a theme model, to
 * one OneAppBasicSelectedFilterOptionTag view. Each setter stores its value, raises its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then calls setModel and setThemeModel on the
 * tag only for the bits that are pending, with a full rebind covering both.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTag;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel;
import com.valmera.projectsea.promotion.BR;

public  class ViewKdpPromotionSelectedFilterOptionItemBindingImpl extends ViewKdpPromotionSelectedFilterOptionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewKdpPromotionSelectedFilterOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are 0 for the root layout and 1 for the option tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewKdpPromotionSelectedFilterOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OneAppBasicSelectedFilterOptionTag) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionTagView.setTag(null);
        setRootTag(root);
        // The constructor ends by marking a full rebind, so the first pass hands both values, null
        // if not yet set, to the tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 is included in both of the masks that executeBindings
                // tests.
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
        // An id other than item or themeModel returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OneAppBasicSelectedFilterOptionTagDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((OneAppBasicSelectedFilterOptionTagThemeModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OneAppBasicSelectedFilterOptionTagDisplayModel Item) {
        // The value is stored before bit 0x1 is raised, so the scheduled pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppBasicSelectedFilterOptionTagThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        // Bit 0x2 is kept separate from the item bit, so a theme change alone does not pass the
        // model to the tag again.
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
        // Flags are read and zeroed in one locked step, so changes that arrive during the pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppBasicSelectedFilterOptionTagDisplayModel item = mItem;
        OneAppBasicSelectedFilterOptionTagThemeModel themeModel = mThemeModel;

        // For example, setThemeModel alone leaves 0x2: 0x2 & 0x5 is zero, so setModel is skipped,
        // while 0x2 & 0x6 is non-zero, so setThemeModel runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.optionTagView.setModel(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Values are passed through without a null check, so a null theme model reaches the
            // tag as null.
            this.optionTagView.setThemeModel(themeModel);
        }
    }
    // dirty flags: 0x1L item, 0x2L themeModel, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
