/*
 * Shows a weekday's name in a single TextView. The text comes from item.name.weekdayName, and a
 * full refresh also applies the subheading font. Bit 0x1 of mDirtyFlags marks a new item and bit
 * 0x2 a full refresh. setItem and invalidateAll set these bits and request a rebind, and
 * executeBindings reads and clears them, then updates only the covered parts. Unlike its
 * superclass, this class keeps the tvWeekday field itself.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewShareDigitalKeyActiveDetailWeekdayItemBindingImpl extends ViewShareDigitalKeyActiveDetailWeekdayItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings relies on the layout's tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvWeekday;

    public ViewShareDigitalKeyActiveDetailWeekdayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the weekday TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewShareDigitalKeyActiveDetailWeekdayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The TextView is taken from slot 1 here rather than being passed to the superclass
        // constructor.
        this.tvWeekday = (android.widget.TextView) bindings[1];
        this.tvWeekday.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the font and text are both set before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2 is nonzero, so a full refresh also rereads the weekday name.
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
        // Only BR.item is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.WeekdayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.WeekdayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass updates the text and leaves the font alone.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits that arrive during the pass for the next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.WeekdayItem Item = mItem;
        java.lang.String ItemNameWeekdayName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1SubHeading = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays ItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step guards against null: a null item or a null name leaves
                // ItemNameWeekdayName null instead of throwing.
                if (Item != null) {
                    // read item.name
                    ItemName = Item.getName();
                }


                if (ItemName != null) {
                    // read item.name.weekdayName
                    ItemNameWeekdayName = ItemName.getWeekdayName();
                }
        }
        // The font is read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {


                // read Style1.subHeading
                Style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only under bit 0x2, so a setItem-only pass never passes the null font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWeekday, Style1SubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null weekday name, caused by either missing level, is handed to setAppPatchText as
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWeekday, ItemNameWeekdayName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
