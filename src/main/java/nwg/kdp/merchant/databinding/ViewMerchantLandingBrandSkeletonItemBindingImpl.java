/*
 * Implements the skeleton binding, whose only work is loading one fixed placeholder image into
 * three icons. It maps fourteen slots. The root and the three icons carry binding tags at indices
 * 0 to 3, and the other ten views are found by id through sViewsWithIds at 4 to 13. With no
 * variables, the mask has a single bit, 0x1, which invalidateAll sets from the constructor.
 * executeBindings clears it and performs the loads. Later passes do nothing until invalidateAll is
 * called again.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.merchant.R;

public class ViewMerchantLandingBrandSkeletonItemBindingImpl extends ViewMerchantLandingBrandSkeletonItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indices must match the casts in the constructor below. For example, slot 10 is the view
    // with id shimmer_2 and is passed on as shimmer21.
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.clSkeleton1, 5);
    sViewsWithIds.put(R.id.shimmer, 6);
    sViewsWithIds.put(R.id.shimmer_1, 7);
    sViewsWithIds.put(R.id.clSkeleton2, 8);
    sViewsWithIds.put(R.id.shimmer2, 9);
    sViewsWithIds.put(R.id.shimmer_2, 10);
    sViewsWithIds.put(R.id.clSkeleton3, 11);
    sViewsWithIds.put(R.id.shimmer3, 12);
    sViewsWithIds.put(R.id.shimmer_3, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ViewMerchantLandingBrandSkeletonItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ViewMerchantLandingBrandSkeletonItemBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[5]
        ,(ConstraintLayout) bindings[8]
        ,(ConstraintLayout) bindings[11]
        ,(ImageFilterView) bindings[1]
        ,(ImageFilterView) bindings[2]
        ,(ImageFilterView) bindings[3]
        ,(ShimmerFrameLayout) bindings[6]
        ,(ImageFilterView) bindings[7]
        ,(ShimmerFrameLayout) bindings[9]
        ,(ImageFilterView) bindings[10]
        ,(ShimmerFrameLayout) bindings[12]
        ,(ImageFilterView) bindings[13]
        ,(TextView) bindings[4]
        );
    // Only the tagged views have their mapping tags cleared. Views found by id never had one.
    this.icon.setTag(null);
    this.icon2.setTag(null);
    this.icon3.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no item. Calling this is the only way to make
        // the icon loads run again.
        mDirtyFlags = 1L;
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
      // Reports success for any id yet stores nothing, because this binding has no variables to
      // set.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change arrives here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets this bit, so the placeholders are reloaded just once per
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        // The same file name goes to all three icons, and every other loader option is passed as
        // false or null.
        ImageLoaderKt.loadImage(this.icon, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
        ImageLoaderKt.loadImage(this.icon2, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
        ImageLoaderKt.loadImage(this.icon3, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
    }
  }
}
