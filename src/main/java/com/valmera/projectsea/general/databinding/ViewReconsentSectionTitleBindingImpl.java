/*
 * Binds the section title layout. There are no variables: the only binding applies the Style1 body
 * font to the title text view, and it runs whenever invalidateAll has set bit 0x1. As in the other
 * bindings, executeBindings reads and clears the flags under a lock before applying them.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewReconsentSectionTitleBindingImpl extends ViewReconsentSectionTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 invalidate all
    public long mDirtyFlags = -1L;
    
    public ViewReconsentSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: the container at 0 and the title text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewReconsentSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llConsentTitle.setTag(null);
        this.tvConsentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so each invalidation reapplies the font once.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody1 = null;

        // After the first pass, this runs again only when invalidateAll is called.
        if ((dirtyFlags & 0x1L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                fontBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvConsentTitle, fontBody1);
        }
    }
}
