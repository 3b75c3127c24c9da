/*
 * Fills the redeem-privilege layout from an item, two action bar models, a loading model, a view
 * model and fixed text styles. Setters record a dirty bit and request a rebind. The view model's
 * loading LiveData is observed through local field slot 0, so its changes set bit 0x1 via
 * onFieldChange. executeBindings snapshots the bits, recomputes only the values whose masks are
 * hit, re-registers the LiveData observer when the view model or its value changes, and writes the
 * results into the views. Text styles and the fixed text keys are applied only on the full pass
 * set by invalidateAll, which the constructor calls.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;

public class FragmentRedeemPrivilegeAlBindingImpl extends FragmentRedeemPrivilegeAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIndicator, edtPin and llPinContainer have ids but no bound expressions, so they take
        // slots 11 to 13 of the 14-slot array, while slots 0 to 10 hold views that carry bindings.
        sViewsWithIds.put(R.id.ivIndicator, 11);
        sViewsWithIds.put(R.id.edtPin, 12);
        sViewsWithIds.put(R.id.llPinContainer, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public FragmentRedeemPrivilegeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemPrivilegeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field: the vm.loading LiveData,
        // handled in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each view with expressions once it has been located.
        this.actionBar.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrivilegeProviderName.setTag(null);
        this.tvPrivilegeTitle.setTag(null);
        this.tvRedeemInstruction.setTag(null);
        this.tvRedeemPrivilegeRemark.setTag(null);
        // setRootTag lets the binding be looked up from root; invalidateAll then sets 0x40 so the
        // first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives with fieldId BR._all. It sets bit 0x1 and returns true, which
     * makes the base class schedule a rebind. Updates are delivered only while a lifecycle owner
     * is set on the binding.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        // Copying and zeroing the flags under the lock keeps a change made during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem item = mItem;
        java.lang.String itemMerchantName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        FontBase schemeDataTextStyle1Body1 = null;
        java.lang.Boolean vmLoadingGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingGetValueViewVISIBLEViewGONE = 0;
        FontBase schemeDataTextStyle2ButtonText = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        FontBase schemeDataTextStyle1Heading1 = null;
        FontBase schemeDataTextStyle2Body2 = null;
        FontBase schemeDataTextStyle2Heading3 = null;
        com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel vm = mVm;
        java.lang.String itemName = null;

        // 0x42 is item (0x2) plus full pass. A null item leaves merchant name and name null, and
        // those nulls are still set on the text views below.
        if ((dirtyFlags & 0x42L) != 0) {



                if (item != null) {
                    // read item.merchantName
                    itemMerchantName = item.getMerchantName();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The Style1 and Style2 fonts are not variables, so they are read only on the full pass
        // (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

                schemeDataTextStyle1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                schemeDataTextStyle2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                schemeDataTextStyle2ButtonText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getButtonText();
                schemeDataTextStyle2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                schemeDataTextStyle1Heading1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading1();
        }
        // 0x51 covers vm.loading (0x1), vm (0x10) and a full pass.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registers an observer on this LiveData in slot 0 and drops the one on any
                // previous LiveData; with a null vm, null is registered and nothing is observed.
                updateLiveDataRegistration(0, vmLoading);


                // Example: vm null gives vmLoading null, so getValue is skipped, safeUnbox turns
                // the null into false and the loading view becomes View.GONE; a LiveData holding
                // true yields View.VISIBLE.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read vm.loading.getValue().booleanValue()
                boolean vmLoadingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (vmLoadingGetValueBooleanValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read vm.loading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                vmLoadingGetValueViewVISIBLEViewGONE = ((vmLoadingGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 is actionbarModel (0x20) plus full pass; the 0x44 test below does the same for the
        // theme model.
        if ((dirtyFlags & 0x60L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Same 0x51 mask as the computation, so visibility is written only when it was just
        // recomputed.
        if ((dirtyFlags & 0x51L) != 0) {

                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, vmLoadingGetValueViewVISIBLEViewGONE);
        }
        // 0x48 is loadingModel (0x8) plus full pass.
        if ((dirtyFlags & 0x48L) != 0) {

                this.loadingView.setModel(loadingModel);
        }
        // Applies fonts and two fixed text keys once per full pass; the four bound text views at
        // slots 3 to 6 share one heading style.
        if ((dirtyFlags & 0x40L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView3, schemeDataTextStyle1Heading1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView4, schemeDataTextStyle1Heading1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView5, schemeDataTextStyle1Heading1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView6, schemeDataTextStyle1Heading1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPrivilegeProviderName, schemeDataTextStyle2ButtonText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPrivilegeTitle, schemeDataTextStyle2Heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedeemInstruction, schemeDataTextStyle1Body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedeemInstruction, "v4_al_home_privileges_details_redeem_desc",null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedeemPrivilegeRemark, schemeDataTextStyle2Body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedeemPrivilegeRemark, "v4_al_home_privileges_details_redeem_fooder",null);
        }
        // Reuses the 0x42 mask, so the texts change only when item is set or on a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivilegeProviderName, itemMerchantName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivilegeTitle, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): item
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
    flag mapping end*/
}
