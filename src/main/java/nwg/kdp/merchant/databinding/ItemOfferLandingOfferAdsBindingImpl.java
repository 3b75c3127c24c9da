/*
 * Binds one offer landing ad row by loading the item's image URL into the ad image view. Two dirty
 * bits drive it: 0x1 is set by setItem and 0x2 by invalidateAll. executeBindings takes and clears
 * both under the lock, then reloads the image when either is set. setVariable sends BR.item to
 * setItem, which marks its bit and asks for a rebind, so the image is reloaded on the next binding
 * pass rather than at once.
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

public class ItemOfferLandingOfferAdsBindingImpl extends ItemOfferLandingOfferAdsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemOfferLandingOfferAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: index 0 is the root ConstraintLayout, and index 1 is the
    // ImageView that the other constructor hands to super as the ad image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemOfferLandingOfferAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivAds.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 falls inside executeBindings' 0x3 mask, so the next pass loads the image
      // even when no item was ever set.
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
    if (BR.item == variableId) {
      setItem((nwg.kdp.offer.model.OfferLandingOfferModel.AdsItem) variable);
    } else {
      // Any other variable id is reported as not handled by this binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable nwg.kdp.offer.model.OfferLandingOfferModel.AdsItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nwg.kdp.offer.model.OfferLandingOfferModel.AdsItem item = mItem;
    // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so
    // the image loads; with flags 0 nothing is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemImageUrl = null;
      // With a null item the URL stays null, and loadImage is still called with it and the
      // OFFER_LIST placeholder.
      if (item != null) {
        itemImageUrl = item.getItem().getModel().getImageUrl();
      }
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivAds, itemImageUrl, false, nwg.kdp.base.common.PlaceHolder.OFFER_LIST, null, null, false, null, null, null);
    }
  }
}
