/*
 * Binds a banner list item to a ConstraintLayout that holds two images, three texts and a register
 * group, using two variables: the item, whose banner supplies the title, subtitle, button text,
 * button visibility and background URL, and a theme model that supplies an image placeholder. Each
 * setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks the
 * item, 0x2 the theme model, and 0x4 a full pass that also applies the fixed fonts.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingBannerItemBindingImpl extends ViewOneParkingLandingBannerItemBinding {

    /**
     * Both tables are null, so mapBindings fills its seven slots from the layout's bound views
     * alone, with no included layouts and no views recorded only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOneParkingLandingBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven slots, and the other constructor reads indices 0
        // through 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The six views go to
        // the base in this order: banner image 1, register image 6, register group 4, register
        // text 5, subtitle 3, title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its binding tag cleared, and setRootTag then attaches this binding
        // to root.
        this.ivBanner.setTag(null);
        this.ivRegNow.setTag(null);
        this.lyRegisterNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegNow.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass. It replaces the all-ones starting value of mDirtyFlags with
        // 0x4, which still meets every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass because 0x4 falls inside every mask
                // tested (0x7, 0x6, 0x5, 0x4), and it is the only bit that reapplies the fonts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so any nonzero bit, including one set from
        // another thread, counts as a pending pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem.Item Item) {
        // Bit 0x1 reaches the banner image, the register group's visibility and the three texts,
        // but not the register image or the fonts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel ThemeModel) {
        // Bit 0x2 reaches only the two image loads (masks 0x7 and 0x6), because both take the
        // placeholder. Texts and visibility are left alone.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered. Changes made inside the item
        // or theme model after they are set do not reach the views until a setter is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter running during this
        // pass therefore sets a fresh bit that survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem.Item item = mItem;
        com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel themeModel = mThemeModel;
        boolean itemShowBtn = false;
        java.lang.String itemTitle = null;
        java.lang.String itemUrlBg = null;
        java.lang.String itemBtnText = null;
        java.lang.String itemSubtitle = null;
        com.valmera.projectsea.one_parking.landing.model.banner.OneParkingCarouselBanners.OneParkingCarouselBanner itemBanner = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;
        int boolItemShowBtnViewGONEViewVISIBLE = 0;

        // Both variables are read whenever any bit is set. A null item leaves itemBanner null and
        // every derived value at its default.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.banner
                    itemBanner = item.getBanner();
                }
                if (themeModel != null) {
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                }


                // The button fields are read only when the item changed or on a full pass.
                // Example: with a null banner, itemShowBtn stays false, so the register group gets
                // View.GONE and all three texts receive null.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (itemBanner != null) {
                            // read item.banner.showBtn
                            itemShowBtn = itemBanner.isShowBtn();
                            // read item.banner.title
                            itemTitle = itemBanner.getTitle();
                            // read item.banner.btnText
                            itemBtnText = itemBanner.getBtnText();
                            // read item.banner.subtitle
                            itemSubtitle = itemBanner.getSubtitle();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemShowBtn) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read item.banner.showBtn ? View.VISIBLE : View.GONE
                        boolItemShowBtnViewGONEViewVISIBLE = ((itemShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The background URL is read outside the 0x5 block because ivBanner also reloads
                // on a theme change alone (mask 0x7), and that reload needs the URL too.
                if (itemBanner != null) {
                    // read item.banner.urlBg
                    itemUrlBg = itemBanner.getUrlBg();
                }
        }

        // Example: after only setThemeModel the bits are 0x2, so ivBanner and ivRegNow reload with
        // the new placeholder while the 0x5 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBanner, null, null, itemUrlBg, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The register image uses a fixed asset name plus the theme placeholder, so only bit
            // 0x2 or a full pass reloads it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRegNow, null, "K11oneapp_k11_continue_circle.png", null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.lyRegisterNow.setVisibility(boolItemShowBtnViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRegNow, itemBtnText, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, itemSubtitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        // The fonts depend on neither variable, so they are applied only when bit 0x4 is set,
        // which happens through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRegNow, com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
