/*
 * Binds a proof image row: an item supplies the photo path and the name text, and a nullable
 * Boolean decides whether the clear icon is shown. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views tied to them. Bit 0x1 is the item, 0x2 the hide flag,
 * and 0x4 a full refresh set by invalidateAll.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;

public class ViewProofImageItemBindingImpl extends ViewProofImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdArray = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as set, but the constructor's invalidateAll call replaces it
     * with 0x4 before any bind; every read and write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ViewProofImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots from the inflated layout: index 0 is the root, and 1 to 3 are the
        // views passed to the parent constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdArray));
    }

    public ViewProofImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag each view carried for lookup during mapBindings; the root view is then
        // tagged with this binding by setRootTag.
        this.ivClear.setTag(null);
        this.ivProofPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProofPhotoName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks 0x5 and 0x6
                // include it, so the next pass recomputes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem) variable);
        }
        else if (BR.isHideIcon == variableId) {
            setIsHideIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 later selects only the photo and name updates guarded by mask 0x5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsHideIcon(@Nullable java.lang.Boolean isHideIcon) {
        this.mIsHideIcon = isHideIcon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHideIcon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so field
        // change events never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem item = mItem;
        java.lang.Boolean isHideIcon = mIsHideIcon;
        java.lang.String itemImagePath = null;
        java.lang.String itemName = null;
        int ivClearIntVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        boolean isHideIconBoolean = false;

        // Example: after only setIsHideIcon(true) the flags are 0x2, so this block is skipped, the
        // item is not read and only the visibility step runs.
        if ((dirtyFlags & 0x5L) != 0) {
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                if(item != null) {
                    itemImagePath = item.getImagePath();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                style1Body2 = style1.getBody2();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null hide flag shows the clear
                // icon.
                isHideIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHideIcon);
            if((dirtyFlags & 0x6L) != 0) {
                if(isHideIconBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
            // Runs on every pass, but the result reaches the view only when mask 0x6 matches; when
            // only the item changed, this value is never written.
            if(isHideIconBoolean) {
                ivClearIntVisibility = android.view.View.GONE;
            }
            else {
                ivClearIntVisibility = android.view.View.VISIBLE;
            }
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivClear.setVisibility(ivClearIntVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The placeholder used here was fetched in the 0x5 block, which any pass with bit
                // 0x4 also enters.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClear, null, "K11oneapp_al_close.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProofPhotoName, style1Body2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the path and name null, and both nulls are still passed to
                // the views.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImagePath(this.ivProofPhoto, itemImagePath, placeholderAl72x72, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofPhotoName, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isHideIcon
        flag 2 (0x4L): null
        flag 3 (0x8L): isHideIcon.safeUnbox() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isHideIcon.safeUnbox() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
