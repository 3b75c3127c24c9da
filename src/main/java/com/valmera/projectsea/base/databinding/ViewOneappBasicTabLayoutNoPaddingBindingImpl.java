/*
 * Binds a theme model to the single TabLayout root of the no-padding tab layout. It colors the tab
 * indicator and the unselected and selected tab text. A model change only sets bit 0x1 and
 * requests a rebind. executeBindings does the work: it takes a copy of the dirty bits under the
 * lock, then reads the model's three colors and applies them through LayoutUtilKt. Construction
 * maps the root into a one-slot bindings array, clears the tab layout's tag, records the binding
 * on the roots and calls invalidateAll so that colors are applied on the first pass.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class ViewOneappBasicTabLayoutNoPaddingBindingImpl extends ViewOneappBasicTabLayoutNoPaddingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOneappBasicTabLayoutNoPaddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Expects exactly one mapped view, so slot 0 of the bindings array is the TabLayout cast
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewOneappBasicTabLayoutNoPaddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        // The tag is reset to null before setRootTag records this binding on the root views.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears any 0x1 bit, but since both bits fall in the 0x3 mask the
                // next pass still reads and applies every color.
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
        // Only BR.themeModel is accepted; for other ids the return value is false and nothing
        // changes.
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
            // Setting the same model again still marks it dirty, so colors are reapplied even when
            // the reference is unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the themeModel property are notified before the rebind is requested.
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
            // Clearing under the lock means a bit set after this point survives for the next pass
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel themeModel = mThemeModel;
        int themeModelColorTabUnSelect = 0;
        int themeModelColorTabOnSelect = 0;
        int themeModelColorTabIndicatorColor = 0;

        // Both checks use the same mask 0x3, so reading and applying colors always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves each color at 0, and 0 is what the tab layout then receives
                // for all three colors.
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
