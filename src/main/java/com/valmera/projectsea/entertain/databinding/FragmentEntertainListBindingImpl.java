/*
 * Binds the entertainment list screen's layout to its view model and display models through dirty
 * bits. Each setter, and each change in a view-model StateFlow, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a copy of those bits and clears them, reads only
 * the inputs whose bits are set, and pushes the values into the views. The four StateFlows are
 * observed as local fields 0 to 3 and are re-registered on each pass that reads them. Bit 0x200 is
 * set by invalidateAll and drives the one-time setup of fonts, texts, the search image and a
 * margin. Every read and write of mDirtyFlags takes the instance lock.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.BR;
import com.valmera.projectsea.entertain.R;

public class FragmentEntertainListBindingImpl extends FragmentEntertainListBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots in the bindings
        // array. The search bar container goes to slot 8 and the list to slot 9, after the eight
        // expression-bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSearchBar, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 10-element array, slots 0 to 9. The second
     * constructor then casts each slot to its view type.
     */
    public FragmentEntertainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentEntertainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four StateFlow ids handled in
        // onFieldChange. The array slots must line up with the superclass constructor's view
        // parameters in order, or the casts fail.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views once they are bound.
        this.actionBar.setTag(null);
        this.etSearch.setTag(null);
        this.fullscreenLoading.setTag(null);
        this.fullscreenLoadingBlocked.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyResult.setTag(null);
        this.tvIntro.setTag(null);
        // Attaches this binding to the root view so a lookup from the view can find it.
        setRootTag(root);
        // Forces a complete first pass: every block in executeBindings, static setup included,
        // runs on the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200. This is enough because every mask tested in executeBindings
     * contains 0x200; for example 0x200 & 0x241 is nonzero, so the view-model reads also run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. This layout has no child bindings whose pending state also
        // has to be checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. Any other id returns false and leaves the
     * binding unchanged, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModelFullscreen == variableId) {
            setLoadingModelFullscreen((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter stores the value, ORs its own bit, notifies property observers and requests
        // a rebind. Assigning the same object again still marks it dirty.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModelFullscreen(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModelFullscreen) {
        this.mLoadingModelFullscreen = LoadingModelFullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModelFullscreen);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel Vm) {
        // Bit 0x40 appears in all four StateFlow masks (0x241 to 0x248), so a new view model makes
        // the next pass re-read and re-register every flow.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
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
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel) {
        this.mEditTextThemeModel = editTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateStateFlowRegistration in executeBindings, so 0 to 3
     * must stay in step with those calls. An unknown id returns false, and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchEditTextStateFlow((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmIntroVisibleStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEmptyResultStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmLoadingState, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true makes the base class
        // schedule a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSearchEditTextStateFlow(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmSearchEditTextStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIntroVisibleStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmIntroVisibleStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEmptyResultStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmEmptyResultStateFlow, int fieldId) {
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
        // Copies and zeroes the bits in one locked step, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. When the view model or a flow is null, these
        // defaults are what reach the views.
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmIntroVisibleStateFlow = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModelFullscreen = mLoadingModelFullscreen;
        com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmEmptyResultStateFlow = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmSearchEditTextStateFlow = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmLoadingState = null;
        java.lang.Integer vmIntroVisibleStateFlowValue = null;
        int vmIntroVisibleStateFlowVisibility = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        java.lang.Integer vmEmptyResultStateFlowValue = null;
        int vmEmptyResultStateFlowVisibility = 0;
        java.lang.Boolean vmLoadingStateBoolean = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmSearchEditTextStateFlowOneAppEditTextDisplayModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvIntroStyle1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvEmptyResultStyle1Icontext2 = null;
        // 0x24f is the union of the four flow bits (0x1 to 0x8), the view-model bit 0x40 and the
        // static bit 0x200. It skips all view-model reads when only theme or action-bar models
        // changed.
        if ((dirtyFlags & 0x24fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                // Points local field 0 at the current flow, or drops the observation when the flow
                // is null. This is how a later emission reaches onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingState);


                if (vmLoadingState != null) {
                    // read vm.loadingState.getValue()
                    vmLoadingStateBoolean = vmLoadingState.getValue();
                }

                    // Records which branch the loading ternary took, as bit 0x800 for true or
                    // 0x400 for false. Only the local copy changes; mDirtyFlags does not.
                    if((dirtyFlags & 0x241L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingStateBoolean)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // safeUnbox turns null into false. So true gives VISIBLE, while false, a null
                // value or a missing view model gives GONE.
                vmLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingStateBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x242L) != 0) {

                if (vm != null) {
                    // read vm.searchEditTextStateFlow
                    vmSearchEditTextStateFlow = vm.getSearchEditTextStateFlow();
                }
                // Same registration, for local field 1. The value read next is pushed to the
                // search field only under the same 0x242 mask.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSearchEditTextStateFlow);


                if (vmSearchEditTextStateFlow != null) {
                    // read vm.searchEditTextStateFlow.getValue()
                    vmSearchEditTextStateFlowOneAppEditTextDisplayModel = vmSearchEditTextStateFlow.getValue();
                }
            }
            if((dirtyFlags & 0x244L) != 0) {

                if (vm != null) {
                    // read vm.introVisibleStateFlow
                    vmIntroVisibleStateFlow = vm.getIntroVisibleStateFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIntroVisibleStateFlow);


                if (vmIntroVisibleStateFlow != null) {
                    // read vm.introVisibleStateFlow.getValue()
                    vmIntroVisibleStateFlowValue = vmIntroVisibleStateFlow.getValue();
                }

                // The Integer is used directly as a View visibility constant. safeUnbox maps null
                // to 0, which equals View.VISIBLE, so the intro text shows when no value is
                // available.
                vmIntroVisibleStateFlowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmIntroVisibleStateFlowValue);
            }
            if((dirtyFlags & 0x248L) != 0) {

                if (vm != null) {
                    // read vm.emptyResultStateFlow
                    vmEmptyResultStateFlow = vm.getEmptyResultStateFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmEmptyResultStateFlow);


                if (vmEmptyResultStateFlow != null) {
                    // read vm.emptyResultStateFlow.getValue()
                    vmEmptyResultStateFlowValue = vmEmptyResultStateFlow.getValue();
                }

                // Same unboxing as for the intro text: a null value or a missing flow yields 0, so
                // the empty-result text is VISIBLE.
                vmEmptyResultStateFlowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyResultStateFlowValue);
            }
        }
        // Fonts are read only on a full invalidation. They are applied in the 0x200 block below
        // and are never refreshed by model changes.
        if ((dirtyFlags & 0x200L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getIconText2()
                tvEmptyResultStyle1Icontext2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();


                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody2()
                tvIntroStyle1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0x280 is the action-bar model bit or the static bit.
        if ((dirtyFlags & 0x280L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Static setup runs on the first pass and after any later invalidateAll. The literal
        // strings are passed unchanged to the shared layout helpers, for the search image and for
        // the two text keys.
        if ((dirtyFlags & 0x200L) != 0) {

            this.etSearch.setEditTextMarginTop(10.0f);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSearch, null, "K11oneapp_11skies_search_style2.webp", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyResult, tvEmptyResultStyle1Icontext2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyResult, "v5_k11_11skies_entertain_listing_search_no_result", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIntro, tvIntroStyle1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvIntro, "v5_k11_11skies_entertain_listing_description", null);
        }
        // Guarded by the same mask as its read. If this write ran after the read block was
        // skipped, it would push a null model into the search field.
        if ((dirtyFlags & 0x242L) != 0) {

            this.etSearch.setModel(vmSearchEditTextStateFlowOneAppEditTextDisplayModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.etSearch.setThemeModel(editTextThemeModel);
        }
        // Guarded by 0x241 for the same reason: when that block is skipped the local is 0
        // (VISIBLE) and would show both loading views. The loading view and the blocking overlay
        // always receive the same visibility.
        if ((dirtyFlags & 0x241L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.fullscreenLoading, vmLoadingViewVISIBLEViewGONE);
            this.fullscreenLoadingBlocked.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.fullscreenLoading.setModel(loadingModelFullscreen);
        }
        // Mask 0x248 matches the empty-result read block, so the default 0 is never written on an
        // unrelated pass.
        if ((dirtyFlags & 0x248L) != 0) {

            this.tvEmptyResult.setVisibility(vmEmptyResultStateFlowVisibility);
        }
        // Mask 0x244 matches the intro read block.
        if ((dirtyFlags & 0x244L) != 0) {

            this.tvIntro.setVisibility(vmIntroVisibleStateFlowVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingState
        flag 1 (0x2L): vm.searchEditTextStateFlow
        flag 2 (0x4L): vm.introVisibleStateFlow
        flag 3 (0x8L): vm.emptyResultStateFlow
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModelFullscreen
        flag 6 (0x40L): vm
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): editTextThemeModel
        flag 9 (0x200L): static values, set by invalidateAll
        flag 10 (0x400L): vm.loadingState.getValue() is false
        flag 11 (0x800L): vm.loadingState.getValue() is true
    flag mapping end*/
}
