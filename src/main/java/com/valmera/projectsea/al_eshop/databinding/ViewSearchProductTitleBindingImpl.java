/*
 * Binds a header made of two text views. The constructor casts the views found in the inflated
 * layout into fields and queues a first pass. Each pass applies fixed fonts and app text keys to
 * the title and see-all texts. Nothing is observed and there are no variables, so invalidateAll is
 * the only trigger: it sets bit 0x1, which executeBindings reads and clears under the object lock.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSearchProductTitleBindingImpl extends ViewSearchProductTitleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewSearchProductTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns an array of three views in the
        // layout's order: 0 is the root, and 1 and 2 are the two text views. There are no included
        // layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSearchProductTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding registers no observable fields, so
        // onFieldChange has nothing routed to it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views.
        this.rootLayout.setTag(null);
        this.seeAllText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the fonts and texts.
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
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock. If invalidateAll runs during the
        // pass, it sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Emphasis = null;

        if ((dirtyFlags & 0x1L) != 0) {

            // read Style2.heading3
            style2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
            // read Style1.body2Emphasis
            style1Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.seeAllText, style1Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.seeAllText, "v5_al_eshop_search_product_btn_view_all", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleText, style2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.titleText, "v5_al_eshop_search_product_title", null);
        }
    }
    // dirty flag; bit 0x1 means the static styles and texts must be bound
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
