/*
 * Binds an AdapterItemCard to the card layout. setItem marks bit 0x1, and invalidateAll sets 0x2
 * for the static font. executeBindings then loads the item's banner into ivBanner, writes its name
 * into the text view and applies the Style1 body-emphasis font. Nothing observable is registered,
 * so the card changes only when setItem or invalidateAll is called.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.BR;

public class ItemEntertainCardBindingImpl extends ItemEntertainCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all three views (root, banner and name text) are
        // located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemEntertainCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root as 0, the banner as 1 and the name text as 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemEntertainCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 contains 0x2, so a full invalidation re-reads the item as well as the
                // static font.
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
        // BR.item is the only variable this layout accepts; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.entertain.list.adapter.AdapterItemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.entertain.list.adapter.AdapterItemCard Item) {
        // Stores the item, marks bit 0x1, notifies observers and requests a rebind. Passing null
        // clears the banner source and the name on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change event is ignored and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so that updates made during the pass
            // schedule a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.entertain.list.adapter.AdapterItemCard item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemItemBanner = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mboundView2Style1Body1Emphasis = null;
        com.valmera.projectsea.entertain.list.model.EntertainListItem itemItem = null;

        // Runs when the item changed or on a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both the name and the nested item null, so the text is
                // cleared and the banner gets a null source.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.item
                    itemItem = item.getItem();
                }


                // Second null check: an item whose nested model is null still shows its name but
                // passes no banner.
                if (itemItem != null) {
                    // read item.item.banner
                    itemItemBanner = itemItem.getBanner();
                }
        }
        // The font is read only on a full invalidation, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1Emphasis()
                mboundView2Style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner string goes in the fourth argument of loadImage; every other argument is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, null, null, itemItemBanner, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        // Applies the font only with the static bit. Otherwise the local would be null.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, mboundView2Style1Body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): static values, set by invalidateAll
    flag mapping end*/
}
