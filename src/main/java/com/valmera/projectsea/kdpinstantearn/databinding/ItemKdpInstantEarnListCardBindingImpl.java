/*
 * Concrete binding for the card row. It maps sixteen view slots, three of which are included
 * masked-card layouts with their own bindings, and pushes the AdapterItemCreditCard's values into
 * them. Bit 0x1 marks an item change and 0x2 a full rebind. executeBindings takes and clears both
 * bits under the lock, updates item-driven views for either bit, and applies the fixed images,
 * fonts and offer text only on a full rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the three included bindings, and executeBindings ends by
 * running them.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCreditCard;

public class ItemKdpInstantEarnListCardBindingImpl extends ItemKdpInstantEarnListCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the include entry at index 4 places three view_card_item_masked layouts
        // in slots 11 to 13, so lyCardNumber, slot 4, is their parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"view_card_item_masked", "view_card_item_masked", "view_card_item_masked"},
            new int[] {11, 12, 13},
            new int[] {R.layout.view_card_item_masked, R.layout.view_card_item_masked, R.layout.view_card_item_masked});
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions and are located by id, in slots 14 and 15.
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.ivBgIconCard, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView10;
    @Nullable
    public final ViewCardItemMaskedBinding mboundView11;
    @Nullable
    public final ViewCardItemMaskedBinding mboundView12;
    @Nullable
    public final ViewCardItemMaskedBinding mboundView13;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;

    // 0x1L: item changed, 0x2L: full rebind including the fixed images and fonts
    public long mDirtyFlags = -1L;

    public ItemKdpInstantEarnListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all sixteen slots, including the included bindings in slots 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemKdpInstantEarnListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: addCardButton is 9, ivIconCard 2, lyCardNumber 4, tvCardTitle 3 and
        // tvMaskCardNumber 5; a mismatched index would fail the cast.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (CardView) bindings[14]
            , (ShapeableImageView) bindings[15]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate views; cardView and ivBgIconCard were found
        // by id, so they are not reset.
        this.addCardButton.setTag(null);
        this.ivIconCard.setTag(null);
        this.lyCardNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ViewCardItemMaskedBinding) bindings[11];
        // Registers each included binding as contained by this one, linking the child to this
        // row's binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewCardItemMaskedBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewCardItemMaskedBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvMaskCardNumber.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies fonts, fixed images and item values,
        // using defaults while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits because the full-rebind path also refreshes
                // everything the item bit covers.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own flags, so each must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row whose own flags are clear still has pending work if any included binding is dirty.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AdapterItemCreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AdapterItemCreditCard Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is set, so the next pass redoes the item-driven views and skips fonts and
            // fixed images.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this row.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a setItem that runs during this pass sets a fresh bit
            // and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCardName = null;
        FontBase Style1Body1 = null;
        AssetFile.Image itemBrandImage = null;
        // These zero and null defaults reach the views when item is null; zero equals
        // View.VISIBLE, so addCardButton and the offer row stay visible.
        int itemAddCardButtonVisibility = 0;
        AssetFile.Image PlaceholderKdp_72x72 = null;
        String itemMaskedCardNumber = null;
        FontBase Style1IconText = null;
        int itemAddButtonIconTint = 0;
        FontBase Style2SubHeading = null;
        int itemAddButtonBackground = 0;
        int itemOfferVisibility = 0;
        String itemCardIinUrl = null;
        AdapterItemCreditCard item = mItem;

        // Example: after setItem on a bound row, dirtyFlags is 0x1, and 0x1 & 0x3 = 1 enters this
        // block, while 0x1 & 0x2 = 0 skips the style block. After invalidateAll the flags are 0x2
        // and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.cardIinUrl
                itemCardIinUrl = item.getCardIinUrl();
                // read item.addCardButtonVisibility
                itemAddCardButtonVisibility = item.getAddCardButtonVisibility();
                // read item.cardName
                itemCardName = item.getCardName();
                // read item.brandImage
                itemBrandImage = item.getBrandImage();
                // read item.addButtonIconTint
                itemAddButtonIconTint = item.getAddButtonIconTint();
                // read item.addButtonBackground
                itemAddButtonBackground = item.getAddButtonBackground();
                // read item.offerVisibility
                itemOfferVisibility = item.getOfferVisibility();
                // read item.maskedCardNumber
                itemMaskedCardNumber = item.getMaskedCardNumber();
            }
            // read Placeholder.INSTANCE.kdp_72x72
            PlaceholderKdp_72x72 = Placeholder.INSTANCE.getKdp_72x72();

        }
        // Fonts come from fixed style objects and do not depend on the item, so they are read only
        // on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // read Style1.INSTANCE.body1
            Style1Body1 = Style1.INSTANCE.getBody1();
            // read Style2.INSTANCE.subHeading
            Style2SubHeading = Style2.INSTANCE.getSubHeading();
            // read Style1.INSTANCE.iconText
            Style1IconText = Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addCardButton.setVisibility(itemAddCardButtonVisibility);
            LayoutUtilKt.setBackgroundByDrawableRes(this.addCardButton, itemAddButtonBackground);
            // ivIconCard is given the card's IIN URL together with the placeholder image, while
            // mboundView1 receives the brand image asset; all other loadImage arguments stay null.
            LayoutUtilKt.loadImage(this.ivIconCard, null, null, itemCardIinUrl, null, PlaceholderKdp_72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.mboundView1, itemBrandImage, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setTint2(this.mboundView10, itemAddButtonIconTint);
            this.mboundView6.setVisibility(itemOfferVisibility);
            LayoutUtilKt.setAppPatchText(this.tvCardTitle, itemCardName, null);
            LayoutUtilKt.setAppPatchText(this.tvMaskCardNumber, itemMaskedCardNumber, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView10 gets a fixed asset here and its tint in the item block; on a full
            // rebind both run, because 0x2 matches both masks.
            LayoutUtilKt.loadImage(this.mboundView10, null, "K11oneapp_gen_add_white_large.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.mboundView7, null, "K11oneapp_kdp_gift.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.mboundView8, Style2SubHeading);
            LayoutUtilKt.setAppPatchText(this.mboundView8, "v5_kdp_instantearn_landing_special_offer_tag", null);
            LayoutUtilKt.setFontBase(this.tvCardTitle, Style1IconText);
            LayoutUtilKt.setFontBase(this.tvMaskCardNumber, Style1Body1);
        }
        // Included bindings run last, after this row's views are set; executeBindingsOn is called
        // on every pass, even when this row's own flags were zero.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

}
