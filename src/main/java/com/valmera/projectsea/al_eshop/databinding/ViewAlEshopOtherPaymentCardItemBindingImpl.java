/*
 * Implements the payment-card row binding by mapping the inflated views into fields, tracking
 * pending work in a bit mask and copying the StripeSource item onto the views. setItem and
 * invalidateAll only set bits and call requestRebind. The views change later, in executeBindings,
 * which snapshots and clears mDirtyFlags under a lock and then applies texts, images, visibility
 * and the background. Bit 0x1 means the item changed and 0x2 means a full rebind. Item-driven
 * views refresh on either bit, while the fonts and the more icon image are applied only on 0x2.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.StripeSource;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewAlEshopOtherPaymentCardItemBindingImpl extends ViewAlEshopOtherPaymentCardItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is registered by id, at slot 6; the other views are located through the
        // binding tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.barrier, 6);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; any
     * nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlEshopOtherPaymentCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) from the root, and index 0 holds the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewAlEshopOtherPaymentCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order is 6 barrier, 2 brand icon, 5 more icon, 1 radio icon, 4 holder name, 3 card
        // number; these indices must match the layout's view order.
        super(bindingComponent, root, 0, (Barrier) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // Clears the tags that were used to find the views during mapping, now that the fields
        // hold the references.
        this.ivBrand.setTag(null);
        this.ivMore.setTag(null);
        this.ivRadioButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardHolderName.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the fonts and the more icon are set even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone already reaches every update block, because
                // each block tests 0x2 or 0x3.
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
        // Only BR.item is accepted. Under that id, a value that is not a StripeSource throws
        // ClassCastException at the cast; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((StripeSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StripeSource Item) {
        // Views are not touched here; setting bit 0x1 and requesting a rebind defers the update to
        // the next executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so no field change ever
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDisplayCardNumber = null;
        String itemBrandImageKey = null;
        String itemName = null;
        String itemSelectedRadioButtonKey = null;
        boolean itemIsSelected = false;
        StripeSource item = mItem;
        Drawable mboundView0AndroidDrawableBgAlEshopOtherPatmentCardSelectedMboundView0AndroidDrawableBgAlEshopOtherPatmentCardUnselected = null;
        boolean itemIsUnsavedCard = false;
        int itemIsUnsavedCardViewGONEViewVISIBLE = 0;
        FontBase style2Body2Emphasis = null;
        FontBase style2SubHeadingThin = null;

        // 0x1: item changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local keeps its default: null texts and image keys, not
                // selected and not unsaved. The row then gets the unselected background, a VISIBLE
                // more icon and empty texts.
                if (item != null) {
                    // read item.getDisplayCardNumber()
                    itemDisplayCardNumber = item.getDisplayCardNumber();
                    // read item.getSelectedRadioButtonKey()
                    itemSelectedRadioButtonKey = item.getSelectedRadioButtonKey();
                    // read item.getBrandImageKey()
                    itemBrandImageKey = item.getBrandImageKey();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.isUnsavedCard()
                    itemIsUnsavedCard = item.isUnsavedCard();
                    // read item.getName()
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUnsavedCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? @drawable/bg_al_eshop_other_patment_card_selected : @drawable/bg_al_eshop_other_patment_card_unselected
                mboundView0AndroidDrawableBgAlEshopOtherPatmentCardSelectedMboundView0AndroidDrawableBgAlEshopOtherPatmentCardUnselected = itemIsSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_al_eshop_other_patment_card_selected) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_al_eshop_other_patment_card_unselected);
                // read item.isUnsavedCard() ? View.GONE : View.VISIBLE
                itemIsUnsavedCardViewGONEViewVISIBLE = ((itemIsUnsavedCard) ? (View.GONE) : (View.VISIBLE));
        }
        // The Style2 fonts do not depend on the item, so they are read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            Style2 style2 = Style2.INSTANCE;
            // read style2.getBody2Emphasis()
            style2Body2Emphasis = style2.getBody2Emphasis();
            // read style2.getSubHeadingThin()
            style2SubHeadingThin = style2.getSubHeadingThin();
        }
        // Example: an item with isSelected() true and isUnsavedCard() true gets the selected
        // background and ivMore set to GONE. With both false, it gets the unselected background
        // and ivMore VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image key argument is filled; the other ten arguments of loadImage are
            // passed as null.
            LayoutUtilKt.loadImage(this.ivBrand, null, itemBrandImageKey, null, null, null, null, null, null, null, null, null);
            this.ivMore.setVisibility(itemIsUnsavedCardViewGONEViewVISIBLE);
            LayoutUtilKt.loadImage(this.ivRadioButton, null, itemSelectedRadioButtonKey, null, null, null, null, null, null, null, null, null);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBgAlEshopOtherPatmentCardSelectedMboundView0AndroidDrawableBgAlEshopOtherPatmentCardUnselected);
            TextViewBindingAdapter.setText(this.tvCardHolderName, itemName);
            TextViewBindingAdapter.setText(this.tvCardNumber, itemDisplayCardNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The more icon's image is a fixed asset name, so it is loaded only on a full rebind,
            // while its visibility follows the item on each change.
            LayoutUtilKt.loadImage(this.ivMore, null, "K11oneapp_AL_more.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvCardHolderName, style2SubHeadingThin);
            LayoutUtilKt.setFontBase(this.tvCardNumber, style2Body2Emphasis);
        }
    }
}
