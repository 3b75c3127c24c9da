/*
 * Fills the icon and title item from its bound item. setItem sets bit 0x1 and invalidateAll sets
 * bit 0x2, and each asks the library for a rebind. executeBindings later takes and clears those
 * bits under a lock before writing to the views. Either bit reloads the icon and the title text
 * from the item, but only bit 0x2 reapplies the fixed title font.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingVerticalIconItemBindingImpl extends ViewOneParkingLandingVerticalIconItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings finds all three slots by their binding tags rather than by view ID.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneParkingLandingVerticalIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingVerticalIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one, so the title font is set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-rebind bit alone.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; other IDs return false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon Item) {
        // Written before the flag, so the next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Taking and clearing the flags under the lock lets a setItem made during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11_72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the icon and title null, and they are still passed on below.
                // For example, setItem(null) after a real item writes a null title.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
                // read Placeholder.INSTANCE.getK11_72x72()
                placeholderK11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody2()
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, placeholderK11_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        // Applies the fixed font after the title text, and only on a full pass. For example, flags
        // 0x1 run the block above but skip this one, while 0x2 runs both.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Body2);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item changed
        0x2L: full rebind
    flag mapping end*/
}
