/*
 * Binds a four-tile layout, where each tile is an ImageView with a TextView caption, to a
 * membership theme model. Setting the theme model marks bit 0 and requests a rebind, while
 * invalidateAll, called by the constructor, sets bit 1. executeBindings takes and clears the dirty
 * mask under the lock. On either bit it loads four fixed images with the theme's placeholder and
 * gives all four captions the theme's title font, colour and size. Only on a full rebind does it
 * also set each caption from a fixed text key.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewMembershipImageItemAlBindingImpl extends ViewMembershipImageItemAlBinding {

    /**
     * There are no included sub-layouts, so this stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four tile containers, which have ids but no bound expressions, to slots 9 to 12 of
     * the 13-slot bindings array. Slot 0 is the root and slots 1 to 8 hold the images and
     * captions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clImage1, 9);
        sViewsWithIds.put(R.id.clImage2, 10);
        sViewsWithIds.put(R.id.clImage3, 11);
        sViewsWithIds.put(R.id.clImage4, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: themeModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Collects the root and its twelve other views into a 13-slot array via mapBindings, then
     * hands that array to the array constructor.
     */
    public ViewMembershipImageItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views to the base class with zero observed
     * local fields. Slots alternate image then caption: 1 and 2 are the first tile, 7 and 8 the
     * fourth.
     */
    public ViewMembershipImageItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.ivImage.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.ivImage4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvContent4.setTag(null);
        // Runs after every field is assigned, so the rebind that invalidateAll requests finds all
        // views in place.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit rather than OR-ing it in. Since 0x2 & 0x3 is
     * nonzero, the next executeBindings redoes the theme bindings as well as the caption texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, reading the mask under the same lock the setters
     * use.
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
     * Accepts only the themeModel id; for any other id nothing is stored and false is returned. A
     * value of the wrong type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0, so the requested rebind reads the new value. Null is
     * allowed and leaves every theme-derived value at its default.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is zero), so this never marks
     * bindings dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the mask in one locked step, so changes arriving during the pass set fresh
     * bits and get a pass of their own.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one model.
        com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;
        // These defaults hold when the model or its title font is null: colour 0, font 0 and size
        // 0f are still passed to the caption setters below.
        int colorImageTitleText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontImageTitle = null;
        int themeModelFontImageTitleFont = 0;
        float themeModelFontImageTitleTextSize = 0f;

        // 0x3 covers both bits. After setThemeModel alone the mask is 0x1, and 0x1 & 0x3 = 1, so
        // the theme values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (themeModel != null) {
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                    // read themeModel.colorImageTitleText
                    colorImageTitleText = themeModel.getColorImageTitleText();
                    // read themeModel.fontImageTitle
                    themeModelFontImageTitle = themeModel.getFontImageTitle();
                }


                // The title font's size and font id are read only if the model supplied a title
                // font; otherwise they stay 0f and 0.
                if (themeModelFontImageTitle != null) {
                    // read themeModel.fontImageTitle.textSize
                    themeModelFontImageTitleTextSize = themeModelFontImageTitle.getTextSize();
                    // read themeModel.fontImageTitle.font
                    themeModelFontImageTitleFont = themeModelFontImageTitle.getFont();
                }
        }
        // Every image receives the same placeholder, and every caption the same font, colour and
        // size. The four tiles differ only by image asset and text key.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_al_nwc_home_membership_image_1_jpg.jpg", null, null, themeModelPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage2, null, "K11oneapp_al_nwc_home_membership_image_2_jpg.jpg", null, null, themeModelPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage3, null, "K11oneapp_al_nwc_home_membership_image_3_jpg.jpg", null, null, themeModelPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage4, null, "K11oneapp_al_nwc_home_membership_image_4_jpg.jpg", null, null, themeModelPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent, themeModelFontImageTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent, colorImageTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent, themeModelFontImageTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent2, themeModelFontImageTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent2, colorImageTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent2, themeModelFontImageTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent3, themeModelFontImageTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent3, colorImageTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent3, themeModelFontImageTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvContent4, themeModelFontImageTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvContent4, colorImageTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvContent4, themeModelFontImageTitleTextSize);
        }
        // Entered only on a full rebind. After setThemeModel alone the mask is 0x1, and 0x1 & 0x2
        // = 0, so the caption texts are set once and not reset when the theme changes.
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContent, "v4_al_home_membership_button1", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContent2, "v4_al_home_membership_button2", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContent3, "v4_al_home_membership_button3", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvContent4, "v4_al_home_membership_button4", null);
        }
    }
}
