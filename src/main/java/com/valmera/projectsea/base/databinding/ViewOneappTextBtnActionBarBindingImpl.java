/*
 * Binds a top action bar made of a back button, a title shown in one of two rows (24x24 or 40x40
 * icon), and a text button on the right. The display model supplies texts, content descriptions,
 * which row is shown and two click lambdas; the theme model supplies icons, colours and fonts.
 * Setters set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings takes a copy of
 * the bits, derives visibilities and styles, and writes only the view groups whose masks match.
 * Clicks on the back and right buttons arrive in _internalCallbackOnClick with ids 1 and 2, which
 * read the current model at click time.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;

/**
 * Implements the callback Listener so that both OnClickListener instances made in the constructor
 * send their clicks back here, keyed by source id.
 */
public class ViewOneappTextBtnActionBarBindingImpl extends ViewOneappTextBtnActionBarBinding implements com.valmera.projectsea.base.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all 13 binding slots are filled from the layout's tagged views.
        sViewsWithIds = null;
    }
    /**
     * These are the root, the left arrow image, and the 24x24 and 40x40 row containers, which have
     * no public field in the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Created once and attached only on the initial pass. They look up mModel when clicked, so
     * replacing the model needs no new listeners.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ViewOneappTextBtnActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewOneappTextBtnActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 back button, 11 right button, 4 and 8 title icons, 12 right text, 6 and
        // 10 titles, 5 and 9 spacers; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.buttonBack.setTag(null);
        this.buttonRight.setTag(null);
        this.ivIcon24x24.setTag(null);
        this.ivIcon40x40.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle24x24.setTag(null);
        this.tvTitle40x40.setTag(null);
        this.vSpace24x24.setTag(null);
        this.vSpace40x40.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valmera.projectsea.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x4, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong class makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A model change can alter texts, row visibilities and the spacers, since the spacer
     * visibility depends on the title.
     */
    public void setModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Always false because no fields are observed; only the setters trigger rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values start at 0, false or null. With a null model, both rows end up GONE,
        // both titles GONE and the right button INVISIBLE.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel Model = mModel;
        int modelTextRightVisibility = 0;
        boolean modelShowSize24x24 = false;
        int modelTitleVisibility = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelTextRight = null;
        boolean stringModelTitleNotEmpty = false;
        boolean stringModelTextRightNotEmpty = false;
        java.lang.String modelTitleContentDesc = null;
        java.lang.String modelTextRightContentDesc = null;
        int modelShowSize24x24ViewVISIBLEViewGONE = 0;
        int modelShowSize40x40ViewVISIBLEViewGONE = 0;
        boolean modelShowSize40x40 = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ThemeModel = mThemeModel;
        java.lang.Integer themeModelColorTintComponent = null;
        int safeUnboxThemeModelColorTintComponent = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconLeft = null;
        boolean themeModelIconLeftNotNull = false;
        int themeModelIconLeftVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        int themeModelFontTitleFont = 0;
        float themeModelFontTitleTextSize = 0;
        java.lang.Integer themeModelColorTextRight = null;
        int safeUnboxThemeModelColorTextRight = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontRight = null;
        int themeModelFontRightFont = 0;
        float themeModelFontRightTextSize = 0;
        java.lang.Integer themeModelColorText = null;
        int safeUnboxThemeModelColorText = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconResTitle = null;
        boolean ivIconResTitleNotNull = false;
        int ivIconResTitleVisibility = 0;
        boolean ivIconResTitleNotNullModelTitleNotNull = false;
        int vSpaceVisibility = 0;

        // Model group: model changed (0x1) or initial pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read model.textRight
                    modelTextRight = Model.getTextRight();
                    // read model.textRightContentDesc
                    modelTextRightContentDesc = Model.getTextRightContentDesc();
                    // read model.showSize40x40
                    modelShowSize40x40 = Model.isShowSize40x40();
                    // read model.showSize24x24
                    modelShowSize24x24 = Model.isShowSize24x24();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.titleContentDesc
                    modelTitleContentDesc = Model.getTitleContentDesc();
                }
            // The bits from 0x8 upward that this method sets go only into the local copy and
            // record which branch a condition took; of these, only 0x10 is tested again further
            // down.
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelShowSize40x40) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(modelShowSize24x24) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (model.textRight) != (null)
                stringModelTextRightNotEmpty = (modelTextRight) != (null);
                // read model.showSize40x40 ? View.VISIBLE : View.GONE
                modelShowSize40x40ViewVISIBLEViewGONE = ((modelShowSize40x40) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showSize24x24 ? View.VISIBLE : View.GONE
                modelShowSize24x24ViewVISIBLEViewGONE = ((modelShowSize24x24) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.title) != (null)
                stringModelTitleNotEmpty = (modelTitle) != (null);
            // Only null counts as missing, so an empty title or right text still shows its view. A
            // missing right text uses INVISIBLE, which keeps its space, while a missing title uses
            // GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(stringModelTextRightNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringModelTitleNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (model.textRight) != (null) ? View.VISIBLE : View.INVISIBLE
                modelTextRightVisibility = ((stringModelTextRightNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (model.title) != (null) ? View.VISIBLE : View.GONE
                modelTitleVisibility = ((stringModelTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7 is any change. Theme-only reads sit inside the 0x6 block, while the icon title is
        // read for every change because the spacers need it together with the title.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null theme, the boxed colours stay null and safeUnbox turns each into 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (ThemeModel != null) {
                    // read themeModel.colorTintComponent
                    themeModelColorTintComponent = ThemeModel.getColorTintComponent();
                    // read themeModel.iconLeft
                    themeModelIconLeft = ThemeModel.getIconLeft();
                    // read themeModel.fontTitle
                    themeModelFontTitle = ThemeModel.getFontTitle();
                    // read themeModel.colorTextRight
                    themeModelColorTextRight = ThemeModel.getColorTextRight();
                    // read themeModel.fontRight
                    themeModelFontRight = ThemeModel.getFontRight();
                    // read themeModel.colorText
                    themeModelColorText = ThemeModel.getColorText();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(themeModel.colorTintComponent)
                safeUnboxThemeModelColorTintComponent = androidx.databinding.ViewDataBinding.safeUnbox(themeModelColorTintComponent);
                // read (themeModel.iconLeft) != (null)
                themeModelIconLeftNotNull = (themeModelIconLeft) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeModel.colorTextRight)
                safeUnboxThemeModelColorTextRight = androidx.databinding.ViewDataBinding.safeUnbox(themeModelColorTextRight);
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeModel.colorText)
                safeUnboxThemeModelColorText = androidx.databinding.ViewDataBinding.safeUnbox(themeModelColorText);
                // When iconLeft is null the back button becomes INVISIBLE, so it still keeps its
                // space in the bar.
                if((dirtyFlags & 0x6L) != 0) {
                    if(themeModelIconLeftNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Size and font id are taken out of each FontBase here so that setUpTextSize and
                // setFontFamily receive plain values; a null font leaves 0f and 0.
                if (themeModelFontTitle != null) {
                    // read themeModel.fontTitle.getTextSize()
                    themeModelFontTitleTextSize = themeModelFontTitle.getTextSize();
                    // read themeModel.fontTitle.getFont()
                    themeModelFontTitleFont = themeModelFontTitle.getFont();
                }
                if (themeModelFontRight != null) {
                    // read themeModel.fontRight.getFont()
                    themeModelFontRightFont = themeModelFontRight.getFont();
                    // read themeModel.fontRight.getTextSize()
                    themeModelFontRightTextSize = themeModelFontRight.getTextSize();
                }

                // read (themeModel.iconLeft) != (null) ? View.VISIBLE : View.INVISIBLE
                themeModelIconLeftVisibility = ((themeModelIconLeftNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Read even on a model-only change (flags 0x1), when the theme block above is skipped,
            // because the spacer visibility combines it with the title.
            if (ThemeModel != null) {
                // read themeModel.iconResTitle
                themeModelIconResTitle = ThemeModel.getIconResTitle();
            }

            // read (themeModel.iconResTitle) != (null)
            ivIconResTitleNotNull = (themeModelIconResTitle) != (null);
            // Setting 0x10 when an icon title exists triggers the title re-read below; 0x8 marks
            // its absence and is not read again.
            if((dirtyFlags & 0x7L) != 0) {
                if(ivIconResTitleNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ivIconResTitleNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Both icon views are GONE when the theme has no icon title.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read (themeModel.iconResTitle) != (null) ? View.VISIBLE : View.GONE
                    ivIconResTitleVisibility = ((ivIconResTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the spacers depend on the title as well, so it is read again when an icon title is present
        if ((dirtyFlags & 0x10L) != 0) {

                // Example: after setThemeModel alone the flags are 0x2, the model block was
                // skipped and modelTitle is still null. With an icon title present, 0x10 is set
                // and the title is read here, so the spacers reflect the real title.
                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                }
                // read (model.title) != (null)
                stringModelTitleNotEmpty = (modelTitle) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(stringModelTitleNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Spacers are VISIBLE only when both the icon title and the title are non-null. For
        // example, an icon with a null title gives GONE, and no title is read at all when the icon
        // is missing.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (themeModel.iconResTitle) != (null) ? (model.title) != (null) : false
                ivIconResTitleNotNullModelTitleNotNull = ((ivIconResTitleNotNull) ? (stringModelTitleNotEmpty) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(ivIconResTitleNotNullModelTitleNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ((themeModel.iconResTitle) != (null) ? (model.title) != (null) : false) ? View.VISIBLE : View.GONE
                vSpaceVisibility = ((ivIconResTitleNotNullModelTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both title views get the same text, visibility and description; only the row whose size
        // flag is true is shown, so both rows may be GONE or both VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonRight.setVisibility(modelTextRightVisibility);
            this.mboundView3.setVisibility(modelShowSize24x24ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelShowSize40x40ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, modelTextRight);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvRight, modelTextRightContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle24x24, modelTitle);
            this.tvTitle24x24.setVisibility(modelTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle24x24, modelTitleContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle40x40, modelTitle);
            this.tvTitle40x40.setVisibility(modelTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle40x40, modelTitleContentDesc);
        }
        // Listeners and the back-button description are set only on the first pass; later model
        // changes need no new setup because the callbacks read mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.buttonBack, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonBack, "button_general_back");
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.buttonRight, mCallback2);
        }
        // Both spacers always share one visibility value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.vSpace24x24.setVisibility(vSpaceVisibility);
            this.vSpace40x40.setVisibility(vSpaceVisibility);
        }
        // Theme writes: the right text receives the font id, the size and the whole FontBase,
        // while the two titles receive only font id, colour and size.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonBack.setVisibility(themeModelIconLeftVisibility);
            this.ivIcon24x24.setVisibility(ivIconResTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon24x24, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
            this.ivIcon40x40.setVisibility(ivIconResTitleVisibility);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon40x40, themeModelIconResTitle, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTintByColorRes(this.mboundView2, safeUnboxThemeModelColorTintComponent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView2, themeModelIconLeft, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvRight, themeModelFontRightFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRight, safeUnboxThemeModelColorTextRight);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvRight, themeModelFontRightTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRight, themeModelFontRight);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle24x24, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle24x24, safeUnboxThemeModelColorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle24x24, themeModelFontTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle40x40, themeModelFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle40x40, safeUnboxThemeModelColorText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle40x40, themeModelFontTitleTextSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is mCallback1 on the back button and id 2 is mCallback2 on the right button; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel Model = mModel;
                // With a null model or a null lambda, the click does nothing.
                if ((Model) != (null)) {
                    // read model.onClickIconLeft
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickIconLeft = Model.getOnClickIconLeft();
                    if ((modelOnClickIconLeft) != (null)) {
                        modelOnClickIconLeft.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel Model1 = mModel;
                // Same pattern as the back button, but invokes the right-text lambda.
                if ((Model1) != (null)) {
                    // read model.onClickTextRight
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickTextRight = Model1.getOnClickTextRight();
                    if ((modelOnClickTextRight) != (null)) {
                        modelOnClickTextRight.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
