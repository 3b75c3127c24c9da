/*
 * Puts a member card model and its theme onto the nwc card face: card face image, info and QR
 * icons, name, subtitle and description text, fonts, sizes and corner radius. Setters store the
 * value, set a dirty bit and ask for a rebind. executeBindings takes and clears the bits under the
 * lock and applies the theme group for 0x6 and the model group for 0x5. Bit 0x4 from invalidateAll
 * passes both tests, and the constructor calls it, so the first pass sets every view.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public class ViewMemberCardFaceAlNwcBindingImpl extends ViewMemberCardFaceAlNwcBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is filled by looking up R.id.layoutQR rather than through a binding expression.
        sViewsWithIds.put(R.id.layoutQR, 7);
    }
    /**
     * Root CardView (slot 0); it gets the theme corner radius.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 shows the theme card face image, with the theme image placeholder as fallback.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 6 shows the theme QR icon, with the theme icon placeholder as fallback.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ViewMemberCardFaceAlNwcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 views, slots 0 to 7, from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceAlNwcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 2 ivInfo, 7 layoutQR, 4 tvDesc, 3 tvName and 5 tvSubTitle. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvSubTitle.setTag(null);
        // Layout tags are cleared from the bound views, and root is tagged with this binding so
        // bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits, which is safe because 0x4 passes
                // every mask test that executeBindings makes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.card.MemberCard.AL) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCard.AL Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 test (texts and visibility), so the theme images and
            // fonts are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so name, subtitle and description keep their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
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
            // Snapshot and clear in one locked step, so a concurrent setter's bit is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL model = mModel;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel theme = mTheme;
        // Locals keep 0, 0f or null when their source is null or not dirty, and those values are
        // still passed to the views. For example, a null fontSubTitle gives tvSubTitle font 0 and
        // size 0f.
        float themeFontSubTitleTextSize = 0.0f;
        float themeFontDescTextSize = 0.0f;
        int themeFontDescFont = 0;
        int themePixelCardRadius = 0;
        java.lang.String modelGetCardDesc = null;
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL modelCast = null;
        java.lang.String modelGetCardSubTitle = null;
        boolean modelGetCardDescEmpty = false;
        int themeFontSubTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontDesc = null;
        java.lang.String modelGetCardName = null;
        int modelGetCardDescEmptyViewINVISIBLEViewVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImageCardFace = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconQR = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconInfo = null;
        int themeFontNameFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholder = null;
        float themeFontNameTextSize = 0.0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontSubTitle = null;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel themeCast = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read model
                modelCast = (MemberCard.AL) model;
            // Unlike the other card face, every model value here, including the subtitle, is read
            // only under 0x5, because no theme-driven view uses the model.
            if ((dirtyFlags & 0x5L) != 0) {


                // With a null model, all three texts stay null and the description counts as not
                // empty, so both views stay VISIBLE.
                if (modelCast != null) {
                    // read model.cardDesc
                    modelGetCardDesc = modelCast.getCardDesc();
                    // read model.cardSubTitle
                    modelGetCardSubTitle = modelCast.getCardSubTitle();
                    // read model.cardName
                    modelGetCardName = modelCast.getCardName();
                }


                // read model.cardDesc.empty
                modelGetCardDescEmpty = ((modelGetCardDesc) != (null)) ? (modelGetCardDesc.isEmpty()) : (false);
                // The 0x10 or 0x8 bit goes to the local snapshot only.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelGetCardDescEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.cardDesc.empty ? View.INVISIBLE : View.VISIBLE
                modelGetCardDescEmptyViewINVISIBLEViewVISIBLE = ((modelGetCardDescEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


                // read theme
                themeCast = (MemberCardALThemeModel) theme;
            // Every theme read, including imagePlaceholder, sits under 0x6, because each image and
            // style here depends only on the theme.
            if ((dirtyFlags & 0x6L) != 0) {


                if (themeCast != null) {
                    // read theme.imagePlaceholder
                    themeImagePlaceholder = themeCast.getImagePlaceholder();
                    // read theme.iconQR
                    themeIconQR = themeCast.getIconQR();
                    // read theme.fontDesc
                    themeFontDesc = themeCast.getFontDesc();
                    // read theme.pixelCardRadius
                    themePixelCardRadius = themeCast.getPixelCardRadius();
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = themeCast.getIconPlaceholder();
                    // read theme.iconInfo
                    themeIconInfo = themeCast.getIconInfo();
                    // read theme.fontSubTitle
                    themeFontSubTitle = themeCast.getFontSubTitle();
                    // read theme.imageCardFace
                    themeImageCardFace = themeCast.getImageCardFace();
                    // read theme.fontName
                    themeFontName = themeCast.getFontName();
                }


                // Each FontBase null check leaves that view's font at 0 and size at 0f.
                if (themeFontDesc != null) {
                    // read theme.fontDesc.font
                    themeFontDescFont = themeFontDesc.getFont();
                    // read theme.fontDesc.textSize
                    themeFontDescTextSize = themeFontDesc.getTextSize();
                }


                if (themeFontSubTitle != null) {
                    // read theme.fontSubTitle.font
                    themeFontSubTitleFont = themeFontSubTitle.getFont();
                    // read theme.fontSubTitle.textSize
                    themeFontSubTitleTextSize = themeFontSubTitle.getTextSize();
                }


                if (themeFontName != null) {
                    // read theme.fontName.font
                    themeFontNameFont = themeFontName.getFont();
                    // read theme.fontName.textSize
                    themeFontNameTextSize = themeFontName.getTextSize();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both ivInfo and the QR icon fall back to iconPlaceholder, while the card face image
            // uses imagePlaceholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivInfo, themeIconInfo, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, themePixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, themeImageCardFace, null, null, null, themeImagePlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, themeIconQR, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeFontNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeFontNameTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubTitle, themeFontSubTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubTitle, themeFontSubTitleTextSize);
        }
        // Model group: visibility is set before the text for the description and the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDesc.setVisibility(modelGetCardDescEmptyViewINVISIBLEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, modelGetCardDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, modelGetCardName, null);
            // The subtitle's visibility comes from whether cardDesc is empty, not from the
            // subtitle's own value.
            this.tvSubTitle.setVisibility(modelGetCardDescEmptyViewINVISIBLEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, modelGetCardSubTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.cardDesc not empty
        flag 4 (0x10L): model.cardDesc empty
    flag mapping end*/
}
