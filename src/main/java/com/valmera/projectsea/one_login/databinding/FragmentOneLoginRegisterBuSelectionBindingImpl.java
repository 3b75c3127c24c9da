/*
 * Keeps the BU-selection registration screen's views in step with its view model and theme by
 * tracking changes as bits in one dirty mask. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the
 * object's lock, recomputes only the values whose bits are set, and pushes them into the views.
 * Three view-model streams are observed under local field ids 0, 1 and 2: the continue-button
 * StateFlow, the accept-checkbox MutableStateFlow and the loading LiveData, so their emissions
 * return through onFieldChange. A tap on the accept row goes through mCallback7 to
 * _internalCallbackOnClick.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginRegisterBuSelectionBindingImpl extends FragmentOneLoginRegisterBuSelectionBinding implements com.valmera.projectsea.one_login.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 hold views found by id; slots 0 to 7 are the views the expressions write
        // to.
        sViewsWithIds.put(R.id.rvBuSelectionList, 8);
        sViewsWithIds.put(R.id.clConsentWrapper, 9);
        sViewsWithIds.put(R.id.llConsent, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Entry point for an inflated root: collects the layout's 11 views into an array and hands it
     * to the array constructor.
     */
    public FragmentOneLoginRegisterBuSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterBuSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // cast assumes its slot index holds the view type named here.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            );
        // Clears the binding tags that mapBindings read to locate these views, now that the
        // references are held.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutIAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTNC.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.valmera.projectsea.one_login.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x200 is the
                // full-rebind bit and is part of every direct mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings to consume it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. It returns false for ids this layout does not
        // declare, so the caller can tell the value was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel) variable);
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
     * Each of these setters runs the same steps in order: store the field, set its own bit under
     * the lock, notify listeners of the bindable property, then schedule a rebind. The bits are
     * 0x10 action-bar theme, 0x20 loading model, 0x40 theme, 0x80 vm and 0x100 action-bar model.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    /**
     * Called when an observed stream emits, with localFieldId being the slot given at
     * registration. A true return asks for a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContinueBtnModelChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onAgreeIAcceptChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * leaves the mask untouched; the two handlers below follow the same rule with 0x2 and 0x4.
     */
    private boolean onContinueBtnModelChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ContinueBtnModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgreeIAcceptChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> AgreeIAccept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under one lock. A change made during this pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter called mid-pass cannot mix old and new
        // values within this pass.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionThemeModel theme = mTheme;
        com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // Every derived value starts at null, 0 or false, and that default is what a view receives
        // when its source is null.
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase navTitleFont = null;
        java.lang.String navTitle = null;
        int navTitleColor = 0;
        int colorBg = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnModel = null;
        int font = 0;
        float textSize = 0.0f;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> continueBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel continueBtnModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> isAgreeIAcceptLiveData = null;
        java.lang.Boolean isAgreeIAcceptLiveDataGetValue = null;
        boolean vmIsAgreeIAcceptLiveDataGetValueUnb = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        java.lang.Boolean loadingLiveDataGetValue = null;
        boolean vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValue = false;
        int vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconCheckBoxOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image iconCheckBoxOff = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmIsAgreeIAcceptLiveDataGetValueIconCheckBoxOnVmIsAgreeIAcceptLiveDataGetValue = null;

        // 0x240 is the theme bit (0x40) or full rebind (0x200). A null theme leaves every
        // theme-derived value at its default.
        if ((dirtyFlags & 0x240L) != 0) {

                if (theme != null) {
                    // read theme.fontDesc
                    fontDesc = theme.getFontDesc();
                    // read theme.navTitleFont
                    navTitleFont = theme.getNavTitleFont();
                    // read theme.navTitle
                    navTitle = theme.getNavTitle();
                    // read theme.navTitleColor
                    navTitleColor = theme.getNavTitleColor();
                    // read theme.colorBg
                    colorBg = theme.getColorBg();
                    // read theme.btnModel
                    btnModel = theme.getBtnModel();
                }


                // Font id and text size stay 0 when the theme has no navTitleFont.
                if (navTitleFont != null) {
                    // read theme.navTitleFont.font
                    font = navTitleFont.getFont();
                    // read theme.navTitleFont.textSize
                    textSize = navTitleFont.getTextSize();
                }
        }

        // 0x2c7 joins every bit that can affect the three streams: vm, theme, each stream's own
        // bit, and full rebind.
        if ((dirtyFlags & 0x2c7L) != 0) {

                if ((dirtyFlags & 0x281L) != 0) {

                        if (vm != null) {
                            // read vm.continueBtnLiveData
                            continueBtnLiveData = vm.getContinueBtnLiveData();
                        }
                        // Moves the slot-0 observation to the current flow. With a null vm it
                        // passes null, which ends observation of any earlier flow.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, continueBtnLiveData);


                        if (continueBtnLiveData != null) {
                            // read vm.continueBtnLiveData.value
                            continueBtnModel = continueBtnLiveData.getValue();
                        }
                }
                // 0x2c2 includes the theme bit because the checkbox icon depends on both the
                // accepted state and the theme.
                if ((dirtyFlags & 0x2c2L) != 0) {

                        if (vm != null) {
                            // read vm.isAgreeIAcceptLiveData
                            isAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isAgreeIAcceptLiveData);


                        if (isAgreeIAcceptLiveData != null) {
                            // read vm.isAgreeIAcceptLiveData.value
                            isAgreeIAcceptLiveDataGetValue = isAgreeIAcceptLiveData.getValue();
                        }


                        // read safe_unbox(vm.isAgreeIAcceptLiveData.value)
                        vmIsAgreeIAcceptLiveDataGetValueUnb = androidx.databinding.ViewDataBinding.safeUnbox(isAgreeIAcceptLiveDataGetValue);
                    // Records which icon the value selects as a bit that exists only in this local
                    // copy: 0x2000 for accepted, 0x1000 otherwise. A null value unboxes to false
                    // and picks 0x1000. For example, setTheme sets 0x40; 0x40 & 0x2c2 is nonzero,
                    // a true value adds 0x2000, and only iconCheckBoxOn is read below.
                    if((dirtyFlags & 0x2c2L) != 0) {
                        if(vmIsAgreeIAcceptLiveDataGetValueUnb) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // A null or false loading value maps to View.GONE, and true maps to View.VISIBLE.
                if ((dirtyFlags & 0x284L) != 0) {

                        if (vm != null) {
                            // read vm.loadingLiveData
                            loadingLiveData = vm.getLoadingLiveData();
                        }
                        // Slot 2 uses the LiveData registration rather than the StateFlow helper,
                        // because this source is a LiveData.
                        updateLiveDataRegistration(2, loadingLiveData);


                        if (loadingLiveData != null) {
                            // read vm.loadingLiveData.getValue()
                            loadingLiveDataGetValue = loadingLiveData.getValue();
                        }


                        // read safe_unbox(vm.loadingLiveData.getValue())
                        vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
                    if((dirtyFlags & 0x284L) != 0) {
                        if(vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read safe_unbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x3000 holds only the two local bits set above. The icons are therefore read only when
        // the accepted state was recomputed in this pass.
        if ((dirtyFlags & 0x3000L) != 0) {

                if ((dirtyFlags & 0x2000L) != 0) {
                        if (theme != null) {
                            // read theme.iconCheckBoxOn
                            iconCheckBoxOn = theme.getIconCheckBoxOn();
                        }
                }

                if ((dirtyFlags & 0x1000L) != 0) {
                        if (theme != null) {
                            // read theme.iconCheckBoxOff
                            iconCheckBoxOff = theme.getIconCheckBoxOff();
                        }
                }
        }
        // Picks between the two icons. The unchosen icon stays null because it was never read.
        if ((dirtyFlags & 0x2c2L) != 0) {

                    // read vm.isAgreeIAcceptLiveData.value ? theme.iconCheckBoxOn : theme.iconCheckBoxOff
                    vmIsAgreeIAcceptLiveDataGetValueIconCheckBoxOnVmIsAgreeIAcceptLiveDataGetValue = ((vmIsAgreeIAcceptLiveDataGetValueUnb) ? (iconCheckBoxOn) : (iconCheckBoxOff));
        }
        // Each view update runs only when one of its inputs' bits is set. Because 0x200 is in
        // every mask, a full rebind reapplies all of them.
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.btnContinue.setModel(continueBtnModel);
        }
        // A theme change updates the button theme, background, terms font and the title's text,
        // font, color and size together.
        if ((dirtyFlags & 0x240L) != 0) {

            this.btnContinue.setThemeModel(btnModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTNC, fontDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, navTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, navTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, textSize);
        }
        // Passes only the chosen image; the remaining ten arguments are null.
        if ((dirtyFlags & 0x2c2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, vmIsAgreeIAcceptLiveDataGetValueIconCheckBoxOnVmIsAgreeIAcceptLiveDataGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            // A tap on the accept row is delivered to _internalCallbackOnClick with source id 1.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutIAccept, mCallback7);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataGetValueUnboxVmLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * sourceId is not checked, because this layout registers a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.one_login.register.bu_selection.OneLoginRegisterBUSelectionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm once into a local, so a setVm on another thread cannot null it between the
        // check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // A null handler is skipped, so a tap does nothing until the view model supplies
            // onClickTerms.
            kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickTerms = vm.getOnClickTerms();

            if (vmOnClickTerms != null) {
                vmOnClickTerms.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
