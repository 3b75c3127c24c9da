/*
 * Binds one merchant detail category entry to its row: setting the category stores it and marks it
 * dirty, and the data binding framework later runs executeBindings, which loads the icon image and
 * writes the name text. One long of dirty bits, guarded by the instance lock, links the setters to
 * that pass. Bit 0x1 means the category changed, and bit 0x2 means a full rebind was asked for.
 * The constructor calls invalidateAll before any setter, so the first pass draws the row even if
 * no category is ever set.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ItemMerchantDetailCategoryItemBindingImpl extends ItemMerchantDetailCategoryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id map, every view in the binding array is reached through
    // its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass.
   */
  private long mDirtyFlags = -1L;

  public ItemMerchantDetailCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a 3-slot array: 0 holds the root layout, 1 the icon
    // image and 2 the name text, which matches the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMerchantDetailCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The views are now held in fields, so their binding tags are cleared and the tag is free for
    // other use.
    this.mboundView0.setTag(null);
    this.ivIcon.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
      // executeBindings tests 0x3 and so 0x2 alone rebinds everything.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for the category id. A value of another type under that id fails the cast
    // with ClassCastException.
    if (BR.category == variableId) {
      setCategory((nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Category.CategoryItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Category.CategoryItem category) {
    this.mCategory = category;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit, so flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A setter that runs during this pass sets its
    // bit again and gets a further pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Category.CategoryItem category = mCategory;
    // After setCategory alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views update. With no
    // bits set, the views are not touched.
    if ((dirtyFlags & 0x3L) != 0) {
      String categoryIcon = null;
      String categoryName = null;
      // A null category leaves both strings null, so the loader gets a null icon and the name text
      // is set to null.
      if (category != null) {
        categoryIcon = category.getIcon();
        categoryName = category.getName();
      }
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivIcon, categoryIcon, false, nwg.kdp.base.common.PlaceHolder.MERCHANT, null, null, false, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryName);
    }
  }
}
