/*
 * Pushes a GiftCouponItemAL into the coupon row's views. The coupon status picks the badge
 * background, both text colours, whether the redeemed date shows and whether the row is clickable,
 * while the coupon type name both fills the status badge and decides whether it shows. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views the set bits cover. Bit 0x1 means the item changed
 * and bit 0x2 means a full refresh, and only the full refresh also reapplies the Style1 fonts,
 * since those do not depend on the item.
 */
package com.valmera.projectsea.redeem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL;
import com.valmera.projectsea.redeem.al.model.GiftCouponStatusAL;

public class ViewGiftCouponItemAlBindingImpl extends ViewGiftCouponItemAlBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id; slots 5 and 6 follow the bound views,
    // which fill slots 0 to 4 of the array mapBindings returns.
    sViewsWithIds.put(R.id.cl_coupon, 5);
    sViewsWithIds.put(R.id.vDivider, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ViewGiftCouponItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, tvCouponName 1, tvRedeemedDate 2, clStatus 3, tvStatus 4, then
    // clCoupon and vDivider at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ViewGiftCouponItemAlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
        (View) bindings[6]);
    // Clears the tags that mapBindings used to locate the bound views during mapping.
    this.clStatus.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCouponName.setTag(null);
    this.tvRedeemedDate.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first pass sets the fonts as well as the item values, even
    // if setItem is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone still passes both the 0x3 item check and the 0x2
        // font check in executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no variable with that id.
    if (BR.item == variableId) {
      setItem((GiftCouponItemAL) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GiftCouponItemAL Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass refreshes the item-driven views without fetching the
      // fonts again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields, so there is no change to react to and no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock setItem uses means a setItem racing with this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftCouponItemAL Item = mItem;
    String itemRedeemDate = null;
    String itemCouponTypeName = null;
    String itemCouponName = null;
    boolean itemCouponStatusValid = false;
    int itemCouponStatusRedeemedViewVISIBLEViewGONE = 0;
    Drawable clStatusAndroidDrawableBgRectangleCommonSuccessRadius4ClStatusAndroidDrawableBgRectangleCommonNeutral2Radius4 = null;
    int tvStatusColorCommonWhite100TvStatusColorCommonNeutral4 = 0;
    int tvCouponNameColorCommonNeutral6TvCouponNameColorCommonNeutral3 = 0;
    int itemCouponTypeNameEmptyViewGONEViewVISIBLE = 0;
    FontBase style1SubHeading = null;
    FontBase style1Body1 = null;
    FontBase style1Body2 = null;

    if ((dirtyFlags & 0x3L) != 0) {
        GiftCouponStatusAL itemCouponStatus = null;
        // With a null item all four values stay null, so the status matches neither enum constant:
        // the date is hidden, the row is not clickable and the neutral colours and background
        // apply.
        if (Item != null) {
            itemCouponStatus = Item.getCouponStatus();
            itemRedeemDate = Item.getRedeemDate();
            itemCouponTypeName = Item.getCouponTypeName();
            itemCouponName = Item.getCouponName();
        }

        boolean itemCouponStatusRedeemed = itemCouponStatus == GiftCouponStatusAL.REDEEMED;
        itemCouponStatusValid = itemCouponStatus == GiftCouponStatusAL.VALID;
        if((dirtyFlags & 0x3L) != 0) {
            if(itemCouponStatusRedeemed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemCouponStatusValid) {
                    dirtyFlags |= 0x2A08L;
            }
            else {
                    dirtyFlags |= 0x1504L;
            }
        }

        // a null type name counts as not empty
        boolean itemCouponTypeNameEmpty = false;
        if (itemCouponTypeName != null) {
            itemCouponTypeNameEmpty = itemCouponTypeName.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemCouponTypeNameEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Example: REDEEMED gives a visible date, the neutral_2 background, neutral_4 status text
        // and neutral_3 name text; VALID gives a hidden date, the success background, white status
        // text and neutral_6 name text.
        itemCouponStatusRedeemedViewVISIBLEViewGONE = itemCouponStatusRedeemed ? View.VISIBLE : View.GONE;
        clStatusAndroidDrawableBgRectangleCommonSuccessRadius4ClStatusAndroidDrawableBgRectangleCommonNeutral2Radius4 = itemCouponStatusValid
            ? AppCompatResources.getDrawable(this.clStatus.getContext(), R.drawable.bg_rectangle_common_success_radius_4)
            : AppCompatResources.getDrawable(this.clStatus.getContext(), R.drawable.bg_rectangle_common_neutral_2_radius_4);
        tvStatusColorCommonWhite100TvStatusColorCommonNeutral4 = itemCouponStatusValid
            ? getColorFromResource(this.tvStatus, R.color.common_white_100)
            : getColorFromResource(this.tvStatus, R.color.common_neutral_4);
        tvCouponNameColorCommonNeutral6TvCouponNameColorCommonNeutral3 = itemCouponStatusValid
            ? getColorFromResource(this.tvCouponName, R.color.common_neutral_6)
            : getColorFromResource(this.tvCouponName, R.color.common_neutral_3);
        // An empty type name hides the whole badge, including its tvStatus text; a null one leaves
        // the badge visible with no text.
        itemCouponTypeNameEmptyViewGONEViewVISIBLE = itemCouponTypeNameEmpty ? View.GONE : View.VISIBLE;
    }
    // setItem sets only bit 0x1, so the fonts are fetched just on a full refresh; otherwise these
    // stay null and are not applied.
    if((dirtyFlags & 0x2L) != 0) {
        style1SubHeading = Style1.INSTANCE.getSubHeading();
        style1Body1 = Style1.INSTANCE.getBody1();
        style1Body2 = Style1.INSTANCE.getBody2();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.clStatus, clStatusAndroidDrawableBgRectangleCommonSuccessRadius4ClStatusAndroidDrawableBgRectangleCommonNeutral2Radius4);
        this.clStatus.setVisibility(itemCouponTypeNameEmptyViewGONEViewVISIBLE);
        // Only VALID makes the row root clickable; REDEEMED, any other status and a null item all
        // turn clicks off.
        this.mboundView0.setClickable(itemCouponStatusValid);
        this.tvCouponName.setTextColor(tvCouponNameColorCommonNeutral6TvCouponNameColorCommonNeutral3);
        LayoutUtilKt.setAppPatchText(this.tvCouponName, itemCouponName, null);
        this.tvRedeemedDate.setVisibility(itemCouponStatusRedeemedViewVISIBLEViewGONE);
        LayoutUtilKt.setAppPatchText(this.tvRedeemedDate, itemRedeemDate, null);
        this.tvStatus.setTextColor(tvStatusColorCommonWhite100TvStatusColorCommonNeutral4);
        LayoutUtilKt.setAppPatchText(this.tvStatus, itemCouponTypeName, null);
    }
    // Same 0x2 test as the fetch above, so no null font is ever handed to setFontBase.
    if ((dirtyFlags & 0x2L) != 0) {
        LayoutUtilKt.setFontBase(this.tvCouponName, style1Body1);
        LayoutUtilKt.setFontBase(this.tvRedeemedDate, style1Body2);
        LayoutUtilKt.setFontBase(this.tvStatus, style1SubHeading);
    }
  }
}
