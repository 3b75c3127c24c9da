/*
 * Binds the merchant search list layout to three variables: an action bar display model, an action
 * bar theme model and a search view model whose in-page loading flow drives the loading view's
 * visibility. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a copy of the flags, clears them under the lock, and pushes only the values whose bits are
 * set. Constant texts, images, fonts and window insets are applied only on the full pass that
 * invalidateAll sets up, which the constructor runs once. Values emitted by the loading flow come
 * back through onFieldChange, which marks the loading bit dirty.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class FragmentMerchantSearchListBindingImpl extends FragmentMerchantSearchListBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to their slot in the bindings array; slots
        // 10 to 13 must match the indexes cast in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 10);
        sViewsWithIds.put(R.id.rv_merchant, 11);
        sViewsWithIds.put(R.id.ll_alert, 12);
        sViewsWithIds.put(R.id.ll_Empty, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMerchantSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array: slots 0 to 9 come
        // from tagged views and slots 10 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the page loading flow as field
        // 0; each cast index must line up with the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (nwg.kdp.base.view.BaseLoadingView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (nwg.kdp.merchant.search.view.MerchantSearchAppBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.actionBar.setTag(null);
        this.btnRetry.setTag(null);
        this.inAppLoading.setTag(null);
        this.ivAlert.setTag(null);
        this.ivEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyMsg.setTag(null);
        this.tvEmptyTitle.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvErrorTitle.setTag(null);
        // Records this binding on the root view so later lookups for that view find this instance.
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it also replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10, discarding other pending bits. This loses nothing, because
     * 0x10 is part of the masks 0x15, 0x18 and 0x12, so a full pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included child bindings, so any nonzero flag is the only reason for a pending
     * pass.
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
     * Dispatches on the BR id. It returns false for ids this layout does not declare, so the
     * caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel) variable);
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
    public void setVm(@Nullable nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a rebind;
     * other field ids are ignored.
     */
    private boolean onChangePageLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PageLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> pageLoading = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean pageLoadingGetValue = false;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        int vmPageLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;

        // Font styles are read only on a full pass, because they depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
            heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // 0x15 combines the flow-emitted bit 0x1, the view-model bit 0x4 and the full-pass bit
        // 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read vm != null ? vm.getInPageLoading() : null
                    pageLoading = ((vm) != null) ? vm.getInPageLoading() : null;

                    // Points listener slot 0 at the current flow, replacing any earlier
                    // registration; a null flow leaves nothing observed.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pageLoading);

                    // read safeUnbox(vm.getInPageLoading().getValue())
                    pageLoadingGetValue = safeUnbox((pageLoading != null) ? pageLoading.getValue() : null);
                    // Records in the local copy which visibility branch was chosen, following flag
                    // bits 5 and 6 in the mapping below.
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (pageLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // read (pageLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    vmPageLoadingViewVISIBLEViewGONE = ((pageLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 0x12 is the theme bit 0x2 or a full pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Everything in this block uses fixed string keys, image names and fonts, so it runs
            // only on a full pass.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnRetry, "v5_merchant_general_error_retry_button");
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivAlert, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivEmpty, "K11oneapp_kdp_result_empty.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.rootLayout, true, false);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmptyMsg, "v5_merchant_search_empty_list_subtitle");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMsg, body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEmptyTitle, "v5_merchant_search_empty_list_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyTitle, heading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvErrorMsg, "v5_merchant_general_error_msg");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorMsg, body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvErrorTitle, "v5_merchant_general_error_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorTitle, heading3);
        }
        // Uses the same mask as the computation above, so visibility is only set after it has been
        // freshly computed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.inAppLoading.setVisibility(vmPageLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inPageLoading
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.inPageLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.inPageLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
