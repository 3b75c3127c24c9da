/*
 * Concrete binding for the purchase history card, which keeps the views in step with one
 * KDPPurchaseHistoryItem through a bit mask of pending changes. Bit 0x1 marks a new item, and bit
 * 0x2 marks a full refresh that also reapplies the fonts. setItem and invalidateAll set bits under
 * the object's lock and then ask for a rebind. executeBindings later takes the flags, clears them,
 * and writes only the parts that the set bits call for.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;

public class ItemKdpPurchaseHistoryCardBindingImpl extends ItemKdpPurchaseHistoryCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because this card has no included layouts and no id-only views needing
     * extra mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root MaterialCardView at bindings index 0, kept so its tag can be cleared.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemKdpPurchaseHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots, one per bound view, with
        // index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemKdpPurchaseHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the layout tags, not field order: tvCardNumber comes from slot 4 and
        // tvExpiry from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view frees them, and setRootTag
        // then records this binding on the root so it can be looked up from the view.
        this.ivLogo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvExpiry.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass fills both the texts and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet it still refreshes the item views, because the item block
                // tests the mask 0x3; for example 0x2 & 0x3 = 2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left to do.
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
            setItem((com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout, so
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is raised, so the following pass rewrites the logo and texts but
            // skips the fonts: 0x1 & 0x3 = 1, while 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the item property before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change callback never
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItem that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCardNumberText = null;
        java.lang.String itemExpiryText = null;
        com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleExtraSmallText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconText2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemLogo = null;
        java.lang.String itemAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four locals stay null and those nulls are written to the
                // views.
                if (item != null) {
                    // read item.cardNumberText
                    itemCardNumberText = item.getCardNumberText();
                    // read item.expiryText
                    itemExpiryText = item.getExpiryText();
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.amountText
                    itemAmountText = item.getAmountText();
                }
        }
        // The fonts come from Style1.INSTANCE and do not depend on the item, so they are read only
        // on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Style1.INSTANCE.getHeading4()
                styleHeading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read Style1.INSTANCE.getExtraSmallText()
                styleExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallText();
                // read Style1.INSTANCE.getIconText2()
                styleIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo is passed with every optional loadImage argument set to null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, itemLogo, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, itemCardNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, itemExpiryText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each text view gets its own font style: a heading style for the amount, extra small
            // text for the card number, and the icon text style for the expiry.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAmount, styleHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCardNumber, styleExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiry, styleIconText2);
        }
    }
}
