/*
 * Implements the proof image item binding. It keeps the item and the hide-icon flag and marks a
 * dirty bit for each change. executeBindings loads the photo path and name from the item and shows
 * or hides the clear icon; on a full refresh it also loads a fixed close-icon asset and applies
 * the body text font. The bits are 0x1 for the item, 0x2 for the hide flag and 0x4 for a full
 * refresh, and invalidateAll in the constructor sets 0x4 so the first pass updates every view.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class ViewAlProofImageItemBindingImpl extends ViewAlProofImageItemBinding {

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

    public ViewAlProofImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, photo at 1, name at 2 and clear icon at 3; no view is found by
        // id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlProofImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the clear icon first, so slot 3 is passed before slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClear.setTag(null);
        this.ivProofPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProofPhotoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because every mask in executeBindings
                // includes 0x4.
                mDirtyFlags = 0x4L;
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
            setItem((com.valmera.projectsea.base.model.ProofOfIdentityImageItem) variable);
        }
        else if (BR.isHiddenIcon == variableId) {
            setIsHiddenIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.base.model.ProofOfIdentityImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsHiddenIcon(@Nullable java.lang.Boolean IsHiddenIcon) {
        this.mIsHiddenIcon = IsHiddenIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHiddenIcon);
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
            // Taking and clearing the flags under the lock makes changes during this pass raise a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.model.ProofOfIdentityImageItem item = mItem;
        java.lang.Boolean isHiddenIcon = mIsHiddenIcon;
        int ivClearVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itemGetImagePath = null;
        java.lang.String itemGetName = null;
        boolean isHiddenIconSafeUnboxIsHiddenIcon = false;
        com.valmera.projectsea.base.utils.style.font.FontBase body2FontTheme = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl_72x72 = null;

        // Mask 0x5 means the item changed or a full refresh. Every pass with 0x4 also matches 0x5,
        // so the placeholder is always fetched before the close icon is loaded below. With a null
        // item, path and name stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            placeholderAl_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            if (item != null) {
                // read item.imagePath
                itemGetImagePath = item.getImagePath();
                // read item.name
                itemGetName = item.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isHiddenIcon)
            isHiddenIconSafeUnboxIsHiddenIcon = androidx.databinding.ViewDataBinding.safeUnbox(isHiddenIcon);
            if((dirtyFlags & 0x6L) != 0) {
                if(isHiddenIconSafeUnboxIsHiddenIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isHiddenIcon) ? View.GONE : View.VISIBLE
                ivClearVisibilityViewGONEViewVISIBLE = ((isHiddenIconSafeUnboxIsHiddenIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The font depends on no variable, so it is read only on a full refresh.
            body2FontTheme = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x6L) != 0) {
                this.ivClear.setVisibility(ivClearVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The close-icon asset name and the font are constants, so they are applied only
                // on a full refresh and never when a variable changes.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClear, null, "K11oneapp_al_close.png", null, null, placeholderAl_72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProofPhotoName, body2FontTheme);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // When the item is null, the null path and name reach loadImagePath and setText
                // unchanged.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImagePath(this.ivProofPhoto, itemGetImagePath, placeholderAl_72x72, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofPhotoName, itemGetName);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isHiddenIcon
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isHiddenIcon false, icon visible
        flag 4 (0x10L): isHiddenIcon true, icon gone
    flag mapping end*/
}
