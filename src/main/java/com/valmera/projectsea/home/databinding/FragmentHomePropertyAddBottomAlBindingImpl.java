/*
 * Applies a theme model and an owner flag to the add-new-entity bottom layout, using a bit mask so
 * that only work whose inputs changed is redone. Each setter stores its value, ORs in its own bit
 * (0x1 for the theme, 0x2 for the flag) and requests a rebind, while invalidateAll sets 0x4, which
 * reaches every group. executeBindings takes and clears the mask under the lock, then runs up to
 * three groups: constant texts and a content description, theme-driven images, colors and fonts,
 * and the workspace row's visibility. Setter calls made during a pass set fresh bits and request
 * another pass.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentHomePropertyAddBottomAlBindingImpl extends FragmentHomePropertyAddBottomAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIndicator and layoutNewResidence carry no binding tag, so they are found by id at
        // indices 8 and 9. The views found by their binding tags take indices 1 to 7 and the root
        // takes 0, giving the array size of 10 below.
        sViewsWithIds.put(R.id.ivIndicator, 8);
        sViewsWithIds.put(R.id.layoutNewResidence, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;

    public FragmentHomePropertyAddBottomAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHomePropertyAddBottomAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the superclass constructor: btnClose 1, ivIndicator 8,
        // ivNewResidence 3, ivNewWorkspace 6, layoutNewResidence 9, layoutNewWorkspace 5 and
        // tvTitleAddNewEntity 2. Indices 4 and 7 are text views kept only in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags only on views that were found by tag. ivIndicator and
        // layoutNewResidence were found by id and keep their own tags.
        this.btnClose.setTag(null);
        this.ivNewResidence.setTag(null);
        this.ivNewWorkspace.setTag(null);
        this.layoutNewWorkspace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitleAddNewEntity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every block in executeBindings, because 0x4 & 0x5 and 0x4
                // & 0x6 are both non-zero. A full invalidation therefore reapplies the texts, the
                // theme and the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any other id leaves both fields untouched and returns false.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomThemeModel) variable);
        }
        else if (BR.isNeWorkOwner == variableId) {
            setIsNeWorkOwner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reapplies the theme group (0x1 & 0x5 is
            // non-zero) but skips the visibility group (0x1 & 0x6 is zero) and the constant texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that themeModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setIsNeWorkOwner(@Nullable Boolean IsNeWorkOwner) {
        this.mIsNeWorkOwner = IsNeWorkOwner;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility group: 0x2 & 0x6 is non-zero, while 0x2 & 0x5 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNeWorkOwner);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask in one locked step, so bits set by a setter while this
            // pass runs stay pending for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one snapshot even if
        // a setter replaces the field meanwhile.
        com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconPlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconNewResidence = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconNewWorkspace = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontAddTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontEntity = null;
        java.lang.Boolean isNeWorkOwner = mIsNeWorkOwner;
        // These defaults stay in effect when the model or a font is null: null icons, zero colors,
        // zero font ids and text size 0.
        int isNeWorkOwnerViewGoneViewVisible = 0;
        int themeModelColorAddTitle = 0;
        int themeModelColorEntity = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconClose = null;
        int themeModelColorBg = 0;
        float fontAddTitleTextSize = 0;
        float fontEntityTextSize = 0;
        int fontAddTitleFont = 0;
        int fontEntityFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null theme model leaves every themed value at its default, and the font checks
                // below then also see null.
                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    iconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.iconNewWorkspace
                    iconNewWorkspace = themeModel.getIconNewWorkspace();
                    // read themeModel.iconNewResidence
                    iconNewResidence = themeModel.getIconNewResidence();
                    // read themeModel.fontAddTitle
                    fontAddTitle = themeModel.getFontAddTitle();
                    // read themeModel.fontEntity
                    fontEntity = themeModel.getFontEntity();
                    // read themeModel.colorAddTitle
                    themeModelColorAddTitle = themeModel.getColorAddTitle();
                    // read themeModel.iconClose
                    themeModelIconClose = themeModel.getIconClose();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.colorEntity
                    themeModelColorEntity = themeModel.getColorEntity();
                }


                // A missing title font or entity font yields size 0 and font 0 for that text only,
                // because each font is read independently.
                if (fontAddTitle != null) {
                    // read themeModel.fontAddTitle.textSize
                    fontAddTitleTextSize = fontAddTitle.getTextSize();
                    // read themeModel.fontAddTitle.font
                    fontAddTitleFont = fontAddTitle.getFont();
                }
                if (fontEntity != null) {
                    // read themeModel.fontEntity.textSize
                    fontEntityTextSize = fontEntity.getTextSize();
                    // read themeModel.fontEntity.font
                    fontEntityFont = fontEntity.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isNeWorkOwner, a null value counts as false
                boolean safeUnboxIsNeWorkOwner = safeUnbox(isNeWorkOwner);


                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIsNeWorkOwner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (isNeWorkOwner) ? (View.GONE) : (View.VISIBLE)
                isNeWorkOwnerViewGoneViewVisible = ((safeUnboxIsNeWorkOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These values never change, so they are applied only when 0x4 is set, which happens
            // through invalidateAll, including the constructor's call.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnClose, "v4_general_close_vo");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView4, "v4_al_home_addNewEntity_popup_opt_newResidence", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView7, "v4_al_home_addNewEntity_popup_opt_newWorkspace", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAddNewEntity, "v4_al_home_addNewEntity_popup_title", null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three images share the same iconPlaceholder from the theme model.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.btnClose, themeModelIconClose, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivNewResidence, iconNewResidence, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivNewWorkspace, iconNewWorkspace, null, null, null, iconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
            // Both indexed text views share the entity font, color and size, while the title uses
            // the add-title values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView4, fontEntityFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView4, themeModelColorEntity);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView4, fontEntityTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView7, fontEntityFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView7, themeModelColorEntity);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView7, fontEntityTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitleAddNewEntity, fontAddTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAddNewEntity, themeModelColorAddTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitleAddNewEntity, fontAddTitleTextSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only layoutNewWorkspace depends on the flag. layoutNewResidence gets no binding
            // here.
            this.layoutNewWorkspace.setVisibility(isNeWorkOwnerViewGoneViewVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): isNeWorkOwner
        flag 2 (0x4L): null
        flag 3 (0x8L): isNeWorkOwner ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isNeWorkOwner ? View.GONE : View.VISIBLE
    flag mapping end */
}
