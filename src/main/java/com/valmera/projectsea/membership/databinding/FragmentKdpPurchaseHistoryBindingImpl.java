/*
 * Binds the purchase-history screen's views to four variables (action bar theme model, loading
 * display model, view model, action bar display model) and to the view model's loading LiveData.
 * Each setter stores its variable, ORs one bit into mDirtyFlags, notifies and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * mask overlaps them. Bit 0x20, set by invalidateAll, also triggers one-time setup: fonts from
 * Style1.INSTANCE, keyed texts and an image. Changes to the LiveData reach the binding through
 * onFieldChange as local field 0 and set bit 0x1.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

/**
 * Implements the abstract setters of FragmentKdpPurchaseHistoryBinding. The views in slots 9 to 11
 * are found by id and are never tagged or bound here.
 */
public class FragmentKdpPurchaseHistoryBindingImpl extends FragmentKdpPurchaseHistoryBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views located by id rather than by a
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9, 10 and 11 must match the casts of bindings[9] (scroll view), bindings[10]
        // (recycler) and bindings[11] (cash-out layout) in the constructor.
        sViewsWithIds.put(R.id.vScrollContent, 9);
        sViewsWithIds.put(R.id.rvCards, 10);
        sViewsWithIds.put(R.id.btnRequestCashOut, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view with no id, kept as a field so executeBindings can load an image into it.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;

    public FragmentKdpPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11, which covers every index the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot, index 0, that later holds
        // the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Clears the binding tags used during mapping so the views carry no leftover tag.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvIssuer.setTag(null);
        this.tvMoreDetails.setTag(null);
        this.tvMoreDetailsTitle.setTag(null);
        this.tvRequestCashOut.setTag(null);
        this.tvTerms.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bit would be set, and the static texts, fonts and
        // image would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x30, 0x22, 0x20, 0x29,
                // 0x24) contains 0x20, so the next pass rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a setter that ran after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched below return false. A matching id with an object of the wrong type
        // throws a ClassCastException from the cast.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryViewModel) variable);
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
            // Bit 0x2 only overlaps mask 0x22, so the next pass reapplies the action bar theme and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 only overlaps mask 0x24, so only the loading view's model is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 overlaps mask 0x29, so a new view model makes the next pass re-register its
            // LiveData and recompute the loading visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x10 only overlaps mask 0x30, which sets the action bar model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot filled by updateLiveDataRegistration(0, ...) in
            // executeBindings. Other ids report no change.
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true tells the base class the
        // binding needs a rebind.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryViewModel vm = mVm;
        int vmLoadingLiveDataGetValueViewVISIBLEVmViewGONEVmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText2 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // Full-refresh only: reads the four fonts once so the text views below can share them.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Style1.INSTANCE
                com.valmera.projectsea.base.utils.style.font.Style1 style1Instance = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                body1Emphasis = style1Instance.getBody1Emphasis();
                body2 = style1Instance.getBody2();
                body2Emphasis = style1Instance.getBody2Emphasis();
                iconText2 = style1Instance.getIconText2();
        }
        // Runs when the LiveData changed (0x1), the view model changed (0x8) or on a full refresh
        // (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
                // read vm.getLoadingLiveData()
                vmLoadingLiveData = (vm != null) ? vm.getLoadingLiveData() : null;
                // Moves observer slot 0 to the current LiveData. Passing null, when vm is null,
                // leaves the slot with nothing observed.
                updateLiveDataRegistration(0, vmLoadingLiveData);

                // read vm.getLoadingLiveData().getValue()
                vmLoadingLiveDataGetValue = (vmLoadingLiveData != null) ? vmLoadingLiveData.getValue() : null;
                // read safeUnbox(vm.getLoadingLiveData().getValue())
                boolean vmLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            // The 0x80 and 0x40 bits are set only on the local copy, so mDirtyFlags is untouched.
            if((dirtyFlags & 0x29L) != 0) {
                if(vmLoadingLiveDataGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(vm.getLoadingLiveData().getValue()) ? View.VISIBLE : View.GONE
                vmLoadingLiveDataGetValueViewVISIBLEVmViewGONEVmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 covers an action bar model change or a full refresh.
            this.actionBar.setModel(actionbarModel);
        }
        // Mask 0x22 covers a theme change or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The remaining eleven parameters of loadImage are passed null, and only the image
            // name is given.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView7, null, "K11oneapp_kdp_collapse_brown.png", null, null, null, null, null, null, null, null, null);
            // Each text view gets a font from Style1 and text looked up by key through
            // setAppPatchText. A later setVm or setLoadingModel does not repeat this block,
            // because their bits miss 0x20.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvIssuer, iconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvIssuer, "v6_kdp_purchase_history_issuer_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMoreDetails, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMoreDetails, "v6_kdp_purchase_history_more_details_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMoreDetailsTitle, body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMoreDetailsTitle, "v6_kdp_purchase_history_more_details_header", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRequestCashOut, body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRequestCashOut, "v6_kdp_purchase_history_request_cash_out_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTerms, iconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTerms, "v6_kdp_purchase_history_tnc_button", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Receives either View.VISIBLE or View.GONE, as computed in the 0x29 block above.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataGetValueViewVISIBLEVmViewGONEVmLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 covers a loading model change or a full refresh. The model and the
            // visibility are applied independently.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.loadingLiveData.getValue() is false
        flag 7 (0x80L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
