/*
 * Binds a K11RedeemFreeParkingItem.LabelItem to one text view, setting its text from desc and its
 * content description from contentDesc. A dirty-flag bitmask holds pending work: setItem ORs in
 * 0x1, invalidateAll sets 0x2, and executeBindings copies and clears the mask under the object's
 * lock before updating. The Body2 font is applied only when 0x2 is set, while the text and
 * description are refreshed when either bit is set.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewK11RedeemFreeParkingLabelItemBindingImpl extends ViewK11RedeemFreeParkingLabelItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts and no extra id-only views to map.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewK11RedeemFreeParkingLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 slots: 0 is the root layout and 1 is the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewK11RedeemFreeParkingLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The views were found by their tags, so the tags are reset to null once the references are
    // held.
    this.mboundView0.setTag(null);
    this.tvFreeHoursAppliedTitle.setTag(null);
    setRootTag(root);
    // This queues the first bind with 0x2 set, which applies the font and pushes a null text and
    // description until an item arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending 0x1, but the 0x3 checks in executeBindings still match 0x2, so
        // the item is read anyway.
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
    // Any id other than item returns false; a value of the wrong type throws ClassCastException at
    // the cast.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.LabelItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.LabelItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a queued 0x2, so a full refresh still runs.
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
    synchronized(this) {
      // The mask is cleared under the lock, so a setItem arriving during the updates sets a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDesc = null;
    com.valmera.projectsea.base.utils.style.font.FontBase Style1Body2 = null;
    com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.LabelItem item = mItem;
    java.lang.String itemContentDesc = null;

    // Example: after setItem alone, 0x1 & 0x3 is nonzero, so desc and contentDesc are read and
    // pushed, while 0x1 & 0x2 is zero, so the font is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves both strings null, and those nulls are still passed to the setters
        // below.
        if (item != null) {
            // read item.desc
            itemDesc = item.getDesc();
            // read item.contentDesc
            itemContentDesc = item.getContentDesc();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        Style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
    }

    if ((dirtyFlags & 0x3L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvFreeHoursAppliedTitle, itemContentDesc);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFreeHoursAppliedTitle, itemDesc, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFreeHoursAppliedTitle, Style1Body2);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
