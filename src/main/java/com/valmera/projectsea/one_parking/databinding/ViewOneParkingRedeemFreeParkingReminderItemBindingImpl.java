/*
 * Binds a reminder item model to the reminder row. The constructor maps five views, keeps the root
 * ConstraintLayout itself, clears tags and schedules a full bind. setItemReminder sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock, applies the fixed icon and
 * fonts on bit 0x2, and writes the item's title and description through setAppPatchText on either
 * bit.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingRedeemFreeParkingReminderItemBindingImpl extends ViewOneParkingRedeemFreeParkingReminderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no bound expression, so it is found by ID and placed in slot 4, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.cvReminderItem, 4);
    }
    /**
     * The root layout in slot 0 is held here because the parent class declares no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneParkingRedeemFreeParkingReminderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parent parameter order: card 4, icon 1, description 3, title 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The card is left out here because it was found by ID, not by tag.
        this.ivReminderItemIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReminderItemDesc.setTag(null);
        this.tvReminderItemTitle.setTag(null);
        setRootTag(root);
        // Queues the initial pass that applies the fonts, the icon and the item texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only; the item block checks mask 0x3, so it still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemReminder is accepted; any other id returns false.
        if (BR.itemReminder == variableId) {
            setItemReminder((com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemReminder(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderItem ItemReminder) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new item.
        this.mItemReminder = ItemReminder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemReminder);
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
            // The snapshot-and-clear happens under the same lock the setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderItem itemReminder = mItemReminder;
        java.lang.String stringValueItemRemTitle = null;
        java.lang.String stringValueItemRemDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceBody2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceSubHeadingThin = null;

        // These fonts are constant, so they are re-read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                styleInstanceBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin()
                styleInstanceSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and they are still passed to
                // setAppPatchText below.
                if (itemReminder != null) {
                    // read itemReminder.desc
                    stringValueItemRemDesc = itemReminder.getDesc();
                    // read itemReminder.title
                    stringValueItemRemTitle = itemReminder.getTitle();
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon is a fixed file name, not taken from the item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivReminderItemIcon, null, "K11oneapp_k11_homeicon_parking_free_parking.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderItemDesc, styleInstanceSubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderItemTitle, styleInstanceBody2Emphasis);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing null is the third argument of setAppPatchText, left unset for both text
            // views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderItemDesc, stringValueItemRemDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderItemTitle, stringValueItemRemTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemReminder
        flag 1 (0x2L): null
    flag mapping end*/
}
