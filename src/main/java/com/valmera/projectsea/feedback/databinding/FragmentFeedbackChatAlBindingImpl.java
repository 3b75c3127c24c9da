/*
 * Applies the chat fragment's variables to its views. The constructor maps eight views by slot and
 * calls invalidateAll. Each setter, and each LiveData update reported as BR._all through
 * onFieldChange, ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, recomputes only the expressions whose masks match, and writes
 * only those views. A Loading feedbackButton swaps the icon for vBtnLoading, a Closed
 * feedbackStatus hides layoutInput, and the theme supplies the input's font, colours and size and
 * the icon placeholder.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.BR;
import com.valmera.projectsea.feedback.R;

public class FragmentFeedbackChatAlBindingImpl extends FragmentFeedbackChatAlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvChatList and layoutSendBtn are located by id, and neither appears in
        // executeBindings; slots 1 to 5 hold the views the pass writes to.
        sViewsWithIds.put(R.id.rvChatList, 6);
        sViewsWithIds.put(R.id.layoutSendBtn, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFeedbackChatAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 actionBar, 2 layoutInput, 3 edtInput, 4 icon, 5 vBtnLoading, 6
        // rvChatList, 7 layoutSendBtn, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackChatAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, which are the feedbackButton and feedbackStatus
        // LiveData used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // Clears the mapping tags on the root and the five bound views before setRootTag links the
        // binding to the root; the two id-only views are left alone.
        this.actionBar.setTag(null);
        this.edtInput.setTag(null);
        this.icon.setTag(null);
        this.layoutInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vBtnLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough: every mask tested in executeBindings includes 0x80, so a
                // full invalidation rewrites every view. The hint text, whose mask is 0x80 alone,
                // is set only on such a pass.
                mDirtyFlags = 0x80L;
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
        // Dispatches by BR id to the typed setters; an id this layout does not declare changes
        // nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.btnLoadingModel == variableId) {
            setBtnLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 belongs to masks 0xa5, 0x85 and 0x86, so a new model makes the next pass read
            // and observe both of its LiveData afresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind is only scheduled; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x8 only gates actionBar.setThemeModel, under mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setBtnLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel BtnLoadingModel) {
        this.mBtnLoadingModel = BtnLoadingModel;
        synchronized(this) {
            // 0x10 only gates vBtnLoading.setModel, under mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnLoadingModel);
        super.requestRebind();
    }
    public void setTheme(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x20 feeds masks 0xa0 and 0xa5: the input font, colours and size, plus the icon
            // reload with the theme placeholder.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x40 only gates actionBar.setModel, under mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids given to updateLiveDataRegistration: 0 is feedbackButton
        // and 1 is feedbackStatus; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeedbackButton((androidx.lifecycle.LiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton>) object, fieldId);
            case 1 :
                return onChangeModelFeedbackStatus((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelFeedbackButton(androidx.lifecycle.LiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton> ModelFeedbackButton, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true after setting 0x1 lets the library
        // request a rebind, so the icon and both visibilities are refreshed. Any other fieldId is
        // declined.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFeedbackStatus(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus> ModelFeedbackStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x2 reruns only the mask-0x86 work, which is the input row visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once, so every expression in this pass sees the same values even if
        // a setter replaces one meanwhile.
        com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel model = mModel;
        // These defaults (0, 0f, null, false) are what the views receive whenever an object along
        // a read path is null.
        int themeFontChatInputFontBaseFont = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorChatInput = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColorChatInputHint = 0;
        float themeFontChatInputFontBaseTextSize = 0f;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnboxThemePlaceholderIcon = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus> modelFeedbackStatus = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel btnLoadingModel = mBtnLoadingModel;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel theme = mTheme;
        com.valmera.projectsea.base.appflow.AssetFile.Image androidxDatabindingViewDataBindingSafeUnboxModelFeedbackButtonIcon = null;
        boolean modelFeedbackButtonEqualsLoading = false;
        com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus modelFeedbackStatusGetValue = null;
        int ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLEIconIconGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton> modelFeedbackButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelFeedbackStatusEqualsClosedIconIconGONEIconIconVISIBLE = 0;
        com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton modelFeedbackButtonGetValue = null;
        int ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontChatInput = null;
        boolean modelFeedbackStatusEqualsClosed = false;

        // 0xa7 covers every input behind the model and theme reads: 0x1 button value, 0x2 status
        // value, 0x4 model, 0x20 theme, 0x80 full pass.
        if ((dirtyFlags & 0xa7L) != 0) {


            // 0xa5 includes the theme bit because loadImage, also under 0xa5, needs the button
            // icon recomputed here; without it, a theme-only change would load a null icon.
            if ((dirtyFlags & 0xa5L) != 0) {
                    if (model != null) {
                        // read model.feedbackButton
                        modelFeedbackButton = model.getFeedbackButton();
                    }
                    // Observes the LiveData as local field 0, so its updates reach onFieldChange;
                    // LiveData delivers only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelFeedbackButton);


                    if (modelFeedbackButton != null) {
                        // read model.feedbackButton.getValue()
                        modelFeedbackButtonGetValue = modelFeedbackButton.getValue();
                    }


                    // A null model, LiveData or value leaves the icon null.
                    if (modelFeedbackButtonGetValue != null) {
                        // read model.feedbackButton.getValue().getIcon()
                        androidxDatabindingViewDataBindingSafeUnboxModelFeedbackButtonIcon = modelFeedbackButtonGetValue.getIcon();
                    }
                    // The narrower mask 0x85 drops the theme bit: a theme-only change reloads the
                    // icon but leaves both visibilities untouched.
                    if ((dirtyFlags & 0x85L) != 0) {
                        // read model.feedbackButton.getValue() == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton.Loading
                        modelFeedbackButtonEqualsLoading = (modelFeedbackButtonGetValue == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton.Loading);
                    // Example: a Loading value gives icon GONE and vBtnLoading VISIBLE; any other
                    // value, including null from a missing model, gives icon VISIBLE and
                    // vBtnLoading GONE.
                    if((dirtyFlags & 0x85L) != 0) {
                        if(modelFeedbackButtonEqualsLoading) {
                                dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }


                        // read model.feedbackButton.getValue() == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton.Loading ? View.GONE : View.VISIBLE
                        ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLEIconIconGONE = ((modelFeedbackButtonEqualsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.feedbackButton.getValue() == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton.Loading ? View.VISIBLE : View.GONE
                        ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLE = ((modelFeedbackButtonEqualsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // 0x86 covers the status value, the model, or a full pass.
                if ((dirtyFlags & 0x86L) != 0) {
                    if (model != null) {
                        // read model.feedbackStatus
                        modelFeedbackStatus = model.getFeedbackStatus();
                    }
                    // Works like field 0: status updates reach onFieldChange case 1 and set 0x2.
                    updateLiveDataRegistration(1, modelFeedbackStatus);


                    if (modelFeedbackStatus != null) {
                        // read model.feedbackStatus.getValue()
                        modelFeedbackStatusGetValue = modelFeedbackStatus.getValue();
                    }
                        // read model.feedbackStatus.getValue() == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus.Closed
                        modelFeedbackStatusEqualsClosed = (modelFeedbackStatusGetValue == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus.Closed);
                    // Only Closed gives GONE; any other value, or null when the model or its
                    // LiveData is missing, keeps layoutInput VISIBLE.
                    if((dirtyFlags & 0x86L) != 0) {
                        if(modelFeedbackStatusEqualsClosed) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }


                        // read model.feedbackStatus.getValue() == com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus.Closed ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxModelFeedbackStatusEqualsClosedIconIconGONEIconIconVISIBLE = ((modelFeedbackStatusEqualsClosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The placeholder is read whenever the icon is reloaded (0xa5), while the font, colours
        // and size are read only when 0xa0 signals a theme change or a full pass.
        if ((dirtyFlags & 0xa5L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {

                if (theme != null) {
                    // read theme.colorChatInput
                    androidxDatabindingViewDataBindingSafeUnboxColorChatInput = theme.getColorChatInput();
                    // read theme.colorChatInputHint
                    androidxDatabindingViewDataBindingSafeUnboxColorChatInputHint = theme.getColorChatInputHint();


                    // read theme.fontChatInput
                    themeFontChatInput = theme.getFontChatInput();
                }


                // A theme without fontChatInput leaves the font at 0 and the size at 0f, and those
                // defaults are still applied to edtInput.
                if (themeFontChatInput != null) {
                    // read theme.fontChatInput.font
                    themeFontChatInputFontBaseFont = themeFontChatInput.getFont();
                    // read theme.fontChatInput.textSize
                    themeFontChatInputFontBaseTextSize = themeFontChatInput.getTextSize();
                }
            }

                if (theme != null) {
                    // read theme.placeholderIcon
                    androidxDatabindingViewDataBindingSafeUnboxThemePlaceholderIcon = theme.getPlaceholderIcon();
                }
        }
        // Each write below runs only when a bit in its mask is set, so unchanged inputs cause no
        // view calls.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Forwarded as is, null included.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.edtInput, themeFontChatInputFontBaseFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.edtInput, androidxDatabindingViewDataBindingSafeUnboxColorChatInput);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.edtInput, androidxDatabindingViewDataBindingSafeUnboxColorChatInputHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.edtInput, themeFontChatInputFontBaseTextSize);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The hint key is constant, so it is applied only on a full pass (0x80).
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.edtInput, "v4_al_resi_feedback_chat_msg_hint", null);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Both visibilities come from one boolean with opposite results, so exactly one of
            // icon and vBtnLoading is shown.
            this.icon.setVisibility(ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLEIconIconGONE);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vBtnLoading, ViewDataBindingSafeUnboxModelFeedbackButtonEqualsLoadingIconIconVISIBLE);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // Loads the button's icon with the theme placeholder, either of which may be null; the
            // remaining arguments are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.icon, androidxDatabindingViewDataBindingSafeUnboxModelFeedbackButtonIcon, null, null, null, androidxDatabindingViewDataBindingSafeUnboxThemePlaceholderIcon, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // A Closed status hides the whole input row.
            this.layoutInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelFeedbackStatusEqualsClosedIconIconGONEIconIconVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Forwarded as is, null included.
            this.vBtnLoading.setModel(btnLoadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.feedbackButton
        flag 1 (0x2L): model.feedbackStatus
        flag 2 (0x4L): model
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): btnLoadingModel
        flag 5 (0x20L): theme
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of model.feedbackButton.getValue() == Loading
        flags 12-13 (0x1000L-0x2000L): branches of model.feedbackStatus.getValue() == Closed
    flag mapping end*/
}
