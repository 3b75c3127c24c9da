/*
 * Links the wrapper layout's views to typed fields and, on a binding pass with bit 0x1 set, styles
 * and fills the title. The constructor maps three slots and passes slot 2 as rvList and slot 1 as
 * titleText. It keeps slot 0 as the root LinearLayout, then calls invalidateAll so that
 * executeBindings runs later. executeBindings copies and clears the dirty flag under the lock.
 * When bit 0x1 is set, it applies the Heading4 font and a fixed text key to titleText.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class ViewLandingProductCategoryWrapperBindingImpl extends ViewLandingProductCategoryWrapperBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvList has no expression, so it is found by id and placed at slot 2, after the root at 0
        // and titleText at 1.
        sViewsWithIds.put(R.id.rvList, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewLandingProductCategoryWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, titleText and rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewLandingProductCategoryWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views mapped by their binding markers. rvList was found by id
        // and is left as is.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. invalidateAll sets it and requestRebind schedules the
                // pass that reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock. A flag set during the pass then
            // stays for the next pass and is not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;
        // This holds on the first pass, where the value is all ones, and after each invalidateAll.
        // Otherwise heading4 stays null and nothing below runs.
        if ((dirtyFlags & 0x1L) != 0) {

                heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The font is applied first, then the text. Both calls use the same flag check, so
            // they always run together.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleText, heading4);
            // The text comes from a fixed key with null as the last argument. LayoutUtilKt decides
            // how the key becomes text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_landing_category_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
