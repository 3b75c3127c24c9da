/*
 * Fills a merchant branch row: the logo, name and category come from the bound item, while fonts
 * and one fixed text key come from constants. Five slots are collected from binding tags alone,
 * since no views are looked up by id. setItem marks 0x1 and invalidateAll marks 0x2.
 * executeBindings snapshots and clears those bits under a lock, rebinds item values on either bit,
 * and reapplies fonts and the tvContent text only on 0x2.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.merchant.BR;

public class ItemMerchantListBranchBindingImpl extends ItemMerchantListBranchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: there are no included layouts, and every bound view is found by its binding
    // tag.
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemMerchantListBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is ivImage, 4 is tvContent, 3 is tvName and 2 is tvSubheader; the root, slot 0, stays
   * in mboundView0. Zero observable fields are watched.
   */
  public ItemMerchantListBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BorderImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvName.setTag(null);
    this.tvSubheader.setTag(null);
    setRootTag(root);
    // The first pass runs both the item and the style branches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2. A pending 0x1 is still covered, because the item branch tests 0x3.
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
    // Only BR.item is accepted; other ids return false, and a value of the wrong type fails at the
    // cast.
    if (BR.item == variableId) {
      setItem((KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // The flag is set under the lock before the rebind is requested; the views update in the
        // later executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are watched, so editing the item in place does not refresh the row; call setItem
    // again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears together, so bits set during this pass survive for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String itemLogoImage = null;
    String itemName = null;
    String itemDisplayCategoryName = null;
    KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem item = mItem;
    FontBase valueBody1Emphasis = null;
    FontBase valueIconText = null;
    FontBase valueSubHeading = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three strings null.
        if (item != null) {
            // read item.logoImage
            itemLogoImage = item.getLogoImage();
            // read item.name
            itemName = item.getName();
            // read item.displayCategoryName
            itemDisplayCategoryName = item.getDisplayCategoryName();
        }
    }
    // The fonts come from a fixed singleton, so they are read only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {

            // read Style2.INSTANCE
            Style2 value = Style2.INSTANCE;
            valueBody1Emphasis = value.getBody1Emphasis();
            valueIconText = value.getIconText();
            valueSubHeading = value.getSubHeading();

    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, null is passed as the image source and both texts are set to null,
        // which clears text left by an earlier item.
        ImageLoaderKt.loadImage(this.ivImage, itemLogoImage, false, null, null, null, false, null, null, null);
        TextViewBindingAdapter.setText(this.tvName, itemName);
        TextViewBindingAdapter.setText(this.tvSubheader, itemDisplayCategoryName);
    }
    // tvContent shows text from a fixed key, never from the item.
    if ((dirtyFlags & 0x2L) != 0) {
        LayoutUtilKt.setFontBase(this.tvContent, valueIconText);
        BindingAdapterKt.setAppString(this.tvContent, "v5_merchant_brand_detail_online_shop_title");
        LayoutUtilKt.setFontBase(this.tvName, valueBody1Emphasis);
        LayoutUtilKt.setFontBase(this.tvSubheader, valueSubHeading);
    }
  }
  // dirty flags: 0x1 item changed, 0x2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
