/*
 * Applies a theme model's tab colors to a layout whose only bound view is a TabLayout.
 * setThemeModel stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * reads three colors from the model. It passes the indicator color, and the unselected and
 * selected text colors, to the tab layout through LayoutUtilKt helpers. The mDirtyFlags bits are
 * shared state guarded by synchronized(this): setters and invalidateAll write them, and
 * executeBindings takes a copy and clears them. The View[] constructor maps the root views into a
 * bindings array and ends with invalidateAll, so the first binding pass always runs.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class ViewOneappBasicTabLayoutBindingImpl extends ViewOneappBasicTabLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOneappBasicTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // With a count of 1 and no include or id tables, mapBindings yields a one-slot array whose
        // slot 0 holds the TabLayout taken from the roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewOneappBasicTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view, and the field count is 0 because no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root[0], 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in; that bit belongs to no variable, and
                // because executeBindings tests the mask 0x3 it forces colors to be reapplied even
                // when no theme model was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.themeModel returns false, telling the caller the variable was not
        // accepted; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so both causes stay recorded until
            // the next pass.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // The model is read after the flags are copied and cleared, so a model set at the same
        // moment raises a fresh bit and triggers another pass rather than being lost.
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel themeModel = mThemeModel;
        int themeModelColorTabUnSelect = 0;
        int themeModelColorTabOnSelect = 0;
        int themeModelColorTabIndicatorColor = 0;

        // Example: after setThemeModel the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three colors stay 0, and those zeros are still pushed to
                // the tab layout below.
                if (themeModel != null) {
                    // read themeModel.colorTabUnselected
                    themeModelColorTabUnSelect = themeModel.getColorTabUnselected();
                    // read themeModel.colorTabOnSelected
                    themeModelColorTabOnSelect = themeModel.getColorTabOnSelected();
                    // read themeModel.colorTabIndicator
                    themeModelColorTabIndicatorColor = themeModel.getColorTabIndicator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setSelectedTabIndicatorColor(this.tabLayout, themeModelColorTabIndicatorColor);
            LayoutUtilKt.setTabTextColors(this.tabLayout, themeModelColorTabUnSelect, themeModelColorTabOnSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
