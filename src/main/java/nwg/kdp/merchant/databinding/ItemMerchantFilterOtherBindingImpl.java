/*
 * Pushes a filter model's values and fixed styling onto the views of item_merchant_filter_other.
 * The constructor collects 21 view slots with mapBindings, hands the named views to the parent and
 * keeps the rest in mboundView fields. It then calls invalidateAll so that the first pass is
 * complete. Changes are recorded as bits in mDirtyFlags under a lock: setItem sets 0x1 and
 * invalidateAll sets 0x2, and each call requests a rebind that later runs executeBindings. That
 * method snapshots and clears the flags, redoes the item-driven work on either bit, and redoes
 * fonts, images and string keys only on 0x2.
 */
package nwg.kdp.merchant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterUIModel;

public class ItemMerchantFilterOtherBindingImpl extends ItemMerchantFilterOtherBinding {

  /**
   * Null because the layout has no included layouts to bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views matched by id rather than by a binding tag, each mapped to its slot. Slots 18, 19 and
    // 20 follow the tagged slots 0 to 17, giving 21 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvInstantEarn, 18);
    sViewsWithIds.put(R.id.ll_offer, 19);
    sViewsWithIds.put(R.id.ll_location, 20);
  }
  /**
   * Views with bound values but no id, so they exist only in this subclass; each is taken from its
   * slot index.
   */
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final LinearLayout mboundView11;
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView13;
  @NonNull
  public final TextView mboundView14;
  @NonNull
  public final TextView mboundView16;

  /**
   * 21 is one past the highest slot (20); mapBindings fills an array of that size from the view
   * tree.
   */
  public ItemMerchantFilterOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order follows the layout, not the parameter order. For example, slot 2 becomes
   * btnEarnKDollar, 8 btnPointConversion, 17 switchNearMe and 15 switchOfferAvailable. The 0 means
   * no observable fields are watched.
   */
  public ItemMerchantFilterOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (LinearLayoutCompat) bindings[20]
        , (LinearLayoutCompat) bindings[19]
        , (RecyclerView) bindings[18]
        , (SwitchMaterial) bindings[17]
        , (SwitchMaterial) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        );
    // Clears the marker tags that mapBindings used to find each view, so getTag on these views
    // returns null afterwards.
    this.btnEarnKDollar.setTag(null);
    this.btnPointConversion.setTag(null);
    this.btnSpendKDollar.setTag(null);
    this.ivEarnKDollar.setTag(null);
    this.ivPointConversion.setTag(null);
    this.ivSpendKDollar.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.switchNearMe.setTag(null);
    this.switchOfferAvailable.setTag(null);
    this.tvEarnKDollar.setTag(null);
    this.tvPointConversion.setTag(null);
    this.tvSpendKDollar.setTag(null);
    // Tags the root with this binding, so later DataBindingUtil lookups on the same view return
    // it.
    setRootTag(root);
    // Makes the first executeBindings run both the item-driven and the fixed-content branches.
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than ORing it. A pending 0x1 is not lost, because every item-driven branch
   * tests the 0x3 mask, which 0x2 also satisfies.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set; there are no child bindings to check as well.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.item is accepted; any other id returns false and leaves the state unchanged. A value
   * of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MerchantFilterUIModel.OtherFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is allowed and binds defaults. The flag is set under the lock before requestRebind, so
   * the scheduled pass sees it. Views do not change until executeBindings runs.
   */
  @Override
  public void setItem(@Nullable MerchantFilterUIModel.OtherFilter Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Always false. With zero watched fields, no change inside an OtherFilter triggers a rebind, so
   * the caller must call setItem again after changing it.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears in one locked step. A setItem arriving mid-pass then sets fresh bits for
    // the next pass instead of having them wiped at the end.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Defaults used when item is null. Visibility 0 is View.VISIBLE, and every toggle is false,
    // which gives unchecked switches and unselected backgrounds.
    int itemInstantEarnVisibility = 0;
    boolean itemEarn = false;
    boolean itemConvert = false;
    Drawable itemEarnBtnEarnKDollarAndroidDrawableFilter_proposition_background_selectedBtnEarnKDollarAndroidDrawableFilter_proposition_background = null;
    boolean itemBurn = false;
    Drawable itemConvertBtnPointConversionAndroidDrawableFilter_proposition_background_selectedBtnPointConversionAndroidDrawableFilter_proposition_background = null;
    Drawable itemBurnBtnSpendKDollarAndroidDrawableFilter_proposition_background_selectedBtnSpendKDollarAndroidDrawableFilter_proposition_background = null;
    boolean itemNearMe = false;
    boolean itemHasOffer = false;
    MerchantFilterUIModel.OtherFilter item = mItem;
    FontBase valueSubHeading = null;
    FontBase valueBody1 = null;
    FontBase styleIconText = null;

    // 0x3 covers both a new item (0x1) and a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item skips all reads and keeps the defaults above.
        if (item != null) {
            // read item.instantEarnVisibility
            itemInstantEarnVisibility = item.getInstantEarnVisibility();
            // read item.earn
            itemEarn = item.getEarn();
            // read item.convert
            itemConvert = item.getConvert();
            // read item.burn
            itemBurn = item.getBurn();
            // read item.nearMe
            itemNearMe = item.getNearMe();
            // read item.hasOffer
            itemHasOffer = item.getHasOffer();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemEarn) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemConvert) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemBurn) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read itemEarn ? @drawable/filter_proposition_background_selected : @drawable/filter_proposition_background
        itemEarnBtnEarnKDollarAndroidDrawableFilter_proposition_background_selectedBtnEarnKDollarAndroidDrawableFilter_proposition_background = itemEarn ? 
            AppCompatResources.getDrawable(btnEarnKDollar.getContext(), R.drawable.filter_proposition_background_selected)
            : AppCompatResources.getDrawable(btnEarnKDollar.getContext(), R.drawable.filter_proposition_background);
        // read itemConvert ? @drawable/filter_proposition_background_selected : @drawable/filter_proposition_background
        itemConvertBtnPointConversionAndroidDrawableFilter_proposition_background_selectedBtnPointConversionAndroidDrawableFilter_proposition_background = itemConvert ? 
            AppCompatResources.getDrawable(btnPointConversion.getContext(), R.drawable.filter_proposition_background_selected)
            : AppCompatResources.getDrawable(btnPointConversion.getContext(), R.drawable.filter_proposition_background);
        // read itemBurn ? @drawable/filter_proposition_background_selected : @drawable/filter_proposition_background
        itemBurnBtnSpendKDollarAndroidDrawableFilter_proposition_background_selectedBtnSpendKDollarAndroidDrawableFilter_proposition_background = itemBurn ? 
            AppCompatResources.getDrawable(btnSpendKDollar.getContext(), R.drawable.filter_proposition_background_selected)
            : AppCompatResources.getDrawable(btnSpendKDollar.getContext(), R.drawable.filter_proposition_background);
    }
    // The style objects are fixed singletons, so their fonts are read only on a full rebind;
    // setItem alone does not reapply them.
    if ((dirtyFlags & 0x2L) != 0) {

            // read Style1.INSTANCE
            Style1 value = Style1.INSTANCE;
            valueSubHeading = value.getSubHeading();
            valueBody1 = value.getBody1();
            styleIconText = Style2.INSTANCE.getIconText();
    }
    // Worked case: earn true gives btnEarnKDollar the selected drawable, and earn false gives it
    // the plain one. The other two buttons follow convert and burn the same way.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.btnEarnKDollar, itemEarnBtnEarnKDollarAndroidDrawableFilter_proposition_background_selectedBtnEarnKDollarAndroidDrawableFilter_proposition_background);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.btnPointConversion, itemConvertBtnPointConversionAndroidDrawableFilter_proposition_background_selectedBtnPointConversionAndroidDrawableFilter_proposition_background);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.btnSpendKDollar, itemBurnBtnSpendKDollarAndroidDrawableFilter_proposition_background_selectedBtnSpendKDollarAndroidDrawableFilter_proposition_background);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The model's int goes to setVisibility unchanged, so it must be VISIBLE, INVISIBLE or
        // GONE.
        this.mboundView11.setVisibility(itemInstantEarnVisibility);
        // The adapter only calls setChecked when the value differs from the switch's current
        // state, so an unchanged rebind does not fire change callbacks.
        CompoundButtonBindingAdapter.setChecked(this.switchNearMe, itemNearMe);
        CompoundButtonBindingAdapter.setChecked(this.switchOfferAvailable, itemHasOffer);
    }
    // Fixed content applied once per full rebind: icons by file name with the remaining loader
    // options passed as false or null, fonts from the style objects, and text from string keys
    // through setAppString.
    if ((dirtyFlags & 0x2L) != 0) {
        ImageLoaderKt.loadImage(this.ivEarnKDollar, "K11oneapp_kdp_earn_noti.png", false, null, null, null, false, null, null, null);
        ImageLoaderKt.loadImage(this.ivPointConversion, "K11oneapp_k11_kdollar.png", false, null, null, null, false, null, null, null);
        ImageLoaderKt.loadImage(this.ivSpendKDollar, "K11oneapp_kdp_spendmobile_medium.png", false, null, null, null, false, null, null, null);
        LayoutUtilKt.setFontBase(this.mboundView1, valueSubHeading);
        BindingAdapterKt.setAppString(this.mboundView1, "v5_merchant_filter_proposition_title");
        BindingAdapterKt.setAppString(this.mboundView12, "v5_merchant_filter_instant_earn_title");
        LayoutUtilKt.setFontBase(this.mboundView12, valueSubHeading);
        LayoutUtilKt.setFontBase(this.mboundView13, valueSubHeading);
        BindingAdapterKt.setAppString(this.mboundView13, "v5_merchant_filter_other_requirement_title");
        LayoutUtilKt.setFontBase(this.mboundView14, valueBody1);
        BindingAdapterKt.setAppString(this.mboundView14, "v5_merchant_filter_offer_available_toggle_title");
        LayoutUtilKt.setFontBase(this.mboundView16, valueBody1);
        BindingAdapterKt.setAppString(this.mboundView16, "v5_merchant_filter_near_me_toggle_title");
        LayoutUtilKt.setFontBase(this.tvEarnKDollar, styleIconText);
        BindingAdapterKt.setAppString(this.tvEarnKDollar, "v5_merchant_filter_proposition_earn_k_dollar_btn");
        LayoutUtilKt.setFontBase(this.tvPointConversion, styleIconText);
        BindingAdapterKt.setAppString(this.tvPointConversion, "v5_merchant_filter_proposition_point_conversion_btn");
        LayoutUtilKt.setFontBase(this.tvSpendKDollar, styleIconText);
        BindingAdapterKt.setAppString(this.tvSpendKDollar, "v5_merchant_filter_proposition_spend_k_dollar_btn");
    }
  }
  // dirty flags: 0x1 item changed, 0x2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
