/*
 * Pushes four bindable variables and five LiveData streams from the page view model into the
 * access key page views, redoing only the work whose inputs changed. Each setter and each observed
 * LiveData change sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set, re-registers
 * observers in slots 0 to 4, and writes the results to the views. Bit 0x200 means a full rebind,
 * and every mask in executeBindings includes it. invalidateAll sets it from the constructor, so
 * the first pass fills every view, including the fixed background image.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAccessKeyPageBindingImpl extends FragmentAccessKeyPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression, so they are found by id at indices 7 and 8
     * of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLocation, 7);
        sViewsWithIds.put(R.id.flAlertToastContainer, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivBackground;

    /**
     * mapBindings walks the view tree once and fills a 9-slot array. Slots 0 to 6 hold the views
     * marked by binding expressions, and slots 7 and 8 hold the id-only views listed above.
     */
    public FragmentAccessKeyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAccessKeyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots used by onFieldChange and
        // updateLiveDataRegistration, ids 0 to 4. Each array index must match the view's position
        // in the layout, or the casts here hand the wrong view to a field.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The markers that mapBindings used to find these views are cleared. rvLocation and
        // flAlertToastContainer are skipped because they were found by id.
        this.actionBar.setTag(null);
        this.btnReactivation.setTag(null);
        this.lyButton.setTag(null);
        this.lyScan.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.tvReactivation.setTag(null);
        // This links the root view to this binding, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any partial bits are replaced by the
                // full-rebind bit, which already covers them.
                mDirtyFlags = 0x200L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnReactivationLiveData((androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeStateReactivation((androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.accesskey.ReactivationBtnState>) object, fieldId);
            case 2 :
                return onChangeKeyScanButtonLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel>) object, fieldId);
            case 3 :
                return onChangeTextReactivationLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBtnBottomKeyScanLiveData((androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnReactivationLiveData(androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnReactivationLiveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id sets bit 0x1. Any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives the visibility of lyButton.
     */
    public final boolean onChangeStateReactivation(androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.accesskey.ReactivationBtnState> StateReactivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives lyScan.setModel.
     */
    public final boolean onChangeKeyScanButtonLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel> KeyScanButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the text of tvReactivation.
     */
    public final boolean onChangeTextReactivationLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> TextReactivationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives lyScan.setBtnBottomLiveData.
     */
    public final boolean onChangeBtnBottomKeyScanLiveData(androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnBottomKeyScanLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the bit is set, so the rebind that sees bit 0x40 reads the
        // new value. notifyPropertyChanged informs outside listeners, and requestRebind schedules
        // executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel Model) {
        // Bit 0x20 is in the mask of all five LiveData blocks. A new or null model therefore makes
        // every stream be re-read and re-registered, which moves the observers off the old model's
        // LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel Theme) {
        // Bit 0x80 re-applies all theme-driven styling on btnReactivation, lyScan and
        // tvReactivation.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x100 re-runs only actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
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
    public void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while the views are
        // being written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a whole pass works from one snapshot even if a
        // setter runs meanwhile.
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String textReactivationLiveDataValue = null;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;
        com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel keyScanButtonLiveDataGetValue = null;
        float textReactivationSize = 0;
        int textReactivationColorId = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase FontTextBottomReactivation = null;
        int textReactivationFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnBottomKeyScanLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnReactivationLiveDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnBottomKeyScanLiveData = null;
        androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnReactivationLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.accesskey.ReactivationBtnState> StateReactivation = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateReactivationGetValueIsShow1 = 0;
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel> keyScanButtonLiveData = null;
        boolean stateReactivationGetValueIsShow = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> TextReactivationLiveData = null;
        com.valmera.projectsea.key_app.accesskey.ReactivationBtnState stateReactivationGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnReactivationModelOneAppButtonTheme = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnBottomModelOneAppButtonTheme = null;

        // The mask 0x23f covers the five LiveData bits, the model bit and the full-rebind bit. The
        // model is read only when one of these is set.
        if ((dirtyFlags & 0x23fL) != 0) {


            // For example, if btnReactivationLiveData emits, only 0x1 is set. It matches 0x23f and
            // 0x221 but no other mask, so the only view touched is btnReactivation.setModel.
            if ((dirtyFlags & 0x221L) != 0) {
                        if (model != null) {
                            // read model.btnReactivationLiveData
                            BtnReactivationLiveData = model.getBtnReactivationLiveData();
                        }
                // Registration runs even when the stream is null. Null drops the observer in slot
                // 0, and a different LiveData moves the observer to it.
                updateLiveDataRegistration(0, BtnReactivationLiveData);


                // If the stream or its value is null, the local stays null and null reaches
                // btnReactivation.setModel.
                if (BtnReactivationLiveData != null) {
                    // read model.btnReactivationLiveData.getValue()
                    BtnReactivationLiveDataGetValue = BtnReactivationLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                        if (model != null) {
                            // read model.stateReactivation
                            StateReactivation = model.getStateReactivation();
                        }
                updateLiveDataRegistration(1, StateReactivation);


                if (StateReactivation != null) {
                    // read model.stateReactivation.getValue()
                    stateReactivationGetValue = StateReactivation.getValue();
                }


                // With no state value, isShow stays false, so lyButton becomes GONE until a state
                // says to show it.
                if (stateReactivationGetValue != null) {
                        // read model.stateReactivation.getValue().isShow()
                        stateReactivationGetValueIsShow = stateReactivationGetValue.isShow();
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(stateReactivationGetValueIsShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read model.stateReactivation.getValue().isShow() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxStateReactivationGetValueIsShow1 = ((stateReactivationGetValueIsShow) ? (View.VISIBLE) : (View.GONE));
            }
            // Same read-and-register pattern in slot 2. A missing value reaches lyScan.setModel as
            // null.
            if ((dirtyFlags & 0x224L) != 0) {
                        if (model != null) {
                            // read model.keyScanButtonLiveData
                            keyScanButtonLiveData = model.getKeyScanButtonLiveData();
                        }
                updateLiveDataRegistration(2, keyScanButtonLiveData);


                if (keyScanButtonLiveData != null) {
                    // read model.keyScanButtonLiveData.getValue()
                    keyScanButtonLiveDataGetValue = keyScanButtonLiveData.getValue();
                }
            }
            // Same pattern in slot 3. A missing string reaches tvReactivation as null text.
            if ((dirtyFlags & 0x228L) != 0) {
                        if (model != null) {
                            // read model.textReactivationLiveData
                            TextReactivationLiveData = model.getTextReactivationLiveData();
                        }
                updateLiveDataRegistration(3, TextReactivationLiveData);


                if (TextReactivationLiveData != null) {
                    // read model.textReactivationLiveData.getValue()
                    textReactivationLiveDataValue = TextReactivationLiveData.getValue();
                }
            }
            // Same pattern in slot 4 for the bottom button data of lyScan.
            if ((dirtyFlags & 0x230L) != 0) {
                        if (model != null) {
                            // read model.btnBottomKeyScanLiveData
                            BtnBottomKeyScanLiveData = model.getBtnBottomKeyScanLiveData();
                        }
                updateLiveDataRegistration(4, BtnBottomKeyScanLiveData);


                if (BtnBottomKeyScanLiveData != null) {
                    // read model.btnBottomKeyScanLiveData.getValue()
                    BtnBottomKeyScanLiveDataGetValue = BtnBottomKeyScanLiveData.getValue();
                }
            }
        }
        // Theme values depend only on bit 0x80 or a full rebind. With a null theme, both button
        // themes stay null and the colour id, font and size stay 0, and these defaults are still
        // written to the views below.
        if ((dirtyFlags & 0x280L) != 0) {

                        if (theme != null) {
                            // read theme.btnReactivationModel
                            btnReactivationModelOneAppButtonTheme = theme.getBtnReactivationModel();
                            // read theme.colorTextBottomReactivation
                            textReactivationColorId = theme.getColorTextBottomReactivation();
                            // read theme.btnBottomModel
                            btnBottomModelOneAppButtonTheme = theme.getBtnBottomModel();
                            // read theme.fontTextBottomReactivation
                            FontTextBottomReactivation = theme.getFontTextBottomReactivation();
                        }


                        // Size and font come from the same FontBase object, so a null font gives
                        // size 0 and font 0 together.
                        if (FontTextBottomReactivation != null) {
                            // read theme.fontTextBottomReactivation.getTextSize()
                            textReactivationSize = FontTextBottomReactivation.getTextSize();
                            // read theme.fontTextBottomReactivation.getFont()
                            textReactivationFont = FontTextBottomReactivation.getFont();
                        }
        }
        // Visibility is written only when the state stream, the model or a full rebind is dirty,
        // so theme changes leave it alone.
        if ((dirtyFlags & 0x222L) != 0) {

            this.lyButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateReactivationGetValueIsShow1);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.btnReactivation.setModel(BtnReactivationLiveDataGetValue);
        }
        // 0x300 is the action bar model bit plus the full-rebind bit. Changing the page model does
        // not touch the action bar.
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionBar.setModel(ActionbarModel);
        }
        // The image name is fixed, so the image is loaded only on a full rebind, that is on
        // construction or after invalidateAll. No variable change reloads it.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBackground, null, "K11oneapp_gen_key_bg.png", null, null, null, null, null, null, null, null, null);
        }
        // These five setters must stay under this mask. Their locals are filled only when 0x280
        // matched, so running them on other passes would write nulls and zeros over the theme.
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnReactivation.setThemeModel(btnReactivationModelOneAppButtonTheme);
            this.lyScan.setBtnBottomModel(btnBottomModelOneAppButtonTheme);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvReactivation, textReactivationFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvReactivation, textReactivationColorId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvReactivation, textReactivationSize);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReactivation, textReactivationLiveDataValue, null);
        }
        // lyScan takes its bottom button data from slot 4 and its model from slot 2, each under
        // its own bit, so a change in one stream does not re-push the other.
        if ((dirtyFlags & 0x230L) != 0) {

            this.lyScan.setBtnBottomLiveData(BtnBottomKeyScanLiveDataGetValue);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.lyScan.setModel(keyScanButtonLiveDataGetValue);
        }
        // The action bar theme is re-applied only for bit 0x40 or a full rebind.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnReactivationLiveData
        flag 1 (0x2L): model.stateReactivation
        flag 2 (0x4L): model.keyScanButtonLiveData
        flag 3 (0x8L): model.textReactivationLiveData
        flag 4 (0x10L): model.btnBottomKeyScanLiveData
        flag 5 (0x20L): model
        flag 6 (0x40L): actionbarThemeModel
        flag 7 (0x80L): theme
        flag 8 (0x100L): actionbarModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): stateReactivation.isShow() is false
        flag 11 (0x800L): stateReactivation.isShow() is true
    flag mapping end*/
}
