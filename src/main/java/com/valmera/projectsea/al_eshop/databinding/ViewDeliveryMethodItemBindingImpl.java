/*
 * Fills the delivery-method row from one DeliveryMethodAdapterItem.Item: four text views receive
 * the item's display strings, and each gets a fixed font from Style2.INSTANCE. Two dirty bits in
 * mDirtyFlags drive the work: setItem raises 0x1 and requests a rebind, while invalidateAll sets
 * 0x2 for the fonts, which depend on no variable. executeBindings snapshots and clears the flags
 * under the object lock and reads the item once. It writes the texts when either bit is set, and
 * the fonts only for 0x2.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapterItem;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewDeliveryMethodItemBindingImpl extends ViewDeliveryMethodItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // infoContainer has an id but no binding expression, so it is found by id and placed in
        // slot 5 of the bindings array.
        sViewsWithIds.put(R.id.infoContainer, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ViewDeliveryMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound text views with tvPrice
        // at 4, and 5 is infoContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewDeliveryMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        // Links the binding to its root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which applies the fonts; the texts are also written then, as
        // null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((DeliveryMethodAdapterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DeliveryMethodAdapterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll is kept; a rebind after both calls sets
            // texts and fonts together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules executeBindings, so the views are updated on a later pass
        // rather than inside this call.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setItem racing this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        DeliveryMethodAdapterItem.Item item = mItem;
        // item.displayLine1()
        String itemDisplayLine1 = null;
        // item.displayLine2()
        String itemDisplayLine2 = null;
        // item.displayDeliveryNote()
        String itemDisplayDeliveryNote = null;
        // item.displayPrice()
        String itemDisplayPrice = null;
        // style.getExtraSmallTitle()
        FontBase styleExtraSmallTitle = null;
        // style
        Style2 style = null;
        // style.getIconText()
        FontBase styleIconText = null;
        // style.getSubHeadingThin()
        FontBase styleSubHeadingThin = null;
        // style.getSubHeading()
        FontBase styleSubHeading = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // When item is null the four strings stay null, so a null item clears the texts instead of
        // keeping the old ones.
        if ((dirtyFlags & 0x3L) != 0 && itemJavaLangObjectNull) {
            itemDisplayLine1 = item.displayLine1();
            itemDisplayLine2 = item.displayLine2();
            itemDisplayDeliveryNote = item.displayDeliveryNote();
            itemDisplayPrice = item.displayPrice();
        }
        // The fonts come from the shared Style2 singleton and do not depend on the item, so they
        // are read only when the variable-free bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                // read style
                style = Style2.INSTANCE;
                // read style.getExtraSmallTitle()
                styleExtraSmallTitle = style.getExtraSmallTitle();
                // read style.getIconText()
                styleIconText = style.getIconText();
                // read style.getSubHeadingThin()
                styleSubHeadingThin = style.getSubHeadingThin();
                // read style.getSubHeading()
                styleSubHeading = style.getSubHeading();
        }

        // 0x3 covers both bits: flags 0x1 after setItem refresh the texts only, while flags 0x2
        // after invalidateAll refresh both texts and fonts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDisplayLine1);
            TextViewBindingAdapter.setText(this.mboundView2, itemDisplayLine2);
            TextViewBindingAdapter.setText(this.mboundView3, itemDisplayDeliveryNote);
            TextViewBindingAdapter.setText(this.tvPrice, itemDisplayPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.mboundView1, styleExtraSmallTitle);
            LayoutUtilKt.setFontBase(this.mboundView2, styleSubHeadingThin);
            LayoutUtilKt.setFontBase(this.mboundView3, styleIconText);
            LayoutUtilKt.setFontBase(this.tvPrice, styleSubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
