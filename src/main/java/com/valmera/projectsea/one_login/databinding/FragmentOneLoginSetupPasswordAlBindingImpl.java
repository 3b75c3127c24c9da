/*
 * Binds the password setup screen's views to a theme model, a view model and separate edit-text
 * and button theme models, and repaints only what changed. Most setters store their value, set a
 * bit in mDirtyFlags and request a rebind. The two LiveData objects taken from the vm are observed
 * through local field slots 0 and 1, whose changes set bits 0x1 and 0x2 through onFieldChange.
 * executeBindings then takes and clears the bits under the lock and runs each view update whose
 * mask matches. Bit 0x80 from invalidateAll makes every update run.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

/**
 * Concrete binding for the layout: the superclass receives six views through its constructor, and
 * this class adds four more views plus the dirty-bit bookkeeping that decides which views to
 * refresh.
 */
public class FragmentOneLoginSetupPasswordAlBindingImpl extends FragmentOneLoginSetupPasswordAlBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; clLoginPasswordButtonArea lands in slot 9
     * and is handed to the superclass as a ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 9);
    }
    /**
     * Views held only by this subclass, read from slots 0, 2, 3 and 7 of the bindings array;
     * rootLayout is slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.view.View buttonMaskView;

    /**
     * Maps the inflated view tree into a 10-slot array (indices 0 to 9) and delegates to the array
     * constructor; the size must cover the highest index used, 9.
     */
    public FragmentOneLoginSetupPasswordAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields, matching slots 0 and 1 used
     * by updateLiveDataRegistration and onFieldChange. Each view's tag is cleared once the view is
     * captured, setRootTag links the root to this binding, and invalidateAll schedules the first
     * full pass.
     */
    public FragmentOneLoginSetupPasswordAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.btnLoginInputPasswordContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.buttonMaskView = (android.view.View) bindings[7];
        this.buttonMaskView.setTag(null);
        this.tvLoginInputPasswordDesc.setTag(null);
        this.tvLoginInputPasswordTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone; every mask tested in executeBindings contains
     * 0x80, so the next pass refreshes every view whichever variables were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is between a setter or LiveData change and the
     * executeBindings call that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; a value of the wrong type fails the cast with
     * ClassCastException. Returns false for ids this layout does not declare, and then nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.editTextDisplayModel == variableId) {
            setEditTextDisplayModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme and sets bit 0x4, which selects the theme block and the action bar theme,
     * background, font and colour updates in executeBindings; notifyPropertyChanged informs
     * observers of this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; masks 0x88, 0x89 and 0x8a all contain it, so a new vm forces the action bar
     * model and both LiveData registrations to be read again.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers only edtPassword.setThemeModel (mask 0x90).
     */
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 triggers only btnLoginInputPasswordContinue.setThemeModel (mask 0xa0).
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit is set and no rebind is requested, and executeBindings
     * takes the edit text model from the vm's LiveData rather than from this field.
     */
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, 0 for the password model and 1 for the button model. Returning
     * true reports that a rebind is needed; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordEditTextDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onActionButtonDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) count; bit 0x1 then matches mask 0x89, so the next pass
     * refreshes edtPassword and nothing vm-independent.
     */
    private boolean onPasswordEditTextDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmPasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: bit 0x2 matches mask 0x8a, so the button model is read again and both
     * the button and buttonMaskView are refreshed.
     */
    private boolean onActionButtonDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 password LiveData, 0x2 button LiveData, 0x4 themeModel, 0x8 vm, 0x10
     * editTextThemeModel, 0x20 btnThemeModel, 0x80 full refresh. All values are computed first
     * from the snapshot, then each view setter runs if its mask matches. For example, after only
     * setBtnThemeModel the snapshot is 0x20, so only the 0xa0 test passes and just the button's
     * theme is set.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the bits inside the lock means a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus actionButtonDisplayModelStatus = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPasswordEditTextDisplayModelLiveData = null;
        // These defaults of 0 and null are what the views receive when the matching model, or a
        // nested font, is null.
        int colorTitle = 0;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModel = null;
        int colorDesc = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        int actionButtonDisplayModelStatusLOADINGConViewVISIBLEViewGONE = 0;
        int fontTitleFont = 0;
        int colorBg = 0;
        int fontDescFont = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPasswordEditTextDisplayModel = null;
        float fontDescTextSize = 0;
        float fontTitleTextSize = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;

        // 0x84 means theme changed or full refresh. With a null themeModel every colour and font
        // stays 0 or null and is still applied below.
        if ((dirtyFlags & 0x84L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    colorTitle = themeModel.getColorTitle();
                    // read themeModel.actionbarThemeModel
                    themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                    // read themeModel.fontTitle
                    fontTitle = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    fontDesc = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    colorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    colorDesc = themeModel.getColorDesc();
                }


                // A null font leaves text size 0f and font 0 for that text view.
                if (fontTitle != null) {
                    // read themeModel.fontTitle.textSize
                    fontTitleTextSize = fontTitle.getTextSize();
                    // read themeModel.fontTitle.font
                    fontTitleFont = fontTitle.getFont();
                }


                if (fontDesc != null) {
                    // read themeModel.fontDesc.textSize
                    fontDescTextSize = fontDesc.getTextSize();
                    // read themeModel.fontDesc.font
                    fontDescFont = fontDesc.getFont();
                }
        }
        // 0x8b is the union of every vm-derived bit plus 0x80, so the whole block is skipped when
        // only theme models changed.
        if ((dirtyFlags & 0x8bL) != 0) {


            if ((dirtyFlags & 0x88L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        // read vm.getActionbarModel()
                        vmActionbarModel = vm.getActionbarModel();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (vm != null) {
                        // read vm.getPasswordEditTextDisplayModelLiveData()
                        vmPasswordEditTextDisplayModelLiveData = vm.getPasswordEditTextDisplayModelLiveData();
                    }

                    // Moves observer slot 0 to the vm's current LiveData, or clears it when vm is
                    // null, so a replaced vm no longer drives edtPassword.
                    updateLiveDataRegistration(0, vmPasswordEditTextDisplayModelLiveData);


                // A LiveData with no value yet yields null, which is then passed to
                // edtPassword.setModel.
                if (vmPasswordEditTextDisplayModelLiveData != null) {
                    // read vm.getPasswordEditTextDisplayModelLiveData().getValue()
                    vmPasswordEditTextDisplayModel = vmPasswordEditTextDisplayModelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                    if (vm != null) {
                        // read vm.getActionButtonDisplayModelLiveData()
                        vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }

                    // Moves observer slot 1 to the button LiveData, or clears it when vm is null.
                    updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);


                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue()
                    actionButtonDisplayModel = vmActionButtonDisplayModelLiveData.getValue();
                }


                    // A null model leaves status null, which is not LOADING, so the mask is GONE;
                    // only status LOADING gives VISIBLE, for example a model switching to LOADING
                    // shows buttonMaskView on the next pass.
                    if (actionButtonDisplayModel != null) {
                        // read vm.actionButtonDisplayModel?.status
                        actionButtonDisplayModelStatus = actionButtonDisplayModel.getStatus();
                    }
                    // read vm.actionButtonDisplayModel?.status == OneAppButtonStatus.LOADING
                    boolean actionButtonDisplayModelStatusLOADING = actionButtonDisplayModelStatus == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING;
                    // read vm.actionButtonDisplayModel?.status == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                    actionButtonDisplayModelStatusLOADINGConViewVISIBLEViewGONE = ((actionButtonDisplayModelStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x8aL) != 0) {
                    if(actionButtonDisplayModelStatusLOADING) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // View setters run only after every value is read, each gated by the same mask that
        // computed its input, so a value left at its default by a skipped block is never pushed.
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.scrollView, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.contentLayout, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordDesc, fontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordDesc, colorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordDesc, fontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordTitle, fontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordTitle, fontTitleTextSize);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.btnLoginInputPasswordContinue.setModel(actionButtonDisplayModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.edtPassword.setModel(vmPasswordEditTextDisplayModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.edtPassword.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.buttonMaskView.setVisibility(actionButtonDisplayModelStatusLOADINGConViewVISIBLEViewGONE);
        }
        // Title and description come from fixed keys that depend on no variable, so they are set
        // only on a full refresh (bit 0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordDesc, "v4_al_reg_setup_pw_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordTitle, "v4_al_reg_setup_pw_title", null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
