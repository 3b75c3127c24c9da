/*
 * Binds one member-content row to two variables, a content item and a theme. Each setter records
 * its variable as a bit in mDirtyFlags and asks for a rebind; executeBindings later reads only the
 * changed sources and pushes their values into the views. The item supplies the title, icon,
 * content description and the visibility of the brand-icon container and three tag images. The
 * theme supplies the icon placeholder, title font, text size, title color and divider color. The
 * constructor keeps the views the base class does not hold, then calls invalidateAll so the first
 * pass sets every view.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewMemberClubMemberContentK11ItemBindingImpl extends ViewMemberClubMemberContentK11ItemBinding {

    /**
     * Both tables passed to mapBindings are null, so it gets no included-layout or id table to
     * work from.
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
    /**
     * Image views 4, 5 and 6 each get a fixed tag image on the first pass, and a visibility from
     * the model on each model change.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Divider view whose background color comes from the theme.
     */
    @NonNull
    public final android.view.View mboundView7;

    public ViewMemberClubMemberContentK11ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views, indexes 0 to 7, are collected from root into the array that the next
        // constructor reads; the index each view gets must match the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewMemberClubMemberContentK11ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never gets a callback; indexes 3, 1
        // and 2 fill the base class's container, icon and title fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been looked up; setRootTag then tags
        // the root with this binding so the binding can be found from the view.
        this.instantEarnImageContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, but that bit overlaps every mask in executeBindings, so every block still
     * runs. Example: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so model values, theme values and the
     * fixed tag images are all applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings clears all of them in one step.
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
     * Routes a generic variable id to the typed setter. Any other id returns false, so the caller
     * knows this layout has no such variable; a value of the wrong class fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberContentK11Item) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies listeners on BR.model and schedules a rebind. The
     * bit is set under the lock because executeBindings reads and clears the flags under the same
     * lock.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberContentK11Item Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Works like setModel, but with bit 0x2 and BR.theme; a null theme is stored and later yields
     * zero colors, size and font.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change callback is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setter called during this
        // pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowInstantEarnBrandIconsViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        int modelShowInstantEarnOctopusIconViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberContentK11Item model = mModel;
        float themeTextSize = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontSection = null;
        int modelShowInstantEarnVisaIconViewVISIBLEViewGONE = 0;
        int modelShowInstantEarnMasterIconViewVISIBLEViewGONE = 0;
        int themeFont = 0;
        com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel theme = mTheme;
        int themeColorSection = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        int themeColorDivider = 0;
        java.lang.String modelContentDescription = null;

        // Reads happen only if some bit is set. Each value keeps its default of null or 0 when its
        // source is null, and those defaults are still written to the views below.
        if ((dirtyFlags & 0x7L) != 0) {



                    // Icon and placeholder are read on any change because the icon load below
                    // takes both; a theme-only change still reloads the icon with the current
                    // model.
                    if (model != null) {
                        // read model.icon
                        modelIcon = model.getIcon();
                    }
                    if (theme != null) {
                        // read theme.iconPlaceholder
                        themeIconPlaceholder = theme.getIconPlaceholder();
                    }


            // Mask 0x5 covers the model bit and the first-pass bit. Example: setModel alone leaves
            // 0x1; 0x1 & 0x5 = 0x1, so these reads run, while 0x1 & 0x6 = 0 skips the theme block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.showInstantEarnBrandIcons()
                    modelShowInstantEarnBrandIconsViewVISIBLEViewGONE = model.showInstantEarnBrandIcons();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                    // read model.showInstantEarnVisaIcon()
                    modelShowInstantEarnVisaIconViewVISIBLEViewGONE = model.showInstantEarnVisaIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.showInstantEarnMasterIcon()
                    modelShowInstantEarnMasterIconViewVISIBLEViewGONE = model.showInstantEarnMasterIcon();
                    // read model.showInstantEarnOctopusIcon()
                    modelShowInstantEarnOctopusIconViewVISIBLEViewGONE = model.showInstantEarnOctopusIcon();
                }
            }

            // Mask 0x6 covers the theme bit and the first-pass bit.
            if ((dirtyFlags & 0x6L) != 0) {




                if (theme != null) {
                    // read theme.fontSection
                    themeFontSection = theme.getFontSection();
                    // read theme.colorSection
                    themeColorSection = theme.getColorSection();
                    // read theme.colorDivider
                    themeColorDivider = theme.getColorDivider();
                }


                // Size and font come from the theme's font section; if the theme or its section is
                // null, both stay 0.
                if (themeFontSection != null) {
                    // read themeFontSection.getTextSize()
                    themeTextSize = themeFontSection.getTextSize();
                    // read themeFontSection.getFont()
                    themeFont = themeFontSection.getFont();
                }
            }
        }
        // Each show... result is the int handed to setVisibility, so the model decides whether the
        // container and each tag image are visible.
        if ((0x5L & dirtyFlags) != 0) {

                this.instantEarnImageContainer.setVisibility(modelShowInstantEarnBrandIconsViewVISIBLEViewGONE);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, modelContentDescription);
                this.mboundView4.setVisibility(modelShowInstantEarnVisaIconViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(modelShowInstantEarnMasterIconViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(modelShowInstantEarnOctopusIconViewVISIBLEViewGONE);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);

        }
        // Reloads the icon on any change, passing the theme placeholder along with the model icon;
        // the other loadImage arguments are null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, modelIcon, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        // The three tag images use fixed asset names, so they load only when bit 0x4 is set by
        // invalidateAll, not on model or theme changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView4, null, "K11oneapp_kdp_visa_tag.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView5, null, "K11oneapp_kdp_mastercard_tag.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, null, "K11oneapp_kdp_octopus_tag.png", null, null, null, null, null, null, null, null, null);
        }
        // Applies the theme's divider color and the title's font, color and size, all read under
        // the 0x6 mask above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView7, themeColorDivider);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorSection);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeTextSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
