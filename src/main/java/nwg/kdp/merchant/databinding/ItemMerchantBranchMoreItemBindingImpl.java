/*
 * Fills one branch row from a simple branch item. The logo URL goes to the image loader, the name
 * goes to a TextView, and fixed font styles go to both TextViews. setItem sets dirty bit 0x1L and
 * invalidateAll sets 0x2L. executeBindings takes and clears the bits under the lock, rebinds the
 * item data when either bit is set, and reapplies fonts only for 0x2L. tvContent receives a font
 * style here but no text.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;

public class ItemMerchantBranchMoreItemBindingImpl extends ItemMerchantBranchMoreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so all four slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantBranchMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: 0 is the root, 1 the image, 2 the name and 3 the content.
        // super takes content before name, so slot 3 is passed ahead of slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMerchantBranchMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nwg.kdp.base.view.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves 0x2L pending, so the first executeBindings applies the fonts and, through the
        // 0x3L check, the item fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast means a value of another type throws ClassCastException rather than being
            // ignored.
            setItem((nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem Item) {
        // Stored outside the lock; only the dirty-bit update is synchronized.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock keeps any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemLogoImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvNameStyle = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvContentStyle = null;
        nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                tvNameStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText()
                tvContentStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both locals null, so the loader gets a null URL and the name
                // is cleared.
                if (item != null) {
                    // read item.getLogoImage()
                    itemLogoImage = item.getLogoImage();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the logo URL vary here; every other argument is a fixed false or
            // null.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivImage, itemLogoImage, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // For example, setItem alone leaves the flags at 0x1L, so 0x1L & 0x2L is 0 and the fonts
        // from the first pass stay.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, tvContentStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, tvNameStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
