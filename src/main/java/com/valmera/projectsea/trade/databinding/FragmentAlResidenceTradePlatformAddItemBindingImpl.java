/*
 * Keeps a form layout in step with a view model. It shows the description field, a terms checkbox
 * image, an image list or its empty placeholder, a loading view and an action button, and hands
 * four form items to included field layouts. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. Bit 0x1000 means a full refresh and is part of every
 * mask, so invalidateAll redraws everything, including the fonts and text watcher that are set
 * only then. Edits in the description box flow back through descInverseListener into the
 * description item of the current form data, and included bindings share the lifecycle owner and
 * rebind alongside this one.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel;

/**
 * Concrete binding for the form layout. The view fields and the mVm, mLoadingModel and
 * mBtnThemeModel fields are inherited; this class adds the dirty-bit bookkeeping and the bind
 * logic.
 */
public class FragmentAlResidenceTradePlatformAddItemBindingImpl extends FragmentAlResidenceTradePlatformAddItemBinding {

    /**
     * Records which child layouts sit inside which parent views; mapBindings uses it to build the
     * nested bindings for slots 11 to 15.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count of the bindings array, indices 0 to 17, and matches the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The parent view at slot 1 holds three text-field includes at slots 12, 13 and 14 and one
        // option-item include at slot 15. The three arrays must list them in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"view_al_residence_trade_platform_add_item_edit_text", "view_al_residence_trade_platform_add_item_edit_text", "view_al_residence_trade_platform_add_item_edit_text", "view_al_residence_trade_platform_add_item_option_item"},
            new int[] {12, 13, 14, 15},
            new int[] {com.valmera.projectsea.trade.R.layout.view_al_residence_trade_platform_add_item_edit_text, com.valmera.projectsea.trade.R.layout.view_al_residence_trade_platform_add_item_edit_text, com.valmera.projectsea.trade.R.layout.view_al_residence_trade_platform_add_item_edit_text, com.valmera.projectsea.trade.R.layout.view_al_residence_trade_platform_add_item_option_item});
        // The parent view at slot 2 holds the empty-image placeholder include at slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"view_al_residence_trade_platform_list_placeholder_item"},
            new int[] {11},
            new int[] {com.valmera.projectsea.trade.R.layout.view_al_residence_trade_platform_list_placeholder_item});
        // These views have an id but no binding expression. mapBindings still finds them and puts
        // them at slots 16 and 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDescEditTextContainer, 16);
        sViewsWithIds.put(R.id.viewAcceptanceIAcceptClickArea, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the four included field layouts (slot 1); it is held only so its tag can be
     * reset.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * This view is shown only while the action button model's status is LOADING; see the 0x1402
     * block of executeBindings.
     */
    @NonNull
    public final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener descInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the description EditText's text changes and writes the new text into the
        // description item of vm.formData's current value. If the view model, the form data
        // LiveData, its value or the description item is null, the edit is dropped and nothing
        // else happens.
        @Override
        public void onChange() {
            // Inverse of vm.formData.descriptionItem.value
            //         is vm.formData.descriptionItem.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // vm
            ALResidenceTradePlatformAddItemViewModel vm = mVm;
            if (vm != null) {
                // vm.formData
                LiveData<ALResidenceTradePlatformAddFormData> vmFormData = vm.getFormData();
                if (vmFormData != null) {
                    // vm.formData.getValue()
                    ALResidenceTradePlatformAddFormData vmFormDataGetValue = vmFormData.getValue();
                    if (vmFormDataGetValue != null) {
                        // vm.formData.descriptionItem
                        ALResidenceTradePlatformAddFormItem vmFormDataDescriptionItem = vmFormDataGetValue.getDescriptionItem();
                        if (vmFormDataDescriptionItem != null) {
                            // vm.formData.descriptionItem.value = callbackArg_0
                            vmFormDataDescriptionItem.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks the view tree once and returns the 18-slot array
     * that the next constructor unpacks.
     */
    public FragmentAlResidenceTradePlatformAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTradePlatformAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches localFieldId cases 0 to 8 in
        // onFieldChange. The array indices here must match the slot numbers used in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (android.view.View) bindings[17]
            , (com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) bindings[13]
            , (com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) bindings[12]
            , (com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemOptionItemBinding) bindings[15]
            , (com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListPlaceholderItemBinding) bindings[11]
            , (com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) bindings[14]
            );
        // Each view's tag is reset to null once its slot is filled, so the tag no longer holds the
        // lookup marker.
        this.actionButton.setTag(null);
        this.etDesc.setTag(null);
        this.flImageListContainer.setTag(null);
        this.ivAcceptanceIAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImageList.setTag(null);
        this.tvDescLabel.setTag(null);
        this.tvTerms.setTag(null);
        this.vLoading.setTag(null);
        // Registers the included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.viewContactInfoEditText);
        setContainedBinding(this.viewContactNameEditText);
        setContainedBinding(this.viewEffectiveDateOptionItem);
        setContainedBinding(this.viewEmptyImagePlaceholder);
        setContainedBinding(this.viewTitleEditText);
        // Associates the root view with this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // This call must come last. It sets the full-refresh bit and schedules the first
        // executeBindings only after every view field is assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit 0x1000 instead of ORing it in. Every mask in
     * executeBindings contains that bit, so the next pass updates every view. Each included
     * binding is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        viewEmptyImagePlaceholder.invalidateAll();
        viewContactNameEditText.invalidateAll();
        viewContactInfoEditText.invalidateAll();
        viewTitleEditText.invalidateAll();
        viewEffectiveDateOptionItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five included bindings
     * still has pending work. Its own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyImagePlaceholder.hasPendingBindings()) {
            return true;
        }
        if (viewContactNameEditText.hasPendingBindings()) {
            return true;
        }
        if (viewContactInfoEditText.hasPendingBindings()) {
            return true;
        }
        if (viewTitleEditText.hasPendingBindings()) {
            return true;
        }
        if (viewEffectiveDateOptionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for any id this layout does not
     * declare, so the caller can tell the variable was ignored. A value of the wrong type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.loadingModel == variableId) {
                setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel) variable);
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
     * Each setter stores the value first, then sets its dirty bit (loadingModel 0x200, vm 0x400,
     * btnThemeModel 0x800), notifies listeners and requests a rebind. Because of that order,
     * executeBindings always reads the new value.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Setting bit 0x400 reruns all four LiveData blocks in executeBindings, because 0x400 is part
     * of masks 0x1402, 0x1408, 0x1410 and 0x1440. Those blocks then re-register their LiveData
     * slots against the new view model.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds only the 0x1800 block, which passes the theme to the action button.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all five included bindings, so their LiveData observers follow the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyImagePlaceholder.setLifecycleOwner(lifecycleOwner);
        viewContactNameEditText.setLifecycleOwner(lifecycleOwner);
        viewContactInfoEditText.setLifecycleOwner(lifecycleOwner);
        viewTitleEditText.setLifecycleOwner(lifecycleOwner);
        viewEffectiveDateOptionItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. executeBindings
     * registers only slots 1, 3, 4 and 6, and each maps here to the bit its block tests; for
     * example, slot 3 sets 0x8, which matches mask 0x1408. A true result tells the caller a rebind
     * is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleItemValue((com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) object, fieldId);
            case 1 :
                return onChangeVmActionButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmContactPhoneItemValue((com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) object, fieldId);
            case 3 :
                return onChangeVmIsShowImageList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewEmptyImagePlaceholder((com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListPlaceholderItemBinding) object, fieldId);
            case 6 :
                return onChangeVmFormData((androidx.lifecycle.LiveData<com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData>) object, fieldId);
            case 7 :
                return onChangeViewEffectiveDateOptionItem((com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemOptionItemBinding) object, fieldId);
            case 8 :
                return onChangeVmContactNameItemValue((com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All nine change handlers follow one pattern. Only a whole-object change (BR._all) sets the
     * handler's bit and returns true; any other field id returns false and changes nothing.
     */
    public final boolean onChangeVmTitleItemValue(com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding ViewAlResidenceTradePlatformAddItemEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the action-button block (mask 0x1402).
     */
    private boolean onChangeVmActionButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmContactPhoneItemValue(com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding ViewAlResidenceTradePlatformAddItemEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the list-versus-placeholder block (mask 0x1408).
     */
    public final boolean onChangeVmIsShowImageList(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowImageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the loading-visibility block (mask 0x1410).
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmptyImagePlaceholder(com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListPlaceholderItemBinding ViewAlResidenceTradePlatformListPlaceholderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the whole form-data block (mask 0x1440), which re-reads every item.
     */
    public final boolean onChangeVmFormData(androidx.lifecycle.LiveData<com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData> VmFormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEffectiveDateOptionItem(com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemOptionItemBinding ViewAlResidenceTradePlatformAddItemOptionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmContactNameItemValue(com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBinding ViewAlResidenceTradePlatformAddItemEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: if only the loading LiveData changes, the flags are 0x10. 0x10 & 0x145a is
     * non-zero, but of the inner masks only 0x1410 matches, so only vLoading's visibility is
     * recomputed and applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are read once, so every block in this pass sees the same values even
        // if a setter runs at the same time.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // Every derived value starts at null, false or 0. A broken null chain therefore falls back
        // to these defaults.
        FontBase Style1GetSubHeading = null;
        FontBase Style1GetBody1 = null;
        FontBase Style1GetBody2 = null;
        // vm.actionButtonModel
        LiveData<OneAppButtonDisplayModel> vmActionButtonModel = null;
        OneAppButtonDisplayModel vmActionButtonModelGetValue = null;
        // vm.actionButtonModel.status == LOADING ? View.VISIBLE : View.GONE
        int vmActionButtonModelVisibility = 0;
        // vm.showImageList
        LiveData<Boolean> vmShowImageList = null;
        boolean vmShowImageListGetValue = false;
        // vm.showImageList.getValue() ? View.VISIBLE : View.GONE
        int rvImageListVisibility = 0;
        // vm.showImageList.getValue() ? View.GONE : View.VISIBLE
        int viewEmptyImagePlaceholderVisibility = 0;
        // vm.loading
        LiveData<Boolean> vmLoading = null;
        boolean vmLoadingGetValue = false;
        // vm.loading.getValue() ? View.VISIBLE : View.GONE
        int vLoadingVisibility = 0;
        LiveData<ALResidenceTradePlatformAddFormData> vmFormData = null;
        ALResidenceTradePlatformAddFormData vmFormDataGetValue = null;
        boolean vmFormDataAcceptedTerms = false;
        ALResidenceTradePlatformAddFormItem vmFormDataDescriptionItem = null;
        ALResidenceTradePlatformAddFormItem vmFormDataTitleItem = null;
        ALResidenceTradePlatformAddFormItem vmFormDataContactNameItem = null;
        ALResidenceTradePlatformAddFormItem vmFormDataContactInfoItem = null;
        ALResidenceTradePlatformAddFormItem vmFormDataEffectiveDateItem = null;
        String vmFormDataDescriptionItemValue = null;
        String vmFormDataDescriptionItemPlaceholder = null;
        String vmFormDataDescriptionItemLabelText = null;
        // vm.formData.acceptedTerms ? "K11oneapp_al_checkbox_on.png" : "K11oneapp_al_checkbox_off.png"
        String ivAcceptanceIAcceptImageUrl = null;

        // Style objects are fetched only on a full refresh; they feed the static-styling block
        // near the end.
        if ((dirtyFlags & 0x1000L) != 0) {
                Style1GetSubHeading = Style1.INSTANCE.getSubHeading();
                Style1GetBody2 = Style1.INSTANCE.getBody2();
                Style1GetBody1 = Style1.INSTANCE.getBody1();
        }
        // 0x145a is the union of the four LiveData masks below. Each of them includes the vm bit
        // 0x400 and the full-refresh bit 0x1000.
        if ((dirtyFlags & 0x145aL) != 0) {
            if ((dirtyFlags & 0x1402L) != 0) {
                if (vm != null) {
                    vmActionButtonModel = vm.getActionButtonLiveData();
                }
                // Points slot 1 at the current LiveData, which is null when vm is null. A later
                // value change then arrives through onFieldChange case 1.
                updateLiveDataRegistration(1, vmActionButtonModel);
                if (vmActionButtonModel != null) {
                    vmActionButtonModelGetValue = vmActionButtonModel.getValue();
                }
                // A null model gives a null status, which is not LOADING, so the covering view
                // becomes GONE.
                boolean vmActionButtonModelStatusLOADING = ((vmActionButtonModelGetValue != null) ? vmActionButtonModelGetValue.getStatus() : null) == OneAppButtonStatus.LOADING;
                // These bits are set only in the local copy; mDirtyFlags is not changed.
                dirtyFlags |= vmActionButtonModelStatusLOADING ? 0x400000L : 0x200000L;
                vmActionButtonModelVisibility = vmActionButtonModelStatusLOADING ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (vm != null) {
                    vmShowImageList = vm.isShowImageList();
                }
                updateLiveDataRegistration(3, vmShowImageList);
                // safeUnbox turns a null Boolean into false. With no view model or no value, the
                // placeholder is VISIBLE and the list is GONE.
                vmShowImageListGetValue = safeUnbox((vmShowImageList != null) ? vmShowImageList.getValue() : null);
                dirtyFlags |= vmShowImageListGetValue ? 0x140000L : 0xa0000L;
                rvImageListVisibility = vmShowImageListGetValue ? View.VISIBLE : View.GONE;
                viewEmptyImagePlaceholderVisibility = vmShowImageListGetValue ? View.GONE : View.VISIBLE;
            }
            // The loading view is VISIBLE only when the loading LiveData holds true; null or false
            // gives GONE.
            if ((dirtyFlags & 0x1410L) != 0) {
                if (vm != null) {
                    vmLoading = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(4, vmLoading);
                vmLoadingGetValue = safeUnbox((vmLoading != null) ? vmLoading.getValue() : null);
                dirtyFlags |= vmLoadingGetValue ? 0x4000L : 0x2000L;
                vLoadingVisibility = vmLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            // Reads every form item in one go. With null form data, all items stay null and
            // acceptedTerms stays false.
            if ((dirtyFlags & 0x1440L) != 0) {
                if (vm != null) {
                    vmFormData = vm.getFormData();
                }
                updateLiveDataRegistration(6, vmFormData);
                if (vmFormData != null) {
                    vmFormDataGetValue = vmFormData.getValue();
                }
                if (vmFormDataGetValue != null) {
                    vmFormDataDescriptionItem = vmFormDataGetValue.getDescriptionItem();
                    vmFormDataAcceptedTerms = vmFormDataGetValue.isAcceptedTerms();
                    vmFormDataContactInfoItem = vmFormDataGetValue.getContactInfoItem();
                    vmFormDataTitleItem = vmFormDataGetValue.getTitleItem();
                    vmFormDataEffectiveDateItem = vmFormDataGetValue.getEffectiveDateItem();
                    vmFormDataContactNameItem = vmFormDataGetValue.getContactNameItem();
                }
                dirtyFlags |= vmFormDataAcceptedTerms ? 0x10000L : 0x8000L;
                // If the description item is null, its text, placeholder and label stay null and
                // are pushed to the views as null.
                if (vmFormDataDescriptionItem != null) {
                    vmFormDataDescriptionItemPlaceholder = vmFormDataDescriptionItem.getPlaceholderText();
                    vmFormDataDescriptionItemLabelText = vmFormDataDescriptionItem.getLabelText();
                    vmFormDataDescriptionItemValue = vmFormDataDescriptionItem.getValue();
                }
                // Picks one of two checkbox image names. false, including the case of no form
                // data, selects the off image.
                ivAcceptanceIAcceptImageUrl = vmFormDataAcceptedTerms ? "K11oneapp_al_checkbox_on.png" : "K11oneapp_al_checkbox_off.png";
            }
        }
        // The action button receives the whole display model, which may be null.
        if ((dirtyFlags & 0x1402L) != 0) {
            this.actionButton.setModel(vmActionButtonModelGetValue);
            this.mboundView9.setVisibility(vmActionButtonModelVisibility);
        }
        // The theme is reapplied only when it is set or on a full refresh.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.actionButton.setThemeModel(btnThemeModel);
        }
        // Pushes the description text, placeholder, label and checkbox image. It also hands each
        // remaining form item to its included layout, whose own executeBindings below renders it.
        if ((dirtyFlags & 0x1440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, vmFormDataDescriptionItemValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.etDesc, vmFormDataDescriptionItemPlaceholder, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAcceptanceIAccept, null, ivAcceptanceIAcceptImageUrl, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescLabel, vmFormDataDescriptionItemLabelText);
            this.viewContactInfoEditText.setItem(vmFormDataContactInfoItem);
            this.viewContactNameEditText.setItem(vmFormDataContactNameItem);
            this.viewEffectiveDateOptionItem.setItem(vmFormDataEffectiveDateItem);
            this.viewTitleEditText.setItem(vmFormDataTitleItem);
        }
        // Static setup that runs once per full refresh: hint colour, fonts and the description
        // label key. The text watcher is installed here too, so without the initial full refresh,
        // edits would never reach the form data.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.etDesc.setHintTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.etDesc, com.valmera.projectsea.trade.R.color.common_neutral_3));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etDesc, Style1GetBody1);
            // All three plain callbacks are null. Only descInverseListener is attached, and it
            // pushes each text change back into the description item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                        (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descInverseListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescLabel, Style1GetSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescLabel, "v4_al_resi_trade_createNew_desc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTerms, Style1GetBody2);
        }
        // The list and the placeholder always get opposite visibilities. The placeholder's
        // visibility is set on the included layout's root view.
        if ((dirtyFlags & 0x1408L) != 0) {
            this.rvImageList.setVisibility(rvImageListVisibility);
                this.viewEmptyImagePlaceholder.getRoot().setVisibility(viewEmptyImagePlaceholderVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // The loading display model is reapplied on its own bit 0x200 or on a full refresh,
        // independently of its visibility.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Included bindings execute after this pass has set their items, so they render the new
        // items in the same pass.
        executeBindingsOn(viewEmptyImagePlaceholder);
        executeBindingsOn(viewContactNameEditText);
        executeBindingsOn(viewContactInfoEditText);
        executeBindingsOn(viewTitleEditText);
        executeBindingsOn(viewEffectiveDateOptionItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
