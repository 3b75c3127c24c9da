/*
 * Writes a ResidenceFacilitiesBookingListItem into its row and tracks pending work as bits in
 * dirtyFlags: 0x1 after setItem, 0x2 after invalidateAll. executeBindings takes and clears the
 * bits under the object lock. When either bit is set, it updates the title, venue text and
 * visibility, payment status text and colour, time period and thumbnail; it applies fonts only for
 * 0x2. Nothing inside the item is observed, so the row changes only when setItem or invalidateAll
 * is called.
 */
package com.valmera.projectsea.facilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem;
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus;

public class ViewAlResidenceFacilitiesMyBookingItemBindingImpl extends ViewAlResidenceFacilitiesMyBookingItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrierTopFieldLine, 6);
    sViewsWithIds.put(R.id.vBottomFieldLine, 7);
  }

  /**
   * Root of the row, slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
   * means a new item and 0x2 means a full rebind, and both are guarded by synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ViewAlResidenceFacilitiesMyBookingItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, five bound views and two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ViewAlResidenceFacilitiesMyBookingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] boundingLayouts) {
    // Slots follow the base constructor's parameter order, not slot order; tvPaymentStatus is slot
    // 5 and tvTimePeriod slot 4. Layout changes require these indexes to stay in step with
    // sViewsWithIds.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) boundingLayouts[6]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) boundingLayouts[1]
      , (android.widget.TextView) boundingLayouts[2]
      , (android.widget.TextView) boundingLayouts[3]
      , (android.widget.TextView) boundingLayouts[5]
      , (android.widget.TextView) boundingLayouts[4]
      , (android.view.View) boundingLayouts[7]
      );
    // Clears each tag that mapBindings used to find the view.
    this.ivThumbnailImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundingLayouts[0];
    this.rootLayout.setTag(null);
    this.tvItemTitle.setTag(null);
    this.tvItemVenue.setTag(null);
    this.tvPaymentStatus.setTag(null);
    this.tvTimePeriod.setTag(null);
    // Lets a later bind or DataBindingUtil lookup on root return this instance.
    setRootTag(root);
    // Makes the first pass set fonts and bind item data even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the 0x3 item
        // check, so item data is rebound anyway.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      setItem((com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ResidenceFacilitiesBookingListItem Item) {
    // The item is stored before the flag so the scheduled pass sees it; listeners on this binding
    // are told BR.item changed.
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (zero local fields), so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setItem during the pass sets a new bit for a later
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemVenue = null;
    int itemStatusStatusTextColor = 0;
    java.lang.String itemStatusName = null;
    AssetFile.Image placeholder = null;
    java.lang.String itemImageUrl = null;
    java.lang.String itemDisplayTimePeriod = null;
    ResidenceFacilitiesBookingStatus itemStatus = null;
    com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem item = mItem;
    com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
    com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
    int itemVenueTvItemVenueAndroidVisibilityVISIBLEGONE = 0;
    boolean itemVenueTvItemVenueAndroidIsEmptyItemVenue = false;

    // Runs for 0x1 or 0x2. Example: flags 0x1 from setItem enter here but skip the 0x2 font
    // blocks.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves null texts, status colour 0 and the venue shown.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.venue
                itemVenue = item.getVenue();
                // read item.status
                itemStatus = item.getStatus();
                // read item.statusName
                itemStatusName = item.getStatusName();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.displayTimePeriod
                itemDisplayTimePeriod = item.getDisplayTimePeriod();
            }
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.al_72x72
            placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();


        // read item.venue.isEmpty()
        itemVenueTvItemVenueAndroidIsEmptyItemVenue = ((itemVenue) != (null)) ? (itemVenue.isEmpty()) : (false);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemVenueTvItemVenueAndroidIsEmptyItemVenue) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read [ item.status ] ? [ item.status.statusTextColor ] : [ 0 ]
        itemStatusStatusTextColor = ((itemStatus) != (null)) ? (itemStatus.getStatusTextColor()) : (0);

        // read item.venue.isEmpty() ? View.GONE : View.VISIBLE
        itemVenueTvItemVenueAndroidVisibilityVISIBLEGONE = ((itemVenueTvItemVenueAndroidIsEmptyItemVenue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Font styles from Style1 do not depend on the item and are read only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {



            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body1Emphasis
            body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
            body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Reloaded on every item change with the Placeholder image, so a reused row does not keep
        // the previous thumbnail.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivThumbnailImage, null, null, itemImageUrl, null, placeholder, null, null, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVenue, itemVenue);
        // GONE only when the venue is an empty string. A null venue, including one from a null
        // item, counts as not empty and leaves the view VISIBLE with no text.
        this.tvItemVenue.setVisibility(itemVenueTvItemVenueAndroidVisibilityVISIBLEGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, itemStatusName);
        // 0 is passed when the status is null; the result depends on setTextColorByColorRes.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPaymentStatus, itemStatusStatusTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, itemDisplayTimePeriod);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The title uses body1Emphasis and the other three texts use body2.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, body1Emphasis);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemVenue, body2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaymentStatus, body2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTimePeriod, body2);
    }
  }
}
