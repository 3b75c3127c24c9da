/*
 * Fills the filter status row from one item. The item's selection controls the tick visibility and
 * the root background colour, and its name fills the title. A full refresh also loads the tick
 * image and the body font. setItem records bit 0x1 and requests a rebind; executeBindings takes
 * and clears the bits under a lock, then writes only the views whose inputs changed.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class ViewAlResidenceTradePlatformListFilterItemBindingImpl extends ViewAlResidenceTradePlatformListFilterItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all three views are mapped by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceTradePlatformListFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 title, 2 tick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTradePlatformListFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivFilterOptionTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatusItemTitle.setTag(null);
        setRootTag(root);
        // The full-refresh bit ensures the first pass loads the tick image and font, which setItem
        // never triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 and 0x2 tests in executeBindings, so every
                // block runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the item id is recognised; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the tick visibility, background and title, but not the image or
            // font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setItem during the pass schedules another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        int tickVisibility = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {





                // With a null item, isSelected stays false and the name stays null: tick hidden,
                // common_white_100 background, null title text.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
            // Bits 0x4 and 0x8 are set on the local copy only, to mark which branch was taken;
            // nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a selected item gives View.VISIBLE and al_blue_2; an unselected one
                // gives View.GONE, which also frees the tick's space, and common_white_100.
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelected ? View.VISIBLE : View.GONE
                tickVisibility = (itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.isSelected ? @color/al_blue_2 : @color/common_white_100
                backgroundColor = (itemIsSelected) ? (getColorFromResource(mboundView0, R.color.al_blue_2)) : (getColorFromResource(mboundView0, R.color.common_white_100));
        }
        // The font does not depend on the item, so it is read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.body1
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is updated on every item change, but the image itself is loaded only on a
            // full refresh below.
            this.ivFilterOptionTick.setVisibility(tickVisibility);
            // The colour int is converted to a drawable for the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusItemTitle, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the tick image by asset name with every other loadImage argument null, then
            // applies the body font to the title.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFilterOptionTick, null, "K11oneapp_al_check_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatusItemTitle, style1Body1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
