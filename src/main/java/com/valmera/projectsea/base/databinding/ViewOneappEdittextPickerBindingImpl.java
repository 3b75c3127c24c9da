/*
 * Turns the picker's enable flag, display model and theme model into state on the edit text, the
 * icon, the display-only overlay and the root ConstraintLayout. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object lock, announces the property change and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. It picks the enabled or disabled style by adding extra bits to its local copy of
 * the flags before reading the theme, so only the style in use is fetched. The closing block
 * comment lists what each bit means.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewOneappEdittextPickerBindingImpl extends ViewOneappEdittextPickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to the single invalidate-all bit.
     */
    public long mDirtyFlags = -1L;
    public ViewOneappEdittextPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Fixed indexes into bindings: 0 is the root ConstraintLayout, 1 the EditText, 2 the icon and
     * 3 the display-only overlay.
     */
    public ViewOneappEdittextPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.etText.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vDisplayOnly.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are styled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask that tests the input bits (0xf, 0xe, 0xc, 0xa,
                // 0x9), so a full invalidation reruns every branch of executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a bind is not wiped out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means a setter that runs mid-bind marks a fresh
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel model = mModel;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel theme = mTheme;
        java.lang.Boolean enable = mEnable;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontDisableInputField = null;
        boolean textEnable = false;
        int colorOnHintOrNull = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image modelRightIconOrNull = null;
        int vDisplayOnlyVDisplayOnlyVisibleVDisplayOnlyGone = 0;
        int themeDrawableBg = 0;
        int themeDrawableCursor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder = null;
        int themeFontInputFieldFont = 0;
        float themeFontInputFieldTextSize = 0f;
        int themeColorInputField = 0;
        int themeColorDisableInputField = 0;
        float themeFontDisableInputFieldTextSize = 0f;
        int themeFontDisableInputFieldFont = 0;
        int etTextFontFamily = 0;
        float etTextTextSize = 0f;
        int etTextTextColor = 0;

        // Model, theme, enable and full invalidation all reach this block, because the hint colour
        // depends on all three inputs.
        if ((dirtyFlags & 0xfL) != 0) {
            com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType modelType = null;

                // With a null model, modelType stays null and is passed on to
                // getCurrentTextHintColor as null.
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
            // read ViewDataBinding.safeUnbox(enable)
            textEnable = ViewDataBinding.safeUnbox(enable);
            // Only theme, enable or full invalidation choose a style. For example, setEnable(true)
            // alone leaves 0x4, so this adds 0x20, 0x80 and 0x200, and the later blocks read only
            // the enabled font, colour and text size. A false or null enable adds 0x10, 0x40 and
            // 0x100 instead.
            if ((dirtyFlags & 0xeL) != 0) {
                if (textEnable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
            }
                // With no theme, the hint colour stays 0.
                if (theme != null) {
                    // read theme.getCurrentTextHintColor(enable, model.type)
                    colorOnHintOrNull = theme.getCurrentTextHintColor(textEnable, modelType);
                }
            // Runs for a model change or a full invalidation only. A null model leaves
            // isDisplayOnly false, which sets the overlay to GONE, and leaves the right icon null.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean isDisplayOnly = false;

                if (model != null) {
                    // read model.isDisplayOnly
                    isDisplayOnly = model.isDisplayOnly();
                    // read model.rightIcon
                    modelRightIconOrNull = model.getRightIcon();
                }
                if (isDisplayOnly) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
                // read isDisplayOnly ? View.VISIBLE : View.GONE
                vDisplayOnlyVDisplayOnlyVisibleVDisplayOnlyGone = (isDisplayOnly) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Background and cursor depend only on the theme, so an enable change skips them. A
            // null theme passes 0 to both setters below.
            if ((dirtyFlags & 0xaL) != 0) {
                if (theme != null) {
                    // read theme.drawableBg
                    themeDrawableBg = theme.getDrawableBg();
                    // read theme.drawableCursor
                    themeDrawableCursor = theme.getDrawableCursor();
                }
            }
        }
        // Uses the same model mask as the icon reload below, so the placeholder is read exactly
        // when loadImage will be called.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Placeholder.al_72x72
            placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Reached only if the enabled font or enabled text size bit was added above. The font
        // object is fetched once and both values are read from it. Each value stays 0 if the theme
        // or its font is null.
        if ((dirtyFlags & 0x220L) != 0) {
            com.valmera.projectsea.base.utils.style.font.FontBase themeFontInputField = null;

                if (theme != null) {
                    // read theme.fontInputField
                    themeFontInputField = theme.getFontInputField();
                }
            if ((dirtyFlags & 0x20L) != 0 && themeFontInputField != null) {
                // read theme.fontInputField.font
                themeFontInputFieldFont = themeFontInputField.getFont();
            }
            if ((dirtyFlags & 0x200L) != 0 && themeFontInputField != null) {
                // read theme.fontInputField.textSize
                themeFontInputFieldTextSize = themeFontInputField.getTextSize();
            }
        }
        // 0x80 and 0x40 are never both set in one pass, so only one of the two colour getters is
        // called.
        if ((dirtyFlags & 0x80L) != 0 && theme != null) {
            // read theme.colorInputField
            themeColorInputField = theme.getColorInputField();
        }
        if ((dirtyFlags & 0x40L) != 0 && theme != null) {
            // read theme.colorDisableInputField
            themeColorDisableInputField = theme.getColorDisableInputField();
        }
        // Disabled counterpart of the block above. It is entered only when 0x10 or 0x100 was
        // added, meaning enable was false or null.
        if ((dirtyFlags & 0x110L) != 0) {

                if (theme != null) {
                    // read theme.fontDisableInputField
                    themeFontDisableInputField = theme.getFontDisableInputField();
                }
            if ((dirtyFlags & 0x100L) != 0 && themeFontDisableInputField != null) {
                // read theme.fontDisableInputField.textSize
                themeFontDisableInputFieldTextSize = themeFontDisableInputField.getTextSize();
            }
            if ((dirtyFlags & 0x10L) != 0 && themeFontDisableInputField != null) {
                // read theme.fontDisableInputField.font
                themeFontDisableInputFieldFont = themeFontDisableInputField.getFont();
            }
        }
        // Picks from the values fetched above. The other branch's locals keep their 0 defaults but
        // are never chosen.
        if ((dirtyFlags & 0xeL) != 0) {
            // read enable ? input field style : disabled input field style
            etTextFontFamily = (textEnable) ? themeFontInputFieldFont : themeFontDisableInputFieldFont;
            etTextTextSize = (textEnable) ? themeFontInputFieldTextSize : themeFontDisableInputFieldTextSize;
            etTextTextColor = (textEnable) ? themeColorInputField : themeColorDisableInputField;
        }

        // The enabled state depends only on enable, so theme and model changes skip this call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.etText.setEnabled(textEnable);
        }
        // A null theme sends 0 to both the cursor and the background helper.
        if ((dirtyFlags & 0xaL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutTextCursorDrawable(this.etText, themeDrawableCursor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView0, themeDrawableBg);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.etText, etTextFontFamily);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.etText, etTextTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.etText, etTextTextSize);
        }
        // The hint colour is reapplied on any input change, even when only the model's type fed
        // into it.
        if ((dirtyFlags & 0xfL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.etText, colorOnHintOrNull);
        }
        // The icon and overlay depend only on the model. loadImage gets the right icon, which may
        // be null, with the placeholder in the sixth position and null for every other optional
        // argument.
        if ((dirtyFlags & 0x9L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, modelRightIconOrNull, null, null, null, placeholder, null, null, null, null, null, null);
            this.vDisplayOnly.setVisibility(vDisplayOnlyVDisplayOnlyVisibleVDisplayOnlyGone);
        }
    }
    /* dirty flag bits
        0x1L: model
        0x2L: theme
        0x4L: enable
        0x8L: invalidate all
        0x10L / 0x20L: disabled / enabled input field font
        0x40L / 0x80L: disabled / enabled input field color
        0x100L / 0x200L: disabled / enabled input field text size
        0x400L / 0x800L: model not display only / display only
    */
}
