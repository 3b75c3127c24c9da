/*
 * Keeps the start-app terms screen in step with its models by tracking what changed in the bit set
 * mDirtyFlags. Setters and LiveData change callbacks only OR bits into that field under a lock and
 * then request a rebind. executeBindings later takes and clears the bits in one step, reads the
 * view model's six LiveData values and the theme, and touches only the views whose inputs changed.
 * The constructor maps the inflated views into the parent's fields and sets the full-rebind bit.
 * Because of that bit, the first pass applies everything, including the fixed message texts.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.tandc.BR;
import com.valmera.projectsea.tandc.R;

public class FragmentTandcStartappAlBindingImpl extends FragmentTandcStartappAlBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 11 to 16 in the bindings array.
        // Views with expressions take slots 0 to 10, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvStartAppTerms, 11);
        sViewsWithIds.put(R.id.vShadow, 12);
        sViewsWithIds.put(R.id.layoutAcceptance, 13);
        sViewsWithIds.put(R.id.layoutAcceptanceIAccept, 14);
        sViewsWithIds.put(R.id.layoutConsent, 15);
        sViewsWithIds.put(R.id.layoutIAccept, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the view tree once into a 17-slot array (11 expression views plus the 6 id-only views
     * above) before the typed constructor casts each slot.
     */
    public FragmentTandcStartappAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of watched LiveData slots, matching cases 0 to 5 in
     * onFieldChange. The casts assume each slot holds the view type declared in the layout.
     */
    public FragmentTandcStartappAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the lookup tags that marked expression views in the layout, so those tags no
        // longer sit on the views.
        this.actionBar.setTag(null);
        this.btnGuestContinue.setTag(null);
        this.btnLoginContinue.setTag(null);
        this.groupGuestButton.setTag(null);
        this.ivAcceptanceIAccept.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutLogin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAcceptanceMsg.setTag(null);
        this.tvConsentMsg.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Queues the first full update; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 alone rather than ORing it in. Every top-level section mask in
     * executeBindings contains 0x800, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, reading under the same lock the writers use.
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
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type for a known id fails the cast with
     * ClassCastException, while null is accepted and clears that model.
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
            setVm((com.valmera.projectsea.tandc.startapp.al.TandCStartAppALViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.tandc.startapp.al.TandCStartAppALTheme) variable);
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
     * Each setter follows the same order: store the field, OR in its own bit under the lock,
     * notify property observers, then request a rebind. The bits are 0x40 here, then 0x80, 0x100,
     * 0x200 and 0x400 for the next four setters. Setting the bit before requesting the rebind is
     * what lets the coming pass see the change.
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
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.tandc.startapp.al.TandCStartAppALViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.tandc.startapp.al.TandCStartAppALTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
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
     * Called when a watched LiveData slot reports a change. The slot id picks the handler, and a
     * true return means a bit was set and a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuestContinueLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeAgreeIAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserContinueLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAgreeAcceptanceIAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported for the whole value (BR._all); any other field
     * id leaves the flags alone and returns false. The next five handlers work the same way with
     * bits 0x2 to 0x20.
     */
    public final boolean onChangeGuestContinueLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> GuestContinueLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeIAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> AgreeIAcceptLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoginLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserContinueLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> UserContinueLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeAcceptanceIAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> AgreeAcceptanceIAcceptLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value whose section bit is set, re-registering
     * LiveData watchers and adding derived bits to its local copy of the flags. Then it pushes
     * values into views, again guarded by masks, so a view is touched only when one of its inputs
     * changed.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter or LiveData change that arrives
        // while this pass runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model field once into a local, so every view in this pass is fed from the
        // same model references.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.tandc.startapp.al.TandCStartAppALViewModel vm = mVm;
        com.valmera.projectsea.tandc.startapp.al.TandCStartAppALTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmGuestContinueGetValue = null;
        boolean vmIsAgreeIAcceptLiveDataGetValue = false;
        boolean vmIsAgreeAcceptanceIAcceptLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmUserContinueGetValue = null;
        int vLoadingVisibility = 0;
        int groupGuestButtonVisibility = 0;
        int layoutLoginVisibility = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmGuestContinueLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeIAcceptLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoginLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmUserContinueLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeAcceptanceIAcceptLiveData = null;
        java.lang.Boolean vmAgreeIAcceptLiveDataGetValue = null;
        java.lang.Boolean vmLoginLiveDataGetValue = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        java.lang.Boolean vmAgreeAcceptanceIAcceptLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBtnGuestContinueModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBtnLoginContinueModel = null;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontConsentMsgText = null;
        int themeModelColorConsentMsgText = 0;
        float themeModelFontConsentMsgTextGetTextSize = 0f;
        int themeModelFontConsentMsgTextGetFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconTickOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconTickOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivAcceptanceIAcceptImage = null;

        // 0xb3f joins every input of the view-model section: the six LiveData bits, vm (0x100),
        // themeModel (0x200) and full rebind (0x800).
        if ((dirtyFlags & 0xb3fL) != 0) {

            // The guest button model is refetched when its LiveData changed, when vm was replaced,
            // or on full rebind.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (vm != null) {
                        // read vm.guestContinueLiveData
                        vmGuestContinueLiveData = vm.getGuestContinueLiveData();
                    }
                    // Points watcher slot 0 at the current LiveData. Passing null, as happens when
                    // vm is null, drops the old watcher, so a replaced view model stops driving
                    // the view.
                    updateLiveDataRegistration(0, vmGuestContinueLiveData);

                    if (vmGuestContinueLiveData != null) {
                        // read vm.guestContinueLiveData.getValue()
                        vmGuestContinueGetValue = vmGuestContinueLiveData.getValue();
                    }
            }
            // 0xb02 also contains the themeModel bit 0x200, because the tick image chosen below
            // needs the theme icons even when the agreement value itself did not change.
            if ((dirtyFlags & 0xb02L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeIAcceptLiveData()
                        vmAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                    }
                    updateLiveDataRegistration(1, vmAgreeIAcceptLiveData);

                    if (vmAgreeIAcceptLiveData != null) {
                        // read vm.isAgreeIAcceptLiveData().getValue()
                        vmAgreeIAcceptLiveDataGetValue = vmAgreeIAcceptLiveData.getValue();
                    }

                    // safeUnbox turns a null Boolean, from a missing vm or an unset LiveData, into
                    // false, so the box shows as unticked.
                    vmIsAgreeIAcceptLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreeIAcceptLiveDataGetValue);
                // Records in the local flags which icon this box needs: 0x8000 for ticked, 0x4000
                // for unticked. The icon section below reads only the icon getters those bits ask
                // for.
                if((dirtyFlags & 0xb02L) != 0) {
                    if(vmIsAgreeIAcceptLiveDataGetValue) {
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
                        vmLoginLiveData = vm.isLoginLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoginLiveData);

                    if (vmLoginLiveData != null) {
                        // read vm.isLoginLiveData().getValue()
                        vmLoginLiveDataGetValue = vmLoginLiveData.getValue();
                    }

                    // Example: vm is set and its login LiveData holds true, giving flags 0x100,
                    // which matches 0x904. The guest group gets 8 (View.GONE) and layoutLogin gets
                    // 0 (View.VISIBLE); false or null reverses them.
                    boolean vmIsLoginLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginLiveDataGetValue);
                if((dirtyFlags & 0x904L) != 0) {
                    if(vmIsLoginLiveDataGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // guest buttons are hidden once logged in
                    groupGuestButtonVisibility = ((vmIsLoginLiveDataGetValue) ? (8) : (0));
                if((dirtyFlags & 0x904L) != 0) {
                    if(!vmIsLoginLiveDataGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // login layout is hidden while not logged in
                    layoutLoginVisibility = ((!vmIsLoginLiveDataGetValue) ? (8) : (0));
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.userContinueLiveData
                        vmUserContinueLiveData = vm.getUserContinueLiveData();
                    }
                    updateLiveDataRegistration(3, vmUserContinueLiveData);

                    if (vmUserContinueLiveData != null) {
                        // read vm.userContinueLiveData.getValue()
                        vmUserContinueGetValue = vmUserContinueLiveData.getValue();
                    }
            }
            // The loading block repeats the fetch, register and unbox steps for slot 4.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmLoadingLiveData = vm.isLoading();
                    }
                    updateLiveDataRegistration(4, vmLoadingLiveData);

                    if (vmLoadingLiveData != null) {
                        // read vm.isLoading.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }

                    boolean vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x910L) != 0) {
                    if(vmIsLoadingGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // The mapping is the reverse of the login case: loading true gives 0
                    // (View.VISIBLE), and false or null gives 8 (View.GONE).
                    vLoadingVisibility = ((vmIsLoadingGetValue) ? (0) : (8));
            }
            // As with the first checkbox, 0xb20 includes the theme bit, so the acceptance tick
            // image is chosen again when the theme changes.
            if ((dirtyFlags & 0xb20L) != 0) {

                    if (vm != null) {
                        // read vm.isAgreeAcceptanceIAcceptLiveData()
                        vmAgreeAcceptanceIAcceptLiveData = vm.isAgreeAcceptanceIAcceptLiveData();
                    }
                    updateLiveDataRegistration(5, vmAgreeAcceptanceIAcceptLiveData);

                    if (vmAgreeAcceptanceIAcceptLiveData != null) {
                        // read vm.isAgreeAcceptanceIAcceptLiveData().getValue()
                        vmAgreeAcceptanceIAcceptLiveDataGetValue = vmAgreeAcceptanceIAcceptLiveData.getValue();
                    }

                    vmIsAgreeAcceptanceIAcceptLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreeAcceptanceIAcceptLiveDataGetValue);
                if((dirtyFlags & 0xb20L) != 0) {
                    if(vmIsAgreeAcceptanceIAcceptLiveDataGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // 0xa00 is full rebind or themeModel. With a null theme, every theme value stays 0 or null
        // and is still applied to the views below.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (themeModel != null) {
                    // read themeModel.btnGuestContinueModel
                    themeModelBtnGuestContinueModel = themeModel.getBtnGuestContinueModel();
                    // read themeModel.btnLoginContinueModel
                    themeModelBtnLoginContinueModel = themeModel.getBtnLoginContinueModel();
                    // read themeModel.colorBg
                    themeModelColorBg = themeModel.getColorBg();
                    // read themeModel.fontConsentMsgText
                    themeModelFontConsentMsgText = themeModel.getFontConsentMsgText();
                    // read themeModel.colorConsentMsgText
                    themeModelColorConsentMsgText = themeModel.getColorConsentMsgText();
                }

                // Text size and font stay 0 when the theme has no consent font.
                if (themeModelFontConsentMsgText != null) {
                    themeModelFontConsentMsgTextGetTextSize = themeModelFontConsentMsgText.getTextSize();
                    themeModelFontConsentMsgTextGetFont = themeModelFontConsentMsgText.getFont();
                }
        }
        // 0x3c000 covers the four tick-state bits set above, so a tick icon is read only if at
        // least one checkbox needs it.
        if ((dirtyFlags & 0x3c000L) != 0) {

                // 0x14000 means either box is unticked, so the off icon is needed; 0x28000 below
                // means either box is ticked. Example: the first box ticked and the second
                // unticked sets 0x8000 and 0x10000, so both icons are read.
                if ((dirtyFlags & 0x14000L) != 0 && themeModel != null) {
                    // read themeModel.iconTickOff
                    themeModelIconTickOff = themeModel.getIconTickOff();
                }
                if ((dirtyFlags & 0x28000L) != 0 && themeModel != null) {
                    // read themeModel.iconTickOn
                    themeModelIconTickOn = themeModel.getIconTickOn();
                }
        }
        if ((dirtyFlags & 0xb02L) != 0) {
                // Chooses between the icons read above. An icon that was not requested stays null,
                // but it is also never chosen here, because the same boolean decided which icon
                // was requested.
                ivIAcceptImage = ((vmIsAgreeIAcceptLiveDataGetValue) ? (themeModelIconTickOn) : (themeModelIconTickOff));
        }
        if ((dirtyFlags & 0xb20L) != 0) {
                ivAcceptanceIAcceptImage = ((vmIsAgreeAcceptanceIAcceptLiveDataGetValue) ? (themeModelIconTickOn) : (themeModelIconTickOff));
        }
        // The action bar display model is pushed on full rebind or after setActionbarModel
        // (0xc00); its theme below uses 0x840.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Each button model follows its own LiveData bit, a vm change or full rebind; the login
        // button below does the same with 0x908.
        if ((dirtyFlags & 0x901L) != 0) {
            this.btnGuestContinue.setModel(vmGuestContinueGetValue);
        }
        // The root background takes the theme background color, and both message views get the
        // same consent font, color and size.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.btnGuestContinue.setThemeModel(themeModelBtnGuestContinueModel);
            this.btnLoginContinue.setThemeModel(themeModelBtnLoginContinueModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAcceptanceMsg, themeModelFontConsentMsgTextGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAcceptanceMsg, themeModelColorConsentMsgText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAcceptanceMsg, themeModelFontConsentMsgTextGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvConsentMsg, themeModelFontConsentMsgTextGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvConsentMsg, themeModelColorConsentMsgText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvConsentMsg, themeModelFontConsentMsgTextGetTextSize);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.btnLoginContinue.setModel(vmUserContinueGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.groupGuestButton.setVisibility(groupGuestButtonVisibility);
            this.layoutLogin.setVisibility(layoutLoginVisibility);
        }
        // Only the chosen image is given to loadImage; its other ten arguments are passed as null.
        if ((dirtyFlags & 0xb20L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAcceptanceIAccept, ivAcceptanceIAcceptImage, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, ivIAcceptImage, null, null, null, null, null, null, null, null, null, null);
        }
        // Only the full-rebind bit sets the two message texts from fixed text keys. No model feeds
        // them, so later passes leave them as they are.
        if ((dirtyFlags & 0x800L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAcceptanceMsg, "v4_k11_home_first_launch_terms_acceptance_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvConsentMsg, "v4_k11_home_first_launch_terms_consent_msg", null);
        }
        // Applies the visibility computed from the vm loading state through the loading view's
        // setAppVisibility helper.
        if ((dirtyFlags & 0x910L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // The loading display model does not depend on vm and is pushed only on full rebind or
        // after setLoadingModel (0x880).
        if ((dirtyFlags & 0x880L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.guestContinueLiveData
        0x2L: vm.isAgreeIAcceptLiveData()
        0x4L: vm.isLoginLiveData()
        0x8L: vm.userContinueLiveData
        0x10L: vm.isLoading()
        0x20L: vm.isAgreeAcceptanceIAcceptLiveData()
        0x40L: actionbarThemeModel
        0x80L: loadingModel
        0x100L: vm
        0x200L: themeModel
        0x400L: actionbarModel
        0x800L: full rebind
        0x1000L / 0x2000L: login true / false
        0x4000L / 0x8000L: agreeIAccept false / true
        0x10000L / 0x20000L: agreeAcceptanceIAccept false / true
        0x40000L / 0x80000L: loading false / true
        0x100000L / 0x200000L: login false / true
    */
}
