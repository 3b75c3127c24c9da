/*
 * Fills a category header row from a MerchantFilterUIModel.MerchantCategoryHeader. expanded drives
 * two views: the display name is removed with GONE when expanded and shown otherwise, and the
 * arrow image switches between two fixed names. isBrand picks which of two string keys tvTitle
 * receives through setAppString. setItem sets bit 0x1 and requests a rebind, and executeBindings
 * takes and clears mDirtyFlags under the lock. It updates the model-driven views for 0x1 or 0x2
 * and applies the subHeading and body1 fonts only for 0x2 from invalidateAll.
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

public class ItemMerchantFilterMerchantCategoryHeaderBindingImpl extends ItemMerchantFilterMerchantCategoryHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // text_row and barrier are located by id into slots 4 and 5; neither receives data, so their
    // tags are not cleared.
    sViewsWithIds.put(R.id.text_row, 4);
    sViewsWithIds.put(R.id.barrier, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: item changed, 0x2: initial binding
  public long mDirtyFlags = -1L;

  public ItemMerchantFilterMerchantCategoryHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, three tagged views and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemMerchantFilterMerchantCategoryHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order is slot-driven: barrier 5, expand image 3, text row 4, name 2, title 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2, so the first pass applies the fonts as well as the model values.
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
    // Only BR.item is handled; other ids return false, and a value of another type throws
    // ClassCastException on the cast.
    if (BR.item == variableId) {
      setItem((nwg.kdp.merchant.search.model.MerchantFilterUIModel.MerchantCategoryHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantFilterUIModel.MerchantCategoryHeader Item) {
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
      // Copying and clearing under the lock means a setItem made during this pass sets fresh bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsExpanded = false;
    boolean itemIsBrand = false;
    int tvNameAndroidVisibilityItemExpandedItemInvisibleVISIBLETVNameGoneItemInvisible = 0;
    java.lang.String expandIcon = null;
    java.lang.String tvTitleItemBrandV5MerchantFilterPartnerTitleV5MerchantFilterCategoryTitle = null;
    java.lang.String tvDisplayNameItemDisplayName = null;
    nwg.kdp.merchant.search.model.MerchantFilterUIModel.MerchantCategoryHeader item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



      // For a null item, expanded and isBrand stay false and displayName null, so the name is
      // visible but empty, the collapse image shows, and the category title key is used.
      if (item != null) {
        // read item.expanded
        itemIsExpanded = item.isExpanded();
        // read item.isBrand
        itemIsBrand = item.isBrand();
        // read item.displayName
        tvDisplayNameItemDisplayName = item.getDisplayName();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsExpanded) {
            dirtyFlags |= 0x88L;
        }
        else {
            dirtyFlags |= 0x44L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsBrand) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read itemExpanded ? View.GONE : View.VISIBLE
        tvNameAndroidVisibilityItemExpandedItemInvisibleVISIBLETVNameGoneItemInvisible = ((itemIsExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        // pick the expand-up or collapse icon depending on itemExpanded
        expandIcon = ((itemIsExpanded) ? ("K11oneapp_gen_expand_up_grey.png") : ("K11oneapp_gen_collapse_grey.png"));


        // read itemBrand ? "v5_merchant_filter_partner_title" : "v5_merchant_filter_category_title"
        tvTitleItemBrandV5MerchantFilterPartnerTitleV5MerchantFilterCategoryTitle = ((itemIsBrand) ? ("v5_merchant_filter_partner_title") : ("v5_merchant_filter_category_title"));
    }
    // Both fonts stay null unless bit 0x2 is set, and then the setFontBase calls below are
    // skipped.
    com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
    com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
    if ((dirtyFlags & 0x2L) != 0) {

      // read Style1.INSTANCE.getSubHeading()
      subHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
      // read Style1.INSTANCE.getBody1()
      body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: expanded true loads the expand-up image and sets tvName to GONE; false loads the
      // collapse image and makes tvName VISIBLE.
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivExpand, expandIcon, false, null, null, null, false, null, null, null);
      this.tvName.setVisibility(tvNameAndroidVisibilityItemExpandedItemInvisibleVISIBLETVNameGoneItemInvisible);
      // The name text is written on every model pass regardless of the visibility just set.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, tvDisplayNameItemDisplayName, null);
      // tvTitle receives a key string, not display text: isBrand true selects the partner key,
      // false the category key.
      nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, tvTitleItemBrandV5MerchantFilterPartnerTitleV5MerchantFilterCategoryTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, body1);
      // The title gets subHeading and the name body1, both only on full invalidation since neither
      // depends on the model.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, subHeading);
    }
  }
}
