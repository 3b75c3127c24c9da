/*
 * Draws one weekday row from a ShareKeyWeekdayItem. The selected flag picks the row's border
 * background and the tick icon key, and the item's Weekdays name supplies the label text. setItem
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, the full refresh, and the
 * constructor calls it. executeBindings snapshots and clears the flags, then updates the
 * item-driven views when either bit is set. The Style2 body2 font is applied only on a full
 * refresh.
 */
package com.valmera.projectsea.key_app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem;

public class ViewCreateShareKeyWeekdayItemBindingImpl extends ViewCreateShareKeyWeekdayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. Every mapped view has a binding expression and is found by
        // its tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: item, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ViewCreateShareKeyWeekdayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, tvName 1, ivTick 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewCreateShareKeyWeekdayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivTick.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both masks used in executeBindings (0x3 and 0x2), so it alone
                // refreshes every view.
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
        // Only BR.item is accepted. Any other id returns false, and a value that is not a
        // ShareKeyWeekdayItem throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ShareKeyWeekdayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShareKeyWeekdayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass redoes the icon, background and text but not the
            // font.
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
            mDirtyFlags = 0;
        }
        ShareKeyWeekdayItem item = mItem;
        String iconKey = null;
        boolean itemSelected = false;
        Drawable backgroundDrawable = null;
        Weekdays itemName = null;
        String itemNameWeekdayName = null;
        FontBase style2Body2 = null;

        // 0x3 means item or full refresh. A null item leaves selected as false and name as null.
        // The row then gets the unselected background, the unselected icon key and a null label,
        // and these are still written below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
                // read item.name
                itemName = item.getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // selected or unselected border as background
                backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), ((itemSelected) ? (R.drawable.bg_selected_round_border_al_brown_2_radius_8) : (R.drawable.bg_unselected_round_border_al_brown_2_radius_8)));
                // Example: selected true picks the first key and false picks the second. The
                // chosen key is passed to loadImage below.
                iconKey = itemSelected ? ("K11oneapp_al_check_large.png") : ("K11oneapp_gen_check_dim.png");
                // read item.name.weekdayName
                itemNameWeekdayName = itemName != null ? itemName.getWeekdayName() : null;
        }

        // The font comes from a fixed Style2 instance, so it is set only on a full refresh and
        // later setItem calls leave it alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Style2.INSTANCE
            style2Body2 = Style2.INSTANCE.getBody2();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            LayoutUtilKt.loadImage(this.ivTick, null, iconKey, null, null, null, null, null, null, null, null, null);
            // The background is set on the row root, so the border wraps both the tick and the
            // name.
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            LayoutUtilKt.setAppPatchText(this.tvName, itemNameWeekdayName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.tvName, style2Body2);
        }
    }
}
