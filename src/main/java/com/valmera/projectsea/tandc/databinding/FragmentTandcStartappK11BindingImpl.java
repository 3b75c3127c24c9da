/*
 * Implements the T&C start-screen binding with a 64-bit dirty mask, so each pass recomputes only
 * the view updates whose inputs changed. The five variable setters and the callbacks for six
 * view-model LiveData streams each OR in a bit and request a rebind. executeBindings snapshots and
 * clears the mask, reads the view model and theme, and registers observers on each LiveData it
 * reads. It then pushes the derived values into the views. Bits 0x1–0x20 are the LiveData slots,
 * 0x40–0x400 the variables and 0x800 a full refresh, while higher bits exist only inside one pass
 * to pick branches of conditional expressions.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.tandc.BR;
import com.valmera.projectsea.tandc.R;

public class FragmentTandcStartappK11BindingImpl extends FragmentTandcStartappK11Binding  {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps view ids to slots
     * 11–16 of the bindings array so mapBindings can fill those slots by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0–10 are absent from this table. Those views carry binding tags in the inflated
        // layout and are found by tag, which is why the constructor later clears exactly those
        // tags.
        sViewsWithIds.put(R.id.wvStartAppTerms, 11);
        sViewsWithIds.put(R.id.vShadow, 12);
        sViewsWithIds.put(R.id.layoutAcceptance, 13);
        sViewsWithIds.put(R.id.layoutAcceptanceIAccept, 14);
        sViewsWithIds.put(R.id.layoutConsent, 15);
        sViewsWithIds.put(R.id.layoutIAccept, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 17-entry array, indices 0–16, with one entry per
     * view this class touches.
     */
    public FragmentTandcStartappK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTandcStartappK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, 0–5, used by onFieldChange and
        // updateLiveDataRegistration. Each array index must match the layout's tag numbering or
        // sViewsWithIds, or the casts throw ClassCastException.
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.webkit.WebView) bindings[11]
            );
        // Clearing the binding tags on views 0–10 once they are mapped leaves those tags free for
        // other code.
        this.actionBar.setTag(null);
        this.btnGuestContinue.setTag(null);
        this.btnLoginContinue.setTag(null);
        this.groupGuestButton.setTag(null);
        this.ivAcceptanceIAccept.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAcceptanceMsg.setTag(null);
        this.tvConsentMsg.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag records this binding on the root so later lookups on that view return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800. Every write section below includes that bit in its mask, and
     * the tick-icon reads are reached through bits set in the same pass, so the next pass rebuilds
     * every view value. That includes the two message texts, which only 0x800 sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own mask. Any non-zero bit counts as pending, including bits from
     * setters or LiveData changes whose rebind has not run yet.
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
     * Routes a BR id to the typed setter. A value of the wrong type throws ClassCastException from
     * the cast, and an unknown id returns false and leaves the mask untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11ViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11Theme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass triggered by requestRebind reads the
     * new reference. Bit 0x40 feeds only actionBar.setThemeModel, through mask 0x840.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds only vLoading.setModel, through mask 0x880, and never changes vLoading's
     * visibility.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view-model mask (0x901, 0xb02, 0x904, 0x908, 0x910, 0xb20).
     * Replacing vm therefore re-reads all six streams and moves their observers to the new
     * object's LiveData.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 triggers the theme block (0xa00) and both tick sections (0xb02, 0xb20), because
     * the tick icons come from the theme while the ticked state comes from vm.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11Theme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds only actionBar.setModel, through mask 0xc00.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData in slot localFieldId changes. The slot
     * numbers match the first argument of each updateLiveDataRegistration call in executeBindings.
     * Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuestContinueLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmAgreeIAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUserContinueLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAgreeAcceptanceIAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with fieldId BR._all, so only that id marks the bit. Bit 0x1
     * reaches btnGuestContinue.setModel through mask 0x901.
     */
    private boolean onChangeVmGuestContinueLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmGuestContinueLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the I-accept state and reloads ivIAccept's icon (mask 0xb02).
     */
    private boolean onChangeVmAgreeIAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmAgreeIAcceptLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes both login-driven visibilities, groupGuestButton and layoutLogin (mask
     * 0x904).
     */
    private boolean onChangeVmLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoginLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the display model given to btnLoginContinue (mask 0x908).
     */
    private boolean onChangeVmUserContinueLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmUserContinueLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes vLoading's visibility only; its model follows loadingModel instead (mask
     * 0x910).
     */
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the acceptance state and reloads ivAcceptanceIAccept's icon (mask 0xb20).
     */
    private boolean onChangeVmAgreeAcceptanceIAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmAgreeAcceptanceIAcceptLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass has three phases: read inputs into locals under their masks, derive the conditional
     * values, then write only to views whose mask overlaps the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change that arrives
        // mid-pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable once into a local keeps all sections of one pass working from the
        // same references.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11ViewModel vm = mVm;
        com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11Theme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // These initial values are what views receive when vm, themeModel or a LiveData value is
        // null: null models and icons, false booleans, and 0 for colours, fonts and sizes.
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmGuestContinueLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBtnGuestContinueModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmGuestContinueLiveData1 = null;
        boolean vmAgreeIAcceptLiveData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeIAcceptLiveData1 = null;
        boolean vmLoginLiveData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoginLiveData1 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmUserContinueLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmUserContinueLiveData1 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBtnLoginContinueModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        boolean vmLoadingLiveData1 = false;
        boolean vmAgreeAcceptanceIAcceptLiveData1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeAcceptanceIAcceptLiveData2 = null;
        int vmLoginLiveDataGONEVISIBLE = 0;
        int vmLoginLiveDataVISIBLEGONE = 0;
        int vmLoadingLiveDataVISIBLEVmLoadingLiveDataGONE = 0;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontConsentMsgText = null;
        int themeModelColorConsentMsgText = 0;
        int themeModelFontConsentMsgTextFont = 0;
        float themeModelFontConsentMsgTextTextSize = 0.0F;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconTickOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconTickOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmAgreeIAcceptLiveDataThemeModelIconTickOnThemeModelIconTickOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmAgreeAcceptanceIAcceptLiveData2ThemeModelIconTickOnThemeModelIconTickOff = null;

        // 0xb3f is 0x800, 0x200 and 0x100 plus the six LiveData bits. It gates every view-model
        // read, and it includes themeModel because the tick sections inside also depend on it.
        if ((dirtyFlags & 0xb3fL) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    // With no vm the LiveData local stays null, and updateLiveDataRegistration(0,
                    // null) drops any observer left from an earlier vm, so that vm no longer
                    // triggers rebinds.
                    if (vm != null) {
                        // read vm.getGuestContinueLiveData()
                        vmGuestContinueLiveData1 = vm.getGuestContinueLiveData();
                    }
                    updateLiveDataRegistration(0, vmGuestContinueLiveData1);


                    if (vmGuestContinueLiveData1 != null) {
                        // read vm.getGuestContinueLiveData().getValue()
                        vmGuestContinueLiveData = vmGuestContinueLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0xb02L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeIAcceptLiveData()
                        vmAgreeIAcceptLiveData1 = vm.isAgreeIAcceptLiveData();
                    }
                    updateLiveDataRegistration(1, vmAgreeIAcceptLiveData1);


                    // safeUnbox turns a null Boolean into false, so an unset value shows the
                    // unticked icon.
                    if (vmAgreeIAcceptLiveData1 != null) {
                        // read vm.isAgreeIAcceptLiveData().getValue()
                        vmAgreeIAcceptLiveData = ViewDataBinding.safeUnbox(vmAgreeIAcceptLiveData1.getValue());
                    }

                    // These bits live only in the local copy: 0x8000 means ticked and 0x4000
                    // unticked, and they tell the icon reads below which theme getter is needed.
                    if((dirtyFlags & 0xb02L) != 0) {
                        if(vmAgreeIAcceptLiveData) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.isLoginLiveData()
                        vmLoginLiveData1 = vm.isLoginLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoginLiveData1);


                    // A missing value unboxes to false, read as logged out: groupGuestButton is
                    // VISIBLE and layoutLogin GONE. When true the two swap, so exactly one of them
                    // is shown.
                    if (vmLoginLiveData1 != null) {
                        // read vm.isLoginLiveData().getValue()
                        vmLoginLiveData = ViewDataBinding.safeUnbox(vmLoginLiveData1.getValue());
                    }

                    if((dirtyFlags & 0x904L) != 0) {
                        if(vmLoginLiveData) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read vmLoginLiveData ? View.GONE : View.VISIBLE
                    vmLoginLiveDataGONEVISIBLE = ((vmLoginLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    if((dirtyFlags & 0x904L) != 0) {
                        if(!vmLoginLiveData) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read vmLoginLiveData ? View.VISIBLE : View.GONE
                    vmLoginLiveDataVISIBLEGONE = ((!vmLoginLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.getUserContinueLiveData()
                        vmUserContinueLiveData1 = vm.getUserContinueLiveData();
                    }
                    updateLiveDataRegistration(3, vmUserContinueLiveData1);


                    if (vmUserContinueLiveData1 != null) {
                        // read vm.getUserContinueLiveData().getValue()
                        vmUserContinueLiveData = vmUserContinueLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading()
                        vmLoadingLiveData = vm.isLoading();
                    }
                    // Registering before reading getValue means later changes to this stream mark
                    // bit 0x10 and trigger another pass.
                    updateLiveDataRegistration(4, vmLoadingLiveData);


                    // A null or false loading value yields GONE for vLoading; true yields VISIBLE.
                    if (vmLoadingLiveData != null) {
                        // read vm.isLoading().getValue()
                        vmLoadingLiveData1 = ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue());
                    }

                    if((dirtyFlags & 0x910L) != 0) {
                        if(vmLoadingLiveData1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read vmLoadingLiveData1 ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataVISIBLEVmLoadingLiveDataGONE = ((vmLoadingLiveData1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the I-accept stream, with its own branch bits: 0x20000 for ticked
            // and 0x10000 for unticked.
            if ((dirtyFlags & 0xb20L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeAcceptanceIAcceptLiveData()
                        vmAgreeAcceptanceIAcceptLiveData2 = vm.isAgreeAcceptanceIAcceptLiveData();
                    }
                    updateLiveDataRegistration(5, vmAgreeAcceptanceIAcceptLiveData2);


                    if (vmAgreeAcceptanceIAcceptLiveData2 != null) {
                        // read vm.isAgreeAcceptanceIAcceptLiveData().getValue()
                        vmAgreeAcceptanceIAcceptLiveData1 = ViewDataBinding.safeUnbox(vmAgreeAcceptanceIAcceptLiveData2.getValue());
                    }

                    if((dirtyFlags & 0xb20L) != 0) {
                        if(vmAgreeAcceptanceIAcceptLiveData1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }
        // Theme values are read on 0x800 or 0x200 only. With a null themeModel both buttons get a
        // null theme model and the message views get font 0, colour 0 and size 0.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (themeModel != null) {
                    // read themeModel.getBtnGuestContinueModel()
                    themeModelBtnGuestContinueModel = themeModel.getBtnGuestContinueModel();
                    // read themeModel.getBtnLoginContinueModel()
                    themeModelBtnLoginContinueModel = themeModel.getBtnLoginContinueModel();
                    // read themeModel.getColorBg()
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.getFontConsentMsgText()
                    themeModelFontConsentMsgText = themeModel.getFontConsentMsgText();
                    // read themeModel.getColorConsentMsgText()
                    themeModelColorConsentMsgText = themeModel.getColorConsentMsgText();
                }


                // One font object, the consent-message font, supplies both font and size for
                // tvAcceptanceMsg and tvConsentMsg.
                if (themeModelFontConsentMsgText != null) {
                    // read themeModel.getFontConsentMsgText().getTextSize()
                    themeModelFontConsentMsgTextTextSize = themeModelFontConsentMsgText.getTextSize();
                    // read themeModel.getFontConsentMsgText().getFont()
                    themeModelFontConsentMsgTextFont = themeModelFontConsentMsgText.getFont();
                }
        }
        // 0x3c000 is the union of the four tick bits. For example, I-accept true and acceptance
        // false set 0x8000 and 0x10000, which match both 0x28000 and 0x14000, so both getters run.
        // If both states are true, only getIconTickOn runs.
        if ((dirtyFlags & 0x3c000L) != 0) {

                // Icons are read only when themeModel exists; otherwise the chosen icon stays null
                // and loadImage receives null.
                if ((dirtyFlags & 0x14000L) != 0 && themeModel != null) {
                    // read themeModel.getIconTickOff()
                    themeModelIconTickOff = themeModel.getIconTickOff();
                }
                if ((dirtyFlags & 0x28000L) != 0 && themeModel != null) {
                    // read themeModel.getIconTickOn()
                    themeModelIconTickOn = themeModel.getIconTickOn();
                }
        }

        // The icon chosen here was always read above when themeModel is non-null, because its tick
        // bit was set in the same pass.
        if ((dirtyFlags & 0xb02L) != 0) {

                // read vmAgreeIAcceptLiveData ? themeModel.getIconTickOn() : themeModel.getIconTickOff()
                vmAgreeIAcceptLiveDataThemeModelIconTickOnThemeModelIconTickOff = ((vmAgreeIAcceptLiveData) ? (themeModelIconTickOn) : (themeModelIconTickOff));
        }
        if ((dirtyFlags & 0xb20L) != 0) {

                // read vmAgreeAcceptanceIAcceptLiveData ? themeModel.getIconTickOn() : themeModel.getIconTickOff()
                vmAgreeAcceptanceIAcceptLiveData2ThemeModelIconTickOnThemeModelIconTickOff = ((vmAgreeAcceptanceIAcceptLiveData1) ? (themeModelIconTickOn) : (themeModelIconTickOff));
        }

        // Write phase: each block repeats the mask of the inputs it uses, so a change to one input
        // touches only the views that depend on it.
        if ((dirtyFlags & 0xc00L) != 0) {

                actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {

                actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x901L) != 0) {

                btnGuestContinue.setModel(vmGuestContinueLiveData);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                btnGuestContinue.setThemeModel(themeModelBtnGuestContinueModel);
                btnLoginContinue.setThemeModel(themeModelBtnLoginContinueModel);
                // The root ConstraintLayout takes the theme background, and both message views
                // share one font, colour and size.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelColorBg);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAcceptanceMsg, themeModelFontConsentMsgTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAcceptanceMsg, themeModelColorConsentMsgText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAcceptanceMsg, themeModelFontConsentMsgTextTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvConsentMsg, themeModelFontConsentMsgTextFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvConsentMsg, themeModelColorConsentMsgText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvConsentMsg, themeModelFontConsentMsgTextTextSize);
        }
        if ((dirtyFlags & 0x908L) != 0) {

                btnLoginContinue.setModel(vmUserContinueLiveData);
        }
        if ((dirtyFlags & 0x904L) != 0) {

                this.groupGuestButton.setVisibility(vmLoginLiveDataGONEVISIBLE);
                this.layoutLogin.setVisibility(vmLoginLiveDataVISIBLEGONE);
        }
        if ((dirtyFlags & 0xb20L) != 0) {

                // Only the second argument varies with the acceptance state; the ten trailing
                // arguments are always null in this call.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAcceptanceIAccept, vmAgreeAcceptanceIAcceptLiveData2ThemeModelIconTickOnThemeModelIconTickOff, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xb02L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, vmAgreeIAcceptLiveDataThemeModelIconTickOnThemeModelIconTickOff, null, null, null, null, null, null, null, null, null, null);
        }
        // The two message texts use fixed keys, so they are set only on a full refresh
        // (construction or invalidateAll), never on variable or LiveData changes.
        if ((dirtyFlags & 0x800L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAcceptanceMsg, "v4_k11_home_first_launch_terms_acceptance_msg", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvConsentMsg, "v4_k11_home_first_launch_terms_consent_msg", null);
        }
        if ((dirtyFlags & 0x910L) != 0) {

                // Visibility goes through setAppVisibility instead of setVisibility, and is
                // VISIBLE only while isLoading holds true.
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVISIBLEVmLoadingLiveDataGONE);
        }
        // The loading display model is applied independently of the visibility above, so swapping
        // it does not show or hide vLoading.
        if ((dirtyFlags & 0x880L) != 0) {

                vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
