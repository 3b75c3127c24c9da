/*
 * Implements the transport item binding: setItem stores an ALResidenceTransportItem and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings snapshots and
 * clears the flags under the lock, reads the item's title, stops, fare and arrow flag when either
 * bit is set, and turns the arrow flag and fare emptiness into View visibility values. Fonts and
 * the fare label's text key are applied only on a 0x2 pass, since they never depend on the item.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class ViewAlResidenceTransportItemBindingImpl extends ViewAlResidenceTransportItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline is located by its ID and stored in slot 7; the other views come from
        // binding tags in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline078, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceTransportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 first stop, 3 arrow, 4 end stop, 5 fare label, 6 fare, 7
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceTransportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the tagged views only; the guideline, found by ID, is left as it is.
        this.mboundView0.setTag(null);
        this.tvArrow.setTag(null);
        this.tvFareLabel.setTag(null);
        this.tvTransportItemEndStop.setTag(null);
        this.tvTransportItemFare.setTag(null);
        this.tvTransportItemFirstStop.setTag(null);
        this.tvTransportItemTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies fonts, the label text and the item fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; the 0x2 pass rebinds the item fields as well.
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
        // Any id other than BR.item returns false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem Item) {
        // Written outside the lock; only the flag change is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setItem during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem item = mItem;
        int itemShowArrowViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemEndStop = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mfont0 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase mfont1 = null;
        java.lang.String itemFirstStop = null;
        boolean itemShowArrow = false;
        int itemDisplayFareIsEmptyViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase mfont2 = null;
        java.lang.String itemDisplayFare = null;
        boolean itemDisplayFareIsEmpty = false;

        // Bit 0x1 means a new item and bit 0x2 a full refresh; the item fields are bound when
        // either is set.
        long jDirtyFlagsAndl = dirtyFlags & 0x3l;
        boolean jDirtyFlags0 = (dirtyFlags & 0x2l) != 0;
        if (jDirtyFlagsAndl != 0) {
                // With a null item all strings stay null and showArrow stays false, so the arrow
                // is hidden and the title, stop and fare texts are set to null.
                if (item != null) {
                    // read item.firstStop
                    itemFirstStop = item.getFirstStop();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showArrow
                    itemShowArrow = item.isShowArrow();
                    // read item.endStop
                    itemEndStop = item.getEndStop();
                    // read item.displayFare
                    itemDisplayFare = item.getDisplayFare();
                }
            if((jDirtyFlagsAndl & 0x3l) != 0) {
                if(itemShowArrow) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }
            // read item.showArrow ? View.VISIBLE : View.GONE
            itemShowArrowViewVISIBLEViewGONE = ((itemShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null fare leaves itemDisplayFareIsEmpty false, so the fare label is shown; only an
            // empty string hides it. Example: displayFare "" gives isEmpty true and GONE, while
            // "12.50" gives VISIBLE.
            if (itemDisplayFare != null) {
                // read item.displayFare.isEmpty()
                itemDisplayFareIsEmpty = itemDisplayFare.isEmpty();
            }

            if((jDirtyFlagsAndl & 0x3l) != 0) {
                if(itemDisplayFareIsEmpty) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }
            // read !(item.displayFare.isEmpty()) ? View.VISIBLE : View.GONE
            itemDisplayFareIsEmptyViewGONEViewVISIBLE = ((!(itemDisplayFareIsEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Fonts come from the Style1 and Style2 singletons and are read only on a full refresh.
        if (jDirtyFlags0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                mfont0 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                mfont1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                com.valmera.projectsea.base.utils.style.font.Style2 jStyle2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                mfont2 = jStyle2Body2.getBody2();
        }
        // Visibility and the four texts follow the item, so they are rewritten on both bit 0x1 and
        // bit 0x2 passes.
        if ((jDirtyFlagsAndl & 0x3l) != 0) {
            this.tvArrow.setVisibility(itemShowArrowViewVISIBLEViewGONE);
            this.tvFareLabel.setVisibility(itemDisplayFareIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportItemEndStop, itemEndStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportItemFare, itemDisplayFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportItemFirstStop, itemFirstStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportItemTitle, itemTitle);
        }
        // Title and fare get the Heading3 font, the arrow and both stops Body2, and the fare label
        // SubHeading.
        if (jDirtyFlags0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArrow, mfont2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFareLabel, mfont0);
            // The label's text comes from a fixed key passed to setAppPatchText, not from the
            // item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFareLabel, "v4_al_resi_transport_fare_title", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTransportItemEndStop, mfont2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTransportItemFare, mfont1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTransportItemFirstStop, mfont2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTransportItemTitle, mfont1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
