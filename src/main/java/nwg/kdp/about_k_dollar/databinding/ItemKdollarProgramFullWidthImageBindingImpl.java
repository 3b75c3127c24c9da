/*
 * Binds a FullWidthImage model to the item's ImageView by loading the model's image URL. setItem
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock; if either the item bit (0x1) or the full-refresh bit
 * (0x2) is set, it reads imageUrl and hands it to loadImage. The constructor maps the two views of
 * the layout, clears their tags and calls invalidateAll, so a first pass is pending from the
 * start.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.about_k_dollar.BR;

public class ItemKdollarProgramFullWidthImageBindingImpl extends ItemKdollarProgramFullWidthImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemKdollarProgramFullWidthImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 the image. With no id map, both are located by
        // their binding tags, which is why the count is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemKdollarProgramFullWidthImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tag that was used to locate the view during mapping.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value, so after construction only the
                // full-refresh bit is pending.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((nwd.kdp.shared.WhatIsKDollarProgramListModel.FullWidthImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.WhatIsKDollarProgramListModel.FullWidthImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit. The scheduled pass reads mItem when it runs, so several
            // setItem calls before it bind just the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        nwd.kdp.shared.WhatIsKDollarProgramListModel.FullWidthImage item = mItem;

        // 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 != 0, so the URL is
        // re-read. With a null item the URL stays null, and null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.image, itemImageUrl, false, null, null, null, false, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
