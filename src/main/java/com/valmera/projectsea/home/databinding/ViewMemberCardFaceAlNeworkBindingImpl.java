/*
 * Puts a member card model and its theme onto a card face: background image, name, description, QR
 * icon, fonts, text sizes and corner radius. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * reapplies only the view groups the bits select. Bit 0x1 marks the model, 0x2 the theme and 0x4 a
 * full refresh, so a model-only change skips the font and radius calls and a theme-only change
 * skips the text calls. The constructor ends with invalidateAll, so the first pass sets every
 * view, using nulls and zeros where no model or theme is set yet.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public class ViewMemberCardFaceAlNeworkBindingImpl extends ViewMemberCardFaceAlNeworkBinding  {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is found by looking up R.id.layoutQR; the array constructor
        // casts that slot to the FrameLayout it hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutQR, 5);
    }
    /**
     * Root CardView from slot 0; it receives the theme's corner radius.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * ImageView from slot 4; it shows the theme QR icon, with the theme icon placeholder as
     * fallback.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ViewMemberCardFaceAlNeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, slots 0 to 5, from root before the array constructor wires
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceAlNeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. Slots map as 1 bgCard, 5 layoutQR, 3 tvDesc and 2 tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bgCard.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        // Each bound view's layout tag is cleared after mapping, and setRootTag attaches this
        // binding to root so bind(view) can find it later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4. 0x4 & 0x7, 0x4 & 0x6 and
        // 0x4 & 0x5 are all non-zero, so the first pass applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending 0x1 or 0x2 bits can be dropped because 0x4
                // alone passes every mask test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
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
            // Bit 0x1 passes the 0x5 test (text and visibility) and the 0x7 test (background
            // image). 0x1 & 0x6 is zero, so fonts, sizes, radius and QR icon are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 and 0x7 tests but not 0x5, so the name and description text
            // keep their last values.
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // either lands in this snapshot or stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL model = mModel;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel theme = mTheme;
        // Each local keeps its 0, 0f or null default when the model or theme is null or its group
        // is not dirty, and those defaults are what reach the views. For example, a null theme
        // gives a radius of 0 and a text size of 0f.
        float themeFontDescTextSize = 0.0f;
        int themePixelCardRadius = 0;
        int themeFontDescFont = 0;
        java.lang.String modelGetCardImgLink = null;
        java.lang.String modelGetCardName = null;
        java.lang.String modelGetCardDesc = null;
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL modelCast = null;
        boolean modelGetCardDescEmpty = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconQR = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontDesc = null;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel themeCast = null;
        int modelGetCardDescEmptyViewGONEViewVISIBLE = 0;
        float themeFontNameTextSize = 0.0f;
        int themeFontNameFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read model
                modelCast = (MemberCard.AL) model;
            // Model text group. A null description counts as not empty: "" hides tvDesc with GONE,
            // while null leaves it VISIBLE with null text.
            if ((dirtyFlags & 0x5L) != 0) {


                if (modelCast != null) {
                    // read model.cardDesc
                    modelGetCardDesc = modelCast.getCardDesc();
                    // read model.cardName
                    modelGetCardName = modelCast.getCardName();
                }


                // read model.cardDesc.empty
                modelGetCardDescEmpty = ((modelGetCardDesc) != (null)) ? (modelGetCardDesc.isEmpty()) : (false);
                // The 0x10 or 0x8 bit is set on the local snapshot only, never on mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelGetCardDescEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.cardDesc.empty ? View.GONE : View.VISIBLE
                modelGetCardDescEmptyViewGONEViewVISIBLE = ((modelGetCardDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // The image link is read under the wider 0x7 test because the background image
                // depends on both model and theme. A theme-only change (0x2) therefore still
                // reloads bgCard with the current link.
                if (modelCast != null) {
                    // read model.cardImgLink
                    modelGetCardImgLink = modelCast.getCardImgLink();
                }


                // read theme
                themeCast = (MemberCardALThemeModel) theme;
                // The placeholder sits in the same 0x7 group as the link, since both feed the
                // bgCard load.
                if (themeCast != null) {
                    // read theme.imagePlaceholder
                    themeImagePlaceholder = themeCast.getImagePlaceholder();
                }
            // Theme style group, entered for 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {


                if (themeCast != null) {
                    // read theme.iconQR
                    themeIconQR = themeCast.getIconQR();
                    // read theme.fontDesc
                    themeFontDesc = themeCast.getFontDesc();
                    // read theme.pixelCardRadius
                    themePixelCardRadius = themeCast.getPixelCardRadius();
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = themeCast.getIconPlaceholder();
                    // read theme.fontName
                    themeFontName = themeCast.getFontName();
                }


                // With a null FontBase, the font id stays 0 and the size stays 0f, and both are
                // still applied.
                if (themeFontDesc != null) {
                    // read theme.fontDesc.font
                    themeFontDescFont = themeFontDesc.getFont();
                    // read theme.fontDesc.textSize
                    themeFontDescTextSize = themeFontDesc.getTextSize();
                }


                if (themeFontName != null) {
                    // read theme.fontName.font
                    themeFontNameFont = themeFontName.getFont();
                    // read theme.fontName.textSize
                    themeFontNameTextSize = themeFontName.getTextSize();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model link goes in the fourth argument and the theme placeholder in the sixth;
            // every other slot is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bgCard, null, null, modelGetCardImgLink, null, themeImagePlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Corner radius, QR icon and both font styles change only with the theme or a full
            // refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, themePixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, themeIconQR, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, themeFontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, themeFontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeFontNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeFontNameTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set before the text; GONE also frees the description's layout space.
            this.tvDesc.setVisibility(modelGetCardDescEmptyViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, modelGetCardDesc, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, modelGetCardName, null);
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
