/*
 * Shows a ProductMedia as a thumbnail and switches a play icon on for playable items. setItem sets
 * bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock,
 * reloads the thumbnail and the icon's visibility when either bit is present, and loads the play
 * icon image only on a full refresh. The play icon's visibility is true exactly when the item is a
 * ProductMedia.Video or a ProductMedia.YouTube.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.model.ProductMedia;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class AlEshopProductDetailMediaBindingImpl extends AlEshopProductDetailMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public AlEshopProductDetailMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Three slots: the root layout at 0, the main image at 1 and the play icon at 2.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AlEshopProductDetailMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mainImageView.setTag(null);
        // The root is held here because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIconView.setTag(null);
        setRootTag(root);
        // The first pass, with only 0x2 set and no item, loads the play icon image, passes a null
        // thumbnail and sets the icon's visibility to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x2; it also satisfies the 0x3 mask, so the item-driven views
                // are refreshed too.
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
        // Any id other than item is refused with false.
        if (BR.item == variableId) {
            setItem((ProductMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductMedia Item) {
        // Stored before the bit is set, so the scheduled rebind reads this item.
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshot and clear happen together, so a setItem during the pass is picked up by the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductMedia item = mItem;
        String itemThumbnail = null;
        boolean isVisible = false;
        boolean itemIsVideo = false;
        boolean itemIsYoutube = false;

        // A null item leaves the thumbnail null and both type checks false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
            }


            // Example: a YouTube item gives itemIsVideo false and itemIsYoutube true, so isVisible
            // is true; an item of any other type leaves both false and isVisible false.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item instanceof ProductMedia.Video
                        itemIsVideo = item instanceof ProductMedia.Video;
                        // read item instanceof ProductMedia.YouTube
                        itemIsYoutube = item instanceof ProductMedia.YouTube;
                    }
                // Records in the local flags which branch of the visibility choice applies: 0x8
                // for a Video, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsVideo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read itemIsVideo ? true : itemIsYoutube
                    isVisible = itemIsVideo ? true : itemIsYoutube;
            }
        }
        // Thumbnail and visibility are refreshed on either bit, so a new item always updates both.
        if ((dirtyFlags & 0x3L) != 0) {
            LayoutUtilKt.loadImage(this.mainImageView, null, null, itemThumbnail, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setIsVisible(this.playIconView, isVisible);
        }
        // The icon image does not depend on the item, so it is reloaded only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.loadImage(this.playIconView, null, "K11oneapp_gen_play_large2.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item instanceof ProductMedia.Video ? true : item instanceof ProductMedia.YouTube
        flag 3 (0x8L): item instanceof ProductMedia.Video ? true : item instanceof ProductMedia.YouTube
    flag mapping end*/
}
