/*
 * Binds a size-guide dialog layout with the Android data binding library. Views are located once
 * by mapBindings into an eight-slot array, and a single dirty bit decides when the fixed styling
 * is applied. The constructor marks everything dirty and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and, if the bit is set, sets the close button
 * image, the label's heading font and its text key. No binding variable or observable field drives
 * any of it.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class AlEshopStoreProductDetailSizeGuideDialogBindingImpl extends AlEshopStoreProductDetailSizeGuideDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are views found by resource id. Slots 0 to 2 are found through their
        // binding tags, which is why the constructor clears exactly those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.unused, 5);
        sViewsWithIds.put(R.id.storeProductDetailSizeGuideDialogContentTextView, 6);
        sViewsWithIds.put(R.id.storeProductDetailSizeGuideDialogImageView, 7);
    }

    public AlEshopStoreProductDetailSizeGuideDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: tagged slots 0 to 2 plus id-mapped slots 3 to 7. It must
        // cover the highest index the other constructor reads, which is bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AlEshopStoreProductDetailSizeGuideDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Once mapping is done the binding tags are no longer needed, so they are reset to null.
        this.storeProductDetailSizeGuideDialogCloseButton.setTag(null);
        this.storeProductDetailSizeGuideDialogLayout.setTag(null);
        this.storeProductDetailSizeGuideDialogSizeGuideLabelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever tested, so invalidating amounts to scheduling the one
                // static binding pass.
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
        // Copying and zeroing the flags under the same lock as invalidateAll means an invalidation
        // either lands before this snapshot or leaves a non-zero flag for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase heading3Value = null;
        if ((dirtyFlags & 0x1L) != 0) {

                heading3Value = Style2.INSTANCE.getHeading3();
        }
        // The same bit guards both blocks, so heading3Value is never applied while still null.
        if ((dirtyFlags & 0x1L) != 0) {

            LayoutUtilKt.loadImage(this.storeProductDetailSizeGuideDialogCloseButton, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.storeProductDetailSizeGuideDialogSizeGuideLabelTextView, heading3Value);
            LayoutUtilKt.setAppPatchText(this.storeProductDetailSizeGuideDialogSizeGuideLabelTextView, "v5_al_eshop_product_details_size_guide_drawer_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
