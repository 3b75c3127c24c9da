/*
 * Fills the base class's view fields from the inflated tree, then pushes item data into those
 * views later, driven by bits in dirtyFlags. setItem sets bit 0x1 and invalidateAll sets 0x2; each
 * then requests a rebind, and the framework later calls executeBindings. executeBindings takes a
 * copy of the bits and clears them under the instance lock, then updates only the view groups
 * whose bits were set. Bit 0x2 also applies the fixed title image, fonts and label key, while 0x1
 * touches only the views that depend on the item. The item is the only variable accepted, and no
 * observable fields are watched.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBindingImpl extends ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding {

    /**
     * sIncludes is null because this layout brings in no nested bindings. sViewsWithIds puts
     * R.id.vMiddle in slot 6 of the bindings array; the other views are found through their
     * binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1L, meaning every bit is pending, and the invalidateAll call at the end of the
     * constructor overwrites it with 0x2. All reads and writes go through synchronized(this).
     */
    public long dirtyFlags = -1L;
    public ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slot 0 is the root
        // ConstraintLayout, slots 1–5 are the tagged views, and slot 6 is vMiddle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 3, 5, 2 and 6 line up in that order with ivIconEVCharge, ivTitleEVCharge,
        // tvAvailableEVCharge, tvTitleAvailableEVCharge, tvTitleEVCharge and vMiddle. Changing the
        // order would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivIconEVCharge.setTag(null);
        this.ivTitleEVCharge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailableEVCharge.setTag(null);
        this.tvTitleAvailableEVCharge.setTag(null);
        this.tvTitleEVCharge.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here. Because the item block in executeBindings tests the mask
                // 0x3, this one bit refreshes both the item-driven views and the fixed views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, for example after setItem but before
            // executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem Item) {
        // The item is stored before the bit is set. notifyPropertyChanged tells listeners about
        // BR.item, and requestRebind only schedules executeBindings, so several setItem calls
        // before a frame can be served by one pass.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setItem that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem item = mItem;
        java.lang.String itemEVChargerAvailable = null;
        FontBase stylePatch = null;
        FontBase appPatchTextValue = null;
        java.lang.String itemEVChargerState = null;
        AssetFile.Image lightPatch = null;
        int itemEVChargerFontColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowEVChargerIcon = null;
        int ivIconEVChargeVisibility = 0;
        boolean itemShowEVChargerIconNull = false;
        com.valmera.projectsea.base.utils.style.font.FontBase itemEVChargerFontBase = null;

        // After setItem alone the flags are 0x1: 0x1 & 0x3 is non-zero, so this block runs, but
        // 0x1 & 0x2 is zero, so the fixed-view blocks are skipped. After invalidateAll the flags
        // are 0x2, and both tests pass.
        if ((dirtyFlags & 0x3L) != 0) {
                    // lightPatch is assigned only here but is also read in the 0x2 block below.
                    // That block runs only when 0x2 is set, which also passes this 0x3 test, so
                    // lightPatch is assigned before it is read there.
                    lightPatch = Placeholder.INSTANCE.getK11_72x72();


            // With a null item every value keeps its default: the strings, icon and font base stay
            // null and the color stays 0. The icon visibility becomes GONE whenever
            // showEVChargerIcon() yields null, which includes a null item.
            if (item != null) {
                    // read item.getEVChargerAvailable()
                    itemEVChargerAvailable = item.getEVChargerAvailable();
                    // read item.showEVChargerIcon()
                    itemShowEVChargerIcon = item.showEVChargerIcon();
                    // read item.getEVChargerFontBase()
                    itemEVChargerFontBase = item.getEVChargerFontBase();
                    // read item.getEVChargerState()
                    itemEVChargerState = item.getEVChargerState();
                    // read item.getEVChargerFontColor()
                    itemEVChargerFontColor = item.getEVChargerFontColor();
            }


                // read item.showEVChargerIcon() == null
                itemShowEVChargerIconNull = (itemShowEVChargerIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowEVChargerIconNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showEVChargerIcon() == null ? View.GONE : View.VISIBLE
                ivIconEVChargeVisibility = ((itemShowEVChargerIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // These fixed Style1 fonts are read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                    stylePatch = Style1.INSTANCE.getHeading3();
                    appPatchTextValue = Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied first. loadImage then receives the item's icon, which is null
            // whenever the view has just been set to GONE.
            this.ivIconEVCharge.setVisibility(ivIconEVChargeVisibility);
            LayoutUtilKt.loadImage(this.ivIconEVCharge, itemShowEVChargerIcon, null, null, null, lightPatch, null, null, null, null, null, null);
            // tvTitleAvailableEVCharge takes its color, font base and text from the item.
            // tvAvailableEVCharge takes only its text from the item here.
            LayoutUtilKt.setAppPatchText(this.tvAvailableEVCharge, itemEVChargerAvailable, null);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableEVCharge, itemEVChargerFontColor);
            LayoutUtilKt.setFontBase(this.tvTitleAvailableEVCharge, itemEVChargerFontBase);
            LayoutUtilKt.setAppPatchText(this.tvTitleAvailableEVCharge, itemEVChargerState, null);
        }
        // Runs only on a full refresh: the title image from a fixed asset name, the Style1 fonts,
        // and the label from a fixed key passed to setAppPatchText. setItem alone leaves all of
        // these untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.loadImage(this.ivTitleEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, lightPatch, null, null, null, null, null, null);
            // The font of tvAvailableEVCharge comes from this block while its text comes from the
            // item block, so binding a new item keeps the font set at the last full refresh.
            LayoutUtilKt.setFontBase(this.tvAvailableEVCharge, stylePatch);
            LayoutUtilKt.setFontBase(this.tvTitleEVCharge, appPatchTextValue);
            LayoutUtilKt.setAppPatchText(this.tvTitleEVCharge, "v5_k11_parkingV2_home_ev_chargers_lbl", null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showEVChargerIcon() == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.showEVChargerIcon() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
