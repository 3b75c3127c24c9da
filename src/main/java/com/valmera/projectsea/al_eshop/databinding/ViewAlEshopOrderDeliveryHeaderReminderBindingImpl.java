/*
 * Concrete binding for the reminder header. It maps the inflated tree into three slots, stores
 * them, and on a binding pass applies fixed fonts to the title and content text. Dirty state lives
 * in mDirtyFlags and is guarded by synchronizing on the instance. invalidateAll sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the flags, then applies fonts only when that
 * bit was set. No variables or observable fields take part, so the constructor's invalidateAll is
 * what triggers the first font pass.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewAlEshopOrderDeliveryHeaderReminderBindingImpl extends ViewAlEshopOrderDeliveryHeaderReminderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so no slot is resolved through included layouts or an id map.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewAlEshopOrderDeliveryHeaderReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is the title and 2 is the content, as the
    // next constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewAlEshopOrderDeliveryHeaderReminderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags on the mapped views once their references are held.
    this.cvReminder.setTag(null);
    this.tvReminderContent.setTag(null);
    this.tvReminderTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only bit any method checks.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no observable fields, so every change report returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears under the lock, so an invalidateAll that runs during the font calls
        // leaves its bit set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FontBase subHeadingFont=null;
    FontBase normalFont=null;
    // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 = 1, so both fonts are fetched
    // and applied. With flags at 0, both blocks are skipped.
    if ((dirtyFlags & 0x1L) != 0) {

        subHeadingFont = Style2.INSTANCE.getSubHeadingThin();
        normalFont = Style1.INSTANCE.getSubHeading();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        LayoutUtilKt.setFontBase(this.tvReminderContent, subHeadingFont);
        LayoutUtilKt.setFontBase(this.tvReminderTitle, normalFont);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
