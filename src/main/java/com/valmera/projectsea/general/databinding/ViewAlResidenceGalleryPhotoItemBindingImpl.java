/*
 * Binds a residence gallery item's image URL into a single image view. setItem stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings clears the flags and, when the item bit or
 * the full-refresh bit 0x2 is set, loads the URL with a fixed placeholder. invalidateAll in the
 * constructor sets 0x2, so the image view is loaded once even before an item arrives.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class ViewAlResidenceGalleryPhotoItemBindingImpl extends ViewAlResidenceGalleryPhotoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceGalleryPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the image at 1; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceGalleryPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Once the views are held in fields, their tags are reset to null.
        this.ivGalleryPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the only mask in executeBindings, 0x3, covers
                // it.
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
            setItem((com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem Item) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock makes a setItem call during this pass
            // trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetImageUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl_72x72 = null;
        com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem item = mItem;

        // Mask 0x3 matches an item change (0x1) or a full refresh (0x2). After construction the
        // flags are 0x2 and after setItem they are 0x1, and both give a nonzero result. A null
        // item leaves the URL null, and it is passed on that way.
        if ((dirtyFlags & 0x3L) != 0) {
            placeholderAl_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            if (item != null) {
                // read item.imageUrl
                itemGetImageUrl = item.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The URL is the fourth argument, the other source arguments are null, and the
                // placeholder is the sixth argument.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivGalleryPhoto, null, null, itemGetImageUrl, null, placeholderAl_72x72, null, null, null, null, null, null);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
