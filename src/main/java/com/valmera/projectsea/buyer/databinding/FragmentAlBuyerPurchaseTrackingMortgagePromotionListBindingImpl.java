/*
 * Drives the mortgage promotion list screen. Four inputs and one observed LiveData feed a bit
 * mask, and executeBindings updates only the views whose inputs changed. Each setter stores its
 * value, sets a bit and requests a rebind. A change in the view model's loading LiveData arrives
 * through onFieldChange and sets bit 0x1. Whenever the view model or that LiveData changes, the
 * LiveData is registered again in observed slot 0, and its Boolean is applied to the loading view
 * as VISIBLE or GONE. Bit 0x20, set by invalidateAll from the constructor, runs every block,
 * including the fixed empty-state image, font and text.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerPurchaseTrackingMortgagePromotionListBindingImpl extends FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvMortgagePromotionList takes slot 5 and groupEmpty slot 6, both by id. The constructor
        // casts those slots but does not clear their tags.
        sViewsWithIds.put(R.id.rvMortgagePromotionList, 5);
        sViewsWithIds.put(R.id.groupEmpty, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds -1 only until the constructor's invalidateAll sets 0x20. Bit meanings are in the flag
     * mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    public FragmentAlBuyerPurchaseTrackingMortgagePromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerPurchaseTrackingMortgagePromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, used for vm.loadingLiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.ivEmptyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every test in executeBindings (0x20, 0x29, 0x30, 0x22, 0x24), so
                // this bit alone forces a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel) variable);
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
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This bit matters because the loading LiveData comes from vm. A new view model reruns
            // the registration block and reads the loading state again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask atomically, so changes made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        int vmLoadingLiveDataBooleanVisibleGone = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase = null;
        com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean vmLoadingLiveDataBoolean = false;

        if ((dirtyFlags & 0x20L) != 0) {
                fontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0x29 combines full refresh, vm change and LiveData change. If vm is null, the LiveData
        // stays null, registration clears slot 0, and safeUnbox turns the missing value into
        // false, so the loading view becomes GONE.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
            // Keeps slot 0 pointed at the current vm's LiveData. LiveData is only observed while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vmLoadingLiveData);
                // Example: with vm set and its LiveData holding true, the mask is 0x8, and 0x8 &
                // 0x29 is nonzero. The Boolean is true, so the result is View.VISIBLE. A null from
                // getValue unboxes to false and gives GONE.
                vmLoadingLiveDataBoolean = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);


            // Records the chosen branch in the local copy only: 0x80 for true and 0x40 for false.
            if((dirtyFlags & 0x29L) != 0) {
                if(vmLoadingLiveDataBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                vmLoadingLiveDataBooleanVisibleGone = ((vmLoadingLiveDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The empty-state image, font and text depend on no variable, so only a full
                // refresh sets them. loadImage gets a fixed file name and null for every other
                // argument.
                LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, fontBase);
                LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_buyer_purchase_promotion_empty_placeholder", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Applied under the same 0x29 test that computed it, so the initial 0 in the local
                // variable is never written to the view.
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The loading model has its own bit, 0x4, separate from visibility, so either
                // input can change without touching the other.
                this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vmLoadingLiveData.BooleanGone
        flag 7 (0x80L): vmLoadingLiveData.BooleanVisible
    flag mapping end*/
}
