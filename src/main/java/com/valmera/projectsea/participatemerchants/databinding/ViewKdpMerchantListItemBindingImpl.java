/*
 * Pushes a merchant list item's fields into the nine views of a list row: shop name, address,
 * logo, phone icon and background, and a tag label with its container and icon. setItem and
 * invalidateAll record what changed in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those flags under the object lock, then writes only what the flags call for.
 * Bit 0x1 means the item changed and 0x2 means a full refresh. Item text, visibility and the logo
 * follow either bit, while fixed icons and fonts are applied only on a full refresh.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;

/**
 * Binds one KDPMerchantListItem; the view fields are declared in the superclass and filled from
 * the bindings array passed to the second constructor.
 */
public class ViewKdpMerchantListItemBindingImpl extends ViewKdpMerchantListItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpMerchantListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, indices 0 to 8, one per bound view, with slot 0 holding the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewKdpMerchantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, so onFieldChange has nothing
        // to react to. Slots map to superclass fields in the order given; for example slot 1 is
        // the logo image and slot 2 the shop name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags by which mapBindings located each view.
        this.clKDollarTag.setTag(null);
        this.ivKDollar.setTag(null);
        this.ivLogo.setTag(null);
        this.ivPhone.setTag(null);
        this.ivPhoneBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvKDollarTag.setTag(null);
        this.tvShopName.setTag(null);
        // Marks the root as belonging to this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // does a full pass including icons and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still covers that work
                // because item work is tested with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; this layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item-driven views for rebind, and ORing keeps a pending 0x2
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a later executeBindings instead of updating views now, so several setter calls
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFullAddress = null;
        com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem item = mItem;
        boolean itemFullAddressIsEmpty = false;
        java.lang.String itemDisplayShopName = null;
        int itemFullAddressVisibility = 0;
        boolean itemPhoneIsEmpty = false;
        int itemPhoneVisibility = 0;
        java.lang.String itemTag = null;
        boolean itemTagIsEmpty = false;
        int itemTagVisibility = 0;
        int itemDisplayShopNameVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ioneAppVarConstKdp72x72 = null;
        java.lang.String itemShopLogoUrl = null;
        java.lang.String itemPhone = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ioneAppVarConstBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ioneAppVarConstSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ioneAppVarConstBody2 = null;
        boolean itemDisplayShopNameIsEmpty = false;

        // Runs when the item changed (0x1) or on a full refresh (0x2). For example, flags 0x1 give
        // 0x1 & 0x3 = 1, so texts and visibility are recomputed but the fonts block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all five strings stay null. Address, phone and shop name then
                // count as not empty and stay VISIBLE with null text, while the tag is hidden.
                if (item != null) {
                    // read item.fullAddress
                    itemFullAddress = item.getFullAddress();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.shopLogoUrl
                    itemShopLogoUrl = item.getShopLogoUrl();
                    // read item.displayShopName
                    itemDisplayShopName = item.getDisplayShopName();
                    // read item.tag
                    itemTag = item.getTag();
                }

                // read item.fullAddress.isEmpty()
                itemFullAddressIsEmpty = (itemFullAddress != null) ? itemFullAddress.isEmpty() : false;
            // A null address makes isEmpty false, so the view stays VISIBLE and only an empty
            // string hides it. Bits 0x8 and 0x4 record in the local copy which branch was taken;
            // phone, shop name and tag follow the same scheme below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFullAddressIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.phone.isEmpty()
                itemPhoneIsEmpty = (itemPhone != null) ? itemPhone.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPhoneIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.displayShopName.isEmpty()
                itemDisplayShopNameIsEmpty = (itemDisplayShopName != null) ? itemDisplayShopName.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayShopNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read item.tag.isEmpty()
                itemTagIsEmpty = (itemTag != null) ? itemTag.isEmpty() : false;
            // Bit 0x40 is set when the tag is not empty, which includes a null tag; it is read
            // again below to detect that null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTagIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.fullAddress.isEmpty()?View.GONE:View.VISIBLE
                itemFullAddressVisibility = ((itemFullAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.phone.isEmpty()?View.GONE:View.VISIBLE
                itemPhoneVisibility = ((itemPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.displayShopName.isEmpty()?View.GONE:View.VISIBLE
                itemDisplayShopNameVisibility = ((itemDisplayShopNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ioneAppVarConstKdp72x72
                ioneAppVarConstKdp72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();
            // Style fonts do not depend on the item, so they are read only on a full refresh. On
            // an item-only pass they stay null and are not applied.
            if((dirtyFlags & 0x2L) != 0) {
                // read ioneAppVarConstBody1Emphasis
                ioneAppVarConstBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read ioneAppVarConstSubHeading
                ioneAppVarConstSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read ioneAppVarConstBody2
                ioneAppVarConstBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
            }
        }
        // the K-Dollar tag is hidden when item.tag is empty or null
        boolean itemTagIsNull = (dirtyFlags & 0x40L) != 0 && itemTag == null;
        // Example: a null tag gives isEmpty false, so 0x40 is set, itemTagIsNull is true and the
        // tag is hidden. Tag "" sets 0x80 and is hidden through itemTagIsEmpty. Tag "A" sets 0x40
        // with a non-null value and is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean hideItemTag = itemTagIsEmpty || itemTagIsNull;
                if(hideItemTag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                itemTagVisibility = ((hideItemTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after every value is computed. The container clKDollarTag, not
        // the tag text view, takes the tag visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clKDollarTag.setVisibility(itemTagVisibility);
            // Loads the logo from the item's logo URL with the placeholder read above; a null URL
            // still reaches loadImage as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, null, itemShopLogoUrl, null, ioneAppVarConstKdp72x72, null, null, null, null, null, null);
            // The phone icon and its background share one visibility, so they appear and hide
            // together.
            this.ivPhone.setVisibility(itemPhoneVisibility);
            this.ivPhoneBg.setVisibility(itemPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemFullAddress);
            this.tvAddress.setVisibility(itemFullAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarTag, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, itemDisplayShopName);
            this.tvShopName.setVisibility(itemDisplayShopNameVisibility);
        }
        // Full refresh only: fixed asset images for two icons and the three text styles. The
        // placeholder used here has been read by then, because bit 0x2 also passes the 0x3 check
        // above.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, ioneAppVarConstKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhone, null, "K11oneapp_kdp_phone_large.png", null, null, ioneAppVarConstKdp72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddress, ioneAppVarConstBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarTag, ioneAppVarConstSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvShopName, ioneAppVarConstBody1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
