/*
 * Drives the select-service views from six models and four observed LiveData values through one
 * dirty-bit word. Each setter stores its model, sets one bit and requests a rebind. Each observed
 * LiveData change sets its own low bit through onFieldChange. executeBindings takes and clears the
 * bits under the lock, then touches only the views whose mask matches. Slot 0 observes the
 * activity model's total-amount text, and slots 1 to 3 observe the view model's loading flag,
 * service list and button model. Bit 0x400 means refresh everything: invalidateAll sets it, and
 * the constructor calls invalidateAll.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.model.ExpendableItem;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.LaundryViewModel;
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem;
import com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel;

import java.util.List;

public class FragmentAlLaundrySelectServiceBindingImpl extends FragmentAlLaundrySelectServiceBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve,
     * and every entry in bindings[] comes from the layout's own binding markers.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x400.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlLaundrySelectServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 views: index 0 is the root ConstraintLayout and 1 to 7 are the
        // named views, in the order the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlLaundrySelectServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            );
        // Tags are cleared after mapping so the views' tag is left for other code once lookup is
        // done.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.clTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvService.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last because the first executeBindings reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because every mask in executeBindings includes 0x400, so this
        // single bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change handlers use to update the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter. It returns false for an id this layout does not declare,
     * so the caller can tell the value was ignored. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.activityModel == variableId) {
            setActivityModel((com.valmera.projectsea.laundry.LaundryViewModel) variable);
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
     * Every setter follows this order: store the field, set its bit, notify observers of this
     * binding, then request a rebind. The bits are 0x10 here, then 0x20, 0x40, 0x80, 0x100 and
     * 0x200 for the setters below.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in masks 0x442, 0x444 and 0x448, so a new view model makes all three of its
     * LiveData be read again and re-registered in slots 1 to 3.
     */
    public void setVm(@Nullable com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of mask 0x501, so a new activity model re-registers slot 0 and re-reads
     * the total-amount text.
     */
    public void setActivityModel(@Nullable com.valmera.projectsea.laundry.LaundryViewModel ActivityModel) {
        this.mActivityModel = ActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activityModel);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayTotalAmountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLaundryServiceLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ExpendableItem<com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup, com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem>>>) object, fieldId);
            case 3 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplayTotalAmountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayTotalAmountText, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, which picks up bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLaundryServiceLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ExpendableItem<com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup, com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem>>> ViewModelLaundryServiceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewModelBtnLiveData, int fieldId) {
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
        // Taking and zeroing the bits inside the lock means a change arriving while views update
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the models into locals so one pass works from a single consistent set, even if a
        // setter runs meanwhile.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALLaundrySelectServiceViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        LaundryViewModel activityModel = mActivityModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        FontBase subHeading = null;
        FontBase body2 = null;

        // Fonts come from the shared Style1 instance and depend on no variable, so they load only
        // on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            Style1 style = Style1.INSTANCE;
            subHeading = style.getSubHeading();
            body2 = style.getBody2();
        }

        int loadingVisibility = 0;
        OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        int serviceVisibility = 0;

        // 0x44e combines 0x400 (full refresh), 0x40 (view model) and the LiveData bits 0x2, 0x4
        // and 0x8, so this block runs whenever any view-model-derived value may have changed.
        if ((dirtyFlags & 0x44eL) != 0) {
            if ((dirtyFlags & 0x442L) != 0) {
                LiveData<Boolean> loadingLiveData = vm != null ? vm.getLoadingLiveData() : null;
                // Re-registers slot 1: the observer leaves any previous LiveData and follows this
                // one. A null view model passes null, which clears the slot.
                updateLiveDataRegistration(1, loadingLiveData);
                // safeUnbox turns null into false. With no view model, or a LiveData not yet set,
                // loading is false and the loading view becomes GONE.
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                dirtyFlags |= loading ? 0x1000L : 0x800L;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x444L) != 0) {
                LiveData<List<ExpendableItem<LaundryServiceItem.LaundryServiceGroup, LaundryServiceItem.LaundryServiceSubItem>>> vmGetLaundryServiceLiveData =
                        vm != null ? vm.getGetLaundryServiceLiveData() : null;
                updateLiveDataRegistration(2, vmGetLaundryServiceLiveData);
                // The total bar and the service list stay hidden until a service list is present
                boolean hasServices = (vmGetLaundryServiceLiveData != null ? vmGetLaundryServiceLiveData.getValue() : null) != null;
                dirtyFlags |= hasServices ? 0x4000L : 0x2000L;
                // Only presence is tested: an empty list is non-null, so the list and total bar
                // still become VISIBLE.
                serviceVisibility = hasServices ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x448L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnLiveData = vm != null ? vm.getBtnLiveData() : null;
                updateLiveDataRegistration(3, vmBtnLiveData);
                // If there is no LiveData, the value stays null and btnNext receives a null model
                // below.
                if (vmBtnLiveData != null) {
                    vmBtnLiveDataValue = vmBtnLiveData.getValue();
                }
            }
        }

        String activityModelDisplayTotalAmountTextValue = null;
        // 0x501 combines 0x100 (activity model), 0x1 (text change) and 0x400. The text comes from
        // the activity model, so a view-model change alone does not refresh it.
        if ((dirtyFlags & 0x501L) != 0) {
            LiveData<String> activityModelDisplayTotalAmountText = activityModel != null ? activityModel.getDisplayTotalAmountText() : null;
            updateLiveDataRegistration(0, activityModelDisplayTotalAmountText);
            if (activityModelDisplayTotalAmountText != null) {
                activityModelDisplayTotalAmountTextValue = activityModelDisplayTotalAmountText.getValue();
            }
        }

        // Each view update checks a mask pairing its own input bit with 0x400, so setting one
        // model leaves the other views untouched.
        if ((dirtyFlags & 0x480L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the same mask as the read above, so the button model is applied only in a pass that
        // just computed it.
        if ((dirtyFlags & 0x448L) != 0) {
            this.btnNext.setModel(vmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.btnNext.setThemeModel(btnThemeModel);
        }
        // The total bar and the service list share one computed visibility and always show or hide
        // together.
        if ((dirtyFlags & 0x444L) != 0) {
            this.clTotal.setVisibility(serviceVisibility);
            this.rvService.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            LayoutUtilKt.setFontBase(this.tvTotal, subHeading);
            // The summary title is applied only on a full refresh, through the app text helper
            // with a resource key and a null second argument.
            LayoutUtilKt.setAppPatchText(this.tvTotal, "v4_al_resi_laundry_order_select_summary_title", null);
            LayoutUtilKt.setFontBase(this.tvTotalAmount, body2);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // A null value, from a missing activity model or an unset LiveData, leaves the amount
            // text empty.
            TextViewBindingAdapter.setText(this.tvTotalAmount, activityModelDisplayTotalAmountTextValue);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // Loading visibility goes through the loading view's own helper rather than
            // setVisibility.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
