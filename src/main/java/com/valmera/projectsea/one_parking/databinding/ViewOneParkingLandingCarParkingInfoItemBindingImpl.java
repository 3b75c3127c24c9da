/*
 * Turns the item and theme model into view state. Each setter stores its value, sets a dirty bit,
 * notifies the property change and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, and updates only the views whose inputs changed. Item fields fill
 * texts, visibilities and the parking-time background, and the theme colors combined with the
 * free-parking flag set the notice text color. Fonts, fixed title texts and the EV icon image are
 * applied only on a full rebind, which the constructor starts through invalidateAll.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingLandingCarParkingInfoItemBindingImpl extends ViewOneParkingLandingCarParkingInfoItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions, mapped to slots 14 to 22 of the bindings
   * array; slots 0 to 13 hold the views that expressions update.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vCarSpace, 14);
    sViewsWithIds.put(R.id.lyInfoSection, 15);
    sViewsWithIds.put(R.id.lyParkingNotice, 16);
    sViewsWithIds.put(R.id.lyParkingInfo, 17);
    sViewsWithIds.put(R.id.vMiddleLine, 18);
    sViewsWithIds.put(R.id.guidelineMiddle, 19);
    sViewsWithIds.put(R.id.guidelineParkingLeftMargin, 20);
    sViewsWithIds.put(R.id.guidelineParkingRightMargin, 21);
    sViewsWithIds.put(R.id.lyDisplayHourMin, 22);
  }

  /**
   * The root and the parking-time container come from slots 0 and 1 and exist only here, because
   * the base class has no fields for them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyParkingTime;

  public ViewOneParkingLandingCarParkingInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 23 slots, one per view named in the layout, and hands it to
    // the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public ViewOneParkingLandingCarParkingInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, so onFieldChange never has work to do. Each cast must
    // match the view type at that slot in the layout.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[19]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (androidx.constraintlayout.widget.Guideline) bindings[21]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[18]
      );
    // Clears the tag each bound view carried so that mapBindings could find it.
    this.ivEvIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lyParkingTime = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.lyParkingTime.setTag(null);
    this.tvHour.setTag(null);
    this.tvHourUnit.setTag(null);
    this.tvLocation.setTag(null);
    this.tvMin.setTag(null);
    this.tvMinUnit.setTag(null);
    this.tvParkingNotice.setTag(null);
    this.tvTitleEvChargeNotice.setTag(null);
    this.tvTitleLocation.setTag(null);
    this.tvTitleParkingTime.setTag(null);
    this.tvTitleZone.setTag(null);
    this.tvZone.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that view
    // returns this instance.
    setRootTag(root);
    // Starts a full pass so fonts, fixed titles and the icon image get applied, since no setter
    // sets the 0x4 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them. 0x4 alone enters every branch of
        // executeBindings, because 0x4 & 0x5 and 0x4 & 0x7 are both non-zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including the 0x4 left by invalidateAll; executeBindings resets
      // the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item Item) {
    // The field is written before its flag is set, so a pass that sees 0x1 reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setThemeModel(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme ThemeModel) {
    // Mirrors setItem, using bit 0x2 and BR.themeModel.
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets bits
    // for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemEvDisplayDisplay = null;
    int itemIsShowEvIconViewGONEViewVISIBLE = 0;
    boolean itemIsFreeParking = false;
    java.lang.String itemNoticeParkingTime = null;
    java.lang.String itemHourUnit = null;
    boolean itemIsShowEvChargeNotice = false;
    java.lang.String itemZoneDisplayName = null;
    java.lang.String itemMinUnit = null;
    int itemIsShowEvChargeNoticeViewVISIBLEViewGONE = 0;
    java.lang.String itemLocationDisplayName = null;
    java.lang.String itemHourDisplay = null;
    // Both variables are read once into locals, so the whole pass works with one item and one
    // theme model.
    com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item item = mItem;
    boolean itemIsShowEvIcon = false;
    java.lang.String itemMinDisplay = null;
    com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme themeModel = mThemeModel;
    int themeModelColorBgParkingNotice = 0;
    int themeModelColorBgParkingNoticeFree = 0;
    int itemIsFreeParkingThemeModelColorBgParkingNoticeFreeThemeModelColorBgParkingNotice = 0;
    android.graphics.drawable.Drawable itemIsFreeParkingLyParkingTimeAndroidDrawableBgOneParkingFreeParkingTimeRadius8LyParkingTimeAndroidDrawableBgOneParkingParkingTimeRadius8 = null;
    FontBase styleExtraSmallText = null;
    FontBase styleIconText2 = null;
    FontBase styleHeading2 = null;
    FontBase styleExtraSmallTitle = null;
    FontBase styleSubHeading = null;
    AssetFile.Image placeholderImage = null;

    // Example: after only setThemeModel the flags are 0x2. This block runs, but the 0x5 item reads
    // below are skipped; isFreeParking is still read to pick the theme color.
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x5L) != 0) {

          // With a null item every string stays null and both show flags stay false, so both EV
          // views become GONE.
          if (item != null) {
            // read item.evDisplayDisplay
            itemEvDisplayDisplay = item.getEvDisplayDisplay();
            // read item.noticeParkingTime
            itemNoticeParkingTime = item.getNoticeParkingTime();
            // read item.hourUnit
            itemHourUnit = item.getHourUnit();
            // read item.isShowEvChargeNotice
            itemIsShowEvChargeNotice = item.isShowEvChargeNotice();
            // read item.zoneDisplayName
            itemZoneDisplayName = item.getZoneDisplayName();
            // read item.minUnit
            itemMinUnit = item.getMinUnit();
            // read item.locationDisplayName
            itemLocationDisplayName = item.getLocationDisplayName();
            // read item.hourDisplay
            itemHourDisplay = item.getHourDisplay();
            // read item.isShowEvIcon
            itemIsShowEvIcon = item.isShowEvIcon();
            // read item.minDisplay
            itemMinDisplay = item.getMinDisplay();
          }
        if((dirtyFlags & 0x5L) != 0) {
          // Bits 0x40/0x20 here and 0x400/0x200 below record which branch the flag took.
          if(itemIsShowEvChargeNotice) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemIsShowEvIcon) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // read item.isShowEvChargeNotice ? View.VISIBLE : View.GONE
        itemIsShowEvChargeNoticeViewVISIBLEViewGONE = ((itemIsShowEvChargeNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read item.isShowEvIcon ? View.VISIBLE : View.GONE
        itemIsShowEvIconViewGONEViewVISIBLE = ((itemIsShowEvIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }


        // Read outside the 0x5 check because the 0x7 logic below also needs it when only the theme
        // changed. A null item counts as not free.
        if (item != null) {
          // read item.isFreeParking
          itemIsFreeParking = item.isFreeParking();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemIsFreeParking) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // Uses 0x7 so a theme change also picks 0x100 for free parking or 0x80 otherwise; that bit
        // decides which single theme color is read below.
        if((dirtyFlags & 0x7L) != 0) {
          if(itemIsFreeParking) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemIsFreeParking) {
                    // Resolves the drawable with the container's own context; free and paid
                    // parking each get their own background.
                    itemIsFreeParkingLyParkingTimeAndroidDrawableBgOneParkingFreeParkingTimeRadius8LyParkingTimeAndroidDrawableBgOneParkingParkingTimeRadius8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(lyParkingTime.getContext(), R.drawable.bg_one_parking_free_parking_time_radius_8);
            }
            else {
                    itemIsFreeParkingLyParkingTimeAndroidDrawableBgOneParkingFreeParkingTimeRadius8LyParkingTimeAndroidDrawableBgOneParkingParkingTimeRadius8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(lyParkingTime.getContext(), R.drawable.bg_one_parking_parking_time_radius_8);
            }
        }

        // Only the color for the chosen branch is read. With a null theme model it stays 0.
        if ((dirtyFlags & 0x180L) != 0) {
          if ((dirtyFlags & 0x80L) != 0 && themeModel != null) {
            // read themeModel.colorBgParkingNotice
            themeModelColorBgParkingNotice = themeModel.getColorBgParkingNotice();
          }
          if ((dirtyFlags & 0x100L) != 0 && themeModel != null) {
            // read themeModel.colorBgParkingNoticeFree
            themeModelColorBgParkingNoticeFree = themeModel.getColorBgParkingNoticeFree();
          }
        }
        // read item.isFreeParking ? themeModel.colorBgParkingNoticeFree : themeModel.colorBgParkingNotice
        itemIsFreeParkingThemeModelColorBgParkingNoticeFreeThemeModelColorBgParkingNotice = itemIsFreeParking ? themeModelColorBgParkingNoticeFree : themeModelColorBgParkingNotice;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Fonts and the placeholder come from shared singletons and depend on no variable, so they
      // are fetched only when 0x4 is set.
      styleExtraSmallText = Style2.INSTANCE.getExtraSmallText();
      styleIconText2 = Style1.INSTANCE.getIconText2();
      styleHeading2 = Style1.INSTANCE.getHeading2();
      styleExtraSmallTitle = Style2.INSTANCE.getExtraSmallTitle();
      styleSubHeading = Style2.INSTANCE.getSubHeading();
      placeholderImage = Placeholder.INSTANCE.getK11_72x72();
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: isShowEvIcon true gives VISIBLE and false gives GONE, so a hidden icon takes no
      // space.
      this.ivEvIcon.setVisibility(itemIsShowEvIconViewGONEViewVISIBLE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyParkingTime, itemIsFreeParkingLyParkingTimeAndroidDrawableBgOneParkingFreeParkingTimeRadius8LyParkingTimeAndroidDrawableBgOneParkingParkingTimeRadius8);
      // Each value text gets the matching item string; after a null item every one of these
      // receives null.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHour, itemHourDisplay, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHourUnit, itemHourUnit, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLocation, itemLocationDisplayName, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMin, itemMinDisplay, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMinUnit, itemMinUnit, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingNotice, itemNoticeParkingTime, null);
      this.tvTitleEvChargeNotice.setVisibility(itemIsShowEvChargeNoticeViewVISIBLEViewGONE);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEvChargeNotice, itemEvDisplayDisplay, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvZone, itemZoneDisplayName, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Loads a fixed asset name with the placeholder, so the icon image is set once per full
      // rebind while its visibility follows the item.
      LayoutUtilKt.loadImage(this.ivEvIcon, null, "K11oneapp_gen_ev_small.png", null, null, placeholderImage, null, null, null, null, null, null);
      LayoutUtilKt.setFontBase(this.tvHour, styleHeading2);
      LayoutUtilKt.setFontBase(this.tvHourUnit, styleIconText2);
      LayoutUtilKt.setFontBase(this.tvLocation, styleExtraSmallTitle);
      LayoutUtilKt.setFontBase(this.tvMin, styleHeading2);
      LayoutUtilKt.setFontBase(this.tvMinUnit, styleIconText2);
      LayoutUtilKt.setFontBase(this.tvParkingNotice, styleSubHeading);
      LayoutUtilKt.setFontBase(this.tvTitleEvChargeNotice, styleExtraSmallText);
      LayoutUtilKt.setFontBase(this.tvTitleLocation, styleExtraSmallText);
      // The title labels take fixed text keys rather than item values, so they are set only when
      // 0x4 is present.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleLocation, "v5_k11_parkingV3_home_parking_location_lbl", null);
      LayoutUtilKt.setFontBase(this.tvTitleParkingTime, styleExtraSmallText);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleParkingTime, "v5_k11_parkingV3_home_parking_parkingTime_lbl", null);
      LayoutUtilKt.setFontBase(this.tvTitleZone, styleExtraSmallText);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleZone, "v5_k11_parkingV3_home_parking_zone_lbl", null);
      LayoutUtilKt.setFontBase(this.tvZone, styleExtraSmallTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on any dirty bit because the color depends on both the item and the theme. Example:
      // flags 0x1 with isFreeParking false apply the theme's colorBgParkingNotice.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvParkingNotice, itemIsFreeParkingThemeModelColorBgParkingNoticeFreeThemeModelColorBgParkingNotice);
    }
  }
  // dirty flag: 0x1 item, 0x2 themeModel, 0x4 full rebind; higher bits pick the branch taken for each condition
  public long mDirtyFlags = 0xffffffffffffffffL;
}
