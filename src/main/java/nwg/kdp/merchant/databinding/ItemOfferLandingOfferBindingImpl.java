/*
 * Concrete binding for the offer card. It maps the inflated view tree into an array of slots,
 * hands the typed views to the parent constructor, and keeps a long of dirty bits that records
 * what must be redrawn. setItem and invalidateAll set bits and request a rebind. executeBindings
 * later swaps the bits out under the lock, reads the item's inner card item, banner, campaign flag
 * and campaign logo, and writes them to the views. The bottom-content include is a child binding,
 * so invalidation, the lifecycle owner and pending checks are passed down to it, and its own
 * bindings run at the end of each pass.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;

public class ItemOfferLandingOfferBindingImpl extends ItemOfferLandingOfferBinding {

    /**
     * Six slots in total; the ConstraintLayout at slot 1 hosts the bottom-content include, which
     * lands in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_offer_landing_offer_bottom_content"},
            new int[] {5},
            new int[] {nwg.kdp.merchant.R.layout.item_offer_landing_offer_bottom_content});
        // No views are mapped by id alone, so every slot comes from a tagged view or from the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemOfferLandingOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout, as cast below: 0 card root, 1 inner ConstraintLayout, 2 banner, 3 status
        // text, 4 featured image, 5 bottom content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOfferLandingOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot is used to observe the bottom-content binding,
        // which appears as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ItemOfferLandingOfferBottomContentBinding) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as a child binding, so its change notifications and rebinds are
        // tied to this binding.
        setContainedBinding(this.bottomContent);
        // The binding tags used to find views during mapping are cleared once each view has been
        // captured.
        this.imgBanner.setTag(null);
        this.ivFeatured.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the font and the item views are set even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the 0x6 masks in executeBindings match it as well, so a
                // full invalidate refreshes both the font and the item views.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately.
        bottomContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding also counts as pending while its included child has changes that have not been
        // applied.
        if (bottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id returns false so the caller knows
        // nothing was set.
        if (BR.item == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setItem((nwg.kdp.offer.model.OfferLandingOfferModel.OfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.offer.model.OfferLandingOfferModel.OfferItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; the views are not touched until executeBindings
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bottom-content binding; only a change to all of its fields
                // (BR._all) sets bit 0x1 and returns true to ask for a rebind.
                return onChangeBottomContent((ItemOfferLandingOfferBottomContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomContent(ItemOfferLandingOfferBottomContentBinding BottomContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemBannerImage = null;
        nwg.kdp.offer.model.OfferLandingOfferModel.OfferItem item = mItem;
        java.lang.String itemItemCampaignLogo = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconTextStyle2 = null;
        int itemItemCampaignVISIBLEGONE = 0;
        nwd.kdp.shared.model.merchant.KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem itemItem = null;
        boolean itemItemCampaign = false;

        // 0x6 matches an item change (0x2) or a full invalidate (0x4). If the item or its inner
        // item is null, the banner and logo stay null and campaign stays false, so the featured
        // image gets GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.bannerImage
                    itemItemBannerImage = itemItem.getBannerImage();
                    // read item.item.campaign
                    itemItemCampaign = itemItem.isCampaign();
                    // read item.item.campaignLogo
                    itemItemCampaignLogo = itemItem.getCampaignLogo();
                }
                // Records in the local copy which visibility branch applies: 0x10 for a campaign,
                // 0x8 otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemItemCampaign) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.item.campaign ? View.VISIBLE : View.GONE
                itemItemCampaignVISIBLEGONE = ((itemItemCampaign) ? (View.VISIBLE) : (View.GONE));
        }
        // The status font does not depend on the item, so it is read only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style2.getIconText()
                iconTextStyle2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The inner card item, which may be null, is forwarded to the include, which redraws
            // its title during its own pass.
            this.bottomContent.setItem(itemItem);
            // The banner load passes the OFFER_LIST placeholder, while the logo load below passes
            // null in that position.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgBanner, itemItemBannerImage, false, nwg.kdp.base.common.PlaceHolder.OFFER_LIST, null, null, false, null, null, null);
            this.ivFeatured.setVisibility(itemItemCampaignVISIBLEGONE);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivFeatured, itemItemCampaignLogo, false, null, null, null, false, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, iconTextStyle2);
        }
        // Runs the child's pending bindings in the same pass, so the bottom content is current
        // when this method returns.
        executeBindingsOn(bottomContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomContent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.item.campaign ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.item.campaign ? View.VISIBLE : View.GONE
    flag mapping end*/
}
