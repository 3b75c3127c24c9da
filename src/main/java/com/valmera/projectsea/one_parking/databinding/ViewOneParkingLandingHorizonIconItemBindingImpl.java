/*
 * Binds a horizontal icon item by putting the item's icon image and title text into an ImageView
 * and a TextView and giving the title a fixed font style. A long bitmask of dirty flags records
 * what changed, and it is guarded by synchronizing on the binding. setItem marks the item bit and
 * invalidateAll marks the full-refresh bit, and both ask for a rebind. executeBindings then takes
 * and clears that mask under the lock and updates only the views whose bits are set, so the font
 * is set again only on a full refresh.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingHorizonIconItemBindingImpl extends ViewOneParkingLandingHorizonIconItemBinding  {

    /**
     * This layout has no included layouts and no id-only views, so both lookup tables are null and
     * mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneParkingLandingHorizonIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views: index 0 is the root ConstraintLayout, 1 the
        // icon ImageView and 2 the title TextView, and the next constructor reads them by those
        // positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingHorizonIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping removes the markers that were used to find these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones starting value of the flags with the
        // single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already matches both the 0x3 item
                // mask and the 0x2 style mask in executeBindings.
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
        // Any other variable id is ignored and reported as not set, and a value of the wrong type
        // for item throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the icon, placeholder and title but not the font, because the font
            // block tests only 0x2.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image Placeholderk11_72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1IconText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves icon and title null, and those nulls are still passed to
                // loadImage and setAppPatchText below.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read Placeholder.k11_72x72
                Placeholderk11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        // For example, after setItem alone dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so the image
        // and text reload, but 0x1 & 0x2 is zero, so the font is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.iconText
                Style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, Placeholderk11_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, Style1IconText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
