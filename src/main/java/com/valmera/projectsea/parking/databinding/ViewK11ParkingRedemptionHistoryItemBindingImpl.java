/*
 * Fills a redemption history row from an Item. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings reads and clears those bits under the object lock. Bit
 * 0 or bit 1 copies the platform name, car plate, total hours and redemption time into the title,
 * description, hours and time views. Bit 1 alone reapplies the four fonts and loads the fixed car
 * image with its placeholder, because those depend only on shared style objects and not on the
 * item.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem;

public class ViewK11ParkingRedemptionHistoryItemBindingImpl extends ViewK11ParkingRedemptionHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    public long mDirtyFlags;

    static {
        // Views that have ids but no bindings take slots 6 to 8, after the bound views in slots 0
        // to 5, within the nine-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.cl_image, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
    }

    public ViewK11ParkingRedemptionHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ViewK11ParkingRedemptionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 7 content, 6 image container, 3 description, 5 hours, 4 time,
        // 2 title, 8 divider. The arguments follow the superclass constructor's order, not the
        // slot numbers.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2], (View)bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the car image; it is bound only by the style pass and is kept here instead of
        // being exposed by the superclass.
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHours.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, but bit 2 alone still makes itemDirty nonzero, so
            // the item is rebound as well.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false and changes nothing; a value of the wrong type
        // throws ClassCastException in the cast.
        if(BR.item == variableId) {
            this.setItem((K11ParkingRedemptionHistoryListItem.Item)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable K11ParkingRedemptionHistoryListItem.Item item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners are notified right away, while the views update only in the later
        // executeBindings pass.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a concurrent setItem set a new bit
            // for the next pass instead of having its change lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        K11ParkingRedemptionHistoryListItem.Item item = this.mItem;
        // bit 0 marks a new item, bit 1 a full rebind
        long itemDirty = 3L & dirtyFlags;
        String platformName;
        String carPlate;
        String displayTotalHours;
        String displayRedemptionAt;
        // The item's strings are read only when itemDirty is set and the item is non-null; a null
        // item leaves all four as null, which clears the texts.
        if (itemDirty != 0L && item != null) {
            platformName = item.getPlatformName();
            carPlate = item.getCarPlate();
            displayTotalHours = item.getDisplayTotalHours();
            displayRedemptionAt = item.getDisplayRedemptionAt();
        } else {
            displayRedemptionAt = null;
            platformName = null;
            carPlate = null;
            displayTotalHours = null;
        }

        long styleDirty = dirtyFlags & 2L;
        FontBase body1Emphasis;
        FontBase subHeading;
        FontBase body1;
        FontBase body2;
        AssetFile.Image placeholder;
        // These lookups run only on a full rebind. After a setItem alone the flags are 1 and
        // styleDirty is 0, so they are skipped.
        if (styleDirty != 0L) {
            Style1 style = Style1.INSTANCE;
            body1Emphasis = style.getBody1Emphasis();
            subHeading = style.getSubHeading();
            body1 = style.getBody1();
            body2 = style.getBody2();
            placeholder = Placeholder.INSTANCE.getK11_72x72();
        } else {
            body2 = null;
            body1Emphasis = null;
            subHeading = null;
            body1 = null;
            placeholder = null;
        }

        if (styleDirty != 0L) {
            // The image comes from a fixed asset name, not from the item, so it is reloaded only
            // when bit 1 is set; the Placeholder value goes in the sixth argument.
            LayoutUtilKt.loadImage(this.mboundView1, null, "K11oneapp_k11_car_large.png", null, null, placeholder, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDesc, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvHours, body1);
            LayoutUtilKt.setFontBase(this.tvTime, body2);
            LayoutUtilKt.setFontBase(this.tvTitle, subHeading);
        }

        // The fonts are set before the texts in this pass, so the first pass styles the views
        // before filling them.
        if (itemDirty != 0L) {
            // The car plate goes through setAppPatchText with a null third argument, while the
            // other three fields use the plain TextView adapter.
            LayoutUtilKt.setAppPatchText(this.tvDesc, carPlate, null);
            TextViewBindingAdapter.setText(this.tvHours, displayTotalHours);
            TextViewBindingAdapter.setText(this.tvTime, displayRedemptionAt);
            TextViewBindingAdapter.setText(this.tvTitle, platformName);
        }
    }
}
