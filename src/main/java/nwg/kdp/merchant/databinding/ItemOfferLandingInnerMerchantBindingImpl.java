/*
 * Binds a merchant item to its logo cell: setItem stores the item, sets bit 0x1 and asks for a
 * rebind, and executeBindings then loads the logo image with the MERCHANT placeholder.
 * invalidateAll sets bit 0x2 for a full rebind. Either bit makes the pass run, and the pass reads
 * and clears both bits under the instance lock. The selection border image is mapped but never
 * written here.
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

public class ItemOfferLandingInnerMerchantBindingImpl extends ItemOfferLandingInnerMerchantBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The border has no binding expression, so it is found by id into slot 2.
    sViewsWithIds.put(R.id.iv_selected_border, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set and are replaced by 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemOfferLandingInnerMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 holds the root, 1 the logo and 2 the border.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfferLandingInnerMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the logo, found by its binding tag, has that tag cleared.
    this.ivLogo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any 0x1; the pass tests 0x3, so the item is still bound.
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
    // Returns false for any id but BR.item. An object of another type under that id fails the
    // cast.
    if (BR.item == variableId) {
      setItem((nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant item) {
    this.mItem = item;
    synchronized(this) {
      // OR keeps a pending full rebind: 0x2 becomes 0x3.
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
      // Clearing under the lock lets an item set mid-pass set its bit again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant item = mItem;
    // After setItem alone, 0x1 & 0x3 = 1, so the logo reloads. With flags at 0, the pass does
    // nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemLogoImage = null;
      // A null item leaves the logo string null, and that null is passed on to the loader.
      if (item != null) {
        itemLogoImage = item.getLogoImage();
      }
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivLogo, itemLogoImage, false, nwg.kdp.base.common.PlaceHolder.MERCHANT, null, null, false, null, null, null);
    }
  }
}
