/*
 * Binds a MultipleKeyListItem to a key-list row. The item's reader name goes into tvName, while
 * fonts, a lock image and the tvTap text are applied only on a full refresh. All pending work is
 * tracked in the mDirtyFlags bitmask: bit 0x1 means a new item was set and bit 0x2 means a full
 * refresh. setItem and invalidateAll set bits and call requestRebind, and executeBindings later
 * takes the flags, clears them and updates only the views those bits cover. The constructor
 * locates the views, stores them in fields and invalidates everything, so the first pass writes
 * every view.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewMultipleKeyListItemBindingImpl extends ViewMultipleKeyListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views with ids cl_name, ivLock and vDivider slots 4, 5 and 6 of the bindings
        // array; the constructor casts those slots and passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_name, 4);
        sViewsWithIds.put(R.id.ivLock, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewMultipleKeyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and the other six views, indexed 0 to 6 to match the casts in
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewMultipleKeyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Resets each located view's tag to null once the views have been found, including the
        // root layout below.
        this.ivImageLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTap.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first pass needs a full refresh so that fonts, the image and both texts are all
        // written before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the item checks use the mask 0x3, so the reader name is
                // refreshed too: 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than updating the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; executeBindings zeroes the flags, so
            // after a pass this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; for any other id nothing is stored and false is returned. A
        // variable of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rewrites tvName and skips the fonts, image and
            // tvTap text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property before the rebind is requested.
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
            // Reading and clearing under the same lock means bits set while the pass runs are kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem Item = mItem;
        java.lang.String itemReaderName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image BasePlaceholder_al72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1IconText = null;

        // True for a new item (0x1) and for a full refresh (0x2). A null item leaves
        // itemReaderName null, and that null is passed on to tvName.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.readerName
                    itemReaderName = Item.getReaderName();
                }
        }
        // Styles and the placeholder are read from singletons only on a full refresh; after
        // setItem alone (flags 0x1), 0x1 & 0x2 = 0 and they stay null.
        if ((dirtyFlags & 0x2L) != 0) {


                // read Style1.body1Emphasis
                Style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read Placeholder.al_72x72
                BasePlaceholder_al72x72 = Placeholder.INSTANCE.getAl_72x72();
                // read Style1.iconText
                Style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        // Uses the same test as the block above, so the null styles from a setItem-only pass are
        // never applied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads a fixed image file name into ivImageLock, using the placeholder read above;
            // every other option is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageLock, null, "K11oneapp_gen_lock.png", null, null, BasePlaceholder_al72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, Style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTap, Style1IconText);
            // tvTap takes its text from a fixed key string, not from the item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTap, "v4_gen_key_list_multiple_keys_drawer_unlock_btn", null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The reader name is passed as the text argument, so a null item or name reaches
            // setAppPatchText as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemReaderName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
