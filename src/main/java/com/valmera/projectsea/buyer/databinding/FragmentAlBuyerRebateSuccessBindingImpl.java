/*
 * Binds a rebate-success screen's views to three optional models: a screen theme, an action bar
 * theme and an action bar display model. Each setter stores its model, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values to the views. Bit 0x1 is the screen theme, 0x2 the action
 * bar theme, 0x4 the action bar model and 0x8 a full invalidation, which also applies the fixed
 * image and text keys. The constructor maps the root's views into an array, clears their tags and
 * calls invalidateAll, so the first pass binds everything.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerRebateSuccessBindingImpl extends FragmentAlBuyerRebateSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by view id; it lands in slot 6 of the bindings array,
        // which the constructor sizes at 7 so that slots 0 to 6 exist.
        sViewsWithIds.put(R.id.guideline024, 6);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; executeBindings sets its
     * background from the theme's colorBg.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerRebateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 7-slot array and hands it to the other constructor, which
        // casts each slot to its view type; a layout with a different view at a slot fails with
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerRebateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Every mapped view has its tag reset to null before setRootTag ties this binding to the
        // root view.
        this.actionBar.setTag(null);
        this.btnDone.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any setter bits already set. Nothing is lost,
                // because 0x8 falls inside every mask executeBindings checks: 0x9, 0xa, 0xc and
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, so the caller knows this layout has no
        // such variable; a known id given an object of the wrong type throws ClassCastException at
        // the cast.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.buyer.al.rebate.success.RebateSuccessTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.buyer.al.rebate.success.RebateSuccessTheme ThemeModel) {
        // The model is stored before the bit is set under the lock, so any pass that sees bit 0x1
        // also reads this model. notifyPropertyChanged then informs listeners registered on the
        // binding itself.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x2 reaches only the action bar theme step, which uses mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x4 reaches only the action bar model step, which uses mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.rebate.success.RebateSuccessTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int colorMessage = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnModelBtnThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        float textSize = 0;
        int colorBg = 0;
        int colorTitle = 0;
        int fontMessage = 0;
        int colorTitleTitleFont = 0;
        float textSizeTitleText = 0;

        // Runs on a theme change or a full invalidation. With a null theme every local keeps its
        // default, so the views get color 0, font 0, size 0 and a null button theme.
        if ((dirtyFlags & 0x9L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorTitle
                    colorTitle = themeModel.getColorTitle();
                    // read themeModel.btnThemeModel
                    btnModelBtnThemeModel = themeModel.getBtnThemeModel();
                    // read themeModel.fontTitle
                    fontTitle = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    fontDesc = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    colorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    colorMessage = themeModel.getColorDesc();
                }


                // The title and description fonts are optional inside the theme; a null font
                // leaves its size and font id at 0. colorTitleTitleFont ends up holding the title
                // font, not a color.
                if (fontTitle != null) {
                    // read fontTitle.textSize
                    textSizeTitleText = fontTitle.getTextSize();
                    // read fontTitle.font
                    colorTitleTitleFont = fontTitle.getFont();
                }
                if (fontDesc != null) {
                    // read fontDesc.textSize
                    textSize = fontDesc.getTextSize();
                    // read fontDesc.font
                    fontMessage = fontDesc.getFont();
                }
        }
        // Example: after only setActionbarModel the flags are 0x4. Since 0x4 & 0xc is nonzero this
        // step runs, while 0x4 & 0xa and 0x4 & 0x9 are both 0, so the other steps are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnDone.setThemeModel(btnModelBtnThemeModel);
            // All theme values are applied in one block, so a theme change rewrites the
            // background, both text colors, both fonts and both sizes together, even if only one
            // value differs.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, fontMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorMessage);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, colorTitleTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, textSizeTitleText);
        }
        // Bit 0x8 is set only by invalidateAll, so the fixed icon and the two text keys are
        // applied on a full invalidation and never on a plain model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_al_success_alternative.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_buyer_rebate_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_rebate_success_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
