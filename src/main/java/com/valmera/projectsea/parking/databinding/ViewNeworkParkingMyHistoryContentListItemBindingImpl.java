/*
 * Fills a history row from a NeworkParkingMyHistoryContentListItem.Item: an image loaded from the
 * item's path with the Placeholder al_72x72 image passed alongside it, four text fields, and a
 * status label whose text and color come from the item's status. setItem records the item and a
 * dirty bit; executeBindings later copies and clears the bits under the object lock, reads every
 * value in one pass, then writes all views. Style1 fonts are applied only on a full invalidation,
 * which the constructor requests once, while each new item rewrites the image, texts and status
 * color.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewNeworkParkingMyHistoryContentListItemBindingImpl extends ViewNeworkParkingMyHistoryContentListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two dividers carry no bound values and are located by id into slots 7 and 8; the other
     * views are found by mapBindings in the view tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vSessionDivider, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewNeworkParkingMyHistoryContentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 hold the image and text views, and 7 and 8 are the
        // dividers listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewNeworkParkingMyHistoryContentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvParkingSpaceName is slot 2 while tvDatetime
        // and tvLocation are 3 and 4, and vDivider (slot 8) is passed before vSessionDivider (slot
        // 7). Changing a slot here must agree with the layout and sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on views found in the tree; the dividers, located by id, are left
        // as they are.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvParkingSpaceName.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the fonts and reads
        // the item, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.item returns false; a value that is not an Item throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item Item) {
        // Null is accepted: on the next pass the texts receive null, statusColor stays 0, and
        // loadImage gets a null path along with the placeholder.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps any bits set by a setter during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusColor = 0;
        java.lang.String statusCatName = null;
        java.lang.String itemImagePath = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImageFail = null;
        com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Item item = mItem;
        java.lang.String itemLocation = null;
        java.lang.String itemDisplayRefNo = null;
        java.lang.String itemDisplayParkingSpaceName = null;
        com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryStatus itemStatus = null;
        java.lang.String itemDisplayDateTime = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        // The placeholder is read whenever this block runs, even for a null item, so loadImage
        // below receives it on every call.
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.al_72x72
                itemImageFail = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.displayRefNo
                    itemDisplayRefNo = item.getDisplayRefNo();
                    // read item.displayParkingSpaceName
                    itemDisplayParkingSpaceName = item.getDisplayParkingSpaceName();
                    // read item.displayDateTime
                    itemDisplayDateTime = item.getDisplayDateTime();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // A null status, from a null item or an item without one, leaves statusColor at 0
                // and statusCatName null; both are still passed to tvStatus below.
                if (itemStatus != null) {
                    // read item.status.color
                    statusColor = itemStatus.getColor();
                    // read item.status.catName
                    statusCatName = itemStatus.getCatName();
                }
        }
        // Example: the initial flags 0x2 pass both masks, so item values and fonts are set; a
        // later setItem gives 0x1, which passes 0x3 but not 0x2, so the fonts are kept and only
        // values are rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body1Emphasis
                style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's path goes in the fourth argument and the placeholder in the sixth; every
            // other source is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, itemImagePath, null, itemImageFail, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDatetime, itemDisplayDateTime, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLocation, itemLocation, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingSpaceName, itemDisplayParkingSpaceName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRefNo, itemDisplayRefNo, null);
            // The color is set before the status text; statusColor is passed exactly as read from
            // the status, and is 0 when there is none.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, statusColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatus, statusCatName, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDatetime, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocation, style1Body2);
            // The parking space name is the only field using body1Emphasis; the other four texts
            // use body2.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkingSpaceName, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNo, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, style1Body2);
        }
    }
    // dirty flags: bit 0 = item changed, bit 1 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
