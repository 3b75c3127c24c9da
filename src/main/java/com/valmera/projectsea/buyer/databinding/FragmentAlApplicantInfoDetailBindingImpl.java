/*
 * Binds the applicant-detail screen's layout to its variables. The constructor gathers four views
 * from the inflated tree, with slot 2 holding an included bottom-form binding, and then marks
 * everything dirty. Setters store the variables, but only the two action-bar setters set a dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the lock,
 * pushes just the changed values into the action bar, and then runs the included binding.
 * mDirtyFlags, guarded by synchronizing on this, is the state shared by the setters, invalidation
 * and binding.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.buyer.BR;

public class FragmentAlApplicantInfoDetailBindingImpl extends FragmentAlApplicantInfoDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count given to mapBindings. setIncludes(0, ...) says the root
        // view, slot 0, holds one included layout whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_al_buyer_form_bottom"},
            new int[] {2},
            new int[] {com.valmera.projectsea.buyer.R.layout.view_al_buyer_form_bottom});
        // The RecyclerView is found by its id and placed in slot 3; the action bar in slot 1 is
        // located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.rv_applicant_detail, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree and fills an array of 4 view slots, which the other
     * constructor then unpacks by index.
     */
    public FragmentAlApplicantInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlApplicantInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included btnConfirm binding is the only observed field, with id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.actionBar.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.btnConfirm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit, so the
        // first executeBindings sets both action-bar models and the button name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding gets its own full invalidation; without it, btnConfirm would keep
        // its old values on the next pass.
        btnConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any dirty bit is set here, including 0x1 from the included
            // layout, or if the included binding itself has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id this layout does not use returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((OneAppEditTextThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no dirty bit and no rebind, and executeBindings never reads this field, so
     * setting it changes no view.
     */
    @Override
    public void setEdittextThemeModel(@Nullable OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
    }
    /**
     * Bit 0x4 makes the next executeBindings push the theme into the action bar, and
     * notifyPropertyChanged tells observers of this binding that the value changed.
     */
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // Like the edit-text theme, this value is only stored; the same holds for setVm and
        // setBtnThemeModel.
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.ALApplicantInfoDetailViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x20 selects the setModel call in executeBindings, and requestRebind schedules that
        // pass.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnConfirm((com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnConfirm(com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBinding BtnConfirm, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1 and reports true;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so that its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs after this point sets new bits and
        // queues another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        // Mask 0xa0 is 0x80 | 0x20. For example, after setActionbarModel alone the flags are 0x20,
        // so 0x20 & 0xa0 is nonzero and setModel runs, while the 0x84 check below does not.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The fixed button name string is pushed into the included binding only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnConfirm.setBtnName("v4_al_buyer_mortgage_apply_applicantInfo_form_done_btn");
        }
        // Runs the included binding's pending work after this one's, on every pass.
        executeBindingsOn(btnConfirm);
    }
    // dirty flags: 0x1 btnConfirm, 0x4 actionbarThemeModel, 0x20 actionbarModel, 0x80 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
