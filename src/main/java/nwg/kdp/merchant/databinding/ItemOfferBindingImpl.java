/*
 * Binds a related offer to its card: setOffer stores the offer, marks bit 0x1 and asks for a
 * rebind, and executeBindings then loads the banner and writes the name. Bit 0x2 is set by
 * invalidateAll for a full rebind, and the pass runs when either bit is set. The remaining three
 * text views are mapped by id but left to the caller.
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

public class ItemOfferBindingImpl extends ItemOfferBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views have no binding expression, so they are located by id into slots 3, 4 and
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_merchants, 3);
    sViewsWithIds.put(R.id.tv_remaining_days, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 holds the root, 1 the banner, 2 the name, 3 the merchants, 4 the remaining days
    // and 5 the status.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-located views have their binding tags cleared; the id-located ones keep theirs.
    this.ivBanner.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending 0x1 with 0x2; the 0x3 mask in executeBindings still covers the offer.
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
    // Only BR.offer is accepted. A non-offer object under that id throws ClassCastException on the
    // cast.
    if (BR.offer == variableId) {
      setOffer((nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffer(@Nullable nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer offer) {
    this.mOffer = offer;
    synchronized(this) {
      // OR keeps a pending full rebind: 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.offer);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means an offer set during the pass sets its bit again
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer offer = mOffer;
    // Flags of 0x1, 0x2 or 0x3 all pass the test because each shares a bit with 0x3. Only 0 skips
    // it.
    if ((dirtyFlags & 0x3L) != 0) {
      String offerBannerImage = null;
      String offerName = null;
      // With a null offer, both strings stay null, so the loader gets a null banner and the name
      // text is set to null.
      if (offer != null) {
        offerBannerImage = offer.getBannerImage();
        offerName = offer.getName();
      }
      // The OFFER_LIST placeholder is passed to the loader, unlike the MERCHANT placeholder used
      // for logos.
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivBanner, offerBannerImage, false, nwg.kdp.base.common.PlaceHolder.OFFER_LIST, null, null, false, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, offerName);
    }
  }
}
