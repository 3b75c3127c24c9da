/*
 * Connects the confirm-update-number layout to ConfirmUpdateNumberALViewModel. The confirm and
 * cancel button display models are LiveData observed as local fields 0 and 1. The two button
 * themes are read directly from the view model and refresh only when the view model is replaced or
 * everything is invalidated. Fonts, text sizes and text keys for the three text views come from
 * the Style1 singleton and are applied only on an invalidate-all pass. Setters and LiveData
 * changes set bits that executeBindings swaps out under the lock before updating just the matching
 * views.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.viewmodel.ConfirmUpdateNumberALViewModel;

public class FragmentConfirmUpdateNumberAlBindingImpl extends FragmentConfirmUpdateNumberAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have no bound expressions, so the id-to-slot table gives them slots 6
        // to 8 and they still get fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButtonSection, 6);
        sViewsWithIds.put(R.id.vClickConfirm, 7);
        sViewsWithIds.put(R.id.vClickCancel, 8);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentConfirmUpdateNumberAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 9 slots: the root at 0, the tagged views at 1 to 5 and the id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentConfirmUpdateNumberAlBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // 2 local fields: 0 for the confirm button LiveData and 1 for the cancel button LiveData,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (OneAppButton) bindings[5]
            , (OneAppButton) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[7]
            );
        // Only the tagged views are cleared; layoutButtonSection and the two click views were
        // found by id and carry no binding tag.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFooter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and each mask below (0x8, 0xf, 0xc, 0xd, 0xe)
                // contains it.
                mDirtyFlags = 0x8L;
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
        // BR.vm is the only variable in this layout, so every other id returns false.
        if (BR.vm == variableId) {
            setVm((ConfirmUpdateNumberALViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConfirmUpdateNumberALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfirmButtonChanged((LiveData<OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onCancelButtonChanged((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }

    private boolean onConfirmButtonChanged(LiveData<OneAppButtonDisplayModel> VmConfirmBtnLiveData,
        int fieldId) {
        // Only BR._all marks the button dirty; any other field id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancelButtonChanged(LiveData<OneAppButtonDisplayModel> VmCancelBtnLiveData,
        int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmUpdateNumberALViewModel vm = mVm;
        float vmStyle1Iconsize = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmCancelBtnTheme = null;
        int vmStyle1Font = 0;
        float vmStyle1Body1TextSize = 0;
        int vmStyle1Iconfont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmBtnLiveDataValue = null;
        int vmStyle1Heading2Font = 0;
        float vmStyle1Heading2TextSize = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmConfirmBtnTheme = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmCancelBtnLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmCancelBtnLiveData = null;

        // The style block depends only on 0x8. Replacing the view model therefore does not reapply
        // fonts, sizes or text.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Style1.getBody1(), Style1.getHeading2() and Style1.getIconText2()
                Style1 style1 = Style1.INSTANCE;
                FontBase vmStyle1Body1 = style1.getBody1();
                FontBase vmStyle1Heading2 = style1.getHeading2();
                FontBase vmStyle1IconText2 = style1.getIconText2();

                // A null FontBase leaves font 0 and size 0f, and those zeros are still passed to
                // the text helpers at the end.
                if (vmStyle1Body1 != null) {
                    // read Style1.getBody1().getFont()
                    vmStyle1Font = vmStyle1Body1.getFont();
                    // read Style1.getBody1().getTextSize()
                    vmStyle1Body1TextSize = vmStyle1Body1.getTextSize();
                }

                if (vmStyle1Heading2 != null) {
                    // read Style1.getHeading2().getTextSize()
                    vmStyle1Heading2TextSize = vmStyle1Heading2.getTextSize();
                    // read Style1.getHeading2().getFont()
                    vmStyle1Heading2Font = vmStyle1Heading2.getFont();
                }

                if (vmStyle1IconText2 != null) {
                    // read Style1.getIconText2().getTextSize()
                    vmStyle1Iconsize = vmStyle1IconText2.getTextSize();
                    // read Style1.getIconText2().getFont()
                    vmStyle1Iconfont = vmStyle1IconText2.getFont();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is vm (0x4) and invalidate all (0x8). With a null vm both themes stay null and
            // are passed as null to setThemeModel.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                    // read vm.getCancelBtnTheme()
                    vmCancelBtnTheme = vm.getCancelBtnTheme();
                    // read vm.getConfirmBtnTheme()
                    vmConfirmBtnTheme = vm.getConfirmBtnTheme();
            }
            // 0xd is 0x8, 0x4 and 0x1, the confirm LiveData bit. A new vm can supply a new
            // LiveData, so the vm bit forces re-registration too.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.getConfirmBtnLiveData()
                    vmConfirmBtnLiveData = (vm != null) ? vm.getConfirmBtnLiveData() : null;
                    // Registering null when vm is null stops observing slot 0, and btnConfirm then
                    // receives a null model.
                    updateLiveDataRegistration(0, vmConfirmBtnLiveData);


                    if (vmConfirmBtnLiveData != null) {
                        // read vm.getConfirmBtnLiveData().getValue()
                        vmConfirmBtnLiveDataValue = vmConfirmBtnLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.getCancelBtnLiveData()
                    vmCancelBtnLiveData = (vm != null) ? vm.getCancelBtnLiveData() : null;
                    updateLiveDataRegistration(1, vmCancelBtnLiveData);


                    if (vmCancelBtnLiveData != null) {
                        // read vm.getCancelBtnLiveData().getValue()
                        vmCancelBtnLiveDataValue = vmCancelBtnLiveData.getValue();
                    }
            }
        }
        // For example, a new cancel value sets 0x2 through onCancelButtonChanged. Since 0x2 & 0xe
        // is nonzero while 0x2 & 0xc and 0x2 & 0xd are zero, only btnCancel's model is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                this.btnCancel.setModel(vmCancelBtnLiveDataValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.btnCancel.setThemeModel(vmCancelBtnTheme);
                this.btnConfirm.setThemeModel(vmConfirmBtnTheme);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.btnConfirm.setModel(vmConfirmBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Each text view gets font, size and text in that order, all from values read in
                // the Style1 block; the text comes from a key with a null second argument.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, vmStyle1Font);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, vmStyle1Body1TextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_member_profile_info_bind_kdp_desc", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvFooter, vmStyle1Iconfont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvFooter, vmStyle1Iconsize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFooter, "v4_al_member_profile_info_bind_kdp_footer", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, vmStyle1Heading2Font);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, vmStyle1Heading2TextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_member_profile_info_bind_kdp_title", null);
        }
    }
    /* dirty flags
        0x1L: vm.confirmBtnLiveData
        0x2L: vm.cancelBtnLiveData
        0x4L: vm
        0x8L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
