/*
 * Binds one sale offer card from a single OfferItem: a banner image, a timer strip, three sale
 * sub-items and an included bottom-content layout. setItem stores the item and marks bit 0x2,
 * invalidateAll marks bit 0x4 and also invalidates the included binding, and whole-object changes
 * reported by the included binding mark bit 0x1. executeBindings takes and clears these bits under
 * the lock, reads the item once, writes the views, then runs the included binding's own pass. The
 * lock guards only mDirtyFlags; the view writes happen outside it.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.base.utils.style.font.FontBase;

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.common.PlaceHolder;
import nwg.kdp.merchant.BR;
import nwg.kdp.offer.model.HomeAuctionOffer;
import nwg.kdp.offer.model.OfferLandingOfferModel;

public class ItemOfferLandingOfferSaleBindingImpl extends ItemOfferLandingOfferSaleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used; the included bottom-content layout is nested inside view
        // slot 1 and its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_offer_landing_offer_bottom_content"},
            new int[] {8},
            new int[] {nwg.kdp.merchant.R.layout.item_offer_landing_offer_bottom_content});
        // No id-only views need mapping, so the array holds only tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemOfferLandingOfferSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the second
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemOfferLandingOfferSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, whose
        // changes are routed to onFieldChange.
        super(bindingComponent, root, 1
            , (nwg.kdp.merchant.databinding.ItemOfferLandingOfferBottomContentBinding) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItem) bindings[5]
            , (nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItem) bindings[6]
            , (nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItem) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as local field 0, so its invalidations reach
        // onChangeBottomContent and mark bit 0x1.
        setContainedBinding(this.bottomContent);
        // Clearing the tags removes the markers the tree walk used to locate these views.
        this.imgBanner.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subItem1.setTag(null);
        this.subItem2.setTag(null);
        this.subItem3.setTag(null);
        this.timerText1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, and because the item mask 0x6 contains 0x4 that
        // pass also applies the item views, all as null or 0 until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit, which both the item block and the font block test.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included layout also counts as pending here.
        if (bottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not consumed, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((OfferLandingOfferModel.OfferItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OfferLandingOfferModel.OfferItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the item views but skip the font, which is tested
            // against 0x4 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        bottomContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; no other field ids are observed, so they
                // return false.
                return onChangeBottomContent((nwg.kdp.merchant.databinding.ItemOfferLandingOfferBottomContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomContent(nwg.kdp.merchant.databinding.ItemOfferLandingOfferBottomContentBinding BottomContent, int fieldId) {
        // Only a whole-object change of the included binding is tracked; a single-property change
        // returns false and sets no bit.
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
            // Copying and then zeroing means a setItem call made during the pass sets fresh bits
            // for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferLandingOfferModel.OfferItem item = mItem;
        java.lang.String itemItemThumbnailBackground = null;
        int offerAuctionOfferItemTimerTextColor = 0;
        KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem offerItem = null;
        android.graphics.drawable.GradientDrawable offerAuctionOfferItemTimerBackground = null;
        nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel offerAuctionOffer2Model = null;
        FontBase styleIconText = null;
        nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel offerAuctionOffer1Model = null;
        nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel offerAuctionOffer3Model = null;
        HomeAuctionOffer offerAuctionOfferItemAuctionOffer = null;

        // Mask 0x6 covers item changes and full refreshes. Example: after setItem alone,
        // dirtyFlags is 0x2, so 0x2 & 0x6 = 0x2 runs this block while 0x2 & 0x4 = 0 skips the font
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every value below keeps its default: a null image URL, a null
                // background, null sub-item models and text color 0.
                if (item != null) {
                    // read item.item
                    offerItem = item.getItem();
                    // read item.auctionOffer
                    offerAuctionOfferItemAuctionOffer = item.getAuctionOffer();
                    // read item.auctionOffer2()
                    offerAuctionOffer2Model = item.auctionOffer2();
                    // read item.auctionOffer1()
                    offerAuctionOffer1Model = item.auctionOffer1();
                    // read item.auctionOffer3()
                    offerAuctionOffer3Model = item.auctionOffer3();
                }

                if (offerItem != null) {
                    // read item.item.thumbnailBackground
                    itemItemThumbnailBackground = offerItem.getThumbnailBackground();
                }
                if (offerAuctionOfferItemAuctionOffer != null) {
                    // read item.auctionOffer.timerBackground
                    offerAuctionOfferItemTimerBackground = offerAuctionOfferItemAuctionOffer.getTimerBackground();
                    // read item.auctionOffer.timerTextColor
                    offerAuctionOfferItemTimerTextColor = offerAuctionOfferItemAuctionOffer.getTimerTextColor();
                }
        }
        // The font comes from a shared style object and does not depend on the item, so it is read
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.getIconText()
                styleIconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the item's card data to the included layout, which binds it during
            // executeBindingsOn at the end.
            this.bottomContent.setItem(offerItem);
            // Loads the thumbnail background into the banner using the offer-list placeholder; a
            // null URL is passed through when there is no item.
            ImageLoaderKt.loadImage(this.imgBanner, itemItemThumbnailBackground, false, PlaceHolder.OFFER_LIST, null, null, false, null, null, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout, offerAuctionOfferItemTimerBackground);

            this.subItem1.setModel(offerAuctionOffer1Model);
            this.subItem2.setModel(offerAuctionOffer2Model);
            this.subItem3.setModel(offerAuctionOffer3Model);

            // A color of 0 is passed when the item has no auction offer.
            this.timerText1.setTextColor(offerAuctionOfferItemTimerTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.timerText1, styleIconText);
        }
        // Runs the included layout's pending bindings after this layout's own values, including
        // the item just handed to it.
        executeBindingsOn(bottomContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomContent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
