/*
 * Binds a thumbnail row layout: it keeps the root ConstraintLayout, a text view and a
 * ShapeableImageView, and applies one font style to the text. The constructor maps the inflated
 * views into a three-slot array, clears their tags, then calls invalidateAll so that the first
 * executeBindings run sees bit 0 set. executeBindings takes and clears the flags under the object
 * lock before styling, so a second run without a new invalidateAll changes nothing.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class ViewOrderListingItemOrderItemThumbnailBindingImpl extends ViewOrderListingItemOrderItemThumbnailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnailImage, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOrderListingItemOrderItemThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must cover every index read in the other constructor: 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOrderListingItemOrderItemThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so it narrows the
        // flags to 0x1, the only bit executeBindings tests.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means an invalidateAll that arrives during
            // this run is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase templateDataVariableStyle = null;
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                templateDataVariableStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // With flags 0x1 the style is read from Style1 and applied; with flags 0 the text view
            // is left as it was.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.thumbnailText, templateDataVariableStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
