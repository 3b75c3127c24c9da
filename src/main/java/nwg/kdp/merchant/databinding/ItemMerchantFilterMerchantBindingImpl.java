/*
 * Fills one merchant row from a MerchantFilterUIModel.MerchantItem. The icon loads from the item's
 * image string, the name is set through setAppPatchText, and the root takes the item's background
 * drawable resource. A check image is shown or hidden by selected. setItem sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the lock,
 * updates model-driven views for either bit, and loads the fixed check image and body1 font only
 * for 0x2, which invalidateAll sets.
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
import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

public class ItemMerchantFilterMerchantBindingImpl extends ItemMerchantFilterMerchantBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cardview_ra is located by its id, not by a binding tag, and lands in slot 4 after the four
    // tagged views; its tag is therefore not cleared in the constructor.
    sViewsWithIds.put(R.id.cardview_ra, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: item changed, 0x2: initial binding
  public long mDirtyFlags = -1L;

  public ItemMerchantFilterMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, three tagged views and the id-only card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemMerchantFilterMerchantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the layout's tags, not the parameter order: the card is 4, the check
    // image 3 and the name 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.ivSelectedIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2 so the first pass also loads the check image and font.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.item is handled; other ids return false, and a value of the wrong type throws
    // ClassCastException on the cast.
    if (BR.item == variableId) {
      setItem((nwg.kdp.merchant.search.model.MerchantFilterUIModel.MerchantItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantFilterUIModel.MerchantItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies BR.item observers; requestRebind defers the view updates to executeBindings.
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
      // Copy-and-clear under the lock keeps a change made during the pass from being lost: it sets
      // new bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemItemBackground = 0;
    java.lang.String itemImage = null;
    java.lang.String itemName = null;
    int ivSelectedIconAndroidVisibilityItemSelectedItemInvisibleVISIBLEIVSelectedIconGoneItemInvisible = 0;
    nwg.kdp.merchant.search.model.MerchantFilterUIModel.MerchantItem item = mItem;
    boolean itemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves background 0, image and name null and selected false, so the check
      // stays invisible and the name empty.
      if (item != null) {
        // read item.selected
        itemSelected = item.isSelected();
        // read item.image
        itemImage = item.getImage();
        // read item.name
        itemName = item.getName();
        // read item.itemBackground
        itemItemBackground = item.getItemBackground();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read itemSelected ? View.VISIBLE : View.INVISIBLE
        ivSelectedIconAndroidVisibilityItemSelectedItemInvisibleVISIBLEIVSelectedIconGoneItemInvisible = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Stays null unless bit 0x2 is set, and then the setFontBase call below is skipped.
    com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
    if ((dirtyFlags & 0x2L) != 0) {

      // read Style1.INSTANCE.getBody1()
      body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivIcon, itemImage, false, null, null, null, false, null, null, null);
      // INVISIBLE, unlike GONE, keeps the check's space in the layout when the item is not
      // selected.
      this.ivSelectedIcon.setVisibility(ivSelectedIconAndroidVisibilityItemSelectedItemInvisibleVISIBLEIVSelectedIconGoneItemInvisible);
      // The background is the item's drawable resource id, or 0 when the item is null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView0, itemItemBackground);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The check image never changes, so it is loaded only on full invalidation; selection merely
      // toggles its visibility above.
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivSelectedIcon, "K11oneapp_kdp_check.png", false, null, null, null, false, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, body1);
    }
  }
}
