/*
 * Fills a landing banner row from a K11ParkingLandingBannerItem.Item and a
 * K11ParkingLandingBannerThemeModel. Each setter marks its own dirty bit (0x1 for the item, 0x2
 * for the theme) and requests a rebind, while invalidateAll marks 0x4 for a full refresh.
 * executeBindings takes and clears the bits, reads the banner and the theme placeholder, and
 * updates each view only when a bit it depends on is set. Texts and register-now visibility follow
 * the item, the arrow image follows the theme, the banner image follows both, and fonts follow
 * only a full refresh.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerThemeModel;
import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners;

public class ViewK11ParkingLandingBannerItemBindingImpl extends ViewK11ParkingLandingBannerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewK11ParkingLandingBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 bound views with the root at index 0. The constructor below reorders indices
        // 1 to 6 to match the superclass; for example, bindings[6] is ivRegNow and bindings[4] is
        // lyRegisterNow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivBanner.setTag(null);
        this.ivRegNow.setTag(null);
        this.lyRegisterNow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegNow.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first full pass can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending item or theme bit is dropped here. Because 0x4 is inside every mask
                // executeBindings tests, all views are still refreshed.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.item and BR.themeModel only; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((K11ParkingLandingBannerItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((K11ParkingLandingBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable K11ParkingLandingBannerItem.Item Item) {
        // The field is stored before the bit is set, so the triggered pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable K11ParkingLandingBannerThemeModel ThemeModel) {
        // The field is stored before the bit is set, so the triggered pass reads the new theme.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter that runs mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        K11ParkingLandingBannerItem.Item item = mItem;
        K11ParkingLandingBannerThemeModel themeModel = mThemeModel;
        String itemBannerUrlBg = null;
        FontBase style1Body2 = null;
        FontBase style1Heading3 = null;
        AssetFile.Image themeModelPlaceholder = null;
        boolean itemBannerIsShowBannerButton = false;
        String titleText = null;
        FontBase style2SubHeading = null;
        int lyRegisterNowVisibility = View.VISIBLE;
        String registerNowText = null;
        String subTitleText = null;
        K11CarouselBanners.K11CarouselBanner itemBanner = null;

        // Any of the three bits needs the banner or the placeholder, because ivBanner uses both.
        if((dirtyFlags & 0x7L) != 0) {
            // read item.getBanner()
            if (item != null) {
                itemBanner = item.getBanner();
            }
            // read themeModel.getPlaceholder()
            if (themeModel != null) {
                themeModelPlaceholder = themeModel.getPlaceholder();
            }

            // Example: after setThemeModel alone dirtyFlags is 0x2, and 0x2 & 0x5 is 0. The texts
            // and visibility are then left as they are, while both images reload with the new
            // placeholder.
            long bothForStyle = dirtyFlags & 0x5L;
            if (bothForStyle != 0) {
                // If the item or its banner is null, the flag stays false and the texts stay null,
                // so the register-now area becomes GONE and null texts are passed.
                if (itemBanner != null) {
                    // read item.getBanner().isShowBtn()
                    itemBannerIsShowBannerButton = itemBanner.isShowBtn();
                    // read item.getBanner().getTitle()
                    titleText = itemBanner.getTitle();
                    // read item.getBanner().getBtnText()
                    registerNowText = itemBanner.getBtnText();
                    // read item.getBanner().getSubtitle()
                    subTitleText = itemBanner.getSubtitle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBannerIsShowBannerButton) {
                            // Only the local copy of dirtyFlags records which visibility branch
                            // was taken, and none of the later masks test 0x8 or 0x10.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read itemBannerIsShowBannerButton ? View.VISIBLE : View.GONE
                    lyRegisterNowVisibility = ((itemBannerIsShowBannerButton) ? (View.VISIBLE) : (View.GONE));
            }
            // read item.getBanner().getUrlBg()
            if (itemBanner != null) {
                // This is read outside the 0x5 block because ivBanner also reloads on a theme-only
                // change and needs the URL then.
                itemBannerUrlBg = itemBanner.getUrlBg();
            }
        }

        if((dirtyFlags & 0x4L) != 0) {
                // read Style1.INSTANCE.getBody2()
                style1Body2 = Style1.INSTANCE.getBody2();
                // read Style1.INSTANCE.getHeading3()
                style1Heading3 = Style1.INSTANCE.getHeading3();
                // read Style2.INSTANCE.getSubHeading()
                style2SubHeading = Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The banner background is loaded from the URL, with the theme's placeholder in the
            // placeholder slot.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, itemBannerUrlBg, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The arrow image uses a fixed asset name, so only the placeholder can change. That is
            // why the mask is 0x6: a theme change or a full refresh.
            LayoutUtilKt.loadImage(this.ivRegNow, null, "K11oneapp_k11_continue_circle.png", null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.lyRegisterNow.setVisibility(lyRegisterNowVisibility);
            LayoutUtilKt.setAppPatchText(this.tvRegNow, registerNowText, null);
            LayoutUtilKt.setAppPatchText(this.tvSubTitle, subTitleText, null);
            LayoutUtilKt.setAppPatchText(this.tvTitle, titleText, null);
        }
        if((dirtyFlags & 0x4L) != 0) {
            // Fonts come from static styles, so they are set only on a full refresh.
            LayoutUtilKt.setFontBase(this.tvRegNow, style2SubHeading);
            LayoutUtilKt.setFontBase(this.tvSubTitle, style1Body2);
            LayoutUtilKt.setFontBase(this.tvTitle, style1Heading3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.banner.showBtn ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.banner.showBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
