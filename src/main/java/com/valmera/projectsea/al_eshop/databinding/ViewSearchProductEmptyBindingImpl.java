/*
 * Holds the binding state for the empty-results layout, which has no variables and binds only a
 * font. The constructor maps two views, clears their tags, registers the binding on the root and
 * marks it dirty. The first executeBindings then gives messageText the Style1 body2 font. The
 * message text itself is never set here, so it comes from the layout or from outside this binding.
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
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewSearchProductEmptyBindingImpl extends ViewSearchProductEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewSearchProductEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is messageText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewSearchProductEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root ConstraintLayout is held only here; the abstract binding exposes messageText
        // alone.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that the next pass applies the font again.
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
        // The layout has no variables, so every id is accepted, nothing is kept, and the method
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so a flag raised during this pass survives
            // into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase fontBaseStyle1Body2 = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // Skipped when the flag is clear, which leaves fontBaseStyle1Body2 null. The guarded
            // block below is skipped in the same case, so that null is never applied.
            fontBaseStyle1Body2 = Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.messageText, fontBaseStyle1Body2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
