/*
 * Fills the base class's view fields from the inflated tree and then updates them later, driven by
 * bits in dirtyFlags. setItem sets bit 0x1 and invalidateAll sets bit 0x2; each requests a rebind.
 * executeBindings, called later by the framework, takes a copy of the bits and clears them under
 * the instance lock, then refreshes only the matching view groups. Bit 0x2 additionally applies
 * the fixed title image, fonts and label key, while 0x1 covers only the item-driven views. The
 * item is the only variable accepted, and there are no observable fields.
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

public class ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBindingImpl extends ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding {

    /**
     * sIncludes is null because the layout brings in no nested bindings. sViewsWithIds assigns
     * R.id.vMiddle to slot 6, and the other views are located through their binding tags.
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
     * Begins as -1L, with every bit pending, and the constructor's invalidateAll replaces it with
     * 0x2. It is only read or written inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root: slot 0 is the ConstraintLayout root,
        // slots 1–5 are the tagged views, and slot 6 is vMiddle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 3, 5, 2 and 6 feed ivIconParkingSpace, ivTitleParkingSpace,
        // tvAvailableParkingSpace, tvTitleAvailableParkingSpace, tvTitleParkingSpace and vMiddle,
        // in that order. A mismatch would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Removes the tags that mapBindings relied on to locate each view.
        this.ivIconParkingSpace.setTag(null);
        this.ivTitleParkingSpace.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailableParkingSpace.setTag(null);
        this.tvTitleAvailableParkingSpace.setTag(null);
        this.tvTitleParkingSpace.setTag(null);
        // setRootTag lets the binding be found from its root view. invalidateAll then queues the
        // first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here. Since the item block tests the mask 0x3, this single bit
                // refreshes both the item views and the fixed views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example when setItem has run but executeBindings has
            // not.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can become dirty through this path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A non-null value of the wrong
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
        // The item is stored first, then marked dirty. notifyPropertyChanged informs BR.item
        // listeners, and requestRebind defers the view work to executeBindings, so repeated calls
        // before a frame can share one pass.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking a copy of the flags and zeroing them under the lock keeps a concurrent setItem
        // from being lost: its bit lands in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem item = mItem;
        FontBase stylePatch = null;
        AssetFile.Image lightPatch = null;
        java.lang.String itemParkingSpaceState = null;
        int itemParkingSpaceFontColor = 0;
        FontBase appPatchTextValue = null;
        java.lang.String itemParkingSpaceAvailable = null;
        int ivIconParkingSpaceVisibility = 0;
        boolean itemShowParkingSpaceIconNull = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowParkingSpaceIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemParkingSpaceFontBase = null;

        // If only setItem ran, the flags are 0x1: this test passes (0x1 & 0x3 = 0x1), but the 0x2
        // blocks are skipped (0x1 & 0x2 = 0). After invalidateAll the flags are 0x2, so both kinds
        // of block run.
        if ((dirtyFlags & 0x3L) != 0) {
                    // lightPatch is also read in the 0x2 block further down. That block only runs
                    // when 0x2 is set, which also satisfies this 0x3 test, so the value is always
                    // assigned before it is read there.
                    lightPatch = Placeholder.INSTANCE.getK11_72x72();


            // A null item leaves every value at its default: the strings, icon and font base stay
            // null and the color stays 0. The icon's visibility is GONE whenever
            // showParkingSpaceIcon() yields null, which includes the null-item case.
            if (item != null) {
                    // read item.getParkingSpaceAvailable()
                    itemParkingSpaceAvailable = item.getParkingSpaceAvailable();
                    // read item.showParkingSpaceIcon()
                    itemShowParkingSpaceIcon = item.showParkingSpaceIcon();
                    // read item.getParkingSpaceState()
                    itemParkingSpaceState = item.getParkingSpaceState();
                    // read item.getParkingSpaceFontBase()
                    itemParkingSpaceFontBase = item.getParkingSpaceFontBase();
                    // read item.getParkingSpaceFontColor()
                    itemParkingSpaceFontColor = item.getParkingSpaceFontColor();
            }


                // read item.showParkingSpaceIcon() == null
                itemShowParkingSpaceIconNull = (itemShowParkingSpaceIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowParkingSpaceIconNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showParkingSpaceIcon() == null ? View.GONE : View.VISIBLE
                ivIconParkingSpaceVisibility = ((itemShowParkingSpaceIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The Style1 fonts are looked up only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                    stylePatch = Style1.INSTANCE.getHeading3();
                    appPatchTextValue = Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before loadImage, which receives the item's icon, and that icon is
            // null exactly when the view has just been hidden.
            this.ivIconParkingSpace.setVisibility(ivIconParkingSpaceVisibility);
            LayoutUtilKt.loadImage(this.ivIconParkingSpace, itemShowParkingSpaceIcon, null, null, null, lightPatch, null, null, null, null, null, null);
            // tvTitleAvailableParkingSpace gets its color, font base and text from the item.
            // tvAvailableParkingSpace gets only its text here.
            LayoutUtilKt.setAppPatchText(this.tvAvailableParkingSpace, itemParkingSpaceAvailable, null);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontColor);
            LayoutUtilKt.setFontBase(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontBase);
            LayoutUtilKt.setAppPatchText(this.tvTitleAvailableParkingSpace, itemParkingSpaceState, null);
        }
        // Runs only on a full refresh and applies the fixed title image by asset name, the Style1
        // fonts, and the label key. A setItem call alone never reaches these lines.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.loadImage(this.ivTitleParkingSpace, null, "K11oneapp_k11_parking_parking_zone.png", null, null, lightPatch, null, null, null, null, null, null);
            // tvAvailableParkingSpace gets its font here but its text in the item block, so a
            // newly set item keeps the font from the last full refresh.
            LayoutUtilKt.setFontBase(this.tvAvailableParkingSpace, stylePatch);
            LayoutUtilKt.setFontBase(this.tvTitleParkingSpace, appPatchTextValue);
            LayoutUtilKt.setAppPatchText(this.tvTitleParkingSpace, "v5_k11_parkingV2_home_parking_space_lbl", null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showParkingSpaceIcon() == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.showParkingSpaceIcon() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
