/*
 * Implements the account deletion success binding. The constructor maps the root and four views
 * into a five-slot array, clears their tags and schedules a full rebind. setModel and setTheme
 * store their value, set a dirty bit and request a rebind; the two action bar setters only store
 * their value and never reach the views. The model's done-button LiveData is watched in local
 * field slot 0, and its changes arrive through onFieldChange with their own bit. executeBindings
 * snapshots and clears the bits, reads model and theme values only for the masks that are set,
 * then pushes them into the button, icon, texts and background.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;

public class FragmentAccountDeletionSuccessfulBindingImpl extends FragmentAccountDeletionSuccessfulBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds every bound view from the layout alone; slots are 0
        // root, 1 icon, 2 title, 3 description, 4 done button.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountDeletionSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAccountDeletionSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for model.doneBtnLiveData, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIcon.setTag(null);
        this.tvSuccessDesc.setTag(null);
        this.tvSuccessTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask tested in executeBindings (0x23, 0x22, 0x28), so a
                // full rebind runs all branches.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; each known id is cast, so a value of the wrong type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessSubmissionThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 sends the pass through both model branches (0x23 and 0x22) and re-registers slot
            // 0, so swapping the model also moves the observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mActionbarModel = ActionbarModel;
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // Like setActionbarModel, the value is kept for the getter only.
        this.mActionbarThemeModel = ActionbarThemeModel;
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessSubmissionThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x8 drives the theme branches (mask 0x28), which re-read every theme value and
            // restyle all four views and the background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDoneBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelDoneBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelDoneBtnLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1 and returns true, letting the base class
        // request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or 0f, and those defaults are what reach the views when model or
        // theme is null.
        java.lang.String modelDescLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelDoneBtnLiveDataGetValue = null;
        com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulViewModel model = mModel;
        com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessSubmissionThemeModel theme = mTheme;
        java.lang.String modelTitleLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelDoneBtnLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontDesc = null;
        int themeColorTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconSuccess = null;
        int themeColorBg = 0;
        int themeColorDesc = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnDoneModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        int themeFontDescGetFont = 0;
        float fontDescTextSize = 0.0F;
        int themeFontTitleGetFont = 0;
        float fontTitleTextSize = 0.0F;

        // 0x23 covers a LiveData change (0x1), a new model (0x2) or a full rebind (0x20).
        if ((dirtyFlags & 0x23L) != 0) {


                if (model != null) {
                    // The nested 0x22 mask skips the title and description reads when only the
                    // LiveData fired, since those two values did not change then.
                    if ((dirtyFlags & 0x22L) != 0) {
                        // read model.descLiveData
                        modelDescLiveData = model.getDescLiveData();
                        // read model.titleLiveData
                        modelTitleLiveData = model.getTitleLiveData();
                    }
                    // read model.doneBtnLiveData
                    modelDoneBtnLiveData = model.getDoneBtnLiveData();
                }
                // Runs even when model is null, passing null, which drops the observer from slot
                // 0; with a model it observes that model's current done-button LiveData.
                updateLiveDataRegistration(0, modelDoneBtnLiveData);


                // getValue may be null before the LiveData holds a value; null is then passed to
                // btnDone.setModel.
                if (modelDoneBtnLiveData != null) {
                    // read model.doneBtnLiveData.getValue()
                    modelDoneBtnLiveDataGetValue = modelDoneBtnLiveData.getValue();
                }
        }
        // 0x28 is theme (0x8) or full rebind; each of the two font objects is read and then split
        // into a font and a text size.
        if ((dirtyFlags & 0x28L) != 0) {

                if (theme != null) {
                    // read theme.fontDesc
                    themeFontDesc = theme.getFontDesc();
                    // read theme.colorTitle
                    themeColorTitle = theme.getColorTitle();
                    // read theme.iconSuccess
                    themeIconSuccess = theme.getIconSuccess();
                    // read theme.colorBg
                    themeColorBg = theme.getColorBg();
                    // read theme.colorDesc
                    themeColorDesc = theme.getColorDesc();
                    // read theme.btnDoneModel
                    themeBtnDoneModel = theme.getBtnDoneModel();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                }


                // A missing description font leaves font 0 and size 0f, and those are applied to
                // tvSuccessDesc.
                if (themeFontDesc != null) {
                    // read theme.fontDesc.getFont()
                    themeFontDescGetFont = themeFontDesc.getFont();
                    // read theme.fontDesc.getTextSize()
                    fontDescTextSize = themeFontDesc.getTextSize();
                }


                if (themeFontTitle != null) {
                    // read theme.fontTitle.getFont()
                    themeFontTitleGetFont = themeFontTitle.getFont();
                    // read theme.fontTitle.getTextSize()
                    fontTitleTextSize = themeFontTitle.getTextSize();
                }
        }

        // Example: the done-button LiveData emits and onChangeModelDoneBtnLiveData sets 0x1. Here
        // 0x1 & 0x23 is nonzero, so the button model updates, while 0x1 & 0x28 and 0x1 & 0x22 are
        // zero, so the theme and texts are left alone.
        if ((dirtyFlags & 0x23L) != 0) {

            this.btnDone.setModel(modelDoneBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The button's theme comes from the theme object while its content comes from the
            // model's LiveData, so each half is refreshed by its own bits.
            this.btnDone.setThemeModel(themeBtnDoneModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.tvIcon, themeIconSuccess, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSuccessDesc, themeFontDescGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessDesc, themeColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSuccessDesc, fontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSuccessTitle, themeFontTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSuccessTitle, fontTitleTextSize);
        }
        // Text comes from the model only; a model change or full rebind rewrites both, with null
        // values when model is null.
        if ((dirtyFlags & 0x22L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessDesc, modelDescLiveData, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, modelTitleLiveData, null);
        }
    }
    // dirty bits: 0x1 model.doneBtnLiveData, 0x2 model, 0x8 theme, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
