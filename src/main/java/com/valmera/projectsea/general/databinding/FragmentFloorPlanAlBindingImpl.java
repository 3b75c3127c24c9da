/*
 * Wires the floor plan layout's views to a view model that exposes five LiveData sources and to
 * five separately set display and theme models. Each setter or LiveData change sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and re-reads
 * only the sources whose bits are set. It refreshes the LiveData observations tied to the view
 * model, then pushes the values into the action bar, button, two pickers, image, loading view and
 * an unnamed view whose visibility follows the empty flag. Bit 0x800, set by invalidateAll, is
 * part of every mask and forces a full pass.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentFloorPlanAlBindingImpl extends FragmentFloorPlanAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_gradient has an id but no binding expression, so mapBindings finds it through this map
        // and stores it in slot 8.
        sViewsWithIds.put(R.id.v_gradient, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView5;

    public FragmentFloorPlanAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 root, 1 image, 2 block picker, 3 floor picker, 4 button, 5 unnamed
        // view, 6 loading view, 7 action bar, 8 gradient.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFloorPlanAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData sources observed; their local field ids 0–4 are shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[2]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[3]
            , (android.view.View) bindings[8]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        this.actionBar.setTag(null);
        this.btnShow.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 5 has no field in the base class; it is kept here because
        // executeBindings sets its visibility.
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBlock.setTag(null);
        this.tvFloor.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first full pass can reach
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. The other bits are 0x1 floor, 0x2 block, 0x4
                // confirm button, 0x8 empty flag and 0x10 image (the LiveData with ids 0–4), then
                // 0x20 action bar theme, 0x40 loading, 0x80 view model, 0x100 action bar display,
                // 0x200 picker theme and 0x400 button theme.
                mDirtyFlags = 0x800L;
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.floorplan.FloorPlanALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.floorplan.FloorPlanALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of all five LiveData masks. The next pass therefore reads and
            // re-observes every LiveData of the new model; a null model clears all five
            // observations and gives the pickers and button null models.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0–4 match the registration ids used in executeBindings; any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFloorLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 1 :
                return onChangeBlockLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onChangeBtnConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeIsEmptyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeImageLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFloorLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> FloorLiveData, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is the bit set and true returned, which
        // lets the base class schedule a rebind; any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> BlockLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsEmptyLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageLiveData(androidx.lifecycle.LiveData<java.lang.String> ImageLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock the setters and change handlers use, so
            // bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or LiveData gives null models and
        // an empty flag of false.
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel floorLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel blockLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnConfirmLiveDataGetValue = null;
        java.lang.String imageLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> imageLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> btnConfirmLiveData = null;
        boolean isEmptyLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isEmptyLiveData = null;
        int vmIsEmptyLiveDataViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> blockLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> floorLiveData = null;
        // Model fields are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        AssetFile.Image viewLayoutUtilLoadImagePlaceholderPlaceholderInstance = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.al.floorplan.FloorPlanALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // 0x881 is full refresh 0x800 plus view model 0x80 plus floor LiveData 0x1. The next four
        // blocks follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x881L) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {
                if(vm != null) {
                    // read vm.floorLiveData
                    floorLiveData = vm.getFloorLiveData();
                }
                // Registering under id 0 replaces any LiveData held earlier for that id, so
                // switching view models stops observing the old source; passing null clears the
                // registration.
                updateLiveDataRegistration(0, floorLiveData);


                if (floorLiveData != null) {
                    // read vm.floorLiveData.getValue()
                    floorLiveDataGetValue = floorLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x882L) != 0) {


            if ((dirtyFlags & 0x882L) != 0) {
                if(vm != null) {
                    // read vm.blockLiveData
                    blockLiveData = vm.getBlockLiveData();
                }
                updateLiveDataRegistration(1, blockLiveData);


                if (blockLiveData != null) {
                    // read vm.blockLiveData.getValue()
                    blockLiveDataGetValue = blockLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x884L) != 0) {


            if ((dirtyFlags & 0x884L) != 0) {
                if(vm != null) {
                    // read vm.btnConfirmLiveData
                    btnConfirmLiveData = vm.getBtnConfirmLiveData();
                }
                updateLiveDataRegistration(2, btnConfirmLiveData);


                if (btnConfirmLiveData != null) {
                    // read vm.btnConfirmLiveData.getValue()
                    btnConfirmLiveDataGetValue = btnConfirmLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x888L) != 0) {


            if ((dirtyFlags & 0x888L) != 0) {
                if(vm != null) {
                    // read vm.isEmptyLiveData
                    isEmptyLiveData = vm.isEmptyLiveData();
                }
                updateLiveDataRegistration(3, isEmptyLiveData);


                if (isEmptyLiveData != null) {
                    // read vm.isEmptyLiveData.getValue()
                    isEmptyLiveDataGetValue = ViewDataBinding.safeUnbox(isEmptyLiveData.getValue());
                }


                if((dirtyFlags & 0x888L) != 0) {
                    if(isEmptyLiveDataGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read isEmptyLiveData.getValue() ? View.VISIBLE : View.GONE
                vmIsEmptyLiveDataViewVisibleViewGone = ((isEmptyLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x890L) != 0) {


            if ((dirtyFlags & 0x890L) != 0) {
                if(vm != null) {
                    // read vm.imageLiveData
                    imageLiveData = vm.getImageLiveData();
                }
                updateLiveDataRegistration(4, imageLiveData);


                if (imageLiveData != null) {
                    // read vm.imageLiveData.getValue()
                    imageLiveDataGetValue = imageLiveData.getValue();
                }
                // read Placeholder.INSTANCE.getAl_375x290()
                viewLayoutUtilLoadImagePlaceholderPlaceholderInstance = Placeholder.INSTANCE.getAl_375x290();
            }
        }
        // 0x900 is full refresh plus action bar display. After only setActionbarModel the flags
        // are 0x100, and among the view updates only this branch runs.
        if ((dirtyFlags & 0x900L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button's display model comes from view model LiveData (bit 0x4), while its theme
        // comes from the separately set btnThemeModel (bit 0x400).
        if ((dirtyFlags & 0x884L) != 0) {
            this.btnShow.setModel(btnConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.btnShow.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // Only the image string and the placeholder are passed; every other argument of
            // loadImage is null.
            LayoutUtilKt.loadImage(this.ivPhoto, null, null, imageLiveDataGetValue, null, viewLayoutUtilLoadImagePlaceholderPlaceholderInstance, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // Runs whenever the empty-flag block ran, so the visibility computed there is always
            // the one applied.
            this.mboundView5.setVisibility(vmIsEmptyLiveDataViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.tvBlock.setModel(blockLiveDataGetValue);
        }
        // 0xa00 is full refresh plus picker theme; one theme object styles both pickers.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.tvBlock.setThemeModel(editTextThemeModel);
            this.tvFloor.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.tvFloor.setModel(floorLiveDataGetValue);
        }
        // 0x840 is full refresh plus the loading model bit; the loading view takes the set model
        // directly, not one from the view model.
        if ((dirtyFlags & 0x840L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
