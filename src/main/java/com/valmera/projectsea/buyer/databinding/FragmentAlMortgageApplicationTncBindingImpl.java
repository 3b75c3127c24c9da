/*
 * Binds the views of a terms-and-conditions screen to four variables and to three LiveData values
 * read from the view model. A bitmask in mDirtyFlags records what changed, so only the affected
 * views are redrawn. Setters and LiveData change callbacks OR a bit into the mask under the
 * object's lock and then request a rebind. executeBindings takes and clears the mask, re-reads and
 * re-registers the LiveData it needs, and writes values into the action bar, the next button, the
 * checkbox image and the agreement text. A tap on the checkbox image reaches the view model's
 * onTncChecked through mCallback1.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlMortgageApplicationTncBindingImpl extends FragmentAlMortgageApplicationTncBinding implements com.valmera.projectsea.buyer.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The web view and line views are never written in executeBindings. They still get slots 5
        // and 6 so the constructor can cast them and pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentAlMortgageApplicationTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 slots, indexes 0 to 6, which the
        // other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlMortgageApplicationTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 used by onFieldChange
        // and updateLiveDataRegistration; the casts depend on each view sitting at its expected
        // slot, with bindings[0] being the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.webview.CustomWebView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views keeps them from staying on
        // the views afterwards.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.buyer.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass writes every view, not just those whose variables
        // were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 alone makes every block in executeBindings run,
                // since each mask tested there (0x88, 0x80, 0x97, 0x92, 0x94, 0x90, 0x91, 0xa0,
                // 0xc0) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still waiting; there are no included layouts whose
        // state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel) variable);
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
        // Each setter follows the same steps: store the value, mark its bit, notify observers of
        // this binding, then request a rebind. Storing an equal value still marks it dirty.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 belongs to every view-model-dependent group (0x97, 0x92, 0x94, 0x90, 0x91),
            // so swapping the vm re-reads all three LiveData and the listener.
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
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the bottom-reached
        // flag, 1 the checked flag, 2 the button display model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onBottomReachChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTncCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onActionButtonModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomReachChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsBottomReach, int fieldId) {
        // Only BR._all marks the bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTncCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsTncChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionButtonModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewmodelActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter called while this pass runs
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String checkBoxImage = null;
        java.lang.Boolean viewmodelIsBottomReachGetValue = null;
        com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel vm = mVm;
        androidx.lifecycle.LiveData<Boolean> viewmodelIsBottomReach = null;
        boolean viewmodelIsBottomReachGetValueBoxingUnbox = false;
        androidx.lifecycle.LiveData<Boolean> viewmodelIsTncChecked = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean viewmodelIsTncCheckedGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel viewmodelActionButtonDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> viewmodelActionButtonDisplayModelLiveData = null;
        boolean viewmodelIsTncCheckedGetValueBoxingUnbox = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener viewmodelListener = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        java.lang.Integer actionbarThemeModelColorBg = null;

        // Runs for a new action bar theme (0x8) or a full rebind; a null theme model leaves
        // colorBg null.
        if ((dirtyFlags & 0x88L) != 0) {



                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorBg
                    actionbarThemeModelColorBg = actionbarThemeModel.getColorBg();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // 0x97 joins the vm bit, the three LiveData bits and the full-rebind bit, so the view
        // model is consulted only when one of them changed.
        if ((dirtyFlags & 0x97L) != 0) {


            if ((dirtyFlags & 0x92L) != 0) {


                // read ViewModel.isTncChecked
                viewmodelIsTncChecked = null;
                if (vm != null) {
                    // read vm.isTncChecked()
                    viewmodelIsTncChecked = vm.isTncChecked();
                }
                // Moves observation of slot 1 to whatever LiveData the current vm returns, or
                // drops it when that is null.
                updateLiveDataRegistration(1, viewmodelIsTncChecked);


                if (viewmodelIsTncChecked != null) {
                    // read ViewModel.isTncChecked.getValue()
                    viewmodelIsTncCheckedGetValue = viewmodelIsTncChecked.getValue();
                }


                // read safeUnbox(ViewModel.isTncChecked.getValue())
                viewmodelIsTncCheckedGetValueBoxingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTncCheckedGetValue);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (viewmodelIsTncCheckedGetValueBoxingUnbox) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // pick the checkbox image for the checked state
                checkBoxImage = ((viewmodelIsTncCheckedGetValueBoxingUnbox) ? ("K11oneapp_al_checkbox_on.png") : ("K11oneapp_al_checkbox_off.png"));
            }

            // With a null vm, slot 2 stops being observed and the button receives a null display
            // model.
            if ((dirtyFlags & 0x94L) != 0) {


                    if (vm != null) {
                        // read vm.getActionButtonDisplayModelLiveData()
                        viewmodelActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(2, viewmodelActionButtonDisplayModelLiveData);


                    if (viewmodelActionButtonDisplayModelLiveData != null) {
                        // read ViewModel.actionButtonDisplayModelLiveData.getValue()
                        viewmodelActionButtonDisplayModelLiveDataGetValue = viewmodelActionButtonDisplayModelLiveData.getValue();
                    }
            }
            // The listener is not observable, so it is re-read only when the vm itself changes or
            // on a full rebind.
            if ((dirtyFlags & 0x90L) != 0) {


                if (vm != null) {
                    // read vm.getListener()
                    viewmodelListener = vm.getListener();
                }
            }
            // Example: the bottom-reached LiveData emits true, onBottomReachChanged sets 0x1, this
            // block reads true, and the 0x91 block below enables tvAgreement.
            if ((dirtyFlags & 0x91L) != 0) {


                // read ViewModel.isBottomReach
                viewmodelIsBottomReach = null;
                if (vm != null) {
                    // read vm.isBottomReach()
                    viewmodelIsBottomReach = vm.isBottomReach();
                }
                updateLiveDataRegistration(0, viewmodelIsBottomReach);


                if (viewmodelIsBottomReach != null) {
                    // read ViewModel.isBottomReach.getValue()
                    viewmodelIsBottomReachGetValue = viewmodelIsBottomReach.getValue();
                }


                // read safeUnbox(ViewModel.isBottomReach.getValue())
                viewmodelIsBottomReachGetValueBoxingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBottomReachGetValue);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The background colour is turned into a drawable before the theme model itself is
            // handed to the action bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarThemeModelColorBg));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.btnNext.setListener(viewmodelListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.btnNext.setModel(viewmodelActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnNext.setThemeModel(btnThemeModel);
        }
        // The click handler and the body2 font depend on no variable, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivCheckBox, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAgreement, body2);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The image name was picked earlier from the checked state, with null treated as
            // unchecked; the remaining loadImage arguments are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCheckBox, null, checkBoxImage, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.tvAgreement.setEnabled(viewmodelIsBottomReachGetValueBoxingUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local; when no view model is set, the tap does nothing.
        com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onTncChecked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBottomReach
        flag 1 (0x2L): vm.isTncChecked
        flag 2 (0x4L): vm.actionButtonDisplayModelLiveData
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.isTncChecked value false
        flag 9 (0x200L): vm.isTncChecked value true
    flag mapping end*/
}
