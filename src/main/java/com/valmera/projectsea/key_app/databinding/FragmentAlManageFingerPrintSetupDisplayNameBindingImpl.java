/*
 * Concrete binding for the fingerprint display-name layout that keeps a bit mask of pending work
 * in mDirtyFlags and applies it in executeBindings. Each variable setter stores its model, ORs in
 * its own bit and requests a rebind. Changes to the view model's two LiveData values come back
 * through onFieldChange and set bits 0x1 or 0x2. executeBindings takes and clears the mask under a
 * lock, then pushes to each view only the models whose bits, or the full-rebind bit 0x80, are set.
 * Fonts and fixed text keys are applied only on a full rebind, which invalidateAll requests.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel;

public class FragmentAlManageFingerPrintSetupDisplayNameBindingImpl extends FragmentAlManageFingerPrintSetupDisplayNameBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the plain view is found by its id; mapBindings puts it at slot 6, and the other
        // views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    /**
     * Root ConstraintLayout from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlManageFingerPrintSetupDisplayNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the root plus the six named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlManageFingerPrintSetupDisplayNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 action bar, 5 button, 4 edit text, 3 description, 2 title, 6 plain view; 2
        // local fields match LiveData ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The tags that let mapBindings locate these views are cleared once the views are found.
        this.actionBar.setTag(null);
        this.btnNext.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings applies every model, font and
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask tested in executeBindings
                // includes 0x80, so this bit alone makes each branch run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before invalidateAll runs, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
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
        // Views are not touched here; they change on the next executeBindings, after the bit set
        // below.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x89 and 0x8a, so a new view model makes both LiveData
            // values be fetched and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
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
        // Ids 0 and 1 match the updateLiveDataRegistration calls for the display name and button
        // LiveData; returning true tells the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayNameModel((LiveData<OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonModel((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayNameModel(LiveData<OneAppEditTextDisplayModel> DisplayNameModel, int fieldId) {
        // LiveData reports every change as BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonModel(LiveData<OneAppButtonDisplayModel> ActionButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and reset inside one lock so that a setter running at the same time
        // lands in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        ALManageFingerPrintSetupDisplayNameViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppEditTextDisplayModel displayNameModelGetValue = null;
        OneAppButtonDisplayModel merged2Data = null;
        FontBase styleFontsStyle2GetHeading2 = null;
        FontBase styleFontsStyle1GetBody1 = null;

        // Font lookups do not depend on any variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            styleFontsStyle2GetHeading2 = Style2.INSTANCE.getHeading2();
            styleFontsStyle1GetBody1 = Style1.INSTANCE.getBody1();
        }
        // 0x8b is full, vm, or either LiveData bit; e.g. a display-name change gives 0x1, which
        // passes 0x8b and 0x89 but not 0x8a, so only the name field is refreshed.
        if ((dirtyFlags & 0x8bL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                LiveData<OneAppEditTextDisplayModel> merged1LiveData = null;
                if (vm != null) {
                    merged1LiveData = vm.getDisplayNameLiveData();
                }
                // A null LiveData (no view model) drops the observation in slot 0, and the name
                // field then gets a null model.
                updateLiveDataRegistration(0, merged1LiveData);
                if (merged1LiveData != null) {
                    displayNameModelGetValue = merged1LiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                LiveData<OneAppButtonDisplayModel> merged2LiveData = null;
                if (vm != null) {
                    merged2LiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Same for slot 1: with no view model the button's model becomes null.
                updateLiveDataRegistration(1, merged2LiveData);
                if (merged2LiveData != null) {
                    merged2Data = merged2LiveData.getValue();
                }
            }
        }

        // Each view setter runs only when its own variable bit or 0x80 is set; e.g. 0x90 is the
        // actionbarModel bit 0x10 plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            btnNext.setModel(merged2Data);
        }
        // 0xc0 is the button theme bit 0x40 plus full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            btnNext.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            edtName.setModel(displayNameModelGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            edtName.setThemeModel(editTextThemeModel);
        }
        // Title and description fonts and text keys are fixed values, so they are set only on a
        // full rebind; the null last argument is passed as is to setAppPatchText.
        if ((dirtyFlags & 0x80L) != 0) {
            LayoutUtilKt.setFontBase(this.tvDesc, styleFontsStyle1GetBody1);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_artislock_fingerprints_create_name_desc", null);
            LayoutUtilKt.setFontBase(this.tvTitle, styleFontsStyle2GetHeading2);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_artislock_fingerprints_create_name_title", null);
        }
    }
    /* dirty flags:
        0x1L: vm display name live data
        0x2L: vm action button live data
        0x4L: actionbarThemeModel
        0x8L: vm
        0x10L: actionbarModel
        0x20L: editTextThemeModel
        0x40L: btnThemeModel
        0x80L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
