/*
 * Links the empty order-listing layout's views to typed fields and fills them on a binding pass
 * with bit 0x1 set. All three views are found by binding markers into slots 0 to 2, and none by
 * id. The constructor clears their tags and calls invalidateAll. executeBindings copies and clears
 * the flag under the lock, loads a fixed image into emptyIcon and applies the Body2 font to
 * iconText.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOrderListingEmptyBindingImpl extends ViewOrderListingEmptyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table is null because every view, the root at 0, emptyIcon at 1 and iconText at
        // 2, carries a binding marker.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderListingEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, emptyIcon and iconText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOrderListingEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyIcon is slot 1 and iconText is slot 2, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on all three views, after mapping has read them.
        this.emptyIcon.setTag(null);
        this.iconText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it and calling requestRebind schedules the
                // pass that loads the icon and font.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because the field starts as all ones.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any flag set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        // body2 stays null unless bit 0x1 is set, and the block below uses the same check, so it
        // never sees null.
        if ((dirtyFlags & 0x1L) != 0) {

                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Loads a fixed image name, with every other option passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.emptyIcon, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.iconText, body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
