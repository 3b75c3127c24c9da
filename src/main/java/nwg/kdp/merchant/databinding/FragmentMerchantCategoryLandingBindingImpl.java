/*
 * Binds the merchant category landing screen's views to a MerchantCategoryLandingViewModel and
 * keeps them in step with three of its StateFlows: sub-category presence, API state and the shop
 * list. Each change from a setter, a flow or an included layout sets a bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings then takes and clears that mask and
 * recomputes only the visibilities whose inputs are flagged. Fixed images and fonts are applied
 * only on a full invalidation. The two included layouts, retry and empty, are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.model.UIState;
import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel;
import nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel;

public class FragmentMerchantCategoryLandingBindingImpl extends FragmentMerchantCategoryLandingBinding  {

    /**
     * Marks slot 6, the content layout, as holding two included layouts whose bindings fill slots
     * 10 and 11 of the 23-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry only an id to slots 12 to 22; no expression targets them, so
     * executeBindings never touches them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 must match the count passed to mapBindings, or the slot indices used below
        // would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(6,
            new String[] {"view_retry", "view_merchant_category_landing_empty"},
            new int[] {10, 11},
            new int[] {nwg.kdp.base.R.layout.view_retry, nwg.kdp.merchant.R.layout.view_merchant_category_landing_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nwg.kdp.merchant.R.id.coordinatorLayout, 12);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.app_bar, 13);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.banner_header, 15);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.ivImageBanner, 16);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.clHeader, 17);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.containerCategoryTitle, 18);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.groupCategoryExpend, 19);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.toolbar, 20);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.groupToolBarExpand, 21);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.tabLayout, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 6; also the parent of the included retry and empty layouts.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Slot 8; shown or hidden as a whole by the vm's hasSubCat value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSubCategory;

    public FragmentMerchantCategoryLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 23-slot view array from the inflated root before the three-argument
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantCategoryLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: flow slots 0 to 2 and the two contained
        // bindings in slots 3 and 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (nwg.kdp.base.ui.base.BaseTabLayout) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (com.valmera.projectsea.base.ui.view.TightTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingEmptyBinding) bindings[11]
            , (nwg.kdp.base.databinding.ViewRetryBinding) bindings[10]
            );
        // Clearing the tags on bound views stops them being matched again as binding targets.
        this.ivCategoryExpand.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.ivToolbarExpand.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.groupSubCategory = (androidx.constraintlayout.widget.Group) bindings[8];
        this.groupSubCategory.setTag(null);
        this.rvShopList.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Registers the included bindings with this binding so they are treated as children of it.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewRetry);
        setRootTag(root);
        // Ends construction by scheduling a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, which every mask in executeBindings includes, so the next pass
                // recomputes every view; any earlier bits are dropped rather than merged.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated too, because their bindings keep their own dirty
        // state.
        viewRetry.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, which may run on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and leaves all state unchanged, so
        // callers can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel Vm) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new view model; passing null later hides the sub-category group and the empty view.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 is in every expression mask, so a new vm re-reads all three flows and
            // re-registers the observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their observed values follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewRetry.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration (0 to 2) or to a contained
        // binding (3 and 4); unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHasSubCatFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUpdateShopListFlow((kotlinx.coroutines.flow.StateFlow<java.util.List<nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel>>) object, fieldId);
            case 2 :
                return onChangeApiFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewEmpty((nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewRetry((nwg.kdp.base.databinding.ViewRetryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHasSubCatFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> HasSubCatFlow, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateShopListFlow(kotlinx.coroutines.flow.StateFlow<java.util.List<nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel>> UpdateShopListFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeApiFlow(kotlinx.coroutines.flow.StateFlow ApiFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmpty(nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRetry(nwg.kdp.base.databinding.ViewRetryBinding ViewRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock so changes arriving during this pass set
        // new bits and are handled by the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantCategoryLandingViewModel vm = mVm;
        List<MerchantCategoryLandingShopUIModel> vmUpdateShopListFlowValue = null;
        int vmApiFlowIsLoadingViewVisibilityInt = 0;
        int vmHasSubCatViewVisibilityInt;
        int vmApiFlowIsErrorViewVisibilityInt;
        boolean vmApiFlowIsSuccess;
        int vmApiFlowIsSuccessViewVisibilityInt;

        // 0x67 is the union of the masks below; with none of flags 0, 1, 2, 5 or 6 set, every
        // computed visibility stays 0 and none of them is applied.
        if ((dirtyFlags & 0x67L) != 0) {
                // 0x61 covers hasSubCat, vm and full invalidation.
                long hasSubCatDirtyFlags = dirtyFlags & 0x61L;
                if (hasSubCatDirtyFlags != 0) {
                        StateFlow<Boolean> vmHasSubCatFlow;
                        if (vm != null) {
                            // read vm.hasSubCat
                            vmHasSubCatFlow = vm.getHasSubCat();
                        } else {
                            vmHasSubCatFlow = null;
                        }
                        // Moves the observer in slot 0 to the vm's current flow, so a new vm stops
                        // updates from the old one.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmHasSubCatFlow);

                        // read vm.hasSubCat.value
                        boolean vmHasSubCat = ViewDataBinding.safeUnbox(vmHasSubCatFlow != null ? vmHasSubCatFlow.getValue() : null);
                        if (hasSubCatDirtyFlags != 0) {
                            if(vmHasSubCat) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read vm.hasSubCat.value ? View.VISIBLE : View.GONE
                        vmHasSubCatViewVisibilityInt = vmHasSubCat ? View.VISIBLE : View.GONE;
                } else {
                        vmHasSubCatViewVisibilityInt = 0;
                }
                // 0x66 covers the shop list, apiFlow, vm and full invalidation; the shop list is
                // included because whether it is shown depends on isSuccess.
                if ((dirtyFlags & 0x66L) != 0) {
                        StateFlow vmApiFlow;
                        if (vm != null) {
                            // read vm.apiFlow
                            vmApiFlow = vm.getApiFlow();
                        } else {
                            vmApiFlow = null;
                        }
                        // Slot 2 receives the apiFlow observer; a change to its value reaches
                        // onChangeApiFlow and sets flag 2.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmApiFlow);

                        UIState vmApiFlowValue;
                        if (vmApiFlow != null) {
                            // read vm.apiFlow.value
                            vmApiFlowValue = (UIState) vmApiFlow.getValue();
                        } else {
                            vmApiFlowValue = null;
                        }

                        // 0x64 drops the shop-list bit, so a shop-list-only change skips
                        // recomputing the loading and error states.
                        long apiFlowStateDirtyFlags = dirtyFlags & 0x64L;
                        if (apiFlowStateDirtyFlags != 0) {
                                boolean vmApiFlowIsError;
                                boolean vmApiFlowIsLoading;
                                if (vmApiFlowValue != null) {
                                    // read vm.apiFlow.value.isError
                                    vmApiFlowIsError = vmApiFlowValue.isError();
                                    // read vm.apiFlow.value.isLoading
                                    vmApiFlowIsLoading = vmApiFlowValue.isLoading();
                                } else {
                                    // A missing vm, flow or state counts as neither error nor
                                    // loading, so both views resolve to GONE.
                                    vmApiFlowIsError = false;
                                    vmApiFlowIsLoading = false;
                                }
                                if (apiFlowStateDirtyFlags != 0) {
                                    if(vmApiFlowIsError) {
                                            dirtyFlags |= 0x10000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000L;
                                    }
                                }
                                if ((dirtyFlags & 0x64L) != 0) {
                                    if(vmApiFlowIsLoading) {
                                            dirtyFlags |= 0x100L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80L;
                                    }
                                }

                                // read vm.apiFlow.value.isError ? View.VISIBLE : View.GONE
                                vmApiFlowIsErrorViewVisibilityInt = vmApiFlowIsError ? View.VISIBLE : View.GONE;
                                // read vm.apiFlow.value.isLoading ? View.VISIBLE : View.GONE
                                vmApiFlowIsLoadingViewVisibilityInt = vmApiFlowIsLoading ? View.VISIBLE : View.GONE;
                        } else {
                                vmApiFlowIsErrorViewVisibilityInt = 0;
                                vmApiFlowIsLoadingViewVisibilityInt = 0;
                        }

                        // isSuccess is read whenever apiFlow is read, even on a shop-list-only
                        // change, because the empty view needs it.
                        if (vmApiFlowValue != null) {
                            // read vm.apiFlow.value.isSuccess
                            vmApiFlowIsSuccess = vmApiFlowValue.isSuccess();
                        } else {
                            vmApiFlowIsSuccess = false;
                        }
                        if ((dirtyFlags & 0x64L) != 0) {
                            if(vmApiFlowIsSuccess) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // Setting 0x40000 only on success is what gates the shop-list read below.
                        if ((dirtyFlags & 0x66L) != 0) {
                            if(vmApiFlowIsSuccess) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        if ((dirtyFlags & 0x64L) != 0) {
                            // read vm.apiFlow.value.isSuccess ? View.VISIBLE : View.GONE
                            vmApiFlowIsSuccessViewVisibilityInt = vmApiFlowIsSuccess ? View.VISIBLE : View.GONE;
                        } else {
                            vmApiFlowIsSuccessViewVisibilityInt = 0;
                        }
                } else {
                        // Success is treated as false here, which forces the empty view hidden in
                        // the later step.
                        vmApiFlowIsSuccess = false;
                        vmApiFlowIsErrorViewVisibilityInt = 0;
                        vmApiFlowIsSuccessViewVisibilityInt = 0;
                }
        } else {
                vmHasSubCatViewVisibilityInt = 0;
                vmApiFlowIsSuccess = false;
                vmApiFlowIsErrorViewVisibilityInt = 0;
                vmApiFlowIsSuccessViewVisibilityInt = 0;
        }
        // The fonts come from the Style1 singleton, not from the vm, so they are read only on full
        // invalidation.
        FontBase vmFontHeading2 = null;
        FontBase vmFontHeading3 = null;
        if ((dirtyFlags & 0x40L) != 0) {
                vmFontHeading3 = Style1.INSTANCE.getHeading3();
                vmFontHeading2 = Style1.INSTANCE.getHeading2();
        }
        boolean vmUpdateShopListFlowValueIsEmpty = false;
        // the shop list is only read while the api state is success
        if ((dirtyFlags & 0x40000L) != 0) {
                StateFlow<List<MerchantCategoryLandingShopUIModel>> vmUpdateShopListFlow;
                if (vm != null) {
                    // read vm.updateShopListFlow
                    vmUpdateShopListFlow = vm.getUpdateShopListFlow();
                } else {
                    vmUpdateShopListFlow = null;
                }
                // Slot 1 receives the shop-list observer; changes reach onChangeUpdateShopListFlow
                // and set flag 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUpdateShopListFlow);

                if (vmUpdateShopListFlow != null) {
                    // read vm.updateShopListFlow.value
                    vmUpdateShopListFlowValue = vmUpdateShopListFlow.getValue();
                }

                // A null list leaves isEmpty false, so the empty view stays hidden until a list is
                // present.
                if (vmUpdateShopListFlowValue != null) {
                    // read vm.updateShopListFlow.value.isEmpty()
                    vmUpdateShopListFlowValueIsEmpty = vmUpdateShopListFlowValue.isEmpty();
                }
        }
        long emptyDirtyFlags = dirtyFlags & 0x66L;
        int vmViewEmptyViewVisibilityInt;
        if (emptyDirtyFlags != 0) {
                // read vm.apiFlow.value.isSuccess ? vm.updateShopListFlow.value.isEmpty() : false
                if (!vmApiFlowIsSuccess) {
                    vmUpdateShopListFlowValueIsEmpty = false;
                }
                if (emptyDirtyFlags != 0) {
                    if(vmUpdateShopListFlowValueIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: success with a list of size 0 gives VISIBLE; success with size 3, or
                // any non-success state, gives GONE.
                vmViewEmptyViewVisibilityInt = vmUpdateShopListFlowValueIsEmpty ? View.VISIBLE : View.GONE;
        } else {
                vmViewEmptyViewVisibilityInt = 0;
        }
        // Flag 6 is set only by invalidateAll, so these fixed images and fonts are applied on the
        // first bind and after each full invalidation, never on a flow change.
        if ((dirtyFlags & 0x40L) != 0) {
            ImageLoaderKt.loadImage(ivCategoryExpand, "K11oneapp_gen_dropdown_circle.png", false,
            null,
            null,
            null,
            false,
            null,
            null,
            null);
            ImageLoaderKt.loadImage(ivToolBarBack, "K11oneapp_gen_back_white.png", false,
            null,
            null,
            null,
            false,
            null,
            null,
            null);
            ImageLoaderKt.loadImage(ivToolbarExpand, "K11oneapp_kdp_dropdown_circle.png", false,
            null,
            null,
            null,
            false,
            null,
            null,
            null);
            LayoutUtilKt.setFontBase(tvCategoryTitle, vmFontHeading2);
            LayoutUtilKt.setFontBase(tvToolbarTitle, vmFontHeading3);
        }
        // Loading, list and retry views follow the API state together; a success with an empty
        // list still makes the list VISIBLE alongside the empty view.
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingView.setVisibility(vmApiFlowIsLoadingViewVisibilityInt);
            this.rvShopList.setVisibility(vmApiFlowIsSuccessViewVisibilityInt);
            this.viewRetry.getRoot().setVisibility(vmApiFlowIsErrorViewVisibilityInt);
        }
        // Applied only when hasSubCat, the vm or a full invalidation is flagged, so the value 0
        // set for unflagged cases never reaches the group.
        if ((dirtyFlags & 0x61L) != 0) {
            this.groupSubCategory.setVisibility(vmHasSubCatViewVisibilityInt);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.viewEmpty.getRoot().setVisibility(vmViewEmptyViewVisibilityInt);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(viewRetry);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasSubCat
        flag 1 (0x2L): vm.updateShopListFlow
        flag 2 (0x4L): vm.apiFlow
        flag 3 (0x8L): viewEmpty
        flag 4 (0x10L): viewRetry
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
