/*
 * Fills the booking row from a FacilitiesMyBookingListItem and tracks pending work as bits in
 * dirtyFlags. setItem sets bit 0x1 and invalidateAll sets 0x2, and both schedule a rebind.
 * executeBindings later reads and clears the bits under the object lock. When either bit is set,
 * it writes the item's texts, thumbnail, status colour and lock visibility; only for 0x2 does it
 * apply fonts and the fixed lock image. No observable fields are watched, so a change inside the
 * item shows only after setItem or invalidateAll is called again.
 */
package com.valmera.projectsea.facilities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem;

public class ViewAlNeworkFacilitiesMyBookingItemBindingImpl extends ViewAlNeworkFacilitiesMyBookingItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrierTopFieldLine, 9);
    sViewsWithIds.put(R.id.vTopFieldLine, 10);
    sViewsWithIds.put(R.id.vBottomFieldLine, 11);
  }

  /**
   * Root of the row, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Lock image from slot 6; only this class holds it, while the base class exposes its container
   * flLockIconContainer.
   */
  @NonNull
  public final ImageView lockIconView;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs. All reads and writes happen inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ViewAlNeworkFacilitiesMyBookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root, eight bound views and three id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ViewAlNeworkFacilitiesMyBookingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] boundingLayouts) {
    // Slots are passed in the base constructor's parameter order, so the numbers are not
    // sequential; for example tvTimePeriod is slot 3 but the last TextView argument. Changing the
    // layout requires these indexes to stay in step with sViewsWithIds and the slot count.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) boundingLayouts[9]
      , (android.widget.FrameLayout) boundingLayouts[5]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) boundingLayouts[1]
      , (android.widget.TextView) boundingLayouts[2]
      , (android.widget.TextView) boundingLayouts[4]
      , (android.widget.TextView) boundingLayouts[7]
      , (android.widget.TextView) boundingLayouts[8]
      , (android.widget.TextView) boundingLayouts[3]
      , (android.view.View) boundingLayouts[11]
      , (android.view.View) boundingLayouts[10]
      );
    // Clears each tag that mapBindings read to place the view in the array.
    this.flLockIconContainer.setTag(null);
    this.ivThumbnailImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundingLayouts[0];
    this.rootLayout.setTag(null);
    this.lockIconView = (android.widget.ImageView) boundingLayouts[6];
    this.lockIconView.setTag(null);
    this.tvItemTitle.setTag(null);
    this.tvLocation.setTag(null);
    this.tvRefNo.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTimePeriod.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on root
    // returns this instance.
    setRootTag(root);
    // Sets 0x2, so the first pass applies fonts and the lock image even if setItem is never
    // called; item data is then bound from a null item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. This does no harm, because 0x2
        // alone already passes the 0x3 check that rebinds item data.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any setItem or
        // invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FacilitiesMyBookingListItem Item) {
    // The field is written before the flag, so the scheduled pass reads the new item.
    // notifyPropertyChanged then tells this binding's listeners that BR.item changed.
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    // Copying and clearing under the lock means a setItem arriving during the pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String venueImagePath = null;
    int statusTextColor = 0;
    AssetFile.Image placeholder = null;
    int itemShowLockIconViewVISIBLEGONE = 0;
    java.lang.String itemVenueAddress = null;
    java.lang.String itemStatusName = null;
    com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem item = mItem;
    boolean itemShowLockIcon = false;
    java.lang.String itemDisplayTimePeriod = null;
    java.lang.String itemDisplayRefNumber = null;
    java.lang.String itemFacilityName = null;
    com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus itemStatus = null;
    com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
    com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

    // 0x3 matches a new item (0x1) or a full rebind (0x2). Example: after only setItem the flags
    // are 0x1, so this block runs, but the 0x2 font block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every value keeps its default: null texts, lock container GONE,
            // status colour 0.
            if (item != null) {
                // read item.displayTimePeriod
                itemDisplayTimePeriod = item.getDisplayTimePeriod();
                // read item.displayRefNumber
                itemDisplayRefNumber = item.getDisplayRefNumber();
                // read item.facilityName
                itemFacilityName = item.getFacilityName();
                // read item.showLockIcon
                itemShowLockIcon = item.isShowLockIcon();
                // read item.venueAddress
                itemVenueAddress = item.getVenueAddress();
                // read item.venueImagePath
                venueImagePath = item.getVenueImagePath();
                // read item.statusName
                itemStatusName = item.getStatusName();
                // read item.status
                itemStatus = item.getStatus();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemShowLockIcon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.al_72x72
            placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();


        // read item.showLockIcon ? View.VISIBLE : View.GONE
        itemShowLockIconViewVISIBLEGONE = ((itemShowLockIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read [ item.status ] ? [ item.status.statusTextColor ] : [ 0 ]
        statusTextColor = ((itemStatus) != (null)) ? (itemStatus.getStatusTextColor()) : (0);
    }
    // Font styles come from the Style1 singleton and do not depend on the item, so they are read
    // only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {



            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body1Emphasis
            body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
            body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
    }

    if ((dirtyFlags & 0x3L) != 0) {

        this.flLockIconContainer.setVisibility(itemShowLockIconViewVISIBLEGONE);
        // The thumbnail reloads on every item change, so a reused row swaps to the new venue image
        // and shows the Placeholder image as its placeholder.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivThumbnailImage, null, null, venueImagePath, null, placeholder, null, null, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemFacilityName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemVenueAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefNo, itemDisplayRefNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusName);
        // When the item or its status is null, 0 is passed here, and the result depends on
        // setTextColorByColorRes.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, statusTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, itemDisplayTimePeriod);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The lock image is a fixed asset set only on full rebinds; per item, only its container's
        // visibility changes.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.lockIconView, null, "K11oneapp_al_unlock.png", null, null, null, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, body1Emphasis);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocation, body2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNo, body2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, body2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTimePeriod, body2);
    }
  }
}
