/*
 * Concrete binding for the product detail layout. It maps the inflated view tree into a 40-slot
 * array, hands the matching slots to the parent constructor, and applies fixed fonts, images and
 * key-based text on each full refresh. Four nested bindings, three variant selectors and a
 * products-for-you block, are registered as contained bindings. Their change signals arrive
 * through onFieldChange and each sets its own dirty bit, and all four are executed at the end of
 * every executeBindings pass. mDirtyFlags is the shared state: invalidateAll resets it, the
 * onChange methods OR bits into it, and executeBindings snapshots and clears it under this
 * object's lock.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.nex3z.flowlayout.FlowLayout;

public class FragmentAlEshopProductDetailBindingImpl extends FragmentAlEshopProductDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 15 hold views tagged in the layout and the higher slots hold views found by
        // id or include bindings. The size 40 must cover every index used below and in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1, kept as mboundView1, hosts the products-for-you include, whose binding lands in
        // slot 22.
        sIncludes.setIncludes(1, 
            new String[] {"view_home_al_products_for_you"},
            new int[] {22},
            new int[] {com.valmera.projectsea.base.R.layout.view_home_al_products_for_you});
        // Slot 3, the layoutVariantOptions container, includes the same variants layout three
        // times. Their bindings fill slots 19, 20 and 21 in that order, which the constructor
        // hands out as productVariants, productSize and productOption.
        sIncludes.setIncludes(3, 
            new String[] {"view_product_variants", "view_product_variants", "view_product_variants"},
            new int[] {19, 20, 21},
            new int[] {com.valmera.projectsea.al_eshop.R.layout.view_product_variants, com.valmera.projectsea.al_eshop.R.layout.view_product_variants, com.valmera.projectsea.al_eshop.R.layout.view_product_variants});
        // Views reached by resource id rather than by binding tag. Each id maps to its slot, for
        // example scrollView to 23 and storeProductDetailToastLayout to 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.productDetailSpecificationLayout, 16);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.productDetailShippingPolicyLayout, 17);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.productDetailReturnPolicyLayout, 18);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.scrollView, 23);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.mediaViewPager, 24);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.mediaPagerIndicator, 25);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.productDisplayTags, 26);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.brand, 27);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.category, 28);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.bookmarkShareSection, 29);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.bookmarkSection, 30);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.bookmarkShareSectionSeparator, 31);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.shareSection, 32);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.productInfo, 33);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.space, 34);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.actionBar, 35);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.loadingView, 36);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.layoutAddToBag, 37);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.bottomButtonContainer, 38);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.storeProductDetailToastLayout, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the products-for-you include; it has no field in the parent class, so it is
     * held here so its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the tree from root and fills the 40-slot array using sIncludes and
     * sViewsWithIds before the main constructor reads any slot.
     */
    public FragmentAlEshopProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange. Slots 16
     * to 18 are wrapped with bind only when mapBindings put a view there; otherwise those three
     * policy fields receive null. For example, tvAddToBag takes slot 14 and tvContinuousPurchase
     * takes slot 15.
     */
    public FragmentAlEshopProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (ALEshopActionBar) bindings[35]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (View) bindings[31]
            , (ConstraintLayout) bindings[38]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[37]
            , (LinearLayout) bindings[3]
            , (OneAppLoadingView) bindings[36]
            , (CustomShapePagerIndicator) bindings[25]
            , (LoopingViewPager) bindings[24]
            , (bindings[18] != null) ? AlEshopStoreProductDetailReturnPolicyBinding.bind((View) bindings[18]) : null
            , (bindings[17] != null) ? AlEshopStoreProductDetailShippingPolicyBinding.bind((View) bindings[17]) : null
            , (bindings[16] != null) ? AlEshopStoreProductDetailSpecificationBinding.bind((View) bindings[16]) : null
            , (FlowLayout) bindings[26]
            , (WebView) bindings[33]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ViewProductVariantsBinding) bindings[21]
            , (ViewProductVariantsBinding) bindings[20]
            , (ViewProductVariantsBinding) bindings[19]
            , (ViewHomeAlProductsForYouBinding) bindings[22]
            , (NestedScrollView) bindings[23]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[8]
            , (View) bindings[34]
            , (FrameLayout) bindings[39]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            );
        // Clears the binding tags left on tagged views once they have been mapped.
        this.ShareIcon.setTag(null);
        this.btnSizeGuide.setTag(null);
        this.contentLayout.setTag(null);
        this.favouriteIcon.setTag(null);
        this.favouriteText.setTag(null);
        this.layoutVariantOptions.setTag(null);
        // The root and slot 1 are not parent fields, so they are cast and stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productInfoTitle.setTag(null);
        this.productName.setTag(null);
        // Registers each include as a child, so a rebind request from the include is routed
        // through this binding.
        setContainedBinding(this.productOption);
        setContainedBinding(this.productSize);
        setContainedBinding(this.productVariants);
        setContainedBinding(this.productsForYouLayout);
        this.shareText.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAddToBag.setTag(null);
        this.tvCheckoutSummaryTitle.setTag(null);
        this.tvContinuousPurchase.setTag(null);
        this.tvOriginalPrice.setTag(null);
        // Ties the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules the first pass; without it the views would never receive their fonts, images
        // or text.
        invalidateAll();
    }

    /**
     * Assigning 0x10 replaces any pending bits with the full-refresh bit, which is the only bit
     * executeBindings acts on for this layout's own views. Each include is then invalidated too,
     * and a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        productVariants.invalidateAll();
        productSize.invalidateAll();
        productOption.invalidateAll();
        productsForYouLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each include in turn and
     * returns at the first one with work. True therefore means some level still has a pending
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productVariants.hasPendingBindings()) {
            return true;
        }
        if (productSize.hasPendingBindings()) {
            return true;
        }
        if (productOption.hasPendingBindings()) {
            return true;
        }
        if (productsForYouLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables of its own, so nothing is stored, and the result is true
     * for every id, including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so each include uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productVariants.setLifecycleOwner(lifecycleOwner);
        productSize.setLifecycleOwner(lifecycleOwner);
        productOption.setLifecycleOwner(lifecycleOwner);
        productsForYouLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map to the includes: 0 is products-for-you, 1 option, 2 size and 3 variants.
     * Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductsForYou((com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding) object, fieldId);
            case 1 :
                return onChangeProductOption((com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding) object, fieldId);
            case 2 :
                return onChangeProductSize((com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding) object, fieldId);
            case 3 :
                return onChangeProductVariants((com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a finer field id is
     * ignored and returns false without touching the flags. The next three handlers follow the
     * same rule with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeProductsForYou(com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding ProductsForYou, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductOption(com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding ProductOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductSize(com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding ProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductVariants(com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBinding ProductVariants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after invalidateAll, mDirtyFlags is 0x10. If productSize then reports _all, it
     * becomes 0x14; this pass reads 0x14 and clears the flags to 0, and because 0x14 & 0x10 is
     * nonzero the styles are applied. A pass that sees only 0x4 skips both style blocks but still
     * runs the four includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change reported mid-pass sets new bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase body2Emphasis = null;
        FontBase body1Emphasis = null;
        FontBase body2 = null;
        FontBase heading2 = null;
        FontBase subHeading = null;
        FontBase buttonText = null;
        // Font styles are resolved only on a full refresh. Otherwise these locals stay null and go
        // unused, because the next block tests the same bit.
        if ((dirtyFlags & 0x10L) != 0) {
            Style2 style = Style2.INSTANCE;
            body2Emphasis = style.getBody2Emphasis();
            body1Emphasis = style.getBody1Emphasis();
            body2 = style.getBody2();
            heading2 = style.getHeading2();
            subHeading = style.getSubHeading();
            buttonText = Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Every value below is fixed: image names, text keys and shared styles. So they are
            // applied once per full refresh, not on every pass.
            LayoutUtilKt.loadImage(this.ShareIcon, null, "K11oneapp_al_share_medium.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.btnSizeGuide, body2Emphasis);
            LayoutUtilKt.loadImage(this.favouriteIcon, null, "K11oneapp_al_bookmark_style3.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.favouriteText, subHeading);
            LayoutUtilKt.setFontBase(this.productInfoTitle, heading2);
            LayoutUtilKt.setAppPatchText(this.productInfoTitle, "v5_al_eshop_product_details_product_info_title", null);
            LayoutUtilKt.setFontBase(this.productName, heading2);
            LayoutUtilKt.setFontBase(this.shareText, subHeading);
            LayoutUtilKt.setAppPatchText(this.shareText, "v5_al_eshop_product_details_share_btn", null);
            LayoutUtilKt.setFontBase(this.tvActualPrice, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvAddToBag, buttonText);
            LayoutUtilKt.setFontBase(this.tvCheckoutSummaryTitle, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvContinuousPurchase, buttonText);
            LayoutUtilKt.setFontBase(this.tvOriginalPrice, body2);
        }
        // The includes run their own pending work on every pass, whatever bits this pass saw.
        executeBindingsOn(productVariants);
        executeBindingsOn(productSize);
        executeBindingsOn(productOption);
        executeBindingsOn(productsForYouLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
