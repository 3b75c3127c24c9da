/*
 * Binds a Reminder item to a reminder view by copying its texts, enable and visibility flags and
 * content descriptions onto the views in executeBindings. Bits in mDirtyFlags decide what each
 * pass updates. setItem ORs in 0x1 to refresh the item-driven values. invalidateAll sets 0x2,
 * which also applies the fixed images and fonts. Both request a rebind, and executeBindings later
 * takes and clears the flags under the object's lock before it writes to any view.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class ViewUploadSpendingOneParkingUploadSpendingListReminderBindingImpl extends ViewUploadSpendingOneParkingUploadSpendingListReminderBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views found only by id (the barrier and the bottom section) to slots 11 and 12
     * of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierMarginBottom, 11);
        sViewsWithIds.put(R.id.lyBottomSection, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public ViewUploadSpendingOneParkingUploadSpendingListReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 13 views under root into an array indexed 0 to 12. The second
        // constructor reads that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewUploadSpendingOneParkingUploadSpendingListReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange can always return
        // false. Slots 11 and 12 come from sViewsWithIds, and the other slots come from tagged
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the marker tags on tagged views once they have been captured into fields.
        this.ivAddMySpending.setTag(null);
        this.lyAddMySpending.setTag(null);
        // The root (slot 0) and the reminder container (slot 7) are kept here because the parent
        // class does not hold them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMaxUpload.setTag(null);
        this.tvReminderDesc.setTag(null);
        this.tvReminderInfo.setTag(null);
        this.tvReminderTitle.setTag(null);
        this.tvTitleReceipt1.setTag(null);
        this.vSpaceWithList.setTag(null);
        this.vSpaceWithNonList.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first pass as a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 still drives the item-driven block too, because
                // that block tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts. After construction the field holds 0x2, not its all-ones
            // initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout, and other ids return false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem.Reminder Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so that a pending full-rebind bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during this pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textReminderDes = null;
        int boolean2Visible = 0;
        int boolean0Visible = 0;
        int boolean1Visible = 0;
        boolean isShowReminder = false;
        float isEnableBtnAddSpendingBoolean10Point2Float = 0f;
        java.lang.String textReminderTitle = null;
        java.lang.String textAddSpendingButton = null;
        java.lang.String contentDescriptionMaxUpload = null;
        java.lang.String contentDescriptionAddSpendingButton = null;
        boolean isHasItem = false;
        com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem.Reminder item = mItem;
        java.lang.String textMaxUpload = null;
        boolean isEnableBtnAddSpending = false;

        // Runs on an item change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay. The texts are null, the alpha is 0.20, the
                // reminder container and vSpaceWithList are GONE (8), and vSpaceWithNonList is
                // VISIBLE (0).
                if (item != null) {
                    // read item.enableBtnAddSpending
                    isEnableBtnAddSpending = item.isEnableBtnAddSpending();
                    // read item.textReminderDes
                    textReminderDes = item.getTextReminderDes();
                    // read item.textAddSpendingButton
                    textAddSpendingButton = item.getTextAddSpendingButton();
                    // read item.textMaxUpload
                    textMaxUpload = item.getTextMaxUpload();
                    // read item.showReminder
                    isShowReminder = item.isShowReminder();
                    // read item.hasItem
                    isHasItem = item.hasItem();
                    // read item.ContentDescriptionAddSpendingButton
                    contentDescriptionAddSpendingButton = item.getContentDescriptionAddSpendingButton();
                    // read item.textReminderTitle
                    textReminderTitle = item.getTextReminderTitle();
                    // read item.contentDescriptionMaxUpload
                    contentDescriptionMaxUpload = item.getContentDescriptionMaxUpload();
                }
            // Branch bits from 0x4 up are added only to the local copy and never reach
            // mDirtyFlags. Here enabled leads to alpha 1.0 and disabled to 0.20, a dimmed add
            // button.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEnableBtnAddSpending) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isEnableBtnAddSpending ? 1.0f : 0.20f
                isEnableBtnAddSpendingBoolean10Point2Float = ((isEnableBtnAddSpending) ? (1.0f) : (0.20f));
            // 0 is View.VISIBLE and 8 is View.GONE, so showReminder true gives 0 for the reminder
            // container.
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowReminder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Both spacers depend on hasItem in opposite ways. With hasItem true, vSpaceWithList
            // gets 0 (visible) and vSpaceWithNonList gets 8 (gone). With false, the result is
            // reversed.
            if((dirtyFlags & 0x3L) != 0) {
                if(isHasItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHasItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isShowReminder ? 0 : 8
                boolean0Visible = ((isShowReminder) ? (0) : (8));
                // read isHasItem ? 0 : 8
                boolean1Visible = ((isHasItem) ? (0) : (8));
                // read isHasItem ? 8 : 0
                boolean2Visible = ((isHasItem) ? (8) : (0));
        }

        // Only a full rebind applies these item-independent images and fonts, because setItem
        // alone sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads an asset name into the view with a placeholder, and leaves the remaining
            // options null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddMySpending, null, "K11oneapp_gen_add_small.png", null, null, com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290(), null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaxUpload, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderDesc, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.tvReminderInfo, null, "K11oneapp_gen_info_darkgrey_large.png", null, null, com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290(), null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminderTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleReceipt1, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText());
        }
        // Writes every item-derived value. This includes nulls when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API 11 (Honeycomb), hence the version check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.lyAddMySpending.setAlpha(isEnableBtnAddSpendingBoolean10Point2Float);
            }
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.lyAddMySpending, contentDescriptionAddSpendingButton);
            this.mboundView7.setVisibility(boolean0Visible);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvMaxUpload, contentDescriptionMaxUpload);
            // Text setters get a null third argument, and their value comes straight from the
            // item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMaxUpload, textMaxUpload, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderDesc, textReminderDes, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminderTitle, textReminderTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleReceipt1, textAddSpendingButton, null);
            this.vSpaceWithList.setVisibility(boolean1Visible);
            this.vSpaceWithNonList.setVisibility(boolean2Visible);
        }
    }
    // bit 0: item changed, bit 1: full rebind; higher bits record the evaluated branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
