/*
 * Concrete binding for the status item row. It maps thirteen slots from the inflated tree, passes
 * twelve to the parent and keeps slot 0 as the root, then on a binding pass applies fixed fonts to
 * the six text views. mDirtyFlags, guarded by the instance lock, uses the single bit 0x1 set by
 * invalidateAll. executeBindings takes and clears the flags, fetches four fonts from Style1 and
 * Style2, and applies them only when that bit was set. No variables or observable fields are used.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ViewAlEshopOrderDeliveryStatusItemBindingImpl extends ViewAlEshopOrderDeliveryStatusItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These six views are resolved by id into slots 7 to 12, the six text views take slots 1 to 6,
    // and the root takes slot 0.
    sViewsWithIds.put(R.id.ivProduct, 7);
    sViewsWithIds.put(R.id.llOrderStatus, 8);
    sViewsWithIds.put(R.id.ivOrderStatus, 9);
    sViewsWithIds.put(R.id.llMallLocation, 10);
    sViewsWithIds.put(R.id.ivMallLocation, 11);
    sViewsWithIds.put(R.id.divider, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewAlEshopOrderDeliveryStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root, plus six text views, plus the six views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ViewAlEshopOrderDeliveryStatusItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: tvBrand is slot 1, tvProductName 2, tvVariants 3,
    // tvPrice 4, tvOrderStatus 5 and tvMallLocation 6. A change to the id map or layout must keep
    // these casts in step.
    super(bindingComponent, root, 0
        , (View) bindings[12]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (ShapeableImageView) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags are cleared only on the root and the six text views; the views resolved through
    // sViewsWithIds are left as they are.
    this.rootLayout.setTag(null);
    this.tvBrand.setTag(null);
    this.tvMallLocation.setTag(null);
    this.tvOrderStatus.setTag(null);
    this.tvPrice.setTag(null);
    this.tvProductName.setTag(null);
    this.tvVariants.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 is enough, because it is the only bit executeBindings tests.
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
    // Accepts any id and returns true without storing anything.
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
        // Reading and clearing under the lock means an invalidateAll that runs during the font
        // calls sets 0x1 again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FontBase brandFontBase=null;
    FontBase normalTextFont=null;
    FontBase subTextFont=null;
    FontBase iconTextFont=null;
    // Example: flags 0x1 give 0x1 & 0x1 = 1, so all four fonts are fetched. With flags 0 they stay
    // null, and the apply block below is skipped as well.
    if ((dirtyFlags & 0x1L) != 0) {

        brandFontBase = Style2.INSTANCE.getExtraSmallTitle();
        subTextFont = Style2.INSTANCE.getSubHeadingThin();
        normalTextFont = Style1.INSTANCE.getBody1Emphasis();
        iconTextFont = Style1.INSTANCE.getIconText();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // The pairings follow the code, not the local names: tvBrand gets the icon text font,
        // tvOrderStatus gets the extra small title font, and tvMallLocation, tvPrice and
        // tvVariants share the thin subheading.
        LayoutUtilKt.setFontBase(this.tvBrand, iconTextFont);
        LayoutUtilKt.setFontBase(this.tvMallLocation, subTextFont);
        LayoutUtilKt.setFontBase(this.tvOrderStatus, brandFontBase);
        LayoutUtilKt.setFontBase(this.tvPrice, subTextFont);
        LayoutUtilKt.setFontBase(this.tvProductName, normalTextFont);
        LayoutUtilKt.setFontBase(this.tvVariants, subTextFont);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
