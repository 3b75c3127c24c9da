/*
 * Binds a button layout made of a root ConstraintLayout, a MaterialButton and a loading view to
 * three variables: a display model, a theme model and a click listener. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The display model decides the text,
 * icon, enabled state and loading visibility. Its enable-UI flag chooses whether the theme's "on"
 * or "off" colours and fonts are applied. Clicks reach the current listener through one callback
 * object built in the constructor.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

/**
 * Implements the callback listener interface so that the click object built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ViewOneappButtonBindingImpl extends ViewOneappButtonBinding implements com.valmera.projectsea.base.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public ViewOneappButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array; the other constructor reads index 0 as the
        // root layout, 1 as the button and 2 as the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneappButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        this.btn.setTag(null);
        this.clRoot.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mClickListener = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 1);
        // Starting with the 0x8 bit makes the first executeBindings apply every view property,
        // including the click hook that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits; 0x8 alone is enough because
                // it is part of every mask tested in executeBindings (0xb, 0x9, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work, including the all-ones starting value
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; a value of the wrong type throws ClassCastException from the
     * cast, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel Model) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No step in executeBindings tests 0x4 alone, because the listener is read only at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Bits are copied and cleared under the lock, so a setter called while views are being
            // updated marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel Model = mModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ThemeModel = mThemeModel;
        java.lang.String contentDescription = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image drawableLeft = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image drawableTop = null;
        java.lang.Float drawablePadding = null;
        java.lang.String text = null;
        java.lang.Float drawableSize = null;
        boolean modelAllowPress = false;
        boolean modelIsLoading = false;
        int vLoadingVisibility = 0;
        boolean modelEnableUI = false;
        java.lang.Integer tintColor = null;
        java.lang.Integer strokeWidth = null;
        java.lang.Integer strokeColor = null;
        int iconTintColor = 0;
        int btnStrokeWidth = 0;
        int btnStrokeColor = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBtnOn = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBtnOff = null;
        int fontBtnOnFont = 0;
        float fontBtnOnTextSize = 0;
        int fontBtnOffFont = 0;
        float fontBtnOffTextSize = 0;
        int colorBtnOn = 0;
        int colorBtnOff = 0;
        int colorBgBtnOn = 0;
        int colorBgBtnOff = 0;
        float btnTextSize = 0;
        int btnBackgroundColor = 0;
        int btnTextColor = 0;
        int btnFontFamily = 0;

        // Mask 0xb is true when the model, the theme model or a full invalidate changed; the theme
        // counts here because the chosen colours and fonts depend on the model's enable-UI flag.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every value keeps its default, so the button is disabled,
                // shows no icon or description and is treated as not loading.
                if (Model != null) {
                    // read model.drawableTop, drawableLeft, drawableSize, drawablePadding,
                    // contentDescription, allowPress() and isButtonLoading
                    drawableTop = Model.getDrawableTop();
                    drawableLeft = Model.getDrawableLeft();
                    drawableSize = Model.getDrawableSize();
                    drawablePadding = Model.getDrawablePadding();
                    contentDescription = Model.getContentDescription();
                    modelAllowPress = Model.allowPress();
                    modelIsLoading = Model.isButtonLoading();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // These local bits record which branch applies: 0x20 and 0x8000 for loading,
                    // 0x10 and 0x4000 otherwise; only 0x10 is tested later, so the name is read
                    // only when not loading.
                    if (modelIsLoading) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // the loading view is shown only while the button is loading
                vLoadingVisibility = ((modelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read even when only the theme changed, since this flag alone decides which theme
            // values are fetched below.
            if (Model != null) {
                // read model.isButtonEnableUI
                modelEnableUI = Model.isButtonEnableUI();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // The four chosen bits gate the theme reads; an enabled model, for example, sets
                // 0x80, 0x200, 0x800 and 0x2000, so only colorBtnOn, the on-font text size,
                // colorBgBtnOn and the on-font family are fetched, while the "off" values stay 0.
                if (modelEnableUI) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0xa covers theme changes and full invalidates; safeUnbox turns a missing tint,
        // stroke width or stroke colour into 0.
        if ((dirtyFlags & 0xaL) != 0) {


            if (ThemeModel != null) {
                // read themeModel.tintColor, strokeWidth, strokeColor and loadingModel
                tintColor = ThemeModel.getTintColor();
                strokeWidth = ThemeModel.getStrokeWidth();
                strokeColor = ThemeModel.getStrokeColor();
                LoadingModel = ThemeModel.getLoadingModel();
            }


            iconTintColor = safeUnbox(tintColor);
            btnStrokeWidth = safeUnbox(strokeWidth);
            btnStrokeColor = safeUnbox(strokeColor);
        }
        // 0x3fc0 is the union of the eight on/off bits from 0x40 to 0x2000, so this block runs
        // whenever the 0xb block ran.
        if ((dirtyFlags & 0x3fc0L) != 0) {


            // 0x2200 groups the two on-font bits so the font object is read once for both its
            // family and text size; 0x1100 does the same for the off font.
            if ((dirtyFlags & 0x2200L) != 0) {
                if (ThemeModel != null) {
                    // read themeModel.fontBtnOn
                    fontBtnOn = ThemeModel.getFontBtnOn();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (fontBtnOn != null) {
                        fontBtnOnFont = fontBtnOn.getFont();
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (fontBtnOn != null) {
                        fontBtnOnTextSize = fontBtnOn.getTextSize();
                    }
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (ThemeModel != null) {
                    colorBtnOn = ThemeModel.getColorBtnOn();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (ThemeModel != null) {
                    colorBgBtnOff = ThemeModel.getColorBgBtnOff();
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (ThemeModel != null) {
                    colorBtnOff = ThemeModel.getColorBtnOff();
                }
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                if (ThemeModel != null) {
                    // read themeModel.fontBtnOff
                    fontBtnOff = ThemeModel.getFontBtnOff();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (fontBtnOff != null) {
                        fontBtnOffTextSize = fontBtnOff.getTextSize();
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (fontBtnOff != null) {
                        fontBtnOffFont = fontBtnOff.getFont();
                    }
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (ThemeModel != null) {
                    colorBgBtnOn = ThemeModel.getColorBgBtnOn();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (Model != null) {
                // read model.name
                text = Model.getName();
            }
        }
        // When the model did not change the text is left null, but it is applied only under the
        // same 0x9 mask, so that null never reaches the button.
        if ((dirtyFlags & 0x9L) != 0) {
            // the label is cleared while loading
            text = ((modelIsLoading) ? ("") : (text));
        }
        else {
            text = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // pick the "on" or "off" styling depending on model.isButtonEnableUI
            btnTextSize = ((modelEnableUI) ? (fontBtnOnTextSize) : (fontBtnOffTextSize));
            btnBackgroundColor = ((modelEnableUI) ? (colorBgBtnOn) : (colorBgBtnOff));
            btnTextColor = ((modelEnableUI) ? (colorBtnOn) : (colorBtnOff));
            btnFontFamily = ((modelEnableUI) ? (fontBtnOnFont) : (fontBtnOffFont));
        }
        if ((dirtyFlags & 0xbL) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btn, btnBackgroundColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btn, btnFontFamily);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btn, btnTextColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btn, btnTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btn, contentDescription);
                // Enabled state follows allowPress, apart from enable-UI, which only changes
                // styling, so a button can show the "on" look while refusing presses.
                this.btn.setEnabled(modelAllowPress);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setIcon(this.btn, drawableLeft, drawableTop, null, drawablePadding, drawableSize);
                // While loading the label is the empty string rather than the model's name, and
                // the next call makes the loading view visible.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btn, text, null);
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // Only invalidateAll sets 0x8, so the click hook is attached on the first pass and after
        // later full invalidates, never because of a setter.
        if ((dirtyFlags & 0x8L) != 0) {
                com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.btn, mClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                com.valmera.projectsea.base.ui.button.OneAppButtonKt.setAppStrokeColor(this.btn, btnStrokeColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setIconTintByColorRes(this.btn, iconTintColor);
                this.btn.setStrokeWidth(btnStrokeWidth);
                // A null theme passes a null loading model to the loading view.
                this.vLoading.setModel(LoadingModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The view argument and sourceId are not used, so each click through this object calls
            // onButtonClick with no arguments; a null listener makes the click do nothing.
            listener.onButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x3L): listener
        flag 3 (0x4L): null
        flag 4 (0x10L) / flag 5 (0x20L): model.isButtonLoading false / true
        flag 6 - 13 (0x40L - 0x2000L): themeModel "off" / "on" values chosen by model.isButtonEnableUI
        flag 14 (0x4000L) / flag 15 (0x8000L): model.isButtonLoading false / true
     */
}
