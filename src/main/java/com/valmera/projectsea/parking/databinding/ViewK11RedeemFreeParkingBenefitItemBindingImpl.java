/*
 * Binds a K11RedeemFreeParkingItem.BenefitItem to two text views. The display hours go to tvHours
 * along with the content description, and the description text goes to tvTitle. A dirty-flag
 * bitmask tracks pending work: setItem ORs in 0x1, invalidateAll sets 0x2, and executeBindings
 * copies and clears the mask under the object's lock. Both views get the Body1 font only when 0x2
 * is set, while the item texts and description are pushed when either bit is set.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewK11RedeemFreeParkingBenefitItemBindingImpl extends ViewK11RedeemFreeParkingBenefitItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts and no extra id-only views, so only the
    // tagged views get slots.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewK11RedeemFreeParkingBenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 slots: 0 is the root layout, and 1 and 2 are the two text views cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewK11RedeemFreeParkingBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the layout, not the parameter order: slot 2 becomes tvHours and slot
    // 1 becomes tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings located these views by their tags, so the tags are reset to null once the
    // references are held.
    this.mboundView0.setTag(null);
    this.tvHours.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // This queues the first bind with only 0x2 set, so the fonts apply and the item texts are
    // pushed as null until setItem runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1, but the 0x3 checks still match 0x2, so item
        // values are refreshed anyway.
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
    // Only the item id is handled; any other id returns false, and a value of the wrong type fails
    // the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.BenefitItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.BenefitItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR preserves a queued 0x2 so a full refresh is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is cleared inside the lock, so a setItem during the view updates sets a new bit and
    // triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDesc = null;
    com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1 = null;
    java.lang.String itemDisplayHours = null;
    java.lang.String itemContentDesc = null;
    com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem.BenefitItem item = mItem;

    // Example: with dirtyFlags 0x2 from invalidateAll, 0x2 & 0x3 is nonzero, so the item fields
    // are read, or stay null when item is null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.desc
            itemDesc = item.getDesc();
            // read item.displayHours
            itemDisplayHours = item.getDisplayHours();
            // read item.contentDesc
            itemContentDesc = item.getContentDesc();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        Style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
    }

    if ((dirtyFlags & 0x2L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHours, Style1Body1);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, Style1Body1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The content description is set on the hours view, not on the root layout.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvHours, itemContentDesc);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHours, itemDisplayHours, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemDesc, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
