/*
 * Binds one sale sub-item card from an OfferLandingOfferSaleSubItemModel, showing an auction block
 * or a flash-sale block, each with the initial price, plus the product image and list price.
 * setModel marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2, which also
 * drives the icons, fonts and label that do not depend on the model. executeBindings takes and
 * clears the bits under the lock, reads the model once and writes the views outside the lock. No
 * child observables are watched, so the model is the only input.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.font.FontBase;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.offer.model.HomeAuctionOffer;

public class ItemOfferLandingOfferSaleSubItemBindingImpl extends ItemOfferLandingOfferSaleSubItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions; the tree walk stores them in slots 10
        // and 11 so the base type can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nwg.kdp.merchant.R.id.footerContainer, 10);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.flashSalePriceContainer, 11);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemOfferLandingOfferSaleSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 for tagged views, 10 and 11 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemOfferLandingOfferSaleSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.auctionSaleContainer.setTag(null);
        this.auctionSalePriceIcon.setTag(null);
        this.auctionSalePriceText.setTag(null);
        this.auctionSaleText.setTag(null);
        this.flashSaleContainer.setTag(null);
        this.flashSalePriceIcon.setTag(null);
        this.flashSalePriceInit.setTag(null);
        this.image.setTag(null);
        this.listPriceText.setTag(null);
        // Slot 0 is the card root; the base type has no field for it, so it is kept here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, and since mask 0x3 contains 0x2 it also applies the
        // model block, leaving both containers GONE until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit rather than adding to them.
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
        // Only the model variable is consumed; other ids return false.
        if (BR.model == variableId) {
            setModel((nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rebinds only the model-driven views; the icons, fonts and label keep their
            // current values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock means a setModel during this pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel model = mModel;
        java.lang.String modelProductInitPrice = null;
        java.lang.String modelProductListPrice = null;
        HomeAuctionOffer.KDPOfferCampaignProduct modelProduct = null;
        java.lang.String modelProductThumbnailImage = null;
        boolean modelIsFlashSale = false;
        boolean modelIsAuction = false;
        int modelIsFlashSale1 = 0;
        int modelIsAuction1 = 0;
        FontBase styleBody1Emphasis = null;
        FontBase styleSubHeadingThin = null;

        // Mask 0x3 runs on a model change or a full refresh. Example: after setModel alone,
        // dirtyFlags is 0x1, so this block runs and the 0x2 block does not.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both flags false and every string null, so both containers
                // end up GONE and the texts and image receive null.
                if (model != null) {
                    // read model.product
                    modelProduct = model.getProduct();
                    // read model.productListPrice
                    modelProductListPrice = model.getProductListPrice();
                    // read model.isFlashSale
                    modelIsFlashSale = model.isFlashSale();
                    // read model.productInitPrice
                    modelProductInitPrice = model.getProductInitPrice();
                    // read model.isAuction
                    modelIsAuction = model.isAuction();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // These bits only record the chosen branch in the local copy; the visibility
                    // values themselves are computed directly below.
                    if(modelIsFlashSale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsAuction) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (modelProduct != null) {
                    // read model.product.thumbnailImage
                    modelProductThumbnailImage = modelProduct.getThumbnailImage();
                }
                // read model.isFlashSale ? View.VISIBLE : View.GONE
                modelIsFlashSale1 = ((modelIsFlashSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isAuction ? View.VISIBLE : View.GONE
                modelIsAuction1 = ((modelIsAuction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.getSubHeadingThin()
                styleSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read com.valmera.projectsea.base.utils.style.font.Style2.getBody1Emphasis()
                styleBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both price blocks get the same initial price text; only container visibility decides
            // which one is seen.
            this.auctionSaleContainer.setVisibility(modelIsAuction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionSalePriceText, modelProductInitPrice);
            this.flashSaleContainer.setVisibility(modelIsFlashSale1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSalePriceInit, modelProductInitPrice);
            // No placeholder is passed; a null thumbnail URL goes through when the product is
            // absent.
            ImageLoaderKt.loadImage(this.image, modelProductThumbnailImage, false, null, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listPriceText, modelProductListPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The icons, fonts and label key depend on nothing in the model, so they are applied
            // only on a full refresh.
            ImageLoaderKt.loadImage(this.auctionSalePriceIcon, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.auctionSalePriceText, styleBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.auctionSaleText, styleSubHeadingThin);
            // Sets the label from a string key through a shared adapter instead of literal text.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.auctionSaleText, "v5_gen_offer_card_auction_starts_from");
            ImageLoaderKt.loadImage(this.flashSalePriceIcon, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isAuction ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isAuction ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isFlashSale ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isFlashSale ? View.VISIBLE : View.GONE
    flag mapping end*/
}
