/*
 * Concrete binding for the collapsing header layout. It maps five view slots, stores four in the
 * base fields and keeps the root locally, then loads one fixed image into the arrow view on each
 * invalidation. The constructor clears tags, sets the root tag and calls invalidateAll, which sets
 * one dirty bit and requests a rebind that executeBindings consumes.
 */
package com.valmera.projectsea.al_eshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class AlEshopStoreProductDetailCollapsingHeaderBindingImpl extends AlEshopStoreProductDetailCollapsingHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, title and divider are found by id into slots 2, 3 and 4. Slot 1, the arrow,
        // and slot 0, the root, come from binding tags instead, which is why only those two get
        // setTag(null).
        sViewsWithIds.put(R.id.storeProductDetailCollapsingHeaderIconImageView, 2);
        sViewsWithIds.put(R.id.storeProductDetailCollapsingHeaderTitleTextView, 3);
        sViewsWithIds.put(R.id.storeProductDetailCollapsingHeaderBottomDivider, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlEshopStoreProductDetailCollapsingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlEshopStoreProductDetailCollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed as 1, 4, 2, 3 to match the base constructor's order of arrow, divider,
        // icon and title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeProductDetailCollapsingHeaderArrowImageView.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Reading and clearing under the lock lets a concurrent invalidateAll set the bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when bit 0x1 is set, so after the first pass the image is reloaded only on
            // a later invalidateAll.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.storeProductDetailCollapsingHeaderArrowImageView, null, "K11oneapp_al_expand_brown.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
