/*
 * Fills a multi-flat row: the item's flatSelectionDisplayName becomes tvTitle's text, and a full
 * refresh also gives tvTitle the subheading font and ivArrow a fixed image. Bit 0x1 of mDirtyFlags
 * marks a new item and bit 0x2 a full refresh. setItem and invalidateAll set these bits and
 * request a rebind, and executeBindings consumes them. The constructor locates the root, title and
 * arrow views, then calls invalidateAll so the first pass writes all of them.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewOfflineKeyPageMultiFlatItemBindingImpl extends ViewOfflineKeyPageMultiFlatItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id, so mapBindings works from the layout's tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOfflineKeyPageMultiFlatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the title and 2 is the arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOfflineKeyPageMultiFlatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the located views' tags to null once they have been found.
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2 is nonzero, so a full refresh also rewrites the title text from
                // the current item.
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
        // Only BR.item is handled; any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the following pass updates the title text but not its font or
            // the arrow image.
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
            // Clearing under the lock keeps bits set during the pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatItem Item = mItem;
        java.lang.String itemFlatSelectionDisplayName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1SubHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the display name null, and setText then receives null.
                if (Item != null) {
                    // read item.flatSelectionDisplayName
                    itemFlatSelectionDisplayName = Item.getFlatSelectionDisplayName();
                }
        }
        // The subheading font is read only on a full refresh; otherwise it stays null and is not
        // applied.
        if ((dirtyFlags & 0x2L) != 0) {


                // read Style1.subHeading
                Style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a fixed file name is given, with no placeholder or other options.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, Style1SubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding adapter skips the write when the new text matches the text already
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemFlatSelectionDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
