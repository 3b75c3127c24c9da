/*
 * Turns an item and a theme model into the state of a layout. Texts and one label's visibility
 * come from the item, and a container background is picked by the item's free-parking flag. The
 * notice label's text color is one of two theme colors, picked by that same flag. Setters mark 0x1
 * for the item or 0x2 for the theme and request a rebind, while invalidateAll marks 0x4 for a full
 * rebind. executeBindings takes and clears these bits under the lock. It derives bits 0x8 to 0x100
 * from the item's booleans in a local copy, so it reads only the theme color it needs. Fonts and
 * fixed label keys are applied only on a full rebind.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingLandingCarParkingInfoHideZoneItemBindingImpl extends ViewOneParkingLandingCarParkingInfoHideZoneItemBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions take slots 11 to 19, after the bound views in
     * slots 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vCarSpace, 11);
        sViewsWithIds.put(R.id.lyInfoSection, 12);
        sViewsWithIds.put(R.id.lyParkingNotice, 13);
        sViewsWithIds.put(R.id.lyParkingInfo, 14);
        sViewsWithIds.put(R.id.vMiddleLine, 15);
        sViewsWithIds.put(R.id.guidelineMiddle, 16);
        sViewsWithIds.put(R.id.guidelineParkingLeftMargin, 17);
        sViewsWithIds.put(R.id.guidelineParkingRightMargin, 18);
        sViewsWithIds.put(R.id.lyDisplayHourMin, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewOneParkingLandingCarParkingInfoHideZoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots by walking the root and matching tags and the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingCarParkingInfoHideZoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // first Guideline comes from slot 16, tvHour from slot 6 and tvParkingNotice from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // The root (slot 0) and the container whose background is bound (slot 1) have no ids. They
        // are reachable only through their slots and are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The tags of the bound views are reset to null once they have been located.
        this.tvHour.setTag(null);
        this.tvHourUnit.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMin.setTag(null);
        this.tvMinUnit.setTag(null);
        this.tvParkingNotice.setTag(null);
        this.tvTitleEvChargeNotice.setTag(null);
        this.tvTitleLocation.setTag(null);
        this.tvTitleParkingTime.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is replaced by 0x4. Since 0x4 falls inside the masks 0x7,
        // 0x5 and 0x4, the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means an input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id stores nothing and returns false. A wrongly typed value fails at
        // the cast.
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

    /**
     * A null item is allowed. executeBindings then leaves every text null, both booleans false and
     * the text color 0.
     */
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only the notice label's text color depends on the theme. A theme change alone therefore
     * skips every text, font and background write.
     */
    public void setThemeModel(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together. A setter running during the rest of this pass
        // sets new bits and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Item item = mItem;
        com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme themeModel = mThemeModel;

        // Each local starts at null, false or 0 and keeps that value when its block is skipped or
        // its source object is null.
        java.lang.String itemHourDisplay = null;
        int itemIsShowEvChargeNoticeViewVISIBLEViewGONE = 0;
        boolean itemIsShowEvChargeNotice = false;
        java.lang.String itemMinDisplay = null;
        java.lang.String itemHourUnit = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontIconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontHeading2 = null;
        android.graphics.drawable.Drawable mboundView1GetDrawableItemIsFreeParkingMboundView1AndroidDrawableBgOneParkingFreeParkingTimeRadius8MboundView1AndroidDrawableBgOneParkingParkingTimeRadius8 = null;
        java.lang.String itemMinUnit = null;
        boolean itemIsFreeParking = false;
        java.lang.String itemLocationDisplayName = null;
        java.lang.String itemEvDisplayDisplay = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontExtraSmallText = null;
        int themeModelColorBgParkingNotice = 0;
        int themeModelColorBgParkingNoticeFree = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSubHeading = null;
        java.lang.String itemNoticeParkingTime = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontExtraSmallTitle = null;
        int tvParkingNoticeTextColorItemIsFreeParkingTvParkingNoticeGetThemeModelColorBgParkingNoticeFreeTvParkingNoticeGetThemeModelColorBgParkingNotice = 0;

        // 0x7 means the item, the theme or a full rebind is pending.
        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 means the item changed or a full rebind is pending. Only then are the item's
                // display fields read, since no text depends on the theme.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.hourDisplay
                        itemHourDisplay = item.getHourDisplay();
                        // read item.showEvChargeNotice
                        itemIsShowEvChargeNotice = item.isShowEvChargeNotice();
                        // read item.minDisplay
                        itemMinDisplay = item.getMinDisplay();
                        // read item.hourUnit
                        itemHourUnit = item.getHourUnit();
                        // read item.minUnit
                        itemMinUnit = item.getMinUnit();
                        // read item.locationDisplayName
                        itemLocationDisplayName = item.getLocationDisplayName();
                        // read item.evDisplayDisplay
                        itemEvDisplayDisplay = item.getEvDisplayDisplay();
                        // read item.noticeParkingTime
                        itemNoticeParkingTime = item.getNoticeParkingTime();
                    }
                    // The branch taken for the EV notice is recorded in the local flags only. It
                    // does not change which blocks below run.
                    if(itemIsShowEvChargeNotice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read item.showEvChargeNotice ? View.VISIBLE : View.GONE
                    itemIsShowEvChargeNoticeViewVISIBLEViewGONE = ((itemIsShowEvChargeNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The free-parking flag is read even on a theme-only change, because the notice
                // color needs both this flag and the theme.
                if (item != null) {
                    // read item.isFreeParking
                    itemIsFreeParking = item.isFreeParking();
                }
                // This records the background branch, 0x10 for free and 0x8 otherwise, only when
                // the item or a full rebind is pending.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsFreeParking) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // This picks which theme color is fetched below. For example, isFreeParking true
                // sets 0x100, so only colorBgParkingNoticeFree is read. A null item leaves the
                // flag false, which sets 0x80.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsFreeParking) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The drawable is resolved through AppCompatResources with the container's own
                // context. Free parking picks one radius-8 background resource, and otherwise the
                // other.
                if((dirtyFlags & 0x5L) != 0) {
                    // read item.isFreeParking ? R.drawable.bg_one_parking_free_parking_time_radius_8 : R.drawable.bg_one_parking_parking_time_radius_8
                    mboundView1GetDrawableItemIsFreeParkingMboundView1AndroidDrawableBgOneParkingFreeParkingTimeRadius8MboundView1AndroidDrawableBgOneParkingParkingTimeRadius8 = ((itemIsFreeParking) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_one_parking_free_parking_time_radius_8)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_one_parking_parking_time_radius_8)));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fonts come from the Style1 and Style2 singletons and depend on no input, so they
            // are fetched only on a full rebind.
            fontExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
            fontIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
            fontHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
            fontSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            fontExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallTitle();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // With a null themeModel the color stays 0.
            if (themeModel != null) {
                // read themeModel.colorBgParkingNotice
                themeModelColorBgParkingNotice = themeModel.getColorBgParkingNotice();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // With a null themeModel the color stays 0.
            if (themeModel != null) {
                // read themeModel.colorBgParkingNoticeFree
                themeModelColorBgParkingNoticeFree = themeModel.getColorBgParkingNoticeFree();
            }
        }

        // For example, take a theme change alone with a free-parking item. The flags are 0x2, so
        // 0x7 matches and 0x5 does not; isFreeParking is true, which adds 0x100. The color is
        // colorBgParkingNoticeFree, and the only view write below is the text color.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.isFreeParking ? themeModel.colorBgParkingNoticeFree : themeModel.colorBgParkingNotice
            tvParkingNoticeTextColorItemIsFreeParkingTvParkingNoticeGetThemeModelColorBgParkingNoticeFreeTvParkingNoticeGetThemeModelColorBgParkingNotice = ((itemIsFreeParking) ? (themeModelColorBgParkingNoticeFree) : (themeModelColorBgParkingNotice));
        }
        // These writes depend only on the item: the background, six texts passed to
        // setAppPatchText, and the EV label's visibility and text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1GetDrawableItemIsFreeParkingMboundView1AndroidDrawableBgOneParkingFreeParkingTimeRadius8MboundView1AndroidDrawableBgOneParkingParkingTimeRadius8);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHour, itemHourDisplay, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHourUnit, itemHourUnit, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLocation, itemLocationDisplayName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMin, itemMinDisplay, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMinUnit, itemMinUnit, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingNotice, itemNoticeParkingTime, null);
            // GONE removes the label from layout rather than just hiding it, while VISIBLE shows
            // it when showEvChargeNotice is true.
            this.tvTitleEvChargeNotice.setVisibility(itemIsShowEvChargeNoticeViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEvChargeNotice, itemEvDisplayDisplay, null);
        }
        // These run on a full rebind only: fonts for all nine labels, plus fixed text keys for the
        // two title labels.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHour, fontHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHourUnit, fontIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocation, fontExtraSmallTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMin, fontHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMinUnit, fontIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkingNotice, fontSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleEvChargeNotice, fontExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleLocation, fontExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleLocation, "v5_k11_parkingV3_home_parking_location_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleParkingTime, fontExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleParkingTime, "v5_k11_parkingV3_home_parking_parkingTime_lbl", null);
        }
        // The text color is written whenever any input changed. A 0 left by a null theme is passed
        // to setTextColorByColorRes as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvParkingNotice, tvParkingNoticeTextColorItemIsFreeParkingTvParkingNoticeGetThemeModelColorBgParkingNoticeFreeTvParkingNoticeGetThemeModelColorBgParkingNotice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): item.isFreeParking == false (background)
        flag 4 (0x10L): item.isFreeParking == true (background)
        flag 5 (0x20L): item.showEvChargeNotice == false
        flag 6 (0x40L): item.showEvChargeNotice == true
        flag 7 (0x80L): item.isFreeParking == false (text color)
        flag 8 (0x100L): item.isFreeParking == true (text color)
    flag mapping end*/
}
