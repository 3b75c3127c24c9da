/*
 * Fills the list entry's view references from nine mapped slots and styles the shop name. A single
 * dirty bit, 0x1, stands for a full rebind. The constructor sets it through invalidateAll, and
 * executeBindings takes and clears it under the lock, then applies the Style2 body-emphasis font
 * to the shop name. No variables or observable fields take part, so only invalidateAll sets the
 * bit.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheForestDirectoryListItemBindingImpl extends TheForestDirectoryListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This entry has no included layouts.
        sIncludes = null;
        // Slots 2 to 8 are found by id. Slot 0 (the root) and slot 1 (the shop name) are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.R.id.vLine, 2);
        sViewsWithIds.put(com.valmera.projectsea.R.id.ivShop, 3);
        sViewsWithIds.put(com.valmera.projectsea.R.id.guideline, 4);
        sViewsWithIds.put(com.valmera.projectsea.R.id.tvShopAddress, 5);
        sViewsWithIds.put(com.valmera.projectsea.R.id.tvPhone, 6);
        sViewsWithIds.put(com.valmera.projectsea.R.id.tvAcceptKDollar, 7);
        sViewsWithIds.put(com.valmera.projectsea.R.id.icAcceptKDollar, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TheForestDirectoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching what the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TheForestDirectoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views carry a binding marker that needs clearing.
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no fields are registered, so every change report returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets an invalidateAll that arrives during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase cls_theforest_font0 = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // Example: the first pass after construction has dirtyFlags 0x1, so the font is
                // read here and applied below. A later pass with 0 skips both.
                cls_theforest_font0 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvShopName, cls_theforest_font0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
