/*
 * Binds the agreement layout's action bar, next button and title to four variables. Setters set
 * bits 0x2 to 0x10 and request a rebind. The view model's button LiveData is observed as local
 * field 0 and marks bit 0x1. executeBindings reads and clears the flags, then updates each view
 * whose mask overlaps them. The title's font and text are applied only on the full-refresh bit
 * 0x20, which invalidateAll sets during construction.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerSubmitReviewFormAgreementBindingImpl extends FragmentAlBuyerSubmitReviewFormAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // web_view, clBottom and view are found by id. They take slots 4, 5 and 6, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.clBottom, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerSubmitReviewFormAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, action bar, title, button, web view, bottom bar and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerSubmitReviewFormAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the button LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.valmera.projectsea.base.ui.webview.CustomWebView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used below (0x20, 0x25, 0x28, 0x22, 0x30), so one
                // pass rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including the initial all-ones, means a binding pass is still
            // pending.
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
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x25, so a new view model re-reads and re-registers its
            // button LiveData.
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
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnLiveDataGet((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnLiveDataGet(LiveData<OneAppButtonDisplayModel> VmBtnLiveDataGet, int fieldId) {
        // Only the whole-object change id marks bit 0x1 and requests a rebind.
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
        // The flags are read and cleared under the lock, so bits set by setters during the pass
        // carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGet = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase vmToVg = null;
        LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;

        // The heading style depends on no variable, so it is read only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3()
                vmToVg = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
        }
        // 0x25 is 0x1 (button data changed), 0x4 (view model replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x25L) != 0) {

                // read vm.btnLiveData
                vmBtnLiveData = null;
                if (vm != null) {
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // This is called even with null, so a replaced or cleared view model's LiveData no
                // longer drives rebinds.
                updateLiveDataRegistration(0, vmBtnLiveData);

                // If vm is null or the LiveData holds no value, vmBtnLiveDataGet stays null and
                // the button receives null.
                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataGet = vmBtnLiveData.getValue();
                }
        }

        // 0x28 is the actionbarModel bit 0x8 or the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.btnNext.setModel(vmBtnLiveDataGet);
        }
        // 0x30 is the btnThemeModel bit 0x10 or the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnNext.setThemeModel(btnThemeModel);
        }
        // The title's font and fixed text key are set only on a full refresh, so later variable
        // changes leave them untouched.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, vmToVg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_acceptTc_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
    flag mapping end*/
}
