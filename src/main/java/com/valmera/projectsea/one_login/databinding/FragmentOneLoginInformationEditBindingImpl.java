/*
 * Keeps the views of the information-edit fragment layout in step with six bound variables. One is
 * a view model that exposes ten LiveData values; the others are theme and display models for the
 * action bar, the loading view, the edit texts and the screen. Setters and LiveData callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and writes only the affected values into views. The view model's bit is
 * part of every LiveData mask, so replacing vm re-reads and re-observes all ten values.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginInformationEditBindingImpl extends FragmentOneLoginInformationEditBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can put them at a
     * fixed slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 must match the constructor, which casts bindings[13] to the LinearLayout passed
        // to the superclass.
        sViewsWithIds.put(R.id.ll_completion_progress, 13);
    }
    /**
     * Root ConstraintLayout taken from bindings[0] in the constructor; it is the only view field
     * declared here rather than in the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Reports pending work while any dirty bit is set, including bit 16 set by the constructor.
     * The read is under the same lock that setters and executeBindings use for mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for an unknown id. A
     * value of the wrong type for a known id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel) variable);
        }
        else if (BR.editTextTheme == variableId) {
            setEditTextTheme((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.common.information_edit.theme.OneLoginInformationEditThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter in this group follows the same order: store the field, set its dirty bit under
     * the lock, notify observers of the property, then schedule executeBindings through
     * requestRebind.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 10 is tested only by the mask 0x10400 in executeBindings, which rebinds the
            // toolbar theme.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 11 feeds the mask 0x10800, which passes the loading model to vLoading.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 is in every view-model mask, 0x11001 through 0x11200, so a new vm, or null,
            // re-reads all ten LiveData fields and moves their observers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextTheme(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextTheme) {
        this.mEditTextTheme = EditTextTheme;
        synchronized(this) {
            // Bit 13 feeds the mask 0x12000, which themes both edit texts together.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.editTextTheme);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.common.information_edit.theme.OneLoginInformationEditThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 14 feeds the mask 0x14000, which re-reads every color and font of the screen
            // theme.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 15 feeds the mask 0x18000, which passes the model to the toolbar.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Collects the 14 views of the layout into an array. Tagged views and the single id entry in
     * sViewsWithIds decide the slots.
     */
    public FragmentOneLoginInformationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginInformationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields and matches LiveData ids 0 to 9 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find the views, so the tags no longer
        // hold those values.
        this.cvProfile.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvAdditionalProfile.setTag(null);
        this.tvCancelOneLogin.setTag(null);
        this.tvCompleteProfile.setTag(null);
        this.tvProgress.setTag(null);
        this.tvUpdateInProgress.setTag(null);
        this.tvVerify.setTag(null);
        this.vLoading.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Sets bit 16 and requests the first rebind, so every view is written once even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 16 because every mask in executeBindings contains it, which
     * already forces every branch. For example, 0x10000 & 0x11001 is non-zero, so the
     * content-description branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler. The slot numbers are the first argument of
        // updateLiveDataRegistration in executeBindings. An unknown slot returns false, so nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onVerifyTextContentDescChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAvailableKDollarToEarnChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVerifyTextStringChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCompleteStepCountStringChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onMobileFieldDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 5 :
                return onVerifyColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onEmailFieldDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 7 :
                return onVerifyFontChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.utils.style.font.FontBase>) object, fieldId);
            case 8 :
                return onProfileCompleteStringChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR._all. Any other field id leaves the flags unchanged and returns
     * false, which tells the caller that no rebind is needed.
     */
    public final boolean onVerifyTextContentDescChanged(androidx.lifecycle.LiveData<java.lang.String> VmVerifyTextContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvailableKDollarToEarnChanged(androidx.lifecycle.LiveData<java.lang.String> VmAvailableKDollarToEarn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 controls the text of tvVerify through the mask 0x11004.
     */
    public final boolean onVerifyTextStringChanged(androidx.lifecycle.LiveData<java.lang.String> VmVerifyTextString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCompleteStepCountStringChanged(androidx.lifecycle.LiveData<java.lang.String> VmCompleteStepCountString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 controls only edtMobile's display model.
     */
    public final boolean onMobileFieldDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmMobileFieldDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 controls the verify text color, which is unboxed to 0 when the value is null.
     */
    public final boolean onVerifyColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> VmVerifyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 controls only edtEmail's display model.
     */
    public final boolean onEmailFieldDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmEmailFieldDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerifyFontChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.utils.style.font.FontBase> VmVerifyFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProfileCompleteStringChanged(androidx.lifecycle.LiveData<java.lang.String> VmProfileCompleteString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the visibility of vLoading through the mask 0x11200.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock. A change made while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVerifyTextContentDescGetValue = null;
        int vmVerifyColorGetValue = 0;
        java.lang.String vmAvailableKDollarToEarnGetValue = null;
        // The bound variables are read once into locals, so one pass uses a consistent set even if
        // a setter runs meanwhile.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String vmCompleteStepCountStringGetValue = null;
        boolean vmLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmAvailableKDollarToEarn = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<java.lang.String> vmVerifyTextContentDesc = null;
        int vmLoadingJavaLangObjectNullVmLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> vmVerifyTextString = null;
        com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmMobileFieldDisplayModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmMobileFieldDisplayModelGetValue = null;
        java.lang.String vmProfileCompleteStringGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel vmEmailFieldDisplayModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCompleteStepCountString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmVerifyColor = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextTheme = mEditTextTheme;
        java.lang.String vmVerifyTextStringGetValue = null;
        com.valmera.projectsea.one_login.common.information_edit.theme.OneLoginInformationEditThemeModel themeModel = mThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> vmEmailFieldDisplayModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.utils.style.font.FontBase> vmVerifyFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmVerifyFontGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmProfileCompleteString = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontCompleteProfile = null;
        int themeModelColorProgress = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontAdditionalProfile = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontUpdateInProgress = null;
        int themeModelColorAdditionalProfile = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontProgress = null;
        int themeModelColorCardBackground = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontCancelOneLogin = null;
        int themeModelColorCompleteProfile = 0;
        int themeModelColorUpdateInProgress = 0;
        int themeModelColorCancelOneLogin = 0;

        // 0x113ff combines bit 16, bit 12 (vm) and bits 0 to 9 (each LiveData field). The
        // view-model block is skipped when only theme or model variables changed.
        if ((dirtyFlags & 0x113ffL) != 0) {

            if ((dirtyFlags & 0x11001L) != 0) {
                // With a null vm the LiveData stays null. The registration below then holds no
                // source, and the value falls back to null.
                if (vm != null) {
                    // read vm.verifyTextContentDesc
                    vmVerifyTextContentDesc = vm.getVerifyTextContentDesc();
                }
                // Re-registers slot 0 on the current LiveData, so later changes reach
                // onVerifyTextContentDescChanged through onFieldChange.
                updateLiveDataRegistration(0, vmVerifyTextContentDesc);
                if (vmVerifyTextContentDesc != null) {
                    vmVerifyTextContentDescGetValue = vmVerifyTextContentDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (vm != null) {
                    // read vm.availableKDollarToEarn
                    vmAvailableKDollarToEarn = vm.getAvailableKDollarToEarn();
                }
                updateLiveDataRegistration(1, vmAvailableKDollarToEarn);
                if (vmAvailableKDollarToEarn != null) {
                    vmAvailableKDollarToEarnGetValue = vmAvailableKDollarToEarn.getValue();
                }
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                if (vm != null) {
                    // read vm.verifyTextString
                    vmVerifyTextString = vm.getVerifyTextString();
                }
                updateLiveDataRegistration(2, vmVerifyTextString);
                if (vmVerifyTextString != null) {
                    vmVerifyTextStringGetValue = vmVerifyTextString.getValue();
                }
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                if (vm != null) {
                    // read vm.completeStepCountString
                    vmCompleteStepCountString = vm.getCompleteStepCountString();
                }
                updateLiveDataRegistration(3, vmCompleteStepCountString);
                if (vmCompleteStepCountString != null) {
                    vmCompleteStepCountStringGetValue = vmCompleteStepCountString.getValue();
                }
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                if (vm != null) {
                    // read vm.mobileFieldDisplayModel
                    vmMobileFieldDisplayModel = vm.getMobileFieldDisplayModel();
                }
                updateLiveDataRegistration(4, vmMobileFieldDisplayModel);
                if (vmMobileFieldDisplayModel != null) {
                    vmMobileFieldDisplayModelGetValue = vmMobileFieldDisplayModel.getValue();
                }
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                if (vm != null) {
                    // read vm.verifyColor
                    vmVerifyColor = vm.getVerifyColor();
                }
                updateLiveDataRegistration(5, vmVerifyColor);
                // safeUnbox turns a null Integer, from either a missing LiveData or an unset
                // value, into 0 instead of throwing.
                vmVerifyColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVerifyColor != null ? vmVerifyColor.getValue() : null);
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                if (vm != null) {
                    // read vm.emailFieldDisplayModel
                    vmEmailFieldDisplayModel = vm.getEmailFieldDisplayModel();
                }
                updateLiveDataRegistration(6, vmEmailFieldDisplayModel);
                if (vmEmailFieldDisplayModel != null) {
                    vmEmailFieldDisplayModelGetValue = vmEmailFieldDisplayModel.getValue();
                }
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                if (vm != null) {
                    // read vm.verifyFont
                    vmVerifyFont = vm.getVerifyFont();
                }
                updateLiveDataRegistration(7, vmVerifyFont);
                if (vmVerifyFont != null) {
                    vmVerifyFontGetValue = vmVerifyFont.getValue();
                }
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                if (vm != null) {
                    // read vm.profileCompleteString
                    vmProfileCompleteString = vm.getProfileCompleteString();
                }
                updateLiveDataRegistration(8, vmProfileCompleteString);
                if (vmProfileCompleteString != null) {
                    vmProfileCompleteStringGetValue = vmProfileCompleteString.getValue();
                }
            }
            if ((dirtyFlags & 0x11200L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(9, vmLoading);
                // A null Boolean unboxes to false, so an absent or unset loading value hides the
                // view.
                vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if ((dirtyFlags & 0x11200L) != 0) {
                    if (vmLoadingGetValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read vm.loading ? View.VISIBLE : View.GONE
                vmLoadingJavaLangObjectNullVmLoadingGetValueViewVISIBLEViewGONE = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Theme values are read only when themeModel changed or on a full refresh, which is the
        // mask 0x14000.
        if ((dirtyFlags & 0x14000L) != 0) {
            // If themeModel is null, every color below stays 0 and every font stays null, and
            // those defaults are still written to the views.
            if (themeModel != null) {
                // read themeModel.fontCompleteProfile
                themeModelFontCompleteProfile = themeModel.getFontCompleteProfile();
                // read themeModel.colorProgress
                themeModelColorProgress = themeModel.getColorProgress();
                // read themeModel.fontAdditionalProfile
                themeModelFontAdditionalProfile = themeModel.getFontAdditionalProfile();
                // read themeModel.fontUpdateInProgress
                themeModelFontUpdateInProgress = themeModel.getFontUpdateInProgress();
                // read themeModel.colorAdditionalProfile
                themeModelColorAdditionalProfile = themeModel.getColorAdditionalProfile();
                // read themeModel.fontProgress
                themeModelFontProgress = themeModel.getFontProgress();
                // read themeModel.colorCardBackground
                themeModelColorCardBackground = themeModel.getColorCardBackground();
                // read themeModel.fontCancelOneLogin
                themeModelFontCancelOneLogin = themeModel.getFontCancelOneLogin();
                // read themeModel.colorCompleteProfile
                themeModelColorCompleteProfile = themeModel.getColorCompleteProfile();
                // read themeModel.colorUpdateInProgress
                themeModelColorUpdateInProgress = themeModel.getColorUpdateInProgress();
                // read themeModel.colorCancelOneLogin
                themeModelColorCancelOneLogin = themeModel.getColorCancelOneLogin();
            }
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            // The card background and the colors and fonts of five text views all come from the
            // same theme model in one block.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.cvProfile, themeModelColorCardBackground);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAdditionalProfile, themeModelColorAdditionalProfile);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAdditionalProfile, themeModelFontAdditionalProfile);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCancelOneLogin, themeModelColorCancelOneLogin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCancelOneLogin, themeModelFontCancelOneLogin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCompleteProfile, themeModelColorCompleteProfile);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCompleteProfile, themeModelFontCompleteProfile);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvProgress, themeModelColorProgress);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProgress, themeModelFontProgress);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvUpdateInProgress, themeModelColorUpdateInProgress);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUpdateInProgress, themeModelFontUpdateInProgress);
        }
        // Email and mobile are rebound separately, bits 6 and 4, so a change to one field does not
        // reset the other's model.
        if ((dirtyFlags & 0x11040L) != 0) {
            this.edtEmail.setModel(vmEmailFieldDisplayModelGetValue);
        }
        // One editTextTheme styles both edit texts.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.edtEmail.setThemeModel(editTextTheme);
            this.edtMobile.setThemeModel(editTextTheme);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            this.edtMobile.setModel(vmMobileFieldDisplayModelGetValue);
        }
        // Bit 16 appears only on a full refresh. It writes values that depend on no variable: the
        // arrow image, two text keys and underlines on two text views.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Loads a fixed image asset by name; every other argument is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_gen_forward_grey.png", null, null, null, null, null, null, null, null, null);
            // Sets text from a fixed key, passing null for the last argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAdditionalProfile, "v5_gen_one_login_profile_additional_profile_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvCancelOneLogin, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCancelOneLogin, "v5_gen_one_login_profile_delete_ac_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvVerify, true);
        }
        // The toolbar model and the toolbar theme use separate bits, 15 and 10, so either can
        // change alone.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.toolbar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.toolbar.setThemeModel(actionbarThemeModel);
        }
        // tvCompleteProfile shows availableKDollarToEarn. A null value from a null vm or LiveData
        // is passed straight to setText.
        if ((dirtyFlags & 0x11002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteProfile, vmAvailableKDollarToEarnGetValue);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, vmCompleteStepCountStringGetValue);
        }
        if ((dirtyFlags & 0x11100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateInProgress, vmProfileCompleteStringGetValue);
        }
        // tvVerify gets content description, text, color and font from four separate LiveData
        // fields, bits 0, 2, 5 and 7, each rebound only when its own value changes.
        if ((dirtyFlags & 0x11001L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvVerify, vmVerifyTextContentDescGetValue);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, vmVerifyTextStringGetValue);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvVerify, vmVerifyColorGetValue);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvVerify, vmVerifyFontGetValue);
        }
        // Passes VISIBLE when loading is true and GONE otherwise, as worked out in the view-model
        // block.
        if ((dirtyFlags & 0x11200L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingJavaLangObjectNullVmLoadingGetValueViewVISIBLEViewGONE);
        }
        // The loading display model is independent of the view model and is rebound only on bit 11
        // or a full refresh.
        if ((dirtyFlags & 0x10800L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Bits 0 to 9 are the LiveData fields, bits 10 to 15 are the six variables and bit 16 is a
     * full refresh. The all-ones start value is replaced with 0x10000 by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verifyTextContentDesc
        flag 1 (0x2L): vm.availableKDollarToEarn
        flag 2 (0x4L): vm.verifyTextString
        flag 3 (0x8L): vm.completeStepCountString
        flag 4 (0x10L): vm.mobileFieldDisplayModel
        flag 5 (0x20L): vm.verifyColor
        flag 6 (0x40L): vm.emailFieldDisplayModel
        flag 7 (0x80L): vm.verifyFont
        flag 8 (0x100L): vm.profileCompleteString
        flag 9 (0x200L): vm.loading
        flag 10 (0x400L): actionbarThemeModel
        flag 11 (0x800L): loadingModel
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): editTextTheme
        flag 14 (0x4000L): themeModel
        flag 15 (0x8000L): actionbarModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): vm.loading ? View.VISIBLE : View.GONE == false
        flag 18 (0x40000L): vm.loading ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
