/*
 * Implements the all-events content binding. It finds the views once from the inflated tree, and a
 * single dirty bit drives a styling pass for the empty state. invalidateAll sets that bit and
 * requests a rebind; executeBindings then clears it and applies the empty-list image, the message
 * font and the message text. With no variables or observed fields, the work comes from
 * invalidateAll, which the constructor also calls.
 */
package com.valmera.projectsea.events.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlNeworkEventsContentAllEventBindingImpl extends FragmentAlNeworkEventsContentAllEventBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is mapped by id alone, at index 3; indices 0 to 2 are the tagged
        // root, image and message.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.rvALNeworkEventList, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlNeworkEventsContentAllEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlNeworkEventsContentAllEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the map: 1 image, 3 list, 2 message, and 0 for the root below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmptyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1 so the first pass applies the empty-state styling.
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
        // Nothing is stored for any id, and the result is true whatever id is passed.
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
        // Reads and clears the mask under the lock, so an invalidation during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseBody2 = null;

        // The Body2 font is fetched only when the refresh bit is set; the RecyclerView gets no
        // binding work here.
        if ((dirtyFlags & 0x1L) != 0) {
                fontBaseBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // The empty state gets a fixed image, font and text, none of which depends on a variable.
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png"  , null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, fontBaseBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_nework_event_list_empty_placeholder", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
