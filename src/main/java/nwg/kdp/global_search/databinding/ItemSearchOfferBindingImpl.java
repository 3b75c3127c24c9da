/*
 * Binds one offer search result: its display name goes to the title text, the banner image of its
 * inner item goes to the bordered image, and the title gets one font. setItem or setVariable
 * raises bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads item
 * values when either bit is set, but fetches and applies the font only on 0x2.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.global_search.BR;

public class ItemSearchOfferBindingImpl extends ItemSearchOfferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nwg.kdp.base.view.BorderImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivResultImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvSearchResultTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag value to 0x2, so the first pass covers both the item
        // and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 without loss, since the 0x3 mask also matches
                // 0x2.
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
        // Only BR.item is accepted. Other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((nwg.kdp.global_search.model.GlobalSearchUIModel.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.global_search.model.GlobalSearchUIModel.Offer Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a queued full rebind still applies the font.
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
            // Taking and zeroing the flags under one lock lets a setItem during the pass raise a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        nwg.kdp.global_search.model.GlobalSearchUIModel.Offer item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontBody1EmphasisFontBase = null;
        java.lang.String itemItemBannerImage = null;
        java.lang.String itemDisplayName = null;

        // Example: the constructor's 0x2 gives 0x2 & 0x3 nonzero, so this block runs before any
        // setItem. With mItem still null, null goes to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.item
                    nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOffers itemItem = item.getItem();
                    // A null inner item leaves the banner null while the display name is still
                    // shown.
                    if(itemItem != null) {
                        // read item.item.bannerImage
                        itemItemBannerImage = itemItem.getBannerImage();
                    }
                }
        }
        // The font depends on no variable, so only the full-rebind bit loads it.
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                appFontBody1EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivResultImage, itemItemBannerImage, false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.txvSearchResultTitle, itemDisplayName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvSearchResultTitle, appFontBody1EmphasisFontBase);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
