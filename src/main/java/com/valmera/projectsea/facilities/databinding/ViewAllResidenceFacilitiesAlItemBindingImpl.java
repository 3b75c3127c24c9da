/*
 * Binds a residence facilities list item. It copies the item's name and image URL into the views,
 * shows the calendar icon only when the item allows booking, and applies a fixed heading font and
 * a fixed calendar asset. Setters OR their bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the object lock, then updates only the views
 * whose bits are set. Bit 0x1 follows the item and bit 0x2 follows invalidateAll, so the calendar
 * asset and font are applied only on a full invalidation.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;

public class ViewAllResidenceFacilitiesAlItemBindingImpl extends ViewAllResidenceFacilitiesAlItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAllResidenceFacilitiesAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, image, name and calendar. The next constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAllResidenceFacilitiesAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the calendar view, so the order of the super parameters (ivCalendar,
        // ivImageBg, tvName) differs from the index order of the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCalendar.setTag(null);
        this.ivImageBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone. That is enough because every item-dependent block also tests the
                // 0x3 mask.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next executeBindings redoes visibility, image and
            // name but not the calendar asset or font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemAllowBookingViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAllowBooking = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase safeUnboxStyle2Heading4 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves allowBooking false, so the calendar icon becomes GONE while
                // name and URL stay null.
                if (item != null) {
                    // read item.name
                    androidxDatabindingViewDataBindingSafeUnboxItemName = item.getName();
                    // read item.allowBooking
                    androidxDatabindingViewDataBindingSafeUnboxItemAllowBooking = item.getAllowBooking();
                    // read item.imageUrl
                    androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = item.getImageUrl();
                }
            // Records in the local mask which branch of allowBooking applies: 0x8 for true, 0x4
            // for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemAllowBooking) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.allowBooking) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxItemAllowBookingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemAllowBooking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Placeholder.INSTANCE.getAl_375x290()
            androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getHeading4()
                safeUnboxStyle2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so the icon gives up its space when booking is not
            // allowed.
            this.ivCalendar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemAllowBookingViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageBg, null, null, androidxDatabindingViewDataBindingSafeUnboxItemImageUrl, null, androidxDatabindingViewDataBindingSafeUnboxItemImageUrlAlItem375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemName, null);
        }
        // Example: invalidateAll leaves 0x2. 0x2 & 0x3 is nonzero, so the item views above
        // refresh, and this block also loads the fixed calendar asset and sets the font. A later
        // setItem that leaves only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCalendar, null, "K11oneapp_al_calendar.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, safeUnboxStyle2Heading4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.allowBooking
        flag 3 (0x8L): item.allowBooking
    flag mapping end*/
}
