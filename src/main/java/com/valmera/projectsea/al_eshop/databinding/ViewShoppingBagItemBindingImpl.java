/*
 * Binds one shopping bag row to a cart item model. The bitmask in mDirtyFlags records what
 * changed: setItem marks the item, three LiveData flags of the item are observed through slots 0
 * to 2, and invalidateAll marks the fixed fonts, icons and text keys. executeBindings takes and
 * clears the mask under the lock and reads only the item values whose bits are set. It picks icons
 * from the LiveData values, then writes each group of views whose mask matches. Each slot number
 * passed to updateLiveDataRegistration must match its case in onFieldChange.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;

public class ViewShoppingBagItemBindingImpl extends ViewShoppingBagItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.checkboxContainer, 21);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.llSelectedCheckbox, 22);
        sViewsWithIds.put(com.valmera.projectsea.al_eshop.R.id.deliveryDropdownContainer, 23);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * These title and value texts are bound, but only this subclass holds them, so the abstract
     * binding type does not expose them.
     */
    @NonNull
    public final TextView deliveryMethodTitle;
    @NonNull
    public final TextView deliveryMethodText;
    @NonNull
    public final TextView deliveryNoteText;
    @NonNull
    public final TextView itemPriceTitle;
    @NonNull
    public final TextView itemPriceText;
    @NonNull
    public final TextView shippingFeeTitle;
    @NonNull
    public final TextView shippingFeeText;
    @NonNull
    public final TextView subtotalTitle;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView quantityTitle;

    public ViewShoppingBagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 24 covers slots 0 to 23: 0 is the root, 1 to 20 are the views with
        // bindings, and 21 to 23 are the id-only containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ViewShoppingBagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the LiveData slots 0, 1 and 2 registered in executeBindings.
        // The array entries follow the base constructor's parameter order, not slot order: for
        // example, brandNameText is slot 3 and checkboxContainer is slot 21.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers the layout used to locate each bound view.
        this.brandNameText.setTag(null);
        this.ivDeliveryDropdown.setTag(null);
        this.ivMore.setTag(null);
        this.ivQuantityMinus.setTag(null);
        this.ivQuantityPlus.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryMethodTitle = (android.widget.TextView) bindings[11];
        this.deliveryMethodTitle.setTag(null);
        this.deliveryMethodText = (android.widget.TextView) bindings[12];
        this.deliveryMethodText.setTag(null);
        this.deliveryNoteText = (android.widget.TextView) bindings[14];
        this.deliveryNoteText.setTag(null);
        this.itemPriceTitle = (android.widget.TextView) bindings[15];
        this.itemPriceTitle.setTag(null);
        this.itemPriceText = (android.widget.TextView) bindings[16];
        this.itemPriceText.setTag(null);
        this.shippingFeeTitle = (android.widget.TextView) bindings[17];
        this.shippingFeeTitle.setTag(null);
        this.shippingFeeText = (android.widget.TextView) bindings[18];
        this.shippingFeeText.setTag(null);
        this.subtotalTitle = (android.widget.TextView) bindings[19];
        this.subtotalTitle.setTag(null);
        this.subtotalText = (android.widget.TextView) bindings[20];
        this.subtotalText.setTag(null);
        this.quantityTitle = (android.widget.TextView) bindings[7];
        this.quantityTitle.setTag(null);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.selectedCheckbox.setTag(null);
        this.tvProductVariant.setTag(null);
        this.tvQuantity.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x10 is set here, but every section mask (0x18, 0x19, 0x1a,
                // 0x1c, 0x1f) includes it. So one invalidation re-reads the item, re-registers all
                // three LiveData slots and rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, and executeBindings clears them all at once.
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
        // Only BR.item is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.NormalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.NormalItem Item) {
        // Bit 0x8 marks every item-derived section. With 0x10 clear, the static fonts and asset
        // icons are not reapplied on an item change.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's BR.item property learn that the row model changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the minus-enabled
        // flag, 1 the add-enabled flag and 2 the checked flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEnableIconQuantityMinusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnableIconQuantityAddChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnableIconQuantityMinusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only a change to the whole value (BR._all) sets the bit. Bit 0x1 matches mask 0x19 but
        // not 0x18, so the next pass reloads only the minus icon and leaves the texts alone.
        // Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableIconQuantityAddChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // The same rule applies to slot 1: bit 0x2 matches only mask 0x1a, so only the plus icon
        // is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Slot 2 sets bit 0x4, which matches only mask 0x1c, so only the checkbox icon is chosen
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps changes that arrive during this pass
        // as fresh bits for the next one. The branch bits from 0x20 upward are added below only to
        // this local copy, to record which icon branch was chosen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass works with the same item.
        com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem.NormalItem item = mItem;
        boolean itemEnableIconQuantityMinusGetValue = false;
        com.valmera.projectsea.al_eshop.model.LineItem itemLineItem = null;
        java.lang.String itemLineItemBrandName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconCheckBoxOff = null;
        java.lang.String itemOptionText = null;
        int itemLineItemQuantity = 0;
        boolean itemEnableIconQuantityAddGetValue = false;
        java.lang.String itemDisplayShippingFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsEnableIconQuantityMinus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemEnableIconQuantityAdd = null;
        boolean itemCheckedGetValue = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconQuantityMinusEnabled = null;
        java.lang.String itemDisplayItemPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
        java.lang.String javaLangStringValueOfItemLineItemQuantity = null;
        boolean itemHasDeliveryNote = false;
        java.lang.String itemLineItemProductName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconQuantityMinusDisabled = null;
        int itemDeliveryNoteTextAndroidVisibilityVISIBLEItemDeliveryNoteTextAndroidVisibilityINVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconQuantityAddDisabled = null;
        java.lang.String itemDisplayDeliveryNote = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconQuantityAddEnabled = null;
        boolean itemHasOption = false;
        java.lang.String itemDisplayDeliveryMethod = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIconCheckBoxOn = null;
        java.lang.String itemDisplaySubtotal = null;
        java.lang.String itemLineItemImageUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image quantityMinusIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image quantityAddIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image checkBoxIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2IconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1Emphasis1 = null;

        int applyBooleanoptionTextAndroidVisibilityVISIBLEGone = 0;

        // 0x1f is the union of the item, static and three LiveData bits. If none of them is set,
        // every item read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 runs on a new item or on a full invalidation. With a null item, every
            // value keeps its default: texts are null, quantity is 0, and both the note and option
            // flags are false.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.lineItem
                        itemLineItem = item.getLineItem();
                        // read item.displayDeliveryMethod
                        itemDisplayDeliveryMethod = item.displayDeliveryMethod();
                        // read item.displaySubtotal
                        itemDisplaySubtotal = item.displaySubtotal();
                        // read item.displayItemPrice
                        itemDisplayItemPrice = item.displayItemPrice();
                        // read item.displayDeliveryNote
                        itemDisplayDeliveryNote = item.displayDeliveryNote();
                        // read item.displayShippingFee
                        itemDisplayShippingFee = item.displayShippingFee();
                        // read item.optionText
                        itemOptionText = item.optionText();
                        // read item.hasDeliveryNote
                        itemHasDeliveryNote = item.getHasDeliveryNote();
                        // read item.hasOption
                        itemHasOption = item.getHasOption();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemHasDeliveryNote) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemHasOption) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // If lineItem is null, the image URL, name and brand stay null and the quantity
                // stays 0, so the quantity text becomes "0".
                if (itemLineItem != null) {
                    // read item.lineItem.imageUrl
                    itemLineItemImageUrl = itemLineItem.getImageUrl();
                    // read item.lineItem.productName
                    itemLineItemProductName = itemLineItem.getProductName();
                    // read item.lineItem.quantity
                    itemLineItemQuantity = itemLineItem.getQuantity();
                    // read item.lineItem.brandName
                    itemLineItemBrandName = itemLineItem.getBrandName();

                }
                // read (itemHasDeliveryNote) ? View.VISIBLE : View.INVISIBLE
                itemDeliveryNoteTextAndroidVisibilityVISIBLEItemDeliveryNoteTextAndroidVisibilityINVISIBLE = ((itemHasDeliveryNote) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (itemHasOption) ? View.VISIBLE : View.GONE
                applyBooleanoptionTextAndroidVisibilityVISIBLEGone = ((itemHasOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read java.lang.String.valueOf(item.lineItem.quantity)
                javaLangStringValueOfItemLineItemQuantity = java.lang.String.valueOf(itemLineItemQuantity);
            }
            // Mask 0x19 covers minus, item and static. A new item may bring a different LiveData,
            // so the lookup is redone whenever the item changes, not only when the value changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isEnableIconQuantityMinus
                        itemIsEnableIconQuantityMinus = item.isEnableIconQuantityMinus();
                    }
                // Slot 0 must match case 0 in onFieldChange. Passing null drops the observer left
                // from a previous item, so that old LiveData no longer marks this row dirty.
                updateLiveDataRegistration(0, itemIsEnableIconQuantityMinus);


                // A null LiveData and a null value both leave the flag false, because safeUnbox
                // maps a null Boolean to false. Either way, the disabled icon is chosen.
                if (itemIsEnableIconQuantityMinus != null) {
                    // read item.isEnableIconQuantityMinus.getValue()
                    itemEnableIconQuantityMinusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsEnableIconQuantityMinus.getValue());
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // Bit 0x100 selects the enabled icon and 0x80 the disabled one. Only the
                    // chosen icon is read from the item further down.
                    if(itemEnableIconQuantityMinusGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.isEnableIconQuantityAdd
                        itemEnableIconQuantityAdd = item.isEnableIconQuantityAdd();
                    }
                // Slot 1 matches case 1 in onFieldChange, and the same null and unboxing rules
                // apply as for the minus flag.
                updateLiveDataRegistration(1, itemEnableIconQuantityAdd);


                if (itemEnableIconQuantityAdd != null) {
                    // read item.isEnableIconQuantityAdd.getValue()
                    itemEnableIconQuantityAddGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemEnableIconQuantityAdd.getValue());
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // For example, a true value sets 0x40, so only iconQuantityAddEnabled is read
                    // and passed to the plus button. A false value sets 0x20, and the disabled
                    // icon is used.
                    if(itemEnableIconQuantityAddGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
                // Slot 2 matches case 2 in onFieldChange.
                updateLiveDataRegistration(2, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.getValue()
                    itemCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemChecked.getValue());
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    // Checked sets 0x400 (on icon), while unchecked or null sets 0x200 (off icon).
                    if(itemCheckedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Fonts come from the style singletons only when 0x10 is set, because they do not depend
        // on the item.
        if ((dirtyFlags & 0x10L) != 0) {

            // read Style1.iconText
            style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
            // read Style1.body1Emphasis
            style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            // read Style2.iconText
            style2IconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
            // read Style2.subHeading
            style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            // read Style2.body1
            style2Body1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
            // read Style2.body2
            style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
            // read Style2.body1Emphasis
            style2Body1Emphasis1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }

        // icons are only read for the branch chosen above
        if ((dirtyFlags & 0x200L) != 0 && item != null) {
            // read item.iconCheckBoxOff
            itemIconCheckBoxOff = item.getIconCheckBoxOff();
        }
        // Each icon read also needs a non-null item. Without one, the chosen icon stays null, and
        // loadImage receives null for that button.
        if ((dirtyFlags & 0x20L) != 0 && item != null) {
            // read item.iconQuantityAddDisabled
            itemIconQuantityAddDisabled = item.getIconQuantityAddDisabled();
        }
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            // read item.iconQuantityAddEnabled
            itemIconQuantityAddEnabled = item.getIconQuantityAddEnabled();
        }
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            // read item.iconCheckBoxOn
            itemIconCheckBoxOn = item.getIconCheckBoxOn();
        }
        if ((dirtyFlags & 0x100L) != 0 && item != null) {
            // read item.iconQuantityMinusEnabled
            itemIconQuantityMinusEnabled = item.getIconQuantityMinusEnabled();
        }
        if ((dirtyFlags & 0x80L) != 0 && item != null) {
            // read item.iconQuantityMinusDisabled
            itemIconQuantityMinusDisabled = item.getIconQuantityMinusDisabled();
        }

        // This repeats the mask, so the icon is computed only in passes that also reached the
        // matching LiveData read above. In other passes quantityAddIcon stays null and is never
        // applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read itemEnableIconQuantityAdd ? item.iconQuantityAddEnabled : item.iconQuantityAddDisabled
            quantityAddIcon = itemEnableIconQuantityAddGetValue ? itemIconQuantityAddEnabled : itemIconQuantityAddDisabled;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read itemEnableIconQuantityMinus ? item.iconQuantityMinusEnabled : item.iconQuantityMinusDisabled
            quantityMinusIcon = itemEnableIconQuantityMinusGetValue ? itemIconQuantityMinusEnabled : itemIconQuantityMinusDisabled;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read itemChecked ? item.iconCheckBoxOn : item.iconCheckBoxOff
            checkBoxIcon = itemCheckedGetValue ? itemIconCheckBoxOn : itemIconCheckBoxOff;
        }

        // This static section applies fonts, fixed asset icons and title text keys, and runs only
        // when 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.brandNameText, style1IconText);
            // The asset file name goes in the third argument with every other source null. The
            // product image below passes a URL in the fourth slot instead, and the quantity and
            // checkbox buttons pass an AssetFile.Image in the second.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDeliveryDropdown, null, "K11oneapp_al_expand_brown.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMore, null, "K11oneapp_AL_more.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.deliveryMethodTitle, style2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.deliveryMethodTitle, "v5_al_eshop_shopping_bag_delivery_method_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.deliveryMethodText, style2Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.deliveryNoteText, style2IconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.itemPriceTitle, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.itemPriceTitle, "v5_al_eshop_shopping_bag_item_price_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.itemPriceText, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFeeTitle, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.shippingFeeTitle, "v5_al_eshop_shopping_bag_shipping_fee_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFeeText, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.subtotalTitle, style2Body1Emphasis1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.subtotalTitle, "v5_al_eshop_shopping_bag_subtotal_price_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.subtotalText, style2Body1Emphasis1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.quantityTitle, style2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.quantityTitle, "v5_al_eshop_shopping_bag_quantity_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.productNameText, style2Body1Emphasis1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProductVariant, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvQuantity, style1Body1Emphasis);
        }
        // In the item section, the value texts come from the item's display strings through
        // setAppPatchText, the same path as the fixed keys. The delivery note uses plain setText
        // instead.
        if ((dirtyFlags & 0x18L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.brandNameText, itemLineItemBrandName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.deliveryMethodText, itemDisplayDeliveryMethod, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNoteText, itemDisplayDeliveryNote);
            // INVISIBLE keeps the note's space in the row when there is no note, whereas the
            // variant text below uses GONE and collapses.
            this.deliveryNoteText.setVisibility(itemDeliveryNoteTextAndroidVisibilityVISIBLEItemDeliveryNoteTextAndroidVisibilityINVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.itemPriceText, itemDisplayItemPrice, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.shippingFeeText, itemDisplayShippingFee, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.subtotalText, itemDisplaySubtotal, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.productImage, null, null, itemLineItemImageUrl, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.productNameText, itemLineItemProductName, null);
            // Visibility is set before the text, so with no option the view stays GONE even if
            // optionText is not null.
            this.tvProductVariant.setVisibility(applyBooleanoptionTextAndroidVisibilityVISIBLEGone);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvProductVariant, itemOptionText, null);
            // The quantity is shown as its decimal string: for example, 3 becomes "3".
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvQuantity, javaLangStringValueOfItemLineItemQuantity, null);
        }
        // Each icon view is written only under its own mask, so a LiveData change reloads one icon
        // without touching the texts.
        if ((dirtyFlags & 0x19L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQuantityMinus, quantityMinusIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQuantityPlus, quantityAddIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.selectedCheckbox, checkBoxIcon, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag: 0x1 enableIconQuantityMinus, 0x2 enableIconQuantityAdd, 0x4 checked, 0x8 item, 0x10 static styles and texts
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
