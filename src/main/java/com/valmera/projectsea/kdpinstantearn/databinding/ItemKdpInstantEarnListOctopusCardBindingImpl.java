/*
 * Concrete binding for the card list item: it fills its view fields from the bindings array and,
 * on each pass, copies the item's getters into those views. Two dirty bits drive executeBindings:
 * setItem sets 0x1 and invalidateAll sets 0x2. Item-derived values are reapplied when either bit
 * is set, while fonts, the gift and add icons and the offer tag text are applied only under 0x2.
 * All flag writes happen inside synchronized(this), and executeBindings snapshots and clears the
 * flags before it reads mItem.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.R;

public class ItemKdpInstantEarnListOctopusCardBindingImpl extends ItemKdpInstantEarnListOctopusCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 10, 11 and 12 of the bindings array; slots 0 to 9 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.ivBgIconCard, 11);
        sViewsWithIds.put(R.id.lyCardNumber, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView addIconView;
    @NonNull
    public final android.widget.ImageView brandImageView;
    @NonNull
    public final android.widget.ImageView giftImageView;
    @NonNull
    public final android.widget.LinearLayout offerContainer;
    @NonNull
    public final android.widget.TextView specialOfferTag;

    public ItemKdpInstantEarnListOctopusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemKdpInstantEarnListOctopusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 8 addCardButton, 10 cardView, 11 ivBgIconCard, 2 ivIconCard, 12
        // lyCardNumber, 3 tvCardTitle, 4 tvMaskCardNumber. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each view taken from slots 0 to 9; cardView, ivBgIconCard and
        // lyCardNumber in slots 10 to 12 keep their tags.
        this.addCardButton.setTag(null);
        this.ivIconCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandImageView = (android.widget.ImageView) bindings[1];
        this.brandImageView.setTag(null);
        this.offerContainer = (android.widget.LinearLayout) bindings[5];
        this.offerContainer.setTag(null);
        this.giftImageView = (android.widget.ImageView) bindings[6];
        this.giftImageView.setTag(null);
        this.specialOfferTag = (android.widget.TextView) bindings[7];
        this.specialOfferTag.setTag(null);
        this.addIconView = (android.widget.ImageView) bindings[9];
        this.addIconView.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvMaskCardNumber.setTag(null);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // pass runs both the item block and the style block; if setItem has not been called, item
        // is still null at that point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already triggers every block,
                // including the item block under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing, and a value of
        // another type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemOctopusCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemOctopusCard Item) {
        // Only the flag update is inside the lock; the field itself is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.item before the rebind is requested.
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
            // Snapshot and clear under the lock, so a setItem that arrives during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemOctopusCard item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBodyConSubHeadingTog = null;
        java.lang.String itemCardName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image panDefaultItem = null;
        int itemOfferVisibility = 0;
        int itemNameColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBodyConIconTextTog = null;
        int itemCardColor = 0;
        int itemAddButtonBackground = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemCardIinUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemBrandImage = null;
        int itemAddCardButtonVisibility = 0;
        int itemAddButtonIconTint = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBodyConBody1Tog = null;
        java.lang.String itemOctopusNumber = null;

        // Mask 0x3 runs this block for either bit. For example, after setItem alone the flags are
        // 0x1: 0x1 & 0x3 = 1, so this block runs, while 0x1 & 0x2 = 0, so the style block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // read placeholder.kdp_72x72
                panDefaultItem = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();


                // With a null item, every item value keeps its default: null strings and images,
                // and 0 for the ints. A visibility of 0 equals View.VISIBLE, so both addCardButton
                // and offerContainer end up shown.
                if (item != null) {
                    // read item.cardIinUrl
                    itemCardIinUrl = item.getCardIinUrl();
                    // read item.addCardButtonVisibility
                    itemAddCardButtonVisibility = item.getAddCardButtonVisibility();
                    // read item.nameColor
                    itemNameColor = item.getNameColor();
                    // read item.cardName
                    itemCardName = item.getCardName();
                    // read item.cardColor
                    itemCardColor = item.getCardColor();
                    // read item.brandImage
                    itemBrandImage = item.getBrandImage();
                    // read item.octopusNumber
                    itemOctopusNumber = item.getOctopusNumber();
                    // read item.addButtonIconTint
                    itemAddButtonIconTint = item.getAddButtonIconTint();
                    // read item.addButtonBackground
                    itemAddButtonBackground = item.getAddButtonBackground();
                    // read item.offerVisibility
                    itemOfferVisibility = item.getOfferVisibility();
                }
        }
        // Style lookups happen only on full invalidation, so setItem alone never reapplies fonts.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style1.body1
                styleBodyConBody1Tog = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style2.subHeading
                styleBodyConSubHeadingTog = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style1.iconText
                styleBodyConIconTextTog = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's int is passed straight to setVisibility, so it must be one of the View
            // visibility constants.
            this.addCardButton.setVisibility(itemAddCardButtonVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.addCardButton, itemAddButtonBackground);
            // ivIconCard receives the kdp_72x72 placeholder as the sixth loadImage argument, while
            // brandImageView on the next line gets none.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconCard, itemCardIinUrl, null, null, null, panDefaultItem, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.brandImageView, itemBrandImage, null, null, null, null, null, null, null, null, null, null);
            this.offerContainer.setVisibility(itemOfferVisibility);
            // The add icon's tint follows the item on every pass, but its image is set only under
            // 0x2, further down.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTint2(this.addIconView, itemAddButtonIconTint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorRes(this.tvCardTitle, itemNameColor);
            // tvCardTitle and tvMaskCardNumber each get their text color from the item before
            // their text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardTitle, itemCardName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorRes(this.tvMaskCardNumber, itemCardColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMaskCardNumber, itemOctopusNumber, null);
        }
        // Fixed asset names, the offer tag string and fonts do not depend on the item, so they are
        // applied only when invalidateAll has run.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.giftImageView, null, "K11oneapp_kdp_gift.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.specialOfferTag, styleBodyConSubHeadingTog);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.specialOfferTag, "v5_kdp_instantearn_landing_special_offer_tag", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.addIconView, null, "K11oneapp_gen_add_white_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCardTitle, styleBodyConIconTextTog);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaskCardNumber, styleBodyConBody1Tog);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
