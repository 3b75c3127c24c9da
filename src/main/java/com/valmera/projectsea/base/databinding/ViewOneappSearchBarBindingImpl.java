/*
 * Binds the search bar's views to its display and theme models and routes taps on the right icon
 * to the model's callback. Setting either variable, directly or through setVariable with its BR
 * id, stores it, sets its dirty bit and requests a rebind. executeBindings then takes a snapshot
 * of the bits, clears them under the lock, and rebinds only the view groups whose inputs changed.
 * The model drives the background, focusability, cursor, hint and the visibility of view slot 4;
 * the theme drives the icons, font and text colors.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.generated.callback.OnClickListener;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel;
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewOneappSearchBarBindingImpl extends ViewOneappSearchBarBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills the five slots without an id lookup table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 model, 0x2 themeModel, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Slot 4 of the mapped views, kept here only so its visibility can follow the model's
     * allowFocusEditText.
     */
    @NonNull
    public final View mboundView4;
    /**
     * Single listener instance with source id 1. It calls back into _internalCallbackOnClick,
     * which ignores the id because there is only one callback.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ViewOneappSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: root 0, search icon 1, input 2, right icon 3 and
        // the plain view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOneappSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.clRoot.setTag(null);
        this.iconRight.setTag(null);
        this.inputSearch.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the full-invalidate bit 0x4 is what makes
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough. executeBindings tests with masks 0x5 and 0x6, and both
                // include 0x4, so one bit triggers the model group, the theme group and the
                // listener step.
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
        // Any id other than model or themeModel returns false. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((OneAppSearchBarDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((OneAppSearchBarTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OneAppSearchBarDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps bits already pending from the other setter. For example, setModel then
            // setThemeModel before a pass gives 0x1 | 0x2 = 0x3, so both groups are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppSearchBarTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppSearchBarDisplayModel model = mModel;
        OneAppSearchBarTheme themeModel = mThemeModel;
        // These defaults stay in place when a model is null: zero resource ids, no hint, and an
        // input that cannot take focus.
        Integer modelBgDrawable = null;
        String modelHint = null;
        boolean modelAllowFocusEditText = false;
        int viewClearVisibility = 0;
        boolean themeModelIconRight = false;
        int themeModelIconRightVisibilityI8 = 0;
        FontBase font = null;
        Integer modelCursor = null;
        float textViewInputSearchFont$font1$textSize = 0f;
        AssetFile.Image themeModelIconRight1 = null;
        AssetFile.Image themeModelImagePlaceholderItem = null;
        int textViewInputSearchFont$font = 0;
        int modelCursorRes = 0;
        AssetFile.Image themeModelSearchIcon = null;
        int androidxConstraintLayoutConstraintLayoutBgDrawableColorIdContextAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplLineColorAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplWidth = 0;
        int textViewInputSearchHintColor = 0;
        int textViewInputSearchTextColor = 0;

        // Mask 0x5 means the model bit or invalidate-all. For example, flags of 0x2 (theme only)
        // give 0x2 & 0x5 = 0, so the model reads and the model-driven views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.bgDrawable
                    modelBgDrawable = model.getBgDrawable();
                    // read model.hint
                    modelHint = model.getHint();
                    // read model.cursor
                    modelCursor = model.getCursor();
                    // read model.allowFocusEditText
                    modelAllowFocusEditText = model.getAllowFocusEditText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelAllowFocusEditText) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }


                // read safeUnbox(model.bgDrawable)
                androidxConstraintLayoutConstraintLayoutBgDrawableColorIdContextAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplLineColorAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplWidth = ViewDataBinding.safeUnbox(modelBgDrawable);
                // read safeUnbox(model.cursor)
                modelCursorRes = ViewDataBinding.safeUnbox(modelCursor);
            // read model.allowFocusEditText ? View.GONE : View.VISIBLE
            viewClearVisibility = ((modelAllowFocusEditText) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x6 means the theme bit or invalidate-all. For example, flags of 0x1 give 0x1 & 0x6
        // = 0, so no theme value is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme, iconRight stays null, so the right icon's visibility below
                // resolves to GONE.
                if (themeModel != null) {
                    // read themeModel.iconRight
                    themeModelIconRight1 = themeModel.getIconRight();
                    // read themeModel.fontMain
                    font = themeModel.getFontMain();
                    // read themeModel.imagePlaceholderItem
                    themeModelImagePlaceholderItem = themeModel.getImagePlaceholderItem();
                    // read themeModel.colorSearchText
                    textViewInputSearchTextColor = themeModel.getColorSearchText();
                    // read themeModel.searchIcon
                    themeModelSearchIcon = themeModel.getSearchIcon();
                    // read themeModel.colorSearchHintText
                    textViewInputSearchHintColor = themeModel.getColorSearchHintText();
                }


                // read themeModel.iconRight != null
                themeModelIconRight = (themeModelIconRight1) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(themeModelIconRight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Text size and font resource both stay 0 when the theme has no main font.
                if (font != null) {
                    // read font.textSize
                    textViewInputSearchFont$font1$textSize = font.getTextSize();
                    // read font.font
                    textViewInputSearchFont$font = font.getFont();
                }
            // read themeModel.iconRight != null ? View.VISIBLE : View.GONE
            themeModelIconRightVisibilityI8 = ((themeModelIconRight) ? (View.VISIBLE) : (View.GONE));
        }
        // With allowFocusEditText true, the input is clickable and focusable and slot 4 is GONE.
        // With false, which is also the result for a null model, the input takes no focus and slot
        // 4 is VISIBLE. A null bgDrawable or cursor unboxes to 0 before it is applied.
        if ((dirtyFlags & 0x5L) != 0) {

            LayoutUtilKt.setBackgroundByDrawableRes(this.clRoot, androidxConstraintLayoutConstraintLayoutBgDrawableColorIdContextAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplLineColorAndroidxConstraintLayoutConstraintLayoutBgDrawableVisibilityImplWidth);
            // All three flags take the same value, so the input accepts taps and focus either in
            // every mode or in none.
            this.inputSearch.setClickable(modelAllowFocusEditText);
            this.inputSearch.setFocusable(modelAllowFocusEditText);
            this.inputSearch.setFocusableInTouchMode(modelAllowFocusEditText);
            LayoutUtilKt.setLayoutTextCursorDrawable(this.inputSearch, modelCursorRes);
            LayoutUtilKt.setAppPatchText(this.inputSearch, modelHint, null);
            this.mboundView4.setVisibility(viewClearVisibility);
        }
        // The listener is attached only on full invalidation. Later model changes need no
        // re-attachment because the callback reads mModel when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            OnClickUtilKt.setOnClick(this.iconRight, mCallback1);
        }
        // Both image loads pass the theme's imagePlaceholderItem alongside their icon asset. The
        // right icon is VISIBLE only when iconRight is non-null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconRight.setVisibility(themeModelIconRightVisibilityI8);
            LayoutUtilKt.loadImage(this.iconRight, themeModelIconRight1, null, null, null, themeModelImagePlaceholderItem, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.inputSearch, textViewInputSearchFont$font);
            LayoutUtilKt.setTextColorByColorRes(this.inputSearch, textViewInputSearchTextColor);
            LayoutUtilKt.setTextHintColorByColorRes(this.inputSearch, textViewInputSearchHintColor);
            LayoutUtilKt.setUpTextSize(this.inputSearch, textViewInputSearchFont$font1$textSize);
            LayoutUtilKt.loadImage(this.ivSearch, themeModelSearchIcon, null, null, null, themeModelImagePlaceholderItem, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        OneAppSearchBarDisplayModel model = mModel;
        // mModel is read at tap time, so a model set after binding still receives the tap. A null
        // model or a null onClickIconRight makes the tap do nothing.
        if (model != null) {
            // model.onClickIconRight
            Function0<Unit> modelOnClickIconRight = model.getOnClickIconRight();
            if (modelOnClickIconRight != null) {
                modelOnClickIconRight.invoke();
            }
        }
    }
}
