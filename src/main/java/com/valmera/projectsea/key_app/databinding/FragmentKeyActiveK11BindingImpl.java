/*
 * Binds the K11 activation screen's views to four variables: an action bar display model, an
 * action bar theme model, a button theme model and a view model. The view model's button LiveData
 * drives the get-key button and a loading view. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and pushes
 * only the affected values into the views. Bit 0x20 marks a full refresh and is part of every mask
 * executeBindings checks, so invalidateAll reaches every view, including the fixed fonts and text
 * keys. LiveData changes enter the same path through onFieldChange.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentKeyActiveK11BindingImpl extends FragmentKeyActiveK11Binding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the code container and the four line views to slots 10 to 14 of the
        // bindings array. mapBindings fills slots 0 to 9 by view tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActiveCode, 10);
        sViewsWithIds.put(R.id.vLine1, 11);
        sViewsWithIds.put(R.id.vLine2, 12);
        sViewsWithIds.put(R.id.vLine3, 13);
        sViewsWithIds.put(R.id.vLine4, 14);
    }
    /**
     * Shown only while the button status is LOADING, and hidden otherwise.
     */
    @NonNull
    public final android.view.View mboundView9;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Collects the layout's views into a 15-slot array, one slot for each index the other
     * constructor reads, then delegates to it.
     */
    public FragmentKeyActiveK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentKeyActiveK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields. Slot 0 is the button LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then ties this
        // binding to the root view.
        this.actionBar.setTag(null);
        this.btnGetKey.setTag(null);
        this.edtActiveCode1.setTag(null);
        this.edtActiveCode2.setTag(null);
        this.edtActiveCode3.setTag(null);
        this.edtActiveCode4.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x20, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter or a LiveData change from racing with executeBindings, which
        // reads and clears the same flags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, that is, while some variable or LiveData change
        // has not yet reached the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter, casting it on the way. A value of the wrong
     * type fails at the cast. Returns false for an id this layout does not declare, so the caller
     * can tell that the value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel) variable);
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

    /**
     * The four setters share one order of steps: store the field, set its own bit (0x2 here),
     * notify listeners of the property and schedule a rebind. No view changes until
     * executeBindings runs.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0x25, so a new view model makes executeBindings read its button
     * LiveData again and register it again.
     */
    public void setVm(@Nullable com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
        // Only a BR._all change sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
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
        // The flags are copied and zeroed together under the lock. A change that arrives while the
        // views are updating then sets fresh bits and causes another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleEditTextFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleTitleFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBodyFont = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel modelVmBtnLiveDataGetValue = null;
        int vmBtnLiveDataValueStatusLOADINGViewGONEViewVISIBLE0 = 0;

        // These styles are fixed values, so they are read only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                styleTitleFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                styleBodyFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                styleEditTextFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // Mask 0x25 covers the LiveData (0x1), the view model (0x4) and a full refresh (0x20).
        if ((dirtyFlags & 0x25L) != 0) {



                // With a null view model, vmBtnLiveData stays null. That flows through as a null
                // button model and a hidden loading view.
                if (vm != null) {
                    // read vm.getBtnLiveData()
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Registers the LiveData as local field 0, so its later changes arrive in
                // onFieldChange with id 0. The call is made even when the LiveData is null.
                updateLiveDataRegistration(0, vmBtnLiveData);


                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    modelVmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }


                // read (vm.btnLiveData.getValue()) != null
                boolean modelVmBtnLiveDataValueNotNull = (modelVmBtnLiveDataGetValue) != (null);
                // read ((vm.btnLiveData.getValue()) != null) ? (vm.btnLiveData.getValue().status) : (null)
                com.valmera.projectsea.base.ui.button.OneAppButtonStatus modelVmBtnLiveDataValueStatus = null;
                // Status is read only from a non-null value. A missing value leaves the status
                // null, which does not equal LOADING.
                if (modelVmBtnLiveDataValueNotNull) {
                    modelVmBtnLiveDataValueStatus = modelVmBtnLiveDataGetValue.getStatus();
                }


                // read (((vm.btnLiveData.getValue()) != null) ? (vm.btnLiveData.getValue().status) : (null)) == (OneAppButtonStatus.LOADING)
                boolean modelVmBtnLiveDataValueStatusLOADING = (modelVmBtnLiveDataValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
            // Records in the local flag copy which branch the status test took: 0x80 for LOADING,
            // 0x40 otherwise.
            if((dirtyFlags & 0x25L) != 0) {
                if(modelVmBtnLiveDataValueStatusLOADING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((((vm.btnLiveData.getValue()) != null) ? (vm.btnLiveData.getValue().status) : (null)) == (OneAppButtonStatus.LOADING)) ? (View.VISIBLE) : (View.GONE)
                vmBtnLiveDataValueStatusLOADINGViewGONEViewVISIBLE0 = ((modelVmBtnLiveDataValueStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28: the action bar display model changed (0x8), or a full refresh is due.
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // Mask 0x22: the action bar theme changed (0x2), or a full refresh is due.
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Example: a value with status LOADING makes mboundView9 VISIBLE, while any other status
        // or a null value makes it GONE. The button receives the raw value, which may be null.
        if ((dirtyFlags & 0x25L) != 0) {

            this.btnGetKey.setModel(modelVmBtnLiveDataGetValue);
            this.mboundView9.setVisibility(vmBtnLiveDataValueStatusLOADINGViewGONEViewVISIBLE0);
        }
        // Mask 0x30: the button theme changed (0x10), or a full refresh is due.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnGetKey.setThemeModel(btnThemeModel);
        }
        // On a full refresh, the four code fields get the Heading3 font, the description gets
        // Body1 and the title gets Heading2. Both texts come from fixed keys, with null passed as
        // the last argument.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode1, styleEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode2, styleEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode3, styleEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtActiveCode4, styleEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBodyFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_activate_k11_gallagher_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_activate_k11_gallagher_title", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.btnLiveData.status != OneAppButtonStatus.LOADING
        flag 7 (0x80L): vm.btnLiveData.status == OneAppButtonStatus.LOADING
    flag mapping end*/

}
