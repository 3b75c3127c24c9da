/*
 * Binds the select-flat screen, which holds no data variables. Its only work is to apply a heading
 * font and a text key to tvChooseFlat whenever the binding is fully invalidated. The constructor
 * maps four views. ivIndicator and rv_flat_list are found by id through sViewsWithIds, and the
 * root and title are found through binding tags. All later updates run through invalidateAll,
 * which sets bit 0x1, and executeBindings, which consumes that bit.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.R;

public class FragmentResidenceFacilitiesSelectFlatAlBindingImpl extends FragmentResidenceFacilitiesSelectFlatAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped here to bindings indexes 2
        // and 3. Those indexes match the casts passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 2);
        sViewsWithIds.put(R.id.rv_flat_list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResidenceFacilitiesSelectFlatAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceFacilitiesSelectFlatAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found through tags have their tags cleared. ivIndicator and rvFlatList
        // were found by id, so they are left untouched.
        this.tvChooseFlat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so a full invalidation is the only
                // trigger for a rebind.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase alStyleHeading3 = null;

        // Both reading the style and applying it depend on bit 0x1. Only invalidateAll sets that
        // bit, so the title is restyled once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // read al_style_heading3
                alStyleHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvChooseFlat, alStyleHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvChooseFlat, "v4_al_facilities_details_select_flat_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): al_style_heading3
    flag mapping end*/
}
