/*
 * Implements the pending-result binding. Setting model or theme, or a change to the model's
 * done-button LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * recomputes only the affected groups. The model supplies the done button's listener and display
 * model. The theme supplies the button theme, background colour, success icon, and title and
 * description styling. A separate initial-bind bit sets the fixed title and description texts
 * once.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.al.personalinfo.fail.viewmodel.EditPendingALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public class FragmentEditPendingAlBindingImpl extends FragmentEditPendingAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five slots through the layout's binding tags.
        sViewsWithIds = null;
    }

    // dirty flags: 0x1 model.doneBtnLiveData, 0x2 model, 0x4 theme, 0x8 initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentEditPendingAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root (0), icon (1), title (2), description (3) and done button (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentEditPendingAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 matches the single LiveData observed in slot 0, the done-button model. The view
        // order must match the abstract constructor: btnDone, tvIcon, tvSuccessDesc,
        // tvSuccessTitle.
        super(bindingComponent, root, 1, (OneAppButton) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.btnDone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIcon.setTag(null);
        this.tvSuccessDesc.setTag(null);
        this.tvSuccessTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind through the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so it alone forces every group to run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((EditPendingALViewModel) variable);
        } else if (BR.theme == variableId) {
            setTheme((PersonalInfoThemeModel) variable);
        } else {
            variableSet = false;
        }
        // Returns false for ids other than model and theme, leaving the binding unchanged.
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EditPendingALViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks only the model bit. executeBindings uses it to re-read both the listener (mask
            // 0xa) and the done-button LiveData (mask 0xb).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable PersonalInfoThemeModel Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 must match the id used with updateLiveDataRegistration for
        // doneBtnLiveData.
        switch (localFieldId) {
            case 0:
                return onChangeModelDoneBtn((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelDoneBtn(LiveData<OneAppButtonDisplayModel> ModelDoneBtn, int fieldId) {
        // Only BR._all marks the done-button bit. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a LiveData change during binding is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPendingALViewModel model = mModel;
        PersonalInfoThemeModel theme = mTheme;
        OneAppButtonThemeModel themeBtnRegisterModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelDoneBtn = null;
        OneAppButtonDisplayModel modelDoneBtnGetValue = null;
        int themeColorBg = 0;
        float themeFontSubTopicTextSize = 0f;
        OneAppButtonDisplayModel.OneAppButtonClickListener modelGetListener = null;
        AssetFile.Image themeIconSuccess = null;
        FontBase themeFontTopic = null;
        int themeColorTopic = 0;
        FontBase themeFontSubTopic = null;
        float themeFontTopicTextSize = 0f;
        int themeColorAgreeMsg = 0;
        int themeFontTopicFont = 0;
        int themeFontSubTopicFont = 0;


        // 0xb combines doneBtnLiveData (0x1), model (0x2) and initial bind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa leaves out the LiveData bit. For example, flags of 0x1 alone refresh the
            // button's display model but do not re-read or re-set its listener.
            if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.listener
                    modelGetListener = model.getListener();
                }
            }

            if (model != null) {
                // read model.doneBtnLiveData
                modelDoneBtn = model.getDoneBtnLiveData();
            }
            // Re-registers slot 0 each time this group runs. With a null model, the null argument
            // drops any earlier observation.
            updateLiveDataRegistration(0, modelDoneBtn);

            if (modelDoneBtn != null) {
                // read model.doneBtnLiveData.getValue()
                modelDoneBtnGetValue = modelDoneBtn.getValue();
            }
        }
        // 0xc combines theme (0x4) and initial bind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // A null theme leaves every colour, font and size at 0 or 0f and the icon and button
            // theme at null. These values are still applied below.
            if (theme != null) {
                // read theme.btnRegisterModel
                themeBtnRegisterModel = theme.getBtnRegisterModel();
                // read theme.colorAgreeMsg
                themeColorAgreeMsg = theme.getColorAgreeMsg();
                // read theme.fontSubTopic
                themeFontSubTopic = theme.getFontSubTopic();
                // read theme.fontTopic
                themeFontTopic = theme.getFontTopic();
                // read theme.iconSuccess
                themeIconSuccess = theme.getIconSuccess();
                // read theme.colorBg
                themeColorBg = theme.getColorBg();
                // read theme.colorTopic
                themeColorTopic = theme.getColorTopic();
            }

            if (themeFontSubTopic != null) {
                // read theme.fontSubTopic.font
                themeFontSubTopicFont = themeFontSubTopic.getFont();
                // read theme.fontSubTopic.textSize
                themeFontSubTopicTextSize = themeFontSubTopic.getTextSize();
            }

            if (themeFontTopic != null) {
                // read theme.fontTopic.textSize
                themeFontTopicTextSize = themeFontTopic.getTextSize();
                themeFontTopicFont = themeFontTopic.getFont();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDone.setListener(modelGetListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null LiveData value, or a missing model, passes null to the button.
            this.btnDone.setModel(modelDoneBtnGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnDone.setThemeModel(themeBtnRegisterModel);
            // Applies the theme background colour to the root layout.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeColorBg);
            LayoutUtilKt.loadImage(this.tvIcon, themeIconSuccess, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvSuccessDesc, themeFontSubTopicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvSuccessDesc, themeColorAgreeMsg);
            LayoutUtilKt.setUpTextSize(this.tvSuccessDesc, themeFontSubTopicTextSize);
            LayoutUtilKt.setFontFamily(this.tvSuccessTitle, themeFontTopicFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, themeColorTopic);
            LayoutUtilKt.setUpTextSize(this.tvSuccessTitle, themeFontTopicTextSize);
        }
        // Runs only for the initial-bind bit, so the two fixed text keys are set once and again
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvSuccessDesc, "v5_al_member_profile_info_cs_handle_desc", null);
            LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, "v5_al_member_profile_info_cs_handle_title", null);
        }
    }
}
