/*
 * Loads two images for a mortgage plan card from the bound ALMortgageApplicationPlansItem.
 * setItem, also reached through setVariable with BR.item, stores the item, sets dirty bit 0x1,
 * notifies BR.item and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it reads backgroundImage and
 * bankImage and passes each as a string to loadImage for its ImageView. The four-slot bindings
 * array holds the CardView root at 0, the two image views at 1 and 2, and the Guideline at 3.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem;

public class ItemAlMortgageApplicationPlanBindingImpl extends ItemAlMortgageApplicationPlanBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the Guideline is looked up by id; the array constructor reads it from slot 3 and hands
    // it to the superclass.
    sViewsWithIds.put(R.id.vertical, 3);
  }

  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView backgroundImageView;

  @NonNull
  public final android.widget.ImageView bankImageView;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting value -1 has every bit
   * set until the constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public ItemAlMortgageApplicationPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAlMortgageApplicationPlanBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.backgroundImageView = (android.widget.ImageView) bindings[1];
    this.backgroundImageView.setTag(null);
    this.bankImageView = (android.widget.ImageView) bindings[2];
    this.bankImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    // Any other id returns false and leaves mItem unchanged.
    if (BR.item == variableId) {
      setItem((ALMortgageApplicationPlansItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ALMortgageApplicationPlansItem Item) {
    this.mItem = Item;
    synchronized(this) {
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
      // Copying and zeroing the flags in one locked step means a setItem that arrives during
      // binding sets a fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem item = mItem;
    java.lang.String itemBackgroundImage = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
    java.lang.String itemBankImage = null;
    // Mask 0x3 matches either bit, e.g. 2 after invalidateAll gives 2 & 3 = 2. With a null item,
    // both image strings stay null and still reach loadImage.
    if ((dirtyFlags & 0x3L) != 0) {



        placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();

        if (item != null) {
          // read item.backgroundImage
          itemBackgroundImage = item.getBackgroundImage();
          // read item.bankImage
          itemBankImage = item.getBankImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.backgroundImageView,
          null,
          null,
          itemBackgroundImage,
          null,
          placeholderAl375x290,
          null,
          null,
          null,
          null,
          null,
          null);
      // The bank image passes null where the background passes its 375x290 placeholder.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bankImageView,
          null,
          null,
          itemBankImage,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null);
    }
  }
}
