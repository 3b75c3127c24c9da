/*
 * Binds a CouponListUiModel onto the coupon list row. Each view is mapped once into a slot array;
 * after that, setItem raises a dirty bit and schedules executeBindings. executeBindings copies and
 * clears the dirty bits under the object lock, reads every displayed value out of the model into
 * locals, then writes those values to the views. Bit 0x1 tracks the item and bit 0x2 covers
 * everything that does not depend on it. Fonts and the fixed expiring-soon label are applied only
 * when 0x2 is set, which only invalidateAll does.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.common.PlaceHolder;

public class ItemK11CouponListBindingImpl extends ItemK11CouponListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and placed in slots 11
        // and 12; the other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundCll, 11);
        sViewsWithIds.put(R.id.ll_body, 12);
    }
    /**
     * The root and three text views carry no id, so these fields are the only handle on them: slot
     * 0 is the root, and slots 6 to 8 show the valid, available and used-or-redeem strings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ItemK11CouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 13-slot array, indexed 0 to 12, which the next
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemK11CouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that index has the stated type, so the slot numbers must
        // match the layout; a localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.k11_coupon.view.CouponLinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (nwg.kdp.base.view.BorderImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding marker tag on each view that was found by tag; backgroundCll and
        // llBody were found by id, so they are left alone.
        this.backgroundStacked1.setTag(null);
        this.backgroundStacked2.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvExpiring.setTag(null);
        this.tvIssuer.setTag(null);
        this.tvName.setTag(null);
        this.tvNameCenterVertical.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later;
        // invalidateAll then sets flag 0x2 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and 0x2 alone is enough for a full pass: the item
                // block tests mask 0x3, and 0x2 & 0x3 = 0x2, which is non-zero, so both blocks
                // run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item or static, counts as pending work for
            // executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are ignored and reported by returning false, which tells generic
        // callers this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.k11_coupon.list.CouponListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.k11_coupon.list.CouponListUiModel Item) {
        // The model is stored before the bit is raised, so the rebind that follows reads the new
        // value; a null item is accepted and binds default values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the item changed, then executeBindings is scheduled;
        // repeated calls before it runs share one pass, because the bit is simply ORed again.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never trigger a rebind; only
        // setItem and invalidateAll can.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setItem arriving after this point
            // raises its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.k11_coupon.list.CouponListUiModel item = mItem;
        int itemIssuerVisibility = 0;
        int itemAvailableStringVisibility = 0;
        int itemUsedOrRedeemStringVisibility = 0;
        java.lang.String itemIssuer = null;
        int itemUsedOrRedeemStringColor = 0;
        int itemValidStringVisibility = 0;
        java.lang.String itemLogoImage = null;
        java.lang.String itemValidString = null;
        int itemExpiringTextViewVisibility = 0;
        int itemStackedVisibility = 0;
        java.lang.String itemAvailableString = null;
        java.lang.String itemName = null;
        java.lang.String itemUsedOrRedeemString = null;
        FontBase style2Body2Emphasis = null;
        FontBase style2ExtraSmallTitle = null;
        FontBase style2SubHeading = null;
        FontBase style2Body2 = null;
        FontBase style2Body1 = null;

        // Runs for either bit. With a null item every local keeps its default: visibilities stay
        // 0, which is View.VISIBLE, and the texts and logo path stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isIssuerVisibility
                    itemIssuerVisibility = item.isIssuerVisibility();
                    // read item.availableStringVisibility
                    itemAvailableStringVisibility = item.getAvailableStringVisibility();
                    // read item.usedOrRedeemStringVisibility
                    itemUsedOrRedeemStringVisibility = item.getUsedOrRedeemStringVisibility();
                    // read item.issuer
                    itemIssuer = item.getIssuer();
                    // read item.usedOrRedeemStringColor
                    itemUsedOrRedeemStringColor = item.getUsedOrRedeemStringColor();
                    // read item.validStringVisibility
                    itemValidStringVisibility = item.getValidStringVisibility();
                    // read item.logoImage
                    itemLogoImage = item.getLogoImage();
                    // read item.validString
                    itemValidString = item.getValidString();
                    // read item.expiringTextViewVisibility
                    itemExpiringTextViewVisibility = item.getExpiringTextViewVisibility();
                    // read item.isStackedVisibility
                    itemStackedVisibility = item.isStackedVisibility();
                    // read item.availableString
                    itemAvailableString = item.getAvailableString();
                    // read item.name
                    itemName = item.getName();
                    // read item.usedOrRedeemString
                    itemUsedOrRedeemString = item.getUsedOrRedeemString();
                }
        }
        // Fonts do not depend on the item, so they are read only when 0x2 is set; after a plain
        // setItem the snapshot is 0x1, this block is skipped, and the fonts from the first pass
        // remain.
        if ((dirtyFlags & 0x2L) != 0) {

                // read the Style2 fonts
                style2Body2Emphasis = Style2.INSTANCE.getBody2Emphasis();
                style2ExtraSmallTitle = Style2.INSTANCE.getExtraSmallTitle();
                style2SubHeading = Style2.INSTANCE.getSubHeading();
                style2Body2 = Style2.INSTANCE.getBody2();
                style2Body1 = Style2.INSTANCE.getBody1();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both stacked card backgrounds take the same visibility value, so they show or hide
            // together.
            this.backgroundStacked1.setVisibility(itemStackedVisibility);
            this.backgroundStacked2.setVisibility(itemStackedVisibility);
            // Loads the model's logo path into the image view with a placeholder constant; the
            // other arguments are fixed values.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivImage, itemLogoImage, false, PlaceHolder.K11_SQUARE, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemValidString);
            this.mboundView6.setVisibility(itemValidStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAvailableString);
            this.mboundView7.setVisibility(itemAvailableStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemUsedOrRedeemString);
            this.mboundView8.setVisibility(itemUsedOrRedeemStringVisibility);
            // The colour value from the model goes through setTextColorByColorRes on each item
            // change, unlike the fonts, which are set once per full pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView8, itemUsedOrRedeemStringColor);
            this.tvExpiring.setVisibility(itemExpiringTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuer, itemIssuer);
            this.tvIssuer.setVisibility(itemIssuerVisibility);
            // Both name views receive the same text and font; neither visibility is bound here, so
            // which one shows is up to the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCenterVertical, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView6, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView7, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView8, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiring, style2ExtraSmallTitle);
            // The expiring-soon label text comes from a fixed app string key in the static block,
            // so only its visibility varies per item.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvExpiring, "v5_k11_coupon_list_expiring_soon_label");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIssuer, style2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style2Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameCenterVertical, style2Body1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
