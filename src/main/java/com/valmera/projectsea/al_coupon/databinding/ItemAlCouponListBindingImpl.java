/*
 * Binds one coupon list row to a CouponListUiModel. setItem stores the model and marks it dirty,
 * and executeBindings later copies the model's texts, visibilities, color and logo into the row's
 * views. Two bits in mDirtyFlags steer each pass: 0x1 means the item changed, and 0x2 means a full
 * refresh, which also applies the Style2 fonts and the expiring-soon label. The constructor finds
 * the views through mapBindings, clears their tags and calls invalidateAll, so the first pass is
 * always a full one. The flags are read and cleared under a lock on this binding, so a change made
 * during a pass schedules another one.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.common.PlaceHolder;

public class ItemAlCouponListBindingImpl extends ItemAlCouponListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id rather than by binding tag. Their numbers are their slots in
        // the bindings array, so 11 and 12 must stay below the array size of 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.backgroundCll, 11);
        sViewsWithIds.put(R.id.ll_body, 12);
    }
    /**
     * Slot 0 of the bindings array. This field and the three TextViews below are assigned in this
     * class, not passed to the superclass constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView tvValid;
    @NonNull
    public final android.widget.TextView tvAvailable;
    @NonNull
    public final android.widget.TextView tvUsedOrRedeem;

    public ItemAlCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 13-slot view array from the inflated layout, including the two id-only views
        // listed in sViewsWithIds, and hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemAlCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the exact view type the layout must hold, so a mismatch fails here
        // with ClassCastException. The 0 is the number of observable local fields, which agrees
        // with onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.al_coupon.view.CouponLinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (nwg.kdp.base.view.BorderImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view. Slots 11 and 12 were found by id and are not cleared.
        this.backgroundStacked1.setTag(null);
        this.backgroundStacked2.setTag(null);
        this.ivImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvValid = (android.widget.TextView) bindings[6];
        this.tvValid.setTag(null);
        this.tvAvailable = (android.widget.TextView) bindings[7];
        this.tvAvailable.setTag(null);
        this.tvUsedOrRedeem = (android.widget.TextView) bindings[8];
        this.tvUsedOrRedeem.setTag(null);
        this.tvExpiring.setTag(null);
        this.tvIssuer.setTag(null);
        this.tvName.setTag(null);
        this.tvNameCenterVertical.setTag(null);
        // Ties this binding to the root view. invalidateAll then forces the first full pass, fonts
        // included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing it in, which drops the all-ones
                // starting value. 0x2 alone still makes executeBindings re-read the item, because
                // that step tests dirtyFlags & 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setItem until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_coupon.list.CouponListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_coupon.list.CouponListUiModel Item) {
        // No view changes here. The model is stored, bit 0x1 is set under the lock, BR.item
        // observers are notified and a rebind is requested, so executeBindings applies the values
        // later. Repeated calls before that pass keep only the latest item.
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
        // Copies and zeroes the flags in one locked step, so a setItem arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost. Every method in this class
        // that touches mDirtyFlags holds this lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when item is null. Visibilities stay 0, which is View.VISIBLE;
        // texts and the logo stay null; the color stays 0. A null item therefore shows every view
        // with empty text.
        int itemIsIssuerVisibility = 0;
        int itemAvailableStringVisibility = 0;
        int itemUsedOrRedeemStringVisibility = 0;
        java.lang.String itemIssuer = null;
        int itemUsedOrRedeemStringColor = 0;
        int itemValidStringVisibility = 0;
        java.lang.String itemLogoImage = null;
        java.lang.String itemValidString = null;
        int itemExpiringTextViewVisibility = 0;
        com.valmera.projectsea.al_coupon.list.CouponListUiModel item = mItem;
        int itemIsStackedVisibility = 0;
        java.lang.String itemAvailableString = null;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2Emphasis = null;
        java.lang.String itemUsedOrRedeemString = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleExtraSmallTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;

        // After only setItem, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the item is re-read,
        // but the 0x2 tests below fail and the fonts are skipped. After invalidateAll, 0x2 passes
        // both tests.
        long dirtyFlagsLength = dirtyFlags & 0x3L;
        if (dirtyFlagsLength != 0) {
            if (item != null) {
                // read item.isIssuerVisibility
                itemIsIssuerVisibility = item.isIssuerVisibility();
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
                itemIsStackedVisibility = item.isStackedVisibility();
                // read item.availableString
                itemAvailableString = item.getAvailableString();
                // read item.name
                itemName = item.getName();
                // read item.usedOrRedeemString
                itemUsedOrRedeemString = item.getUsedOrRedeemString();
            }
        }
        // The Style2 fonts do not depend on the item, so they are fetched only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                styleBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                styleExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                styleSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }
        if (dirtyFlagsLength != 0) {

            this.backgroundStacked1.setVisibility(itemIsStackedVisibility);
            this.backgroundStacked2.setVisibility(itemIsStackedVisibility);
            // Loads the logo into ivImage with the AL_SQUARE placeholder; every other argument is
            // fixed.
            ImageLoaderKt.loadImage(this.ivImage, itemLogoImage, false, PlaceHolder.AL_SQUARE, null, null, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValid, itemValidString);
            this.tvValid.setVisibility(itemValidStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, itemAvailableString);
            this.tvAvailable.setVisibility(itemAvailableStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedOrRedeem, itemUsedOrRedeemString);
            this.tvUsedOrRedeem.setVisibility(itemUsedOrRedeemStringVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvUsedOrRedeem, itemUsedOrRedeemStringColor);
            this.tvExpiring.setVisibility(itemExpiringTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuer, itemIssuer);
            this.tvIssuer.setVisibility(itemIsIssuerVisibility);
            // tvName and tvNameCenterVertical both receive the same name, and no visibility is set
            // on either of them here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCenterVertical, itemName);
        }
        // Fonts and the keyed expiring-soon label are set only on a full refresh. They stay as
        // first applied until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvValid, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailable, styleBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUsedOrRedeem, styleBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiring, styleExtraSmallTitle);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvExpiring, "v5_al_coupon_list_expiring_soon_label");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIssuer, styleSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNameCenterVertical, styleBody1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
