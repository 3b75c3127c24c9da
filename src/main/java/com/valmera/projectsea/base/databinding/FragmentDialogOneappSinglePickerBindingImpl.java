/*
 * Binds the single-picker dialog layout to a display model and a theme model. The model supplies
 * the title and button text; the theme supplies colors, fonts and text sizes for the title, the
 * confirm button and the root background. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the object lock and, for each bit group,
 * reads the variables and calls the LayoutUtilKt helpers. The 0x4 bit set by invalidateAll in the
 * constructor makes the first pass apply both groups. The wheel picker and the indicator get no
 * values here.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappSinglePickerBindingImpl extends FragmentDialogOneappSinglePickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with an id are listed here. Slot 1 is the title, slot 2 the confirm button
        // and slot 0 the root, as cast in the second constructor.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wheelPickerFirst, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneappSinglePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4 to match sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappSinglePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        // Tags are cleared on the bound views after mapping; the wheel picker and the indicator
        // keep theirs.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, replacing the all-ones start value, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit lies inside both masks, 0x5 and 0x6, so both blocks in
                // executeBindings run.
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
        // Returns false for any id other than model or theme. A value of the wrong class throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. The update runs under the lock, so it cannot fall between
            // executeBindings reading the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 marks the theme. Observers are notified before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. Later setter calls set new bits and
            // ask for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel model = mModel;
        int themeColorConfirmBtn = 0;
        int themeColorBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontConfirmBtn = null;
        int themeColorBgConfirmBtn = 0;
        int themeColorTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        float themeFontTitleTextSize = 0f;
        float themeFontConfirmBtnTextSize = 0f;
        int themeFontConfirmBtnFont = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel theme = mTheme;
        java.lang.String modelButtonText = null;
        int themeFontTitleFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both texts null, and null is still passed to
                // setAppPatchText.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme the color ids stay 0 and both fonts stay null, so the sizes
                // and font ids also stay 0, and those zeros are applied.
                if (theme != null) {
                    // read theme.colorConfirmBtn
                    themeColorConfirmBtn = theme.getColorConfirmBtn();
                    // read theme.colorBg
                    themeColorBg = theme.getColorBg();
                    // read theme.fontConfirmBtn
                    themeFontConfirmBtn = theme.getFontConfirmBtn();
                    // read theme.colorBgConfirmBtn
                    themeColorBgConfirmBtn = theme.getColorBgConfirmBtn();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                if (themeFontTitle != null) {
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                }

                // Each font is checked on its own. A theme with a title font but no button font
                // gives the button size 0 and font id 0, while the title gets its real values.
                if (themeFontConfirmBtn != null) {
                    // read theme.fontConfirmBtn.textSize
                    themeFontConfirmBtnTextSize = themeFontConfirmBtn.getTextSize();
                    // read theme.fontConfirmBtn.font
                    themeFontConfirmBtnFont = themeFontConfirmBtn.getFont();
                }

                if (themeFontTitle != null) {
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                }
        }
        // Runs when the flags include 0x2 or 0x4. The button gets background, font, text color and
        // size; the root gets only its background; the title gets font, color and size.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnConfirm, themeColorBgConfirmBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnConfirm, themeFontConfirmBtnFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnConfirm, themeColorConfirmBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnConfirm, themeFontConfirmBtnTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        // For example, setTheme alone gives flags 0x2, and 0x2 & 0x5 = 0, so the texts are not
        // reapplied. setModel alone gives 0x1, and only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnConfirm, modelButtonText, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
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
