/*
 * Fills the history row: it copies an item's platform name, car plate, hour strings and redemption
 * time into text views, shows the EV charge line only when the item asks for it, and labels the
 * root with the row position. Fonts, content descriptions, a fixed label and the car image are
 * applied once per full invalidation. Setters store a value, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose inputs changed. The dirty mask is the only state shared between
 * setters and the binding pass, and synchronized(this) guards it.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingRedemptionHistoryItemBindingImpl extends ViewOneParkingRedemptionHistoryItemBinding {
  /**
   * No included layouts, so mapBindings has nothing to merge in.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no expressions get slots 8 to 11, after the tagged views in 0 to 7;
   * the constructor casts by these same indices, so both places must change together.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_image, 8);
    sViewsWithIds.put(R.id.cl_content, 9);
    sViewsWithIds.put(R.id.barrier, 10);
    sViewsWithIds.put(R.id.vDivider, 11);
  }
  /**
   * Slot 0; its content description carries the row position.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Slot 1; it receives the fixed car image during the static pass.
   */
  @NonNull
  public final android.widget.ImageView carImage;
  // bit 0: item, bit 1: position, bit 2: static bindings
  public long mDirtyFlags = -1L;

  public ViewOneParkingRedemptionHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, which must be larger than the highest slot used, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ViewOneParkingRedemptionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing inside the item is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that located this view, so the tag holds nothing once lookup is done.
    this.rootLayout.setTag(null);
    this.carImage = (android.widget.ImageView) bindings[1];
    this.carImage.setTag(null);
    this.tvDesc.setTag(null);
    this.tvEVCharge.setTag(null);
    this.tvNormalHours.setTag(null);
    this.tvNormalParking.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    // Links the root view back to this binding, so a later bind on the same view finds it.
    setRootTag(root);
    // Ensures the first pass applies the static styling as well as the item and position.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, drops any pending item or position bits, but nothing is lost because
        // the 0x5 and 0x6 checks both include bit 2.
        mDirtyFlags = 0x4L;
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

  /**
   * Routes by BR id, and a value of the wrong type fails the cast. Unknown ids return false, so
   * callers can tell that this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Item) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Item Item) {
    // Stored before the bit is set; executeBindings reads mItem only after taking its snapshot, so
    // it sees this value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding for BR.item.
    notifyPropertyChanged(BR.item);
    // Schedules a binding pass rather than writing to the views here.
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change made inside an item object does not refresh the row; call
    // setItem again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter that runs after this sets a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item_platformName = null;
    java.lang.String item_carPlate = null;
    java.lang.Integer position = mPosition;
    java.lang.String item_displayEVHours = null;
    java.lang.String item_displayNormalHours = null;
    java.lang.String item_displayRedemptionAt = null;
    int tvEVChargeVisibility = 0;
    boolean item_isDisplayEVHours = false;
    com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Item item = mItem;

    // 0x5 covers the item bit and the static bit. For example, after setItem the flags are 0x1:
    // 0x1 & 0x5 refreshes the item texts, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so the description
    // and styling are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null item every string stays null and item_isDisplayEVHours stays false, so the
        // texts are cleared and the EV line is hidden.
        if (item != null) {
            // read item.platformName
            item_platformName = item.getPlatformName();
            // read item.isDisplayEVHours()
            item_isDisplayEVHours = item.isDisplayEVHours();
            // read item.displayEVHours
            item_displayEVHours = item.getDisplayEVHours();
            // read item.carPlate
            item_carPlate = item.getCarPlate();
            // read item.displayNormalHours
            item_displayNormalHours = item.getDisplayNormalHours();
            // read item.displayRedemptionAt
            item_displayRedemptionAt = item.getDisplayRedemptionAt();
        }

        if((dirtyFlags & 0x5L) != 0) {
            if(item_isDisplayEVHours) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the EV charge text is removed from the layout unless the item shows EV hours
        tvEVChargeVisibility = item_isDisplayEVHours ? View.VISIBLE : View.GONE;
    }
    // 0x6 covers the position bit and the static bit. safeUnbox turns null into 0, so an unset
    // position gives "view_redeemHistory_item{0}" and position 3 gives
    // "view_redeemHistory_item{3}".
    if ((dirtyFlags & 0x6L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.rootLayout, "view_redeemHistory_item" + "{" + ViewDataBinding.safeUnbox(position) + "}");
    }
    // Runs only after invalidateAll, so any font or description set from code in between is
    // overwritten on the next full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        // Loads a fixed asset name with a 72x72 placeholder; every other loader option is passed
        // as null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.carImage, null, "K11oneapp_k11_car_large.png", null, null, com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72(), null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_redeemHistory_carPlate");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvEVCharge, "text_redeemHistory_hours_ev");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEVCharge, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getNotification());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvNormalHours, "text_redeemHistory_hours");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNormalHours, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNormalParking, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallText());
        // The label text comes from a key passed to setAppPatchText, not from a literal string.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvNormalParking, "v5_k11_parkingV3_history_normal_parking_lbl", null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTime, "text_redeemHistory_time");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTime, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin());
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_redeemHistory_platform");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText());
    }
    // Same mask as the read block above, so views are written only in a pass that computed their
    // values.
    if ((dirtyFlags & 0x5L) != 0) {

        // The car plate goes through setAppPatchText like the static label, while the other texts
        // use TextViewBindingAdapter.setText, which skips the write when the text is unchanged.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, item_carPlate, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEVCharge, item_displayEVHours);
        this.tvEVCharge.setVisibility(tvEVChargeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalHours, item_displayNormalHours);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item_displayRedemptionAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item_platformName);
    }
  }
}
