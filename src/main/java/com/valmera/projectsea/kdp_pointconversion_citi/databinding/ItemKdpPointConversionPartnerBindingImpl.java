/*
 * Binds a KDPPointConversionPartner to a partner row. setItem stores the item, sets flag 0x1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and, when either
 * flag is set, copies the logo URL, name, description and description visibility into the views.
 * The constructor ends with invalidateAll, so a first pass can run before any item is set: with a
 * null item both texts are set to null, the rate text's visibility becomes 0 (VISIBLE) and no logo
 * is loaded.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner;

/**
 * Binds one partner row from its item: the logo, the name, and the description in the rate text,
 * which the item's descriptionVisibility hides when the description is empty.
 */
public class ItemKdpPointConversionPartnerBindingImpl extends ItemKdpPointConversionPartnerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views found by these ids fill binding slots 1 to 4; the root takes slot 0, hence the 5
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.iv_partner_logo, 2);
    sViewsWithIds.put(R.id.tv_conversion_rate, 3);
    sViewsWithIds.put(R.id.tv_partner_name, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Flag 0x1L: item, flag 0x2L: null bindings.
   */
  public long mDirtyFlags = -1L;

  public ItemKdpPointConversionPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemKdpPointConversionPartnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched, so onFieldChange has nothing to handle and
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests both bits
        // with 0x3, so either one rebinds every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; other ids return false and store nothing. A non-null value of
    // another type throws ClassCastException.
    if (BR.item == variableId) {
        setItem((KDPPointConversionPartner) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable KDPPointConversionPartner Item) {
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
        // Taking and clearing the flags in one locked step means a setItem that arrives during
        // binding sets them again and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    KDPPointConversionPartner item = mItem;
    String itemPartnerLogoUrl = null;
    String itemPartnerName = null;
    String itemDescription = null;
    int itemDescriptionVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemPartnerLogoUrl = item.getPartnerLogoUrl();
            itemPartnerName = item.getPartnerName();
            itemDescription = item.getDescription();
            itemDescriptionVisibility = item.getDescriptionVisibility();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // A null URL skips loadImage, so the image view keeps whatever it showed before.
        if (itemPartnerLogoUrl != null) {
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivPartnerLogo, itemPartnerLogoUrl, false, null);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerName, itemPartnerName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversionRate, itemDescription);
        // The item's visibility int is applied as is, e.g. 8 (GONE) hides the rate text.
        this.tvConversionRate.setVisibility(itemDescriptionVisibility);
    }
  }
}
