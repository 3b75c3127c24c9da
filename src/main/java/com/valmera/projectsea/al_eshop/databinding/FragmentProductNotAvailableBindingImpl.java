/*
 * Binds a product-not-available sheet layout to a view model, a button theme and a click listener,
 * and refreshes only the views whose inputs changed. Each setter, and the LiveData observer in
 * slot 0, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and applies only the matching view updates. invalidateAll
 * replaces the bits with the full-refresh bit 0x10, which every mask in executeBindings includes,
 * so the constructor's call makes the first pass set the title, listener, model and theme
 * together.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentProductNotAvailableBindingImpl extends FragmentProductNotAvailableBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views found only by resource id to their slots in the seven-element bindings array;
        // slots 0 to 2 are not listed here and are read in the constructor as the root, the title
        // text and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.containerButton, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x10; the
     * flag mapping at the end of the class gives each bit's meaning.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductNotAvailableBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentProductNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model's checkout-button
        // LiveData.
        super(bindingComponent, root, 1
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.btnOk.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so the first full refresh sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped; this loses nothing because
            // 0x10 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; unknown ids return false, and a value of the
        // wrong type fails with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel) variable);
        } else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        } else if (BR.btnContinueClickListener == variableId) {
            setBtnContinueClickListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel Vm) {
        // Null is allowed: executeBindings then finds no LiveData, drops the slot-0 registration
        // and gives the button a null model.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 is in mask 0x13 only, so a new view model re-reads its LiveData but does not
            // touch the listener or the theme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBtnThemeModel(@androidx.annotation.Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public void setBtnContinueClickListener(@androidx.annotation.Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener BtnContinueClickListener) {
        this.mBtnContinueClickListener = BtnContinueClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnContinueClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCheckoutButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckoutButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> CheckoutButtonLiveData, int fieldId) {
        // A LiveData change arrives as BR._all; returning true after setting bit 0x1 reports that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel Vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel checkoutButtonLiveDataViewDataLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> CheckoutButtonLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener btnContinueClickListener = mBtnContinueClickListener;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase1 = null;

        // Mask 0x13 is the LiveData bit, the view-model bit or a full refresh. Example: the
        // LiveData emits, dirtyFlags is 0x1, so this block and setModel run, while masks 0x18,
        // 0x14 and 0x10 give zero and the listener, theme and title stay as they are.
        if ((dirtyFlags & 0x13L) != 0) {

            if (Vm != null) {
                // read vm.checkoutButtonLiveData
                CheckoutButtonLiveData = Vm.getCheckoutButtonLiveData();
            }
            // Called even with null, so the observer moves off a replaced LiveData or is removed.
            updateLiveDataRegistration(0, CheckoutButtonLiveData);


            if (CheckoutButtonLiveData != null) {
                // read vm.checkoutButtonLiveData.getValue()
                checkoutButtonLiveDataViewDataLiveData = CheckoutButtonLiveData.getValue();
            }
        }
        // Font and title text are applied only on a full refresh; no variable change re-applies
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Style2.heading3
                fontBase1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnOk.setListener(btnContinueClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.btnOk.setModel(checkoutButtonLiveDataViewDataLiveData);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnOk.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleView, (fontBase1));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.titleView, "v5_al_eshop_shopping_bag_products_not_available_drawer_header_title", null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.checkoutButtonLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnThemeModel
        flag 3 (0x8L): btnContinueClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
