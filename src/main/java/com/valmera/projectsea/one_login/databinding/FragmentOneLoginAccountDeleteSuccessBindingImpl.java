/*
 * Binds the account-delete-success screen: a success image, a title and a description, and a
 * button whose model, listener and theme come from the view model and a button theme. State is
 * shared through mDirtyFlags. Setters and the LiveData callback OR in a bit; executeBindings
 * copies and clears the bits under the lock, then refreshes only the views tied to the bits that
 * were set. The button model is read from vm.getBtnLiveData(), which is registered in field slot
 * 0, so each new value sets bit 0x1 and leads to another pass. The title and description text keys
 * are fixed and are written only on a full invalidate.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginAccountDeleteSuccessBindingImpl extends FragmentOneLoginAccountDeleteSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_bottom_layout has an id, so mapBindings finds it by that id and puts it in slot 5;
        // the other five views are found by their binding tags.
        sViewsWithIds.put(R.id.cl_bottom_layout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneLoginAccountDeleteSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 image, 2 title, 3 description, 4 button, 5 bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginAccountDeleteSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches vm.btnLiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // clBottomLayout gets no setTag(null) because it was found by id rather than by a binding
        // tag.
        this.btnRedeem.setTag(null);
        this.ivSuccess.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSuccessDesc.setTag(null);
        this.tvSuccessTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, and it is the only bit that selects
                // the fixed text block.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
            // Ids this layout does not declare return false.
            if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel) variable);
            }
            else if (BR.theme == variableId) {
                setTheme((com.valmera.projectsea.one_login.common.account_delete_success.theme.OneLoginAccountDeleteThemeModel) variable);
            }
            else if (BR.buttonThemeModel == variableId) {
                setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x19 and 0x18, so a new view model refreshes the button model,
            // its LiveData registration and the listener, but not the theme views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.common.account_delete_success.theme.OneLoginAccountDeleteThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x2 selects only the theme block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel) {
        this.mButtonThemeModel = buttonThemeModel;
        synchronized(this) {
            // 0x4 selects only setThemeModel (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot filled in executeBindings through updateLiveDataRegistration(0,
            // ...).
            case 0 :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true makes the library
        // schedule a rebind that reads the new value again. Any other field id is ignored.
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
            // The flags are copied and then cleared under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        int colorTitle = 0;
        java.lang.String imageLabel = null;
        int colorDesc = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        com.valmera.projectsea.one_login.common.account_delete_success.theme.OneLoginAccountDeleteThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel vm = mVm;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null theme the colours stay 0 and the fonts and image key stay null, and
                // these defaults are still applied below.
                if (theme != null) {
                    // read theme.colorTitle
                    colorTitle = theme.getColorTitle();
                    // read theme.imageLabel
                    imageLabel = theme.getImageLabel();
                    // read theme.colorDesc
                    colorDesc = theme.getColorDesc();
                    // read theme.fontDesc
                    fontDesc = theme.getFontDesc();
                    // read theme.fontTitle
                    fontTitle = theme.getFontTitle();
                }
        }
        // 0x19 means btnLiveData, vm or full invalidate. Example: the LiveData emits, so flags
        // become 0x1; 0x1 & 0x19 is nonzero, so the value is read and setModel runs. 0x1 & 0x18 is
        // 0, so the listener is kept as it was.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // This runs even when vm or its LiveData is null, and the slot then stops watching
                // the old LiveData. Updates reach onFieldChange only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, vmBtnLiveData);


                // getValue returns null before any value has been set, and that null is passed on
                // to setModel.
                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.getValue()
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
        }
        // 0x18 means vm or full invalidate. The listener is not tied to the LiveData, so a newly
        // emitted value does not read it again.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.listener
                    vmListener = vm.getListener();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnRedeem.setListener(vmListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnRedeem.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnRedeem.setThemeModel(buttonThemeModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccess, null, imageLabel, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessDesc, fontDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessDesc, colorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessTitle, fontTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, colorTitle);
        }
        // Fixed text keys: only a full invalidate writes them, because no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessDesc, "v5_gen_one_login_profile_info_delete_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, "v5_gen_one_login_profile_info_delete_success_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnLiveData
        flag 1 (0x2L): theme
        flag 2 (0x4L): buttonThemeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
