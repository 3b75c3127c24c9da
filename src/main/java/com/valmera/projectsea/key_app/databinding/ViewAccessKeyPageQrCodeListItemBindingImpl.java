/*
 * Binds a QR code list row: the title shows the item's display name in a shared sub-heading font,
 * and the arrow shows a fixed image. setItem marks bit 0x1 and requests a rebind, and
 * executeBindings takes and clears the bits under the lock. Bit 0x2 is the full refresh set by
 * invalidateAll. Only a full refresh reapplies the arrow image and the font, while the item bit
 * alone only updates the title text.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageQrCodeListItemBindingImpl extends ViewAccessKeyPageQrCodeListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAccessKeyPageQrCodeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root at 0, the title at 1 and the arrow at 2; the super
        // call passes them as arrow and then title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageQrCodeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
                // Only two flags exist here, so the full-refresh bit is 0x2, which passes both the
                // 0x3 and the 0x2 checks.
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
        // Only the item variable belongs to this layout, so any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit, so a setItem call before the first pass does
            // not stop the image and font from being applied.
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
            // Zeroing under the lock lets a setter that runs during this pass set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeItem item = mItem;
    com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
    java.lang.String itemDisplayName = null;

        // Example: flags of 0x1 give 0x1 & 0x3 = 1, so the display name is read again, and 0x1 &
        // 0x2 = 0, so the image and font stay as last applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getSubHeading()
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a fixed image name and leaves every other option null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1SubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the display name null, and that null is passed on to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
