/*
 * Binds a fingerprint-placement screen's views to five variables and to three LiveData values read
 * from the view model, tracking pending work in the bitmask mDirtyFlags. Each setter and each
 * LiveData emission ORs one bit into the mask and requests a rebind. executeBindings then takes
 * and clears the mask and updates only the views whose mask test overlaps it. Bit 0x100 stands for
 * a full refresh, and only that bit sets the static texts, fonts and image. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Implements the abstract binding whose view fields (actionBar, btnTryAgain, tvError and the rest)
 * and m-prefixed variable fields are assigned by the superclass constructor.
 */
public class FragmentAlFingerPrintPlaceBindingImpl extends FragmentAlFingerPrintPlaceBinding  {

    /**
     * Always null here, so mapBindings looks for no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slot in the bindings
        // array; here only R.id.view goes to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlFingerPrintPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a ten-element array indexed 0 to 9, which the other
        // constructor casts into fields, so the count must be the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAlFingerPrintPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // mapBindings locates views by their tags, so each bound view's tag is cleared afterwards;
        // setRootTag then marks the root as belonging to this binding.
        this.actionBar.setTag(null);
        this.btnTryAgain.setTag(null);
        this.ivScanFingerPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvError.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value and any pending
                // bits with the single full-refresh bit; every mask test in executeBindings
                // includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            setVm((com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter stores the value, sets its bit under the lock, notifies property observers
        // and then requests a rebind. The bit has to be set before requestRebind so that the
        // scheduled pass sees it.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm dirties all three LiveData paths, because masks 0x121, 0x122 and 0x124 all
            // contain 0x20, so the new model's LiveData are read and registered in place of the
            // old ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOnFingerPrintFailedEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and any other property id is ignored
        // with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnFingerPrintFailedEvent(androidx.lifecycle.LiveData<java.lang.Boolean> OnFingerPrintFailedEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 reaches only the 0x122 path, which refreshes the retry button and error
                // visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 reaches only the 0x124 path, so the button model is re-read while both
                // visibility paths are skipped.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change made while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.Boolean loadingModelGetValue = null;
        java.lang.Boolean onFingerPrintFailedEventGetValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        int loadingModelGetValueViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel vm = mVm;
        int onFingerPrintFailedEventGetValueViewVISIBLEViewGONE1 = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOnFingerPrintFailedEvent = null;
        com.valmera.projectsea.base.utils.style.font.Style2 style2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style2GetHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 style1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1GetBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2GetHeading3 = null;
        com.valmera.projectsea.base.utils.style.placeholder.Placeholder placeholder = null;

        // The style and placeholder singletons are read only on a full refresh, because nothing
        // else in this class marks them as changed.
        if ((dirtyFlags & 0x100L) != 0) {



                // read Style2.INSTANCE
                style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                // read Style2.INSTANCE.getHeading3()
                style2GetHeading3 = style2.getHeading3();
                // read Placeholder.INSTANCE
                placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE;
                // read Placeholder.INSTANCE.getAl_375x290()
                placeholderAl375x290 = placeholder.getAl_375x290();
                // read Style2.INSTANCE.getHeading2()
                style2GetHeading2 = style2.getHeading2();
                // read Style1.INSTANCE
                style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read Style1.INSTANCE.getBody1()
                style1GetBody1 = style1.getBody1();
        }

        // 0x127 is the union of the three LiveData masks below; a lone loading emission (0x1), for
        // example, enters this block and takes only the 0x121 branch.
        if (((dirtyFlags & 0x127L) != 0)) {

            if (((dirtyFlags & 0x121L) != 0)) {

                    if (vm != null) {
                        // read vm.getLoadingLiveData()
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // Registers the LiveData under id 0, replacing any earlier registration, so
                    // its emissions reach onChangeLoadingLiveData; when vm is null, null is passed
                    // and no LiveData stays registered under that id.
                    updateLiveDataRegistration(0, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.getLoadingLiveData().getValue()
                        loadingModelGetValue = vmLoadingLiveData.getValue();
                    }
                    // safeUnbox turns a null value into false, whether the null comes from vm, the
                    // LiveData or its unset value, so the loading view then falls back to GONE.
                    boolean loadingModelGetValueUnboxed = safeUnbox(loadingModelGetValue);
                if ((dirtyFlags & 0x121L) != 0) {
                    if (loadingModelGetValueUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.getLoadingLiveData().getValue() ? View.VISIBLE : View.GONE
                    loadingModelGetValueViewVISIBLEViewGONE = ((loadingModelGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
            }

            if (((dirtyFlags & 0x122L) != 0)) {

                        if (vm != null) {
                            // read vm.getOnFingerPrintFailedEvent()
                            vmOnFingerPrintFailedEvent = vm.getOnFingerPrintFailedEvent();
                        }
                        // Registers under id 1, so emissions of this event come back through
                        // onChangeOnFingerPrintFailedEvent.
                        updateLiveDataRegistration(1, vmOnFingerPrintFailedEvent);


                        if (vmOnFingerPrintFailedEvent != null) {
                            // read vm.getOnFingerPrintFailedEvent().getValue()
                            onFingerPrintFailedEventGetValue = vmOnFingerPrintFailedEvent.getValue();
                        }
                        // A null or false event value hides both the retry button and the error
                        // text.
                        boolean onFingerPrintFailedEventGetValueUnboxed = safeUnbox(onFingerPrintFailedEventGetValue);
                if ((dirtyFlags & 0x122L) != 0) {
                    if (onFingerPrintFailedEventGetValueUnboxed) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                        // read vm.getOnFingerPrintFailedEvent().getValue() ? View.VISIBLE : View.GONE
                        onFingerPrintFailedEventGetValueViewVISIBLEViewGONE1 = ((onFingerPrintFailedEventGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
            }

            if (((dirtyFlags & 0x124L) != 0)) {

                        if (vm != null) {
                            // read vm.getActionButtonDisplayModelLiveData()
                            vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                        }
                        // Registers under id 2; if vm, the LiveData or its value is null, the
                        // button model stays null and setModel later receives null.
                        updateLiveDataRegistration(2, vmActionButtonDisplayModelLiveData);


                        if (vmActionButtonDisplayModelLiveData != null) {
                            // read vm.getActionButtonDisplayModelLiveData().getValue()
                            vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                        }
            }
        }
        // Each view update runs only when its own bit or the full-refresh bit is present;
        // setActionbarModel alone gives 0x80, which matches 0x180 but not 0x108, so only setModel
        // runs.
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The retry button and the error text share one computed visibility, so they show or
            // hide together.
            this.btnTryAgain.setVisibility(onFingerPrintFailedEventGetValueViewVISIBLEViewGONE1);
            this.tvError.setVisibility(onFingerPrintFailedEventGetValueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnTryAgain.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnTryAgain.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Loads the image asset by file name, with the placeholder read above as the
            // placeholder argument; every other optional argument is left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivScanFingerPrint, null, "K11oneapp_gen_key_fingerprint_place.png", null, null, placeholderAl375x290, null, null, null, null, null, null);
            // Each text view gets a font from the style singletons and a text key passed to
            // setAppPatchText; these calls run only on a full refresh, so changing them at runtime
            // needs invalidateAll.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1GetBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_artislock_fingerprints_create_scanning_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc2, style2GetHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc2, "v4_gen_key_artislock_fingerprints_create_scanning_reminder", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvError, style2GetHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvError, "v4_gen_key_artislock_fingerprints_create_failed_error_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2GetHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_artislock_fingerprints_create_scanning_title", null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Sets visibility through setAppVisibility rather than calling setVisibility directly.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingModelGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Bit 0x10 comes only from setLoadingModel, so a loading emission updates visibility
            // without resetting the model.
            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x100.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): vm.onFingerPrintFailedEvent
        flag 2 (0x4L): vm.actionButtonDisplayModelLiveData
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.onFingerPrintFailedEvent.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.onFingerPrintFailedEvent.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
