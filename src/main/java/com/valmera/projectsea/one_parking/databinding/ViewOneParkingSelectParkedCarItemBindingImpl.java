/*
 * Concrete binding for the parked-car row whose only work is to apply fixed font styles to the
 * four text views. mDirtyFlags has one static bit: invalidateAll sets it and requests a rebind,
 * and executeBindings snapshots and clears it under the lock, then applies the fonts only when it
 * was set. There are no variables and no observed fields, so only invalidateAll causes another
 * styling pass.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingSelectParkedCarItemBindingImpl extends ViewOneParkingSelectParkedCarItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The radio button, hour group and border have ids but no expressions and take slots 5 to 7,
   * after the tagged slots 0 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radio_button, 5);
    sViewsWithIds.put(R.id.estimated_hour_group, 6);
    sViewsWithIds.put(R.id.bottom_border, 7);
  }
  // bit 0: static bindings
  public long mDirtyFlags = -1L;

  public ViewOneParkingSelectParkedCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size, which must be larger than the highest slot used, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ViewOneParkingSelectParkedCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the tagged views have their tags cleared; the views found by id keep theirs.
    this.container.setTag(null);
    this.tvCarPlate.setTag(null);
    this.tvEstinmatedHour.setTag(null);
    this.tvEstinmatedHourTitle.setTag(null);
    this.tvParkedTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single static bit so the next pass reapplies the fonts.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a later invalidateAll schedules a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs once per invalidateAll, and any font set from code in between is overwritten.
    if ((dirtyFlags & 0x1L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCarPlate, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEstinmatedHour, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEstinmatedHourTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallText());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkedTime, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());
    }
  }
}
