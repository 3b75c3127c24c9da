/*
 * Binds an ImageFile item to the tile: the item's file path goes to the ImageFilterView through
 * loadImagePath, and a fixed close image goes to the inner ImageView. Changes are tracked in
 * mDirtyFlags, where bit 0x1 marks a new item and bit 0x2 a full invalidation. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later consumes them under the
 * same lock.
 */
package com.valmera.projectsea.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ViewAlResidenceTradePlatformAddImageItemBindingImpl extends ViewAlResidenceTradePlatformAddImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the array that
        // mapBindings fills of size 5; slots 0 to 2 hold the root and the two bound image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRemoveImageClickArea, 3);
        sViewsWithIds.put(R.id.flRemoveImageContainer, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ViewAlResidenceTradePlatformAddImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformAddImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.ivItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value; 0x2 alone still passes the 0x3
                // mask in executeBindings, so a full invalidation also reloads the item image.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged,
        // while a non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem.ImageFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem.ImageFile Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing inside the
        // item triggers a rebind; only setItem or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setItem arriving during the pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem.ImageFile item = mItem;
        java.lang.String itemFileAbsolutePath = null;
        java.io.File itemFile = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.file
                    itemFile = item.getFile();
                }

                if (itemFile != null) {
                    // read item.file.absolutePath
                    itemFileAbsolutePath = itemFile.getAbsolutePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.loadImagePath(this.ivItemImage, itemFileAbsolutePath, null, null);
        }
        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x3 reloads the item image
        // (with a null path if the item or its file is null), while 0x1 & 0x2 is 0 and the close
        // image is not loaded again.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.loadImage(this.mboundView2, null, "K11oneapp_gen_close_white.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
