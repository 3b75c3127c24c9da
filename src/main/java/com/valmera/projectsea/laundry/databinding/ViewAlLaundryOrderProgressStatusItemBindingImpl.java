/*
 * Binds a progress-status row: a status icon, a colored status dot, a title text and a time text.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock, reads the status from the item, and derives whether it is WAITING or
 * PENDING. A WAITING status hides the time. A PENDING status gives the time the al_blue_5 color
 * and the Style2 body2Emphasis font, and any other status gives it common_neutral_4 and body2. The
 * title font comes from Style1 body1 and is reapplied only when bit 0x2 is set.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatus;

public class ViewAlLaundryOrderProgressStatusItemBindingImpl extends ViewAlLaundryOrderProgressStatusItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings finds them by id
        // and places them in slots 5, 6 and 7 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider_top, 5);
        sViewsWithIds.put(R.id.vDivider_bot, 6);
        sViewsWithIds.put(R.id.cl_status, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlLaundryOrderProgressStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 for the root, 1 to 4 for the tagged views, and 5 to 7 for the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryOrderProgressStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
        );
        // Only the tagged views get their tags cleared; the dividers and clStatus were found by
        // id, so they carry no binding tag.
        this.ivImageStatus.setTag(null);
        this.ivStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatusTime.setTag(null);
        this.tvStatusTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. That bit passes both the 0x3 and 0x2
                // checks, so the next pass rebinds the item and the title font.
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
        // item is the only variable handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone reruns the item-derived block but does not reapply the title font.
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
        // Clearing the flags under the lock means a setItem that arrives mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetFile.Image ivItemAppflowImageUri = null;
        java.lang.String itemDisplayStatusTime = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Object = null;
        int Al_006dBlue1 = 0;
        boolean flagCase = false;
        AssetFile.Image al72x72 = null;
        boolean ivItemPLACEHOLDERViewGONEViewVISIBLE = false;
        java.lang.String itemStatusTitle = null;
        com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatus itemStatus = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2EmphasisObject = null;
        int statusTimeTextColor = 0;
        int statusTimeVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Object = null;
        com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem mItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the status stays null, so the icon is null, the color is 0 and
                // both flags are false. The time then stays VISIBLE in common_neutral_4 with the
                // body2 font.
                if (mItem != null) {
                    // read mItem.status
                    itemStatus = mItem.getStatus();
                }


                if (itemStatus != null) {
                    // read mItem.status.icon
                    ivItemAppflowImageUri = itemStatus.getIcon();
                    // read mItem.status.color
                    Al_006dBlue1 = itemStatus.getColor();
                    // read mItem.status == WAITING
                    flagCase = (itemStatus) == (ALLaundryOrderProgressStatus.WAITING);
                    // read mItem.status == PENDING
                    ivItemPLACEHOLDERViewGONEViewVISIBLE = (itemStatus) == (ALLaundryOrderProgressStatus.PENDING);
                }
                // read Placeholder.al_72x72
                if (Placeholder.INSTANCE != null) {
                    // The Placeholder image is read here only so it can be passed to the loadImage
                    // call below.
                    al72x72 = Placeholder.INSTANCE.getAl_72x72();
                }
            // Records the WAITING outcome as flag 7 or flag 6 of the mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(flagCase) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // These bits choose which Style2 font is read below. PENDING sets 0x28 (bits 0x20 and
            // 0x8), so body2Emphasis is read. Any other status sets 0x14 (bits 0x10 and 0x4), so
            // body2 is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(ivItemPLACEHOLDERViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // The title and time text are read whenever the item is non-null, independent of
            // whether it has a status.
            if (mItem != null) {
                // read mItem.statusTitle
                itemStatusTitle = mItem.getStatusTitle();
                // read mItem.displayStatusTime
                itemDisplayStatusTime = mItem.getDisplayStatusTime();
            }

                // read itemStatus.WAITING ? View.GONE : View.VISIBLE
                statusTimeVisibility = ((flagCase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemStatus.PENDING ? al_blue_5 : common_neutral_4
                statusTimeTextColor = getColorFromResource(tvStatusTime, ivItemPLACEHOLDERViewGONEViewVISIBLE ? R.color.al_blue_5 : R.color.common_neutral_4);
        }
        // read Style1.body1
        if ((dirtyFlags & 0x2L) != 0) {

                if (com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE != null) {
                    // read Style1.body1
                    body2Object = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                }
        }
        // read Style2.body2Emphasis
        if ((dirtyFlags & 0x20L) != 0) {

                if (com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE != null) {
                    // read Style2.body2Emphasis
                    body1Object = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                }
        }
        // read Style2.body2
        if ((dirtyFlags & 0x10L) != 0) {

                if (com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE != null) {
                    // read Style2.body2
                    body2EmphasisObject = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                }
        }
        // The icon and the placeholder go to ivImageStatus, and the status color goes to
        // ivStatus's background. Text, color, visibility and font go to the time, and the title
        // text goes to tvStatusTitle.
        if ((dirtyFlags & 0x3L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageStatus, ivItemAppflowImageUri, null, null, null, al72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.ivStatus, Al_006dBlue1);
            this.tvStatusTime.setTextColor(statusTimeTextColor);
            this.tvStatusTime.setVisibility(statusTimeVisibility);
                // Trace: PENDING sets bit 0x20, body1Object then holds body2Emphasis, and the true
                // branch applies it. Any other status sets bit 0x10 and applies body2 instead.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatusTime, ivItemPLACEHOLDERViewGONEViewVISIBLE ? (body1Object) : (body2EmphasisObject));
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatusTime, itemDisplayStatusTime, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatusTitle, itemStatusTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The title font is reapplied only on a full invalidation, never on a plain
                // setItem.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatusTitle,  (body2Object));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.status == PENDING is false
        flag 3 (0x8L): item.status == PENDING is true
        flag 4 (0x10L): item.status == PENDING is false, reads Style2.body2
        flag 5 (0x20L): item.status == PENDING is true, reads Style2.body2Emphasis
        flag 6 (0x40L): item.status == WAITING is false
        flag 7 (0x80L): item.status == WAITING is true
    flag mapping end*/
}
