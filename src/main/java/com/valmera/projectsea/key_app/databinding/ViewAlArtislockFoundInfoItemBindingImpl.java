/*
 * Fills the found-lock info row from an InfoItem. The title and message go into two text views,
 * and the item's image key is handed to loadImage for the image view. setItem sets dirty bit 0x1
 * and invalidateAll sets 0x2, each then requesting a rebind. executeBindings takes and clears the
 * bits under the object lock. It re-reads item values when any bit of 0x3 is set, and applies the
 * heading and body fonts only when 0x2 is set. mapBindings fetches the views once in the
 * constructor, and they are kept in fields.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockFoundInfoItemBindingImpl extends ViewAlArtislockFoundInfoItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockFoundInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root layout, 1 the title, 2 the message and 3 the image,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockFoundInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivArtisLockFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtisLockFoundMessage.setTag(null);
        this.tvArtisLockFoundTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is stored, yet the text and image still rebind because their test uses
                // mask 0x3: 0x2 & 0x3 = 0x2, which is non-zero.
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
            // Only BR.item is handled and other ids return false. An object that is not an
            // InfoItem fails this cast with ClassCastException.
            setItem((com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2. With 0x1 alone the title, message and image are
            // refreshed but the fonts are not, since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valmera.projectsea.key_app.BR.item);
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
            // Taking and zeroing the flags together under the lock means a setItem that runs
            // mid-pass leaves new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        java.lang.String ItemTitle = null;
        java.lang.String ItemImageKey = null;
        java.lang.String ItemMessage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Font = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, all three values stay null and are still passed to setText
                // and loadImage.
                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.imageKey
                    ItemImageKey = item.getImageKey();
                    // read item.message
                    ItemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                heading2Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the third argument carries a value; every other loadImage parameter is passed
            // as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArtisLockFound, null, ItemImageKey, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtisLockFoundMessage, ItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtisLockFoundTitle, ItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The message takes the body font and the title the heading font. Both are fetched
            // from the style singletons only on a full rebind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockFoundMessage, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockFoundTitle, heading2Font);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind (fonts)
    flag mapping end*/
}
