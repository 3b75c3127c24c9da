/*
 * Binds a two-wheel picker dialog layout to a display model (title and button text) and a theme
 * model (colors, fonts, text sizes). Setting either variable sets its own dirty bit and asks for a
 * rebind. executeBindings later takes a snapshot of the bits, reads only the inputs whose bits are
 * set, and pushes them to the title, the confirm button and the root layout through LayoutUtilKt
 * helpers. The indicator and both wheel pickers are held as view references but get no bound
 * values here.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentDialogOneappTwicePickerBindingImpl extends FragmentDialogOneappTwicePickerBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, each mapped to its slot in the bindings array.
     * Slots 0 to 2 are taken by the tagged root, title and confirm button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wheelPickerFirst, 4);
        sViewsWithIds.put(R.id.wheelPickerSecond, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Collects the layout's views into a six-slot array (slots 0 to 5) and hands it to the array
     * constructor.
     */
    public FragmentDialogOneappTwicePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneappTwicePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The two models are plain objects, so no listener
        // is registered. Slot order is 2 for the button, 3 for the indicator, 1 for the title, and
        // 4 and 5 for the wheel pickers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both read masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. A full
                // invalidation therefore rebinds texts and theme together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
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
        // Returns false for any id other than model or theme, which tells the caller the variable
        // was not accepted.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so only the text pass runs. For example, with flags 0x1, 0x1 & 0x5 = 0x1
     * rebinds the texts, while 0x1 & 0x6 = 0 skips the theme.
     */
    public void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. For example, 0x2 & 0x6 = 0x2 reapplies colors and fonts, while 0x2 & 0x5 = 0
     * leaves the texts alone.
     */
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change ever asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock. A setter that runs during this pass
        // then sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel model = mModel;
        int themeColorConfirmBtn = 0;
        java.lang.String modelButtonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontConfirmBtn = null;
        int themeColorBg = 0;
        int themeFontConfirmBtnFont = 0;
        int themeColorBgConfirmBtn = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        float themeFontTitleTextSize = 0;
        int themeColorTitle = 0;
        float themeFontConfirmBtnTextSize = 0;
        com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerThemeModel theme = mTheme;
        int themeFontTitleFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both texts null, and they are still handed to
                // setAppPatchText below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves every color and font id at 0 and every size at 0f, and these
                // zeros are still applied below.
                if (theme != null) {
                    // read theme.colorConfirmBtn
                    themeColorConfirmBtn = theme.getColorConfirmBtn();
                    // read theme.colorBg
                    themeColorBg = theme.getColorBg();
                    // read theme.fontConfirmBtn
                    themeFontConfirmBtn = theme.getFontConfirmBtn();
                    // read theme.colorBgConfirmBtn
                    themeColorBgConfirmBtn = theme.getColorBgConfirmBtn();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                }


                // The nested font objects are checked on their own, so a theme with one font
                // missing still styles the other view.
                if (themeFontConfirmBtn != null) {
                    // read theme.fontConfirmBtn.font
                    themeFontConfirmBtnFont = themeFontConfirmBtn.getFont();
                    // read theme.fontConfirmBtn.textSize
                    themeFontConfirmBtnTextSize = themeFontConfirmBtn.getTextSize();
                }
                if (themeFontTitle != null) {
                    // read theme.fontTitle.textSize
                    themeFontTitleTextSize = themeFontTitle.getTextSize();
                    // read theme.fontTitle.font
                    themeFontTitleFont = themeFontTitle.getFont();
                }
        }
        // Uses the same mask as the read block, so every value applied here was read in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnConfirm, themeColorBgConfirmBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnConfirm, themeFontConfirmBtnFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnConfirm, themeColorConfirmBtn);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnConfirm, themeFontConfirmBtnTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts go through setAppPatchText with a null third argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnConfirm, modelButtonText, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
