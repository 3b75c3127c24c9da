/*
 * Holds the binding state for the category title layout, which has no variables, only fixed
 * bindings. The constructor maps two views, clears their tags, registers the binding on the root
 * and marks it dirty. The first executeBindings then applies the Style2 heading3 font and a fixed
 * text key to titleText. Since nothing else sets a flag, later passes do work only after
 * invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewSearchCategoryTitleBindingImpl extends ViewSearchCategoryTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewSearchCategoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewSearchCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Only this subclass keeps the root ConstraintLayout; the abstract binding exposes
        // titleText alone.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for the fixed bindings, so this forces the font
                // and text to be applied again on the next pass.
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
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means an invalidateAll that
            // arrives during this pass sets the flag again for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase fontBaseStyle2Heading3 = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The font is read only when the flag is set. With flags at 0, fontBaseStyle2Heading3
            // stays null and the guarded block below is skipped as well.
            fontBaseStyle2Heading3 = Style2.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.titleText, fontBaseStyle2Heading3);
            // Passes the fixed string "v5_al_eshop_search_categories_title" and null to
            // setAppPatchText. The text does not depend on any data.
            LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_search_categories_title", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
