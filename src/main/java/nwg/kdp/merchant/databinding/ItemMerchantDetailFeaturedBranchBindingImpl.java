/*
 * Implements the featured-branch item binding. The constructor maps the inflated views into an
 * array by index, hands the RecyclerView and title to the parent, and marks everything dirty. No
 * variables are bound, so executeBindings only styles the title with a heading font and an app
 * string key. The RecyclerView is left for callers to fill.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.merchant.R;

public class ItemMerchantDetailFeaturedBranchBindingImpl extends ItemMerchantDetailFeaturedBranchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is registered by id, and index 2 must match the slot cast in the
    // constructor. The root (0) and title (1) are found through their binding tags instead.
    sViewsWithIds.put(R.id.rv, 2);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so a pass is pending even before invalidateAll narrows it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemMerchantDetailFeaturedBranchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views to map and the size of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMerchantDetailFeaturedBranchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the title gets its font and text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and it means the static title styling must be
        // reapplied.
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh flags and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase heading3Java = null;
    // Because invalidateAll sets 0x1, each full rebind fetches the heading font and then applies
    // it together with the string key below.
    if ((dirtyFlags & 0x1L) != 0) {
      heading3Java = Style1.INSTANCE.getHeading3();
    }
    if ((dirtyFlags & 0x1L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading3Java);
      nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_brand_detail_featured_merchant_title");
    }
  }
}
