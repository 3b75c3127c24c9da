/*
 * Binds one RedeemableGiftListAdapterItem onto a row made of an out-of-stock card, an arrow, a
 * checkbox, a thumbnail, a description and an out-of-stock label. setItem and the observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, works out extra branch bits, and writes only to the views
 * whose inputs changed. The item's clickable and selected ObservableFields are registered as local
 * fields 0 and 1, so their changes come back through onFieldChange as bits 0x1 and 0x2. Clickable
 * decides the colours and which checkbox icon family is shown, and selected picks between the on
 * and off icons.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

/**
 * Gets the seven named views through its abstract parent's constructor and keeps the root
 * ConstraintLayout itself as mboundView0.
 */
public class ItemRedeemableSubItemBindingImpl extends ItemRedeemableSubItemBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.llCheckbox is located by its id into slot 7 rather than by a binding tag; it is
        // passed to the parent but no data is ever written to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCheckbox, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedeemableSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (root at 0, views 1 to 7); the slot indices cast in
        // the next constructor must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRedeemableSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // setTag(null) clears the binding marker each bound view carried from the layout, so the
        // view's tag is free again; llCheckbox (slot 7) is not touched here because it was found
        // by id.
        this.cardOutOfStock.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCheckbox.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvOutOfStockLabel.setTag(null);
        // Links the root view to this binding so later bind or lookup calls on the same view find
        // this instance.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces whatever was pending; 0x8 matches every
                // top-level mask tested in executeBindings (0xf, 0xd, 0xc and 0x8), so everything
                // is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change still waits for executeBindings; the field starts with all
            // bits set, so a new instance reports pending work until its first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem Item) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x4 reads the
        // new item; listeners move to the new item's fields only when executeBindings calls
        // updateRegistration.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // item.clickable and 1 for item.selected; any other id returns false, so the base class
        // does not rebind.
        switch (localFieldId) {
            case 0 :
                return onClickableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onClickableChanged(androidx.databinding.ObservableField<java.lang.Boolean> Item_clickable, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField uses when set) marks the
        // field dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Item_selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem item = this.mItem;
        int ItemInactiveCouponCardBackgroundDrawableColorRootBackgroundColor = 0;
        java.lang.Boolean ItemSelectedBoolean = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelectedBoolean = false;
        java.lang.String ItemOutOfStockText = null;
        int ItemClickableBooleanTvDescAndroidColorColorCommonNeutral5AndroidColorColorCommonNeutral3 = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image PlaceholderAl72x72 = null;
        boolean ItemRedeemable = false;
        int ItemRedeemableViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ItemIconCheckBoxOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ItemIconArrow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1SubHeading = null;
        java.lang.Boolean itemClickableBoolean = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ItemIconCheckBoxOn = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemClickable = false;
        java.lang.String ItemImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemClickable = null;
        java.lang.String ItemDesc = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOut = null;

        // 0xf covers item, clickable, selected and full rebind; clickable is read for any of them
        // because the colours and the checkbox icon both depend on it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.clickable
                    itemClickable = item.isClickable();
                }
                // Moves the slot-0 listener from the previous clickable field to this one; with a
                // null item it registers null and so drops the old listener.
                updateRegistration(0, itemClickable);


                if (itemClickable != null) {
                    // read item.clickable.get()
                    itemClickableBoolean = itemClickable.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.clickable.get())
                androidxDatabindingViewDataBindingSafeUnboxItemClickable = androidx.databinding.ViewDataBinding.safeUnbox(itemClickableBoolean);
            // Derived bits record which branch of each clickable conditional is live (0x20 and
            // 0x200 for true, 0x10 and 0x100 for false); mask 0xd leaves out selected (0x2)
            // because the colours don't depend on it.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemClickable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x80 (clickable) later leads to reading selected and the on/off icons, while 0x40
            // (not clickable) leads to reading the out-of-stock icon, so only the icon that can be
            // shown is fetched.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemClickable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox made a null clickable false. Example: true gives common_neutral_5 text on
            // a common_white_100 background; false or null gives common_neutral_3 on
            // common_black_5.
            if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvDesc, androidx.databinding.ViewDataBinding.safeUnbox(item.clickable.get()) ? R.color.common_neutral_5 : R.color.common_neutral_3)
                ItemClickableBooleanTvDescAndroidColorColorCommonNeutral5AndroidColorColorCommonNeutral3 = androidx.databinding.ViewDataBinding.getColorFromResource(tvDesc, androidxDatabindingViewDataBindingSafeUnboxItemClickable ? R.color.common_neutral_5 : R.color.common_neutral_3);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(item.clickable.get()) ? R.color.common_white_100 : R.color.common_black_5)
                ItemInactiveCouponCardBackgroundDrawableColorRootBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemClickable ? R.color.common_white_100 : R.color.common_black_5);
            }
            // 0xc is item or full rebind; these plain properties are not observable, so only a new
            // item or a full rebind refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every value stays at its default: null strings and images, and
                // ItemRedeemable false.
                if (item != null) {
                    // read item.iconArrow
                    ItemIconArrow = item.getIconArrow();
                    // read item.outOfStockText
                    ItemOutOfStockText = item.getOutOfStockText();
                    // read item.desc
                    ItemDesc = item.getDesc();
                    // read item.image
                    ItemImage = item.getImage();
                    // read item.redeemable
                    ItemRedeemable = item.getRedeemable();
                }
            // Records the redeemable branch as 0x2000 (true) or 0x1000 (false) on the local copy
            // only.
            if((dirtyFlags & 0xcL) != 0) {
                if(ItemRedeemable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read item.redeemable ? View.GONE : View.VISIBLE
                ItemRedeemableViewGONEViewVISIBLE = ItemRedeemable ? 8 : 0;
                // read Placeholder.Al_72x72
                PlaceholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            }
        }
        // The fonts come from the shared Style1 singleton and don't depend on the item, so they
        // are fetched only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Style1.SubHeading
                Style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.Body1
                Style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Set only when clickable was false in this pass.
        if ((dirtyFlags & 0x40L) != 0) {



                if (item != null) {
                    // read item.iconCheckBoxOutOfStock
                    boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOut = item.getIconCheckBoxOutOfStock();
                }
        }
        // Set only when clickable was true; only then is selected read and registered as local
        // field 1.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                updateRegistration(1, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    ItemSelectedBoolean = itemSelected.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ItemSelectedBoolean);
            // 0x800 when selected is true, 0x400 when it is false or null.
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemSelectedBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only for a clickable, unselected item, so only the off icon is fetched.
        if ((dirtyFlags & 0x400L) != 0) {



                if (item != null) {
                    // read item.iconCheckBoxOff
                    ItemIconCheckBoxOff = item.getIconCheckBoxOff();
                }
        }
        // Reached only for a clickable, selected item.
        if ((dirtyFlags & 0x800L) != 0) {



                if (item != null) {
                    // read item.iconCheckBoxOn
                    ItemIconCheckBoxOn = item.getIconCheckBoxOn();
                }
        }
        // Example: clickable and selected true gives iconCheckBoxOn; clickable true with selected
        // null unboxes to false and gives iconCheckBoxOff.
        if ((dirtyFlags & 0x80L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected.get()) ? item.iconCheckBoxOn : item.iconCheckBoxOff
                boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOff = androidxDatabindingViewDataBindingSafeUnboxItemSelectedBoolean ? ItemIconCheckBoxOn : ItemIconCheckBoxOff;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The thumbnail gets the item's image string as loadImage's third argument and the
                // 72x72 Placeholder asset as the fifth.
                this.cardOutOfStock.setVisibility(ItemRedeemableViewGONEViewVISIBLE);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, ItemIconArrow, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, ItemImage, null, PlaceholderAl72x72, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, ItemDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutOfStockLabel, ItemOutOfStockText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Uses the full 0xf mask because the icon depends on the item, clickable and
                // selected. When clickable is false the on/off value stays null and the
                // out-of-stock icon is shown.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCheckbox, androidxDatabindingViewDataBindingSafeUnboxItemClickable ? boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOff : boolItemIconCheckBoxOffItemIconCheckBoxOnItemIconCheckBoxOut, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Converters turns the resolved colour int into a drawable so it can serve as the
                // root background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemInactiveCouponCardBackgroundDrawableColorRootBackgroundColor));
                this.tvDesc.setTextColor(ItemClickableBooleanTvDescAndroidColorColorCommonNeutral5AndroidColorColorCommonNeutral3);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Applied only on a full rebind, matching where the fonts were fetched.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, Style1Body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOutOfStockLabel, Style1SubHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.clickable
        0x2L: item.selected
        0x4L: item
        0x8L: full rebind
    */
}
