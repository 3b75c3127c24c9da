/*
 * Updates this layout's views from its four variables by tracking changes in a bitmask of dirty
 * flags. Each setter stores its value, sets one bit and requests a rebind. executeBindings later
 * takes the accumulated bits and refreshes only the view groups whose mask they match: the done
 * button from the model and its LiveData; colours, fonts and icon from the theme; and the
 * description text from the subtitle. The model's LiveData is observed through field slot 0, so a
 * new value sets its own bit and reruns the button update. Every flag read and write happens
 * inside synchronized(this).
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;

public class FragmentEditSuccessAlBindingImpl extends FragmentEditSuccessAlBinding {

    /**
     * Both are null, so mapBindings collects only the tagged views and no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for a new done-button LiveData value, 0x2 for the model, 0x4 for the theme, 0x8
     * for the subtitle and 0x20 for full invalidation. The starting value of -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x20, which still matches every mask.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditSuccessAlBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 5 is the number of view slots to fill: index 0 is the root ConstraintLayout, and 1 to 4
        // are the icon, title, description and button, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes
                        , sViewsWithIds));
    }

    public FragmentEditSuccessAlBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Reserves one local field slot, which holds the done-button LiveData handled in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags the layout set on these views now that they have been mapped.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIcon.setTag(null);
        this.tvSuccessDesc.setTag(null);
        this.tvSuccessTitle.setTag(null);
        // Tagging the root with this binding lets bind and DataBindingUtil find it again from the
        // view.
        setRootTag(root);
        // Forces a full first pass, so every view group is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALViewModel) variable);
        } else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 triggers the listener and done-button updates; 0x2 & 0x24 and 0x2 & 0x28 are
            // both zero, so the theme and text views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // 0x8 matches only the 0x28 mask, so a subtitle change rewrites just the description
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            // 0x4 matches only the 0x24 mask, so a theme change reapplies the button theme,
            // background, icon, fonts, colours and sizes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    // The title is not bound to any view, so it triggers no rebind
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object
            , int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id returns false.
                return onChangeDoneBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoneBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ModelDoneBtnLiveData, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true lets the base class schedule
        // a rebind with the 0x1 bit set.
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
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits a setter sets during this pass
            // for the next pass, instead of wiping them at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelDoneBtnGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener modelListener = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconSuccess = null;
        // Local copies give the whole pass one consistent set of values, even if a setter runs
        // meanwhile.
        com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALViewModel model = mModel;
        com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel theme = mTheme;
        java.lang.String subtitle = mSubtitle;

        float themeFontSubTopicTextSize = 0;

        float themeFontTopicTextSize = 0;

        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelDoneBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeBtnRegisterModel = null;
        int themeBgGetColor = 0;
        int themeFontTopicFont = 0;
        int themeColorTopicGetColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontSubTopic = null;
        int themeFontSubTopicFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTopic = null;
        int themeColorAgreeMsgGetColor = 0;

        // 0x23 includes the LiveData bit along with the model and full-invalidation bits, because
        // a new LiveData value must be reread even when the model is unchanged.
        if ((dirtyFlags & 0x23L) != 0) {
            // The listener comes from the model, not the LiveData, so a LiveData-only change (0x1)
            // skips this lookup.
            if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    modelListener = model.getListener();
                }
            }
            if (model != null) {
                modelDoneBtnLiveData = model.getDoneBtnLiveData();
            }

            // Runs even when the model is null, so slot 0 follows the current model's LiveData or
            // is dropped when there is none.
            updateLiveDataRegistration(0, modelDoneBtnLiveData);


            if (modelDoneBtnLiveData != null) {
                // With a null model or LiveData, the button receives a null display model.
                modelDoneBtnGetValue = modelDoneBtnLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {



            // A null theme leaves every colour, font and size at 0 and the icon and button theme
            // null, and those defaults are still pushed to the views below.
            if (theme != null) {
                themeBtnRegisterModel = theme.getBtnRegisterModel();
                themeColorAgreeMsgGetColor = theme.getColorAgreeMsg();
                themeFontSubTopic = theme.getFontSubTopic();
                themeFontTopic = theme.getFontTopic();
                themeIconSuccess = theme.getIconSuccess();
                themeBgGetColor = theme.getColorBg();
                themeColorTopicGetColor = theme.getColorTopic();
            }


            // Each font object is checked separately, so a theme with only one font still styles
            // its own text view and passes 0 to the other.
            if (themeFontSubTopic != null) {
                themeFontSubTopicFont = themeFontSubTopic.getFont();
                themeFontSubTopicTextSize = themeFontSubTopic.getTextSize();
            }
            if (themeFontTopic != null) {
                themeFontTopicTextSize = themeFontTopic.getTextSize();
                themeFontTopicFont = themeFontTopic.getFont();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: after only setModel (0x2), this block runs and the next check (0x2 & 0x23)
            // also runs, while the theme and subtitle blocks are skipped.
            this.btnDone.setListener(modelListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.btnDone.setModel(modelDoneBtnGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnDone.setThemeModel(themeBtnRegisterModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeBgGetColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.tvIcon, themeIconSuccess, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSuccessDesc, themeFontSubTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessDesc, themeColorAgreeMsgGetColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSuccessDesc, themeFontSubTopicTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSuccessTitle, themeFontTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, themeColorTopicGetColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSuccessTitle, themeFontTopicTextSize);
        }
        // The subtitle text is set here on its own, apart from the theme styling of the same view.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessDesc, subtitle);
        }
        // The title view's text comes from this fixed key only when full invalidation (0x20) is
        // pending; mTitle is never read in this pass.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, "v4_al_member_profile_info_verifySuccess_title"
                    , null);
        }
    }
}
