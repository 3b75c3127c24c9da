/*
 * Drives the home top menu from a display model and a theme model. The model decides whether the
 * logo, the spacer and the two right icon slots are visible, supplies the logo image, and holds
 * the click handlers. The theme supplies icons, tint, text font and color, and accessibility
 * descriptions. setModel and setTheme set dirty bits 0x1 and 0x2 and request a rebind;
 * executeBindings clears the flags under the lock and applies only the matching groups. Click
 * listeners are attached only under bit 0x4, which invalidateAll sets, and each click reads mModel
 * at click time through _internalCallbackOnClick.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeTopMenuBindingImpl extends ViewHomeTopMenuBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id.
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
    public final android.widget.FrameLayout mboundView2;
    /**
     * mboundView6 and mboundView9 are the two right icon images, tinted with the menu text color.
     * mboundView2 (slot 5) and mboundView8 are their clickable containers and carry the content
     * descriptions.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.FrameLayout mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    @NonNull
    public final android.view.View mboundView10;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener calls _internalCallbackOnClick with its own source id. mCallback1 has id 1 and
     * invokes onClickLogo, mCallback3 has id 2 and invokes onClickRightIcon1, and mCallback2 has
     * id 3 and invokes onClickRightIcon2; the ids pick the handler, not the field names.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps all the layout's roots together into an 11-slot array. roots[0] becomes the root view
     * passed to the parent.
     */
    public ViewHomeTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed: 0 is layoutLocation, 1 is ivMall, 2 is vSpaceMallLocation, 3 is
     * tvLocation and 4 is ivExpandDown. mboundView2 reads slot 5, not slot 2.
     */
    public ViewHomeTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ivExpandDown.setTag(null);
        this.ivMall.setTag(null);
        this.layoutLocation.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLocation.setTag(null);
        this.vSpaceMallLocation.setTag(null);
        // Tags every root with this binding. The three listeners are then created before
        // invalidateAll requests the first pass that attaches them.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the masks 0x5, 0x6 and 0x4, so the first pass sets visibility,
                // applies the theme styling and attaches all three click listeners.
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
        // Routes a variable by its BR id. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel Model) {
        // Bit 0x1 covers visibility and the logo image. Clicks do not wait for this rebind,
        // because they read mModel directly.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel Theme) {
        // Bit 0x2 covers the icons, the tint, the font, the text color and the content
        // descriptions.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes made inside the models reach the views only
        // after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel model = mModel;
        com.valmera.projectsea.home.ui.home.HomeTopMenuThemeModel theme = mTheme;
        java.lang.String themeVoIcon2 = null;
        boolean modelShowRightIcon1 = false;
        java.lang.String themeVoIcon1 = null;
        int modelShowLogoViewVISIBLEViewGONE = 0;
        int modelShowRightIcon1ViewVISIBLEViewGONE = 0;
        int modelShowRightIcon2ViewVISIBLEViewGONE = 0;
        boolean modelShowRightIcon1ModelShowRightIcon2 = false;
        int modelShowRightIcon1ModelShowRightIcon2ViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImgIcon1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIconPlaceholderAsset = null;
        boolean modelShowLogo = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeImgIcon2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconExpandDown = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelIconAsset = null;
        int themeColorTopMenuText = 0;
        int themeFontLogoFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        boolean modelShowRightIcon2 = false;

        // With a null model all three show flags stay false. Every model-driven view then becomes
        // GONE, and ivMall is loaded with null assets.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.showRightIcon1
                    modelShowRightIcon1 = model.isShowRightIcon1();
                    // read model.showLogo
                    modelShowLogo = model.isShowLogo();
                    // read model.showRightIcon2
                    modelShowRightIcon2 = model.isShowRightIcon2();
                    // read model.iconAsset
                    modelIconAsset = model.getIconAsset();
                    // read model.iconPlaceholderAsset
                    modelIconPlaceholderAsset = model.getIconPlaceholderAsset();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelShowRightIcon1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelShowLogo) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelShowRightIcon2) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read model.showRightIcon1 ? View.VISIBLE : View.GONE
            modelShowRightIcon1ViewVISIBLEViewGONE = (modelShowRightIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showLogo ? View.VISIBLE : View.GONE
            modelShowLogoViewVISIBLEViewGONE = (modelShowLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.showRightIcon2 ? View.VISIBLE : View.GONE
            modelShowRightIcon2ViewVISIBLEViewGONE = (modelShowRightIcon2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // With a null theme the icons and descriptions stay null, and the tint, the text color and
        // the font id stay 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.iconExpandDown
                    themeIconExpandDown = theme.getIconExpandDown();
                    // read theme.fontLogo
                    com.valmera.projectsea.base.utils.style.font.FontBase themeFontLogo = theme.getFontLogo();
                    // read theme.voIcon2
                    themeVoIcon2 = theme.getVoIcon2();
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = theme.getIconPlaceholder();
                    // read theme.voIcon1
                    themeVoIcon1 = theme.getVoIcon1();
                    // read theme.colorTopMenuText
                    themeColorTopMenuText = theme.getColorTopMenuText();
                    // read theme.imgIcon1
                    themeImgIcon1 = theme.getImgIcon1();
                    // read theme.imgIcon2
                    themeImgIcon2 = theme.getImgIcon2();

                // Only the font id of the logo font is used here. A null fontLogo leaves that id
                // at 0.
                if (themeFontLogo != null) {
                    // read theme.fontLogo.font
                    themeFontLogoFont = themeFontLogo.getFont();
                }
                }
        }
        // Example: showRightIcon1 true and showRightIcon2 false give false here. mboundView7 is
        // then GONE while mboundView2 stays VISIBLE and mboundView8 is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView7 is only visible when both right icons are shown
            modelShowRightIcon1ModelShowRightIcon2 = (modelShowRightIcon1) ? (modelShowRightIcon2) : (false);
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelShowRightIcon1ModelShowRightIcon2) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            modelShowRightIcon1ModelShowRightIcon2ViewVISIBLEViewGONE = (modelShowRightIcon1ModelShowRightIcon2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // ivMall and vSpaceMallLocation share one visibility value, so hiding the logo also
        // removes the spacer.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivMall.setVisibility(modelShowLogoViewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMall, modelIconAsset, null, null, null, modelIconPlaceholderAsset, null, null, null, null, null, null);
            this.mboundView2.setVisibility(modelShowRightIcon1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelShowRightIcon1ModelShowRightIcon2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelShowRightIcon2ViewVISIBLEViewGONE);
            this.vSpaceMallLocation.setVisibility(modelShowLogoViewVISIBLEViewGONE);
        }
        // themeColorTopMenuText tints both right icons and colors tvLocation. themeIconPlaceholder
        // is passed to every theme image load. Content descriptions go on the clickable
        // containers, not on the images inside them.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivExpandDown, themeIconExpandDown, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView2, themeVoIcon1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.mboundView6, themeColorTopMenuText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, themeImgIcon1, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView8, themeVoIcon2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.mboundView9, themeColorTopMenuText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView9, themeImgIcon2, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLocation, themeFontLogoFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLocation, themeColorTopMenuText);
        }
        // Listeners are attached only on a full invalidate because the listener objects never
        // change. Each one looks up the current model's handler when it is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutLocation, this.mCallback1);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView2, this.mCallback3);
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView8, this.mCallback2);
        }
    }
    /**
     * Dispatches by source id and reads mModel when the click happens, so a model set after the
     * last rebind already supplies the handler. A null model or a null handler makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // model.onClickLogo != null
            boolean modelOnClickLogoJavaLangObjectNu;
            // model.onClickLogo
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickLogo = null;
            // model
            com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Id 1 comes from layoutLocation through mCallback1.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOnClickLogo = model.getOnClickLogo();

                modelOnClickLogoJavaLangObjectNu = (modelOnClickLogo) != (null);
                if (modelOnClickLogoJavaLangObjectNu) {





                    modelOnClickLogo.invoke();
                }
            }
        }
        else if (sourceId == 2) {
            // model.onClickRightIcon1 != null
            boolean modelOnClickRightIcon1JavaLangObjectNu;
            // model
            com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel model = mModel;
            // model.onClickRightIcon1
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickRightIcon1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Id 2 comes from mboundView2 through mCallback3.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOnClickRightIcon1 = model.getOnClickRightIcon1();

                modelOnClickRightIcon1JavaLangObjectNu = (modelOnClickRightIcon1) != (null);
                if (modelOnClickRightIcon1JavaLangObjectNu) {





                    modelOnClickRightIcon1.invoke();
                }
            }
        }
        else if (sourceId == 3) {
            // model.onClickRightIcon2 != null
            boolean modelOnClickRightIcon2JavaLangObjectNu;
            // model.onClickRightIcon2
            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickRightIcon2 = null;
            // model
            com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Id 3 comes from mboundView8 through mCallback2.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOnClickRightIcon2 = model.getOnClickRightIcon2();

                modelOnClickRightIcon2JavaLangObjectNu = (modelOnClickRightIcon2) != (null);
                if (modelOnClickRightIcon2JavaLangObjectNu) {





                    modelOnClickRightIcon2.invoke();
                }
            }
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
