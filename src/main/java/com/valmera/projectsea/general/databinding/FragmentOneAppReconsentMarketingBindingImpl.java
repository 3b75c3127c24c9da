/*
 * Binds the reconsent marketing layout to its view model and theme objects through the Android
 * Data Binding library. Setters and observed sources set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and updates only the affected
 * views: the agree button, the all-consent checkbox icon, the agree-all text and the loading view.
 * Two StateFlows and one LiveData are observed under local field ids 0, 1 and 2, and their changes
 * arrive through onFieldChange. Bit 0x200 means a full refresh and is part of every update mask.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentOneAppReconsentMarketingBindingImpl extends FragmentOneAppReconsentMarketingBinding {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array that mapBindings fills; slots 0 to 4
        // are the tagged views that the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.llAllCheckboxWrapper, 8);
        sViewsWithIds.put(R.id.llAllCheckbox, 9);
    }
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView agreeAllText;

    // bit flags marking which bindings must be re-evaluated
    public long mDirtyFlags = -1L;

    /**
     * Passes 10 as the number of view slots, which matches indices 0 through 9 read by the other
     * constructor.
     */
    public FragmentOneAppReconsentMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observed local fields, matching ids 0 to 2 in
     * onFieldChange. invalidateAll at the end queues the first full bind.
     */
    public FragmentOneAppReconsentMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        this.btnAgree.setTag(null);
        this.ivAllCheckbox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeAllText = (android.widget.TextView) bindings[2];
        this.agreeAllText.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 instead of OR-ing them in. Every update mask in
     * executeBindings contains 0x200, so this one bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or field change and the next
     * executeBindings.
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
     * Routes a BR id to its typed setter. A value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentMarketingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x24a, so a new theme affects only the checkbox icon.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Only stores the value: unlike the other setters, it marks no dirty bit and requests no
     * rebind, and executeBindings never reads mActionbarThemeModel.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
    }
    /**
     * Bit 0x20 appears only in mask 0x220, so this leads only to vLoading.setModel.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in masks 0x240, 0x241, 0x24a and 0x244, so a new view model re-reads its
     * listener, button state, tick flow and loading LiveData, and re-registers the observers on
     * them.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentMarketingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and executeBindings never reads mActionbarModel.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
    }
    /**
     * Bit 0x100 appears only in mask 0x300, which reapplies the button theme.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    /**
     * Called when a source registered under localFieldId changes. It returns true only when a
     * dirty bit was set; ids outside 0 to 2 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonDisplayModelState((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeAllConsentTickState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change. It sets bit 0x1, which mask 0x241 turns into a fresh
     * btnAgree.setModel.
     */
    public final boolean onChangeActionButtonDisplayModelState(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x24a turns into a re-read of the tick value and a new checkbox
     * icon.
     */
    public final boolean onChangeAllConsentTickState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> allConsentTick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x244 turns into a new loading visibility.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost. Each view is then touched only if its
     * mask overlaps the copied flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelGetValue = null;
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentMarketingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener viewModelGetActionButtonClickListener = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> allConsentTick = null;
        boolean allConsentTickGetValue = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image viewCheckBox = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelGetIconCheckBoxOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelGetIconCheckBoxOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        boolean loadingLiveDataGetValue = false;
        java.lang.Boolean loadingLiveDataGetValue1 = null;
        java.lang.Boolean allConsentTickGetValue1 = null;
        int loadingVisibility = 0;
        // Read only on a full refresh (0x200), so the font and patch text are applied once per
        // invalidateAll and left alone by other changes.
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = (dirtyFlags & 0x200L) != 0 ? com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2() : null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // 0x24f is the union of the masks that depend on the view model or the observed sources. A
        // change to only the loading model or the button theme skips this block.
        if ((dirtyFlags & 0x24fL) != 0) {

            if ((dirtyFlags & 0x240L) != 0) {
                if (vm != null) {
                    // read vm.getActionButtonClickListener()
                    viewModelGetActionButtonClickListener = vm.getActionButtonClickListener();
                }
            }

            // When vm is null, a null flow is registered in slot 0, which replaces any earlier
            // registration there, and btnAgree later receives a null model.
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.getActionButtonDisplayModelState()
                    actionButtonDisplayModelState = vm.getActionButtonDisplayModelState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, actionButtonDisplayModelState);

                if (actionButtonDisplayModelState != null) {
                    // read vm.getActionButtonDisplayModelState().getValue()
                    actionButtonDisplayModelGetValue = actionButtonDisplayModelState.getValue();
                }
            }

            if ((dirtyFlags & 0x24aL) != 0) {

                if (vm != null) {
                    // read vm.isAllConsentTick()
                    allConsentTick = vm.isAllConsentTick();
                }
                // Slot 1 holds the tick flow, so its emissions reach onChangeAllConsentTickState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, allConsentTick);

                if (allConsentTick != null) {
                    // read allConsentTick.getValue()
                    allConsentTickGetValue1 = allConsentTick.getValue();
                }

                // read safeUnbox(allConsentTick.getValue())
                allConsentTickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(allConsentTickGetValue1);

                // Marks in the local copy which icon is needed: 0x2000 when ticked, 0x1000
                // otherwise, so only that getter runs below. Example: a null vm gives a null flow,
                // safeUnbox turns the null into false, and bit 0x1000 selects the off icon.
                if((dirtyFlags & 0x24aL) != 0) {
                    if(allConsentTickGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x244L) != 0) {

                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    loadingLiveData = vm.getLoadingLiveData();
                }
                // Slot 2 holds the LiveData, so its updates reach onChangeLoadingLiveData.
                updateLiveDataRegistration(2, loadingLiveData);

                if (loadingLiveData != null) {
                    // read loadingLiveData.getValue()
                    loadingLiveDataGetValue1 = loadingLiveData.getValue();
                }

                // read safeUnbox(loadingLiveData.getValue())
                loadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue1);

                if((dirtyFlags & 0x244L) != 0) {
                    if(loadingLiveDataGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null or false value hides the loading view with GONE; true shows it.
                loadingVisibility = loadingLiveDataGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // 0x3000 covers both icon branch bits. A null themeModel leaves both icons null, so
        // loadImage receives null.
        if ((dirtyFlags & 0x3000L) != 0) {

            if ((dirtyFlags & 0x1000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconCheckBoxOff
                    themeModelGetIconCheckBoxOff = themeModel.getIconCheckBoxOff();
                }
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconCheckBoxOn
                    themeModelGetIconCheckBoxOn = themeModel.getIconCheckBoxOn();
                }
            }
        }

        // Example: a theme change alone gives flags 0x8. 0x8 & 0x24a is nonzero, so the tick is
        // re-read; if it is false, 0x1000 is set, the off icon is read and then loaded into
        // ivAllCheckbox.
        if ((dirtyFlags & 0x24aL) != 0) {
            // read !allConsentTick.getValue() ? themeModel.iconCheckBoxOff : themeModel.iconCheckBoxOn
            viewCheckBox = !allConsentTickGetValue ? themeModelGetIconCheckBoxOff : themeModelGetIconCheckBoxOn;
        }

        if ((dirtyFlags & 0x240L) != 0) {
            this.btnAgree.setListener(viewModelGetActionButtonClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.btnAgree.setModel(actionButtonDisplayModelGetValue);
        }
        // 0x300 means either the button theme changed (0x100) or a full refresh (0x200).
        if ((dirtyFlags & 0x300L) != 0) {
            this.btnAgree.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x24aL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAllCheckbox, viewCheckBox, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.agreeAllText, style1Body2);
            // The text comes from a fixed key passed to setAppPatchText, not from a bound
            // variable, so it changes only on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.agreeAllText, "v5_gen_update_marketing_checkbox_agree_to_all_normal", null);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        // 0x220 means either a new loading model (0x20) or a full refresh.
        if ((dirtyFlags & 0x220L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
