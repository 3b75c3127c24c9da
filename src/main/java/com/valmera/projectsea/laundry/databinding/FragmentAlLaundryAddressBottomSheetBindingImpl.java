/*
 * Concrete binding for the address bottom sheet: mapBindings fills a five-slot array, and the
 * constructor routes slots to the parent's view fields, keeps the root ConstraintLayout, then
 * invalidates. On the rebind, executeBindings reads and clears the dirty bits under the lock. When
 * bit 0x1 is set, it styles the close icon and title from shared style singletons and sets the
 * title's text from a key.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.R;

public class FragmentAlLaundryAddressBottomSheetBindingImpl extends FragmentAlLaundryAddressBottomSheetBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only views found by id go in this table: ivIndicator to slot 3 and rv_list, exposed as
    // rvList, to slot 4; slots 1 and 2 hold ivClose and tvTitle, which carry bound values.
    sViewsWithIds.put(R.id.ivIndicator, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAlLaundryAddressBottomSheetBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, ivClose 1, tvTitle 2, ivIndicator 3, rvList 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentAlLaundryAddressBottomSheetBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared on the bound views once they have been mapped into the array.
    this.ivClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means an invalidate during the bind sets fresh bits
      // and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase sliderFontBase = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image sliderAssetFileImage = null;

    // Style values are fetched only when the bit is set; the second test applies them under the
    // same condition.
    if ((dirtyFlags & 0x1L) != 0) {
      sliderFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
      sliderAssetFileImage = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Loads the named close asset into ivClose, passing the placeholder image fetched above; the
      // other options stay null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, sliderAssetFileImage, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, sliderFontBase);
      // The title text comes from a lookup key rather than a literal string.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_resi_laundry_order_details_select_address_title", null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
