/*
 * Binds a MerchantDetailListType.Header to the header item views using two dirty bits: setItem
 * sets 0x1 and invalidateAll sets 0x2. A new item refreshes only the icon, merchant name and
 * point-conversion visibility. A full invalidation also reapplies fonts, the fixed imgKdollar
 * image, the conversion tag text and window inset handling. executeBindings snapshots and clears
 * the bits under the lock, reads the header fields with null checks, then writes the views.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.details.model.MerchantDetailListType;

public class ItemMerchantDetailHeaderBindingImpl extends ItemMerchantDetailHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no binding expressions. Indexes 7 and 8 must match the slots
    // cast in the constructor.
    sViewsWithIds.put(R.id.img_background, 7);
    sViewsWithIds.put(R.id.container_proposition, 8);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemMerchantDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 views are mapped, at indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemMerchantDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (nwg.kdp.base.view.BorderImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.containerIcon.setTag(null);
    this.imgIcon.setTag(null);
    this.imgKdollar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMerchantName.setTag(null);
    this.tvPointConversion.setTag(null);
    this.tvPropositionTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is replaced. The item views still rebind
        // because 0x2 also passes the 0x3 mask.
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
      // Only the item variable is accepted; any other id returns false so the caller knows it does
      // not apply to this layout.
      if (BR.item == variableId) {
        setItem((MerchantDetailListType.Header) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantDetailListType.Header Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the @Bindable item property before the rebind is scheduled.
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
    // Snapshot under the lock so a setItem that races with this pass sets 0x1 again and gets its
    // own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nwg.kdp.merchant.details.model.MerchantDetailListType.Header item = mItem;
    com.valmera.projectsea.base.utils.style.font.FontBase subTitleJava = null;
    com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitleJava = null;
    boolean showPointConversionTag = false;
    java.lang.String imgIconName = null;
    KDPFormattedMerchantDetail.Header header = null;
    java.lang.String iconString = null;
    int showPointConversionTagInt8 = 0;
    java.lang.String merchantName = null;

    // Mask 0x3 matches either bit, so item values are recomputed on a new item or a full
    // invalidation. For example, after setItem alone dirtyFlags is 0x1: this block runs and the
    // 0x2 styling blocks are skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.header
        header = item.getHeader();
      }
      // A null item or header leaves icon and name null, and safeUnbox turns a null
      // showPointConversionTag into false, so the tag ends up GONE.
      if (header != null) {
        // read header.icon
        iconString = header.getIcon();
        // read header.showPointConversionTag
        showPointConversionTag = ViewDataBinding.safeUnbox(header.getShowPointConversionTag());
        // read header.name
        merchantName = header.getName();
      }


      // read (iconString) != (null)
      boolean iconStringJavaLangObjectNull = (iconString) != (null);
      // Records in the local flags whether the icon is present (0x8) or missing (0x4).
      if ((dirtyFlags & 0x3L) != 0) {
        if (iconStringJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // Likewise records the tag as shown (0x20) or hidden (0x10).
      if ((dirtyFlags & 0x3L) != 0) {
        if (showPointConversionTag) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read (iconString) != (null) ? iconString : ""
      imgIconName = ((iconStringJavaLangObjectNull) ? (iconString) : (""));
      // read showPointConversionTag ? View.VISIBLE : View.GONE
      showPointConversionTagInt8 = showPointConversionTag ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Fonts change only on a full invalidation (0x2), not on a new item.
    if ((dirtyFlags & 0x2L) != 0) {

        // read Style1.INSTANCE.getHeading3()
        subTitleJava = Style1.INSTANCE.getHeading3();
        // read Style2.INSTANCE.getExtraSmallTitle()
        extraSmallTitleJava = Style2.INSTANCE.getExtraSmallTitle();
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Inset handling and the fixed imgKdollar asset are also set once per full invalidation.
      BindingAdapterKt.applySystemWindows(this.containerIcon, true, false);
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgKdollar, "K11oneapp_gen_kdollar_small_lightgold.png", false, null, null, null, false, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantName, subTitleJava);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPointConversion, extraSmallTitleJava);
      nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvPointConversion, "v5_merchant_brand_detail_point_conversion_tag");
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPropositionTag, extraSmallTitleJava);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null icon reaches loadImage as an empty name. For example, a header with
      // showPointConversionTag true makes the conversion text VISIBLE, and false or null makes it
      // GONE.
      ImageLoaderKt.loadImage(this.imgIcon, imgIconName, false, null, null, null, false, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, merchantName);
      this.tvPointConversion.setVisibility(showPointConversionTagInt8);
    }
  }
}
