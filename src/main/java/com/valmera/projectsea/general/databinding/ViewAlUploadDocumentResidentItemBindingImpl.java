/*
 * Fills the resident document row from a DocumentItem: a banner image loaded from its URL over a
 * 375x290 placeholder, name and address texts, and fixed fonts. Bit 0x1 of mDirtyFlags marks an
 * item change and bit 0x2 a full invalidation; setItem and invalidateAll set them before
 * requesting a rebind. executeBindings takes and clears the flags under the lock. The image and
 * texts are rebound on either bit, so the banner reloads on every item change. Fonts are rebound
 * only on full invalidation.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;

public class ViewAlUploadDocumentResidentItemBindingImpl extends ViewAlUploadDocumentResidentItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlUploadDocumentResidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 bound views with no includes or id map; their array positions follow the
        // layout, not the parameter order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlUploadDocumentResidentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the banner image, index 3 the address and index 2 the name. Swapping these
        // indices would cast or bind the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass sets fonts and the placeholder banner even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the style bit remains set; a later setItem adds 0x1 to give 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable id this row accepts; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending style bit. The lock stops the flag being lost if
            // executeBindings is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so changes made during this pass schedule the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading3 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image stylePlaceholderAl375x290Image = null;
        java.lang.String itemBannerUrl = null;

        // Mask 0x3: for example, flags 0x1 after setItem pass here but skip the font block, whose
        // mask is 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves address, name and banner URL null. The image is then loaded
                // with no URL and only the placeholder image.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.bannerUrl
                    itemBannerUrl = item.getBannerUrl();
                }
                // read Placeholder.INSTANCE.getAl_375x290()
                stylePlaceholderAl375x290Image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // Font styles are read only on full invalidation because nothing here depends on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getBody2()
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                // read Style2.INSTANCE.getHeading3()
                styleHeading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner URL and the 375x290 placeholder image are the only values passed to
            // loadImage; all its other arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, null, null, itemBannerUrl, null, stylePlaceholderAl375x290Image, null, null, null, null, null, null);
            // Both texts go through setAppPatchText with a null second argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are applied after the texts when both groups run in one pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddress, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, styleHeading3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
