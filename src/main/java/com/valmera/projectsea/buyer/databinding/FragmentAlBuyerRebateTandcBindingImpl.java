/*
 * Keeps the rebate terms-and-conditions screen in step with five bindable variables and four
 * LiveData values read from the view model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * only the sources whose bits are set, and pushes the results into the action bar, next button,
 * consent row, tick icon, consent text and loading view. Bit 0x200 is part of every input mask, so
 * invalidateAll, called at the end of construction, makes the first pass refresh every view. The
 * lock on this guards mDirtyFlags only; the variable fields are written and read outside it.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerRebateTandcBindingImpl extends FragmentAlBuyerRebateTandcBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; slots 7 to 10 follow the root at 0 and the tagged views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvTnc, 7);
        sViewsWithIds.put(R.id.layoutConsentGroup, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.layoutIAccept, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlBuyerRebateTandcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at slot 0, tagged views at 1 to 6, and
        // id-only views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerRebateTandcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange. Each view is cast from a fixed slot, so the slot
        // order here must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (com.valmera.projectsea.base.ui.webview.CustomWebView) bindings[7]
            );
        // Clears the markers that mapBindings used to find these views. The root instead receives
        // the binding tag through setRootTag, which lets the binding be looked up from the root
        // view.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutConsent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConsentMsg.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x200 bit and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x200 reaches every update that any
                // other input bit can reach.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x200 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCViewModel) variable);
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
    public void setThemeModel(@Nullable com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCTheme ThemeModel) {
        // The field is stored before bit 0x10 is marked, so the next pass sees the new theme. Bit
        // 0x10 drives the colours, font, next-button theme and the tick-icon choice.
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Bit 0x20 reaches only actionBar.setThemeModel.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x40 reaches only vLoading.setModel.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCViewModel Vm) {
        // Bit 0x80 is in all four LiveData masks, so a new vm re-reads and re-registers every
        // LiveData it exposes. A null vm unregisters them all and yields an unticked icon, alpha
        // 0.2, a GONE loader and a null button model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x100 reaches only actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class that the binding is dirty, so it requests a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onAgreeIAcceptChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onScrolledBottomChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNextBtnChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAgreeIAcceptChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmAgreeIAcceptLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, which marks bit 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onScrolledBottomChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsScrolledBottom, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNextBtnChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmNextBtnLiveData, int fieldId) {
        // Same rule for slot 2, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Same rule for slot 3, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so setters that run during this pass set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelBtnNextModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmNextBtnLiveDataValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // These defaults stand whenever a source is null: 0, 0f, false or null. A missing theme
        // therefore gives colour, font and text size 0.
        int appVisibilityVmIsLoading = 0;
        float layoutConsentAlpha = 0;
        com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsScrolledBottom = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmNextBtnLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsScrolledBottomValue = null;
        boolean booleanSafeUnboxVmIsScrolledBottomValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAgreeIAcceptLiveData = null;
        java.lang.Boolean vmAgreeIAcceptValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean vmIsLoadingValue = null;
        boolean booleanSafeUnboxVmIsLoadingValue = false;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontConsentMsgText = null;
        int fontValue = 0;
        int themeModelColorConsentMsgText = 0;
        float textSizeValue = 0;
        int themeModelColorBg = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptIcon = null;
        boolean booleanSafeUnboxVmAgreeIAcceptValue = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptIconTickOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptIconTickOff = null;

        // 0x210 means the theme changed or a full refresh is due. Font and size stay 0 when the
        // theme or its consent font is null.
        if ((dirtyFlags & 0x210L) != 0) {
                if (themeModel != null) {
                    themeModelBtnNextModel = themeModel.getBtnNextModel();
                    themeModelColorBg = themeModel.getColorBg();
                    themeModelFontConsentMsgText = themeModel.getFontConsentMsgText();
                    themeModelColorConsentMsgText = themeModel.getColorConsentMsgText();
                }


                if (themeModelFontConsentMsgText != null) {
                    fontValue = themeModelFontConsentMsgText.getFont();
                    textSizeValue = themeModelFontConsentMsgText.getTextSize();
                }
        }
        // 0x29f joins the four LiveData bits with the theme, vm and full-refresh bits, so this
        // block is skipped when only the action bar or loading models changed.
        if ((dirtyFlags & 0x29fL) != 0) {


                // 0x291 includes the theme bit 0x10 as well as the LiveData, vm and full-refresh
                // bits, because the tick-icon choice below also depends on themeModel.
                if ((dirtyFlags & 0x291L) != 0) {
                        if (vm != null) {
                            // read vm.isAgreeIAcceptLiveData
                            vmAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                        }
                        // Registering under slot 0 replaces any LiveData observed there before, so
                        // later changes to this one reach onAgreeIAcceptChanged. Passing null
                        // drops the observer.
                        updateLiveDataRegistration(0, vmAgreeIAcceptLiveData);


                        if (vmAgreeIAcceptLiveData != null) {
                            // read vm.isAgreeIAcceptLiveData.getValue()
                            vmAgreeIAcceptValue = vmAgreeIAcceptLiveData.getValue();
                        }
                        // read safeUnbox(vm.isAgreeIAcceptLiveData.getValue())
                        booleanSafeUnboxVmAgreeIAcceptValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreeIAcceptValue);
                    // Records which icon branch to read later: 0x2000 for ticked, 0x1000 for
                    // unticked. safeUnbox turns a null value into false, so an unset LiveData
                    // selects the unticked branch.
                    if((dirtyFlags & 0x291L) != 0) {
                        if(booleanSafeUnboxVmAgreeIAcceptValue) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // 0x282 means the scrolled-bottom LiveData, vm or full-refresh bit is set.
                if ((dirtyFlags & 0x282L) != 0) {
                        if (vm != null) {
                            // read vm.isScrolledBottomEvent
                            vmIsScrolledBottom = vm.isScrolledBottomEvent();
                        }
                        updateLiveDataRegistration(1, vmIsScrolledBottom);


                        if (vmIsScrolledBottom != null) {
                            // read vm.isScrolledBottomEvent.getValue()
                            vmIsScrolledBottomValue = vmIsScrolledBottom.getValue();
                        }

                        // read safeUnbox(vm.isScrolledBottomEvent.getValue())
                        booleanSafeUnboxVmIsScrolledBottomValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScrolledBottomValue);
                    // Example: a value of true gives the consent row alpha 1.0, while false or
                    // null gives 0.2.
                    if((dirtyFlags & 0x282L) != 0) {
                        if(booleanSafeUnboxVmIsScrolledBottomValue) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(vm.isScrolledBottomEvent.getValue()) ? 1.0f : 0.2f
                        layoutConsentAlpha = ((booleanSafeUnboxVmIsScrolledBottomValue) ? (1.0f) : (0.2f));
                }
                // 0x284 covers the next-button LiveData. Its value may be null and is passed to
                // btnNext unchanged.
                if ((dirtyFlags & 0x284L) != 0) {
                        if (vm != null) {
                            // read vm.nextBtnLiveData
                            vmNextBtnLiveData = vm.getNextBtnLiveData();
                        }
                        updateLiveDataRegistration(2, vmNextBtnLiveData);


                        if (vmNextBtnLiveData != null) {
                            // read vm.nextBtnLiveData.getValue()
                            vmNextBtnLiveDataValue = vmNextBtnLiveData.getValue();
                        }
                }
                // 0x288 covers the loading LiveData. true gives View.VISIBLE for vLoading; false
                // or null gives View.GONE.
                if ((dirtyFlags & 0x288L) != 0) {
                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading();
                        }
                        updateLiveDataRegistration(3, vmIsLoading);


                        if (vmIsLoading != null) {
                            // read vm.isLoading.getValue()
                            vmIsLoadingValue = vmIsLoading.getValue();
                        }
                        // read safeUnbox(vm.isLoading.getValue())
                        booleanSafeUnboxVmIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingValue);
                    if((dirtyFlags & 0x288L) != 0) {
                        if(booleanSafeUnboxVmIsLoadingValue) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }


                        // read safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        appVisibilityVmIsLoading = ((booleanSafeUnboxVmIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reads only the icon branch chosen above. With a null theme both icons stay null, and
        // loadImage receives null.
        if ((dirtyFlags & 0x3000L) != 0) {



                if((dirtyFlags & 0x2000L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.iconTickOn
                            ivIAcceptIconTickOn = themeModel.getIconTickOn();
                        }
                }
                if((dirtyFlags & 0x1000L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.iconTickOff
                            ivIAcceptIconTickOff = themeModel.getIconTickOff();
                        }
                }
        }

        // Example: agree true with a theme present picks iconTickOn, and agree false picks
        // iconTickOff.
        if ((dirtyFlags & 0x291L) != 0) {

                // read safeUnbox(vm.isAgreeIAcceptLiveData.getValue()) ? themeModel.iconTickOn : themeModel.iconTickOff
                ivIAcceptIcon = ((booleanSafeUnboxVmAgreeIAcceptValue) ? (ivIAcceptIconTickOn) : (ivIAcceptIconTickOff));
        }
        // 0x300 means the action bar model changed or a full refresh is due. The same pattern
        // applies below with 0x220 for the action bar theme and 0x240 for the loading model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.btnNext.setModel(vmNextBtnLiveDataValue);
        }
        // All theme-driven updates share bit 0x10. A null theme pushes a null button theme and
        // zero colour, font and size.
        if ((dirtyFlags & 0x210L) != 0) {

            this.btnNext.setThemeModel(themeModelBtnNextModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvConsentMsg, fontValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvConsentMsg, themeModelColorConsentMsgText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvConsentMsg, textSizeValue);
        }
        if ((dirtyFlags & 0x291L) != 0) {

            // Only the image argument is supplied; every other loadImage parameter is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, ivIAcceptIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // setAlpha needs API level 11, so the call is guarded by the build SDK level.
            if(getBuildSdkInt() >= 11) {
                this.layoutConsent.setAlpha(layoutConsentAlpha);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The consent text key depends on no variable, so it is applied only on a full refresh
            // (bit 0x200).
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvConsentMsg, "v4_al_buyer_rebate_apply_tnc_checkbox_tnc", null);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Applies the VISIBLE or GONE value computed from the loading LiveData.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, appVisibilityVmIsLoading);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgreeIAcceptLiveData
        flag 1 (0x2L): vm.isScrolledBottomEvent
        flag 2 (0x4L): vm.nextBtnLiveData
        flag 3 (0x8L): vm.isLoading
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): actionbarThemeModel
        flag 6 (0x40L): loadingModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): actionbarModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !safeUnbox(vm.isScrolledBottomEvent.getValue())
        flag 11 (0x800L): safeUnbox(vm.isScrolledBottomEvent.getValue())
        flag 12 (0x1000L): !safeUnbox(vm.isAgreeIAcceptLiveData.getValue())
        flag 13 (0x2000L): safeUnbox(vm.isAgreeIAcceptLiveData.getValue())
        flag 14 (0x4000L): !safeUnbox(vm.isLoading.getValue())
        flag 15 (0x8000L): safeUnbox(vm.isLoading.getValue())
    flag mapping end*/
}
