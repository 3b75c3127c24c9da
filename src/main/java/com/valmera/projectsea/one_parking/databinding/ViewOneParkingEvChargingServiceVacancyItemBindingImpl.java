/*
 * Binds one EV charging state item to a row that shows either an available panel or an unavailable
 * panel, along with the gate name, state text, count and icon. setItem and invalidateAll only
 * record dirty bits under a lock and request a rebind. executeBindings later takes and clears
 * those bits and writes values into the views. Bit 0x1 marks a new item, and bit 0x2 marks a full
 * refresh, which also reapplies the fixed label, fonts, accessibility descriptions and zone icon.
 * The item's subtype (Available, Full or Error) decides which panel is shown.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem;

/**
 * Keeps the item in the inherited mItem field and tracks pending work in mDirtyFlags; the view
 * fields themselves are assigned by the parent constructor.
 */
public class ViewOneParkingEvChargingServiceVacancyItemBindingImpl extends ViewOneParkingEvChargingServiceVacancyItemBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. vMiddle is placed in slot 10 of the
     * bindings array, which is why it is the only view below whose tag is not cleared.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Scans the inflated tree into an 11-slot array (indices 0 to 10), one slot per bound or
     * id-bearing view, and passes it to the array constructor.
     */
    public ViewOneParkingEvChargingServiceVacancyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the parent in its field order, which differs from slot order; for
     * example, the available panel sits in slot 4. A localFieldCount of 0 means no observable
     * fields are watched.
     */
    public ViewOneParkingEvChargingServiceVacancyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Clears the tags the layout used to mark bound views. vMiddle was found by id rather than
        // by tag, so it is skipped.
        this.clEVChargeAvailable.setTag(null);
        this.clEVChargeUnAvailable.setTag(null);
        this.gateName.setTag(null);
        this.ivEVCharge.setTag(null);
        this.ivUnAvailable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableCount.setTag(null);
        this.tvEVCharge.setTag(null);
        this.tvUnAvailable.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2 alone. This is enough because every item-dependent
        // block tests 0x3, so 0x2 enters both the item block and the fixed-content block.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, reading the bits under the same lock the setters
     * write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false and changes nothing. The value is cast,
     * so passing a different type for BR.item throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem Item) {
        // Null is allowed: every text becomes null and both panels are hidden on the next bind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules a rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. Any change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayCount = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsFull = false;
        com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem item = mItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsAvailable = false;
        java.lang.String itemDisplayState = null;
        boolean itemGateNameIsEmpty = false;
        java.lang.String itemGateName = null;
        AssetFile.Image itemIconAsset = null;
        AssetFile.Image placeholderK1172x72 = null;
        int itemIsAvailableVisibility = 0;
        int itemGateNameVisibility = 0;
        boolean itemIsError = false;
        boolean itemIsFullOrError = false;
        int itemIsFullOrErrorVisibility = 0;

        // Runs on 0x1 (new item) or 0x2 (full refresh). With a null item, all texts stay null and
        // both subtype checks are false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Placeholder.k11_72x72
                placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();

                if (item != null) {
                    // read item.displayState
                    itemDisplayState = item.getDisplayState();
                    // read item.displayCount
                    itemDisplayCount = item.getDisplayCount();
                    // read item.gateName
                    itemGateName = item.getGateName();
                    // read item.iconAsset
                    itemIconAsset = item.getIconAsset();
                }
                // read item.isFull
                androidXDatabindingViewDataBindingSafeUnboxItemIsFull = (item instanceof com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem.Full);
                // read item.isAvailable
                androidXDatabindingViewDataBindingSafeUnboxItemIsAvailable = (item instanceof com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem.Available);


                // Bit 0x200 records a Full item and 0x100 everything else. Only 0x100 is read
                // later, to decide whether to test for Error.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxItemIsFull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxItemIsAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null gate name leaves itemGateNameIsEmpty false, so the gate name view stays
                // VISIBLE with null text.
                if (itemGateName != null) {
                    // read item.gateName.isEmpty()
                    itemGateNameIsEmpty = itemGateName.isEmpty();
                }
                // read item.isAvailable ? VISIBLE : GONE
                itemIsAvailableVisibility = androidXDatabindingViewDataBindingSafeUnboxItemIsAvailable ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (!itemGateNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !item.gateName.isEmpty() ? VISIBLE : GONE
                itemGateNameVisibility = !itemGateNameIsEmpty ? View.VISIBLE : View.GONE;
        }
        // the error state is only read when the item is not full
        if ((dirtyFlags & 0x100L) != 0) {
                // read item.isError
                itemIsError = (item instanceof OneParkingEVChargingStateItem.Error);
        }
        // The unavailable panel shows for Full or Error. Example: an Error item is not Full, so
        // 0x100 was set, itemIsError is true and the result is VISIBLE. An Available item gives
        // false, so this panel is GONE and only the available panel shows.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.isFull ? true : item.isError
                itemIsFullOrError = androidXDatabindingViewDataBindingSafeUnboxItemIsFull ? true : itemIsError;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemIsFullOrError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                itemIsFullOrErrorVisibility = itemIsFullOrError ? View.VISIBLE : View.GONE;
        }

        // Both panels are set in the same pass. A null item, or one of none of the three subtypes,
        // hides both.
        if ((dirtyFlags & 0x3L) != 0) {

                this.clEVChargeAvailable.setVisibility(itemIsAvailableVisibility);
                this.clEVChargeUnAvailable.setVisibility(itemIsFullOrErrorVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateName, itemGateName);
                this.gateName.setVisibility(itemGateNameVisibility);
                // The unavailable icon comes from the item's asset, with the 72x72 placeholder and
                // null for every other loadImage parameter.
                LayoutUtilKt.loadImage(this.ivUnAvailable, itemIconAsset, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, itemDisplayState);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableCount, itemDisplayCount);
                // tvAvailable and tvUnAvailable both show displayState; only the copy inside the
                // visible panel is seen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnAvailable, itemDisplayState);
        }
        // Fixed content is applied only on a full refresh (0x2, including the first bind), never
        // on a plain item change. The placeholder used by the zone icon was read in the 0x3 block
        // above, which 0x2 always enters.
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, "view_evCharge_slot");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvAvailable, "text_evCharge_evChargersStatus");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEVCharge, "v5_k11_parkingV3_evCharging_ev_chargers_lbl", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvUnAvailable, "text_evCharge_evChargersStatus");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.gateName, "text_evCharge_locationTitle");

                // Fonts come from the Style1 singleton.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailable, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableCount, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEVCharge, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUnAvailable, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2());
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.gateName, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading());

                // The zone icon is loaded by asset file name rather than from the item.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
