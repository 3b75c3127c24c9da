/*
 * Binds the resident member card face: the model supplies the card image link, name and title. The
 * theme supplies the placeholder image, the corner radius, and a font face and text size for each
 * of the two texts. Setters set bit 0x1 or 0x2 and request a rebind, and executeBindings takes and
 * clears the bits and refreshes only the dependent views. Bit 0x4, set by invalidateAll, refreshes
 * all of them.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewMemberCardFaceAlResidentBindingImpl extends ViewMemberCardFaceAlResidentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ViewMemberCardFaceAlResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the root CardView at index 0, then bgCard, tvName and
        // tvTitle at indexes 1 to 3, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardFaceAlResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find each view; setRootTag
        // then ties root to this binding, and invalidateAll queues the first full pass.
        this.bgCard.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright; every bitmask test in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports work left for executeBindings whenever any dirty bit remains.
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
     * An unknown BR id returns false; an object of the wrong class for model or theme throws
     * ClassCastException at the cast.
     */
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

    /**
     * Stores the model before raising bit 0x1 so the pass that follows sees it, and notifies
     * listeners on the model property before the rebind is requested.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCard.AL Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running during this pass sets
     * its bit for the next one. Example: setModel alone gives 0x1, which passes the 0x7 and 0x5
     * tests but fails 0x6, so the image and both texts refresh while the corner radius and fonts
     * keep their previous values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.memberclub.card.MemberCard.AL model = mModel;
        java.lang.String modelCardImgLink = null;
        java.lang.String modelCardTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImagePlaceholder = null;
        float themeFontNameTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        int themeFontNameFont = 0;
        int themeFontTitleFont = 0;
        java.lang.String modelCardName = null;
        com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel theme = mTheme;
        float themeFontTitleTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontName = null;
        int themePixelCardRadius = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.cardTitle
                    modelCardTitle = model.getCardTitle();
                    // read model.cardName
                    modelCardName = model.getCardName();
                }
            }

            // The image needs both the link and the placeholder, so both are read whenever any bit
            // is set, whichever variable changed.
            if (model != null) {
                // read model.cardImgLink
                modelCardImgLink = model.getCardImgLink();
            }
            // read theme.imagePlaceholder
            themeImagePlaceholder = theme != null ? theme.getImagePlaceholder() : null;

            if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.pixelCardRadius
                    themePixelCardRadius = theme.getPixelCardRadius();
                    // read theme.fontName
                    themeFontName = theme.getFontName();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                // A null theme or a null FontBase leaves the font at 0 and the text size at 0f,
                // and those zeros are still passed to setFontFamily and setUpTextSize.
                if (themeFontName != null) {
                    // read theme.fontName.font
                    themeFontNameFont = themeFontName.getFont();
                    // read theme.fontName.textSize
                    themeFontNameTextSize = themeFontName.getTextSize();
                }


                if (themeFontTitle != null) {
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.bgCard, null, null, modelCardImgLink, null, themeImagePlaceholder, null, null, null, null, null, null);
        }
        // Fonts and sizes are applied before the texts within one pass; a 0x4 pass runs both
        // blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardCornerRadius(this.mboundView0, themePixelCardRadius);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, themeFontNameFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, themeFontNameTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, modelCardName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelCardTitle, null);
        }
    }
    // dirty flags: 0x1 model, 0x2 theme, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
