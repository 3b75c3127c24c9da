/*
 * Binds the account-deletion screen's views to a view model and a theme object, pushing text,
 * colors, fonts, visibility and display models onto them. The two variable setters and the
 * callbacks from four observed LiveData values each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The view model supplies state that changes at run time, such as the button and
 * reason-field models, the loading flag, others-field visibility and the action bar model, while
 * the theme supplies styling. After construction, every change to mDirtyFlags is made under the
 * instance lock, so bits set by observers and setters at the same time are not lost.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModel;
import com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionTheme;

public class FragmentOneLoginAccountDeletionBindingImpl extends com.valmera.projectsea.one_login.databinding.FragmentOneLoginAccountDeletionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 14, after the
        // bound views, so mapBindings can place the scroll view, the list and the gradient into
        // the same bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svList, 12);
        sViewsWithIds.put(R.id.fieldListView, 13);
        sViewsWithIds.put(R.id.v_gradient, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final Group othersFieldGroup;

    public FragmentOneLoginAccountDeletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated layout's views into a 15-slot array, indices 0 to 14, which the
        // other constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginAccountDeletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches LiveData registration slots 0
        // to 3 in executeBindings and onFieldChange; each view is cast by its array index, so
        // these positions must match the slots assigned during mapping.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (android.view.View) bindings[11]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.CustomEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been mapped, so the layout's binding
        // tags are not left on the views.
        this.actionBar.setTag(null);
        this.blockingView.setTag(null);
        this.btnConfirm.setTag(null);
        this.etReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Group lives in this class at slot 9; only its visibility is bound, and that
        // visibility applies to every view the Group references.
        this.othersFieldGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.othersFieldGroup.setTag(null);
        this.tvAccountInfoTitle.setTag(null);
        this.tvOthersTitle.setTag(null);
        this.tvReasonField.setTag(null);
        this.tvRemoveAccountDesc.setTag(null);
        this.tvRemoveAccountTitle.setTag(null);
        this.tvRemoveReason.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a full first bind, so every view gets values before any variable is set; until
        // vm and theme arrive, those values are nulls, zeros and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 by itself matches every mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x50 and 0x60).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so a caller that sets
        // variables generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every view-model mask, so replacing the view model re-reads all four
            // LiveData sources, re-registers their observers and refreshes the action bar model in
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.common.account_deletion.model.OneLoginAccountDeletionTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Together with 0x40 this forms the 0x60 mask, which re-reads every theme value and
            // restyles all themed views in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 to 3 are the apply
        // button model, reason field model, loading flag and others-field visibility; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmApplyButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmRemoveReasonFieldModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsOthersFieldVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmApplyButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmApplyButtonModel, int fieldId) {
        // A LiveData value change arrives as BR._all; only then is this slot's bit set, and
        // returning true tells the base class a rebind is needed. The three handlers below follow
        // the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRemoveReasonFieldModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel> VmRemoveReasonFieldModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsOthersFieldVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOthersFieldVisible, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, and these defaults are what reach the views
        // whenever vm, theme or a LiveData value is null.
        OneLoginAccountDeletionViewModel vm = mVm;
        OneLoginAccountDeletionTheme theme = mTheme;
        OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        OneAppButtonDisplayModel vmApplyButtonModelGetValue = null;
        OneAppEditText2DisplayModel vmRemoveReasonFieldModelGetValue = null;
        boolean vmLoadingGetValueUnboxed = false;
        boolean vmIsOthersFieldVisibleGetValueUnboxed = false;
        FontBase sectionTitleFont = null;
        FontBase othersEditTextFont = null;
        int titleTextColor = 0;
        FontBase initialTitleFont = null;
        OneAppButtonThemeModel applyButtonTheme = null;
        String accountInfoTitle = null;
        OneAppEditTextThemeModel fieldTheme = null;
        int othersEditTextTextColor = 0;
        int backgroundColor = 0;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = null;
        int descriptionTextColor = 0;
        String titleText = null;
        String removeReasonTitle = null;
        FontBase initialDescriptionFont = null;
        String othersFieldTitle = null;
        String othersEditTextHint = null;
        String desciprtionText = null;
        int sectionTitleColor = 0;
        int othersEditTextDrawableCursor = 0;
        FontBase fontInputTitle = null;
        int colorInputTitle = 0;
        int othersEditTextColorHintInputField = 0;

        // 0x5f covers the four LiveData bits, the view-model bit and the full-rebind bit. For
        // example, if only the loading flag changed, dirtyFlags is 0x4: 0x5f and 0x54 match but
        // 0x51, 0x52, 0x58 and 0x50 don't, so only isLoading is re-read and only blockingView is
        // updated below.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmApplyButtonModel = null;
                if (vm != null) {
                    vmApplyButtonModel = vm.getApplyButtonModel();
                }
                // Registration runs even when the source is null, so slot 0 always follows the
                // current view model's LiveData, or nothing once vm is null.
                updateLiveDataRegistration(0, vmApplyButtonModel);

                if (vmApplyButtonModel != null) {
                    vmApplyButtonModelGetValue = vmApplyButtonModel.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<OneAppEditText2DisplayModel> vmRemoveReasonFieldModel = null;
                if (vm != null) {
                    vmRemoveReasonFieldModel = vm.getRemoveReasonFieldModel();
                }
                updateLiveDataRegistration(1, vmRemoveReasonFieldModel);

                if (vmRemoveReasonFieldModel != null) {
                    vmRemoveReasonFieldModelGetValue = vmRemoveReasonFieldModel.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Boolean> vmLoading = null;
                if (vm != null) {
                    vmLoading = vm.isLoading();
                }
                updateLiveDataRegistration(2, vmLoading);

                // safeUnbox turns a null Boolean into false, so the blocking view stays hidden
                // when there is no view model, no LiveData or no value yet.
                vmLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> vmIsOthersFieldVisible = null;
                if (vm != null) {
                    vmIsOthersFieldVisible = vm.isOthersFieldVisible();
                }
                updateLiveDataRegistration(3, vmIsOthersFieldVisible);

                // The same null-to-false rule hides the others-field group until a true value is
                // present.
                vmIsOthersFieldVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsOthersFieldVisible != null ? vmIsOthersFieldVisible.getValue() : null);
            }
            // The action bar model is read as a plain value, not observed, so it refreshes only
            // when vm is set or on a full rebind.
            if ((dirtyFlags & 0x50L) != 0) {
                if (vm != null) {
                    vmActionbarModel = vm.getActionbarModel();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null theme every local keeps its default, and those nulls and zeros are
                // still applied to the views below.
                if (theme != null) {
                    sectionTitleFont = theme.getSectionTitleFont();
                    othersEditTextFont = theme.getOthersEditTextFont();
                    titleTextColor = theme.getTitleColor();
                    initialTitleFont = theme.getTitleFont();
                    applyButtonTheme = theme.getApplyButtonTheme();
                    accountInfoTitle = theme.getAccountInfoTitle();
                    fieldTheme = theme.getFieldTheme();
                    othersEditTextTextColor = theme.getOthersEditTextColor();
                    backgroundColor = theme.getBackgroundColor();
                    actionbarThemeModel = theme.getActionbarThemeModel();
                    descriptionTextColor = theme.getDescriptionColor();
                    titleText = theme.getTitle();
                    removeReasonTitle = theme.getRemoveReasonTitle();
                    initialDescriptionFont = theme.getDescriptionFont();
                    othersFieldTitle = theme.getOthersFieldTitle();
                    othersEditTextHint = theme.getOthersEditTextHint();
                    desciprtionText = theme.getDescription();
                    sectionTitleColor = theme.getSectionTitleColor();
                }


                // fieldTheme comes from the theme. It supplies etReason's cursor drawable and hint
                // color and tvOthersTitle's color and font; when it is absent these stay 0 or
                // null.
                if (fieldTheme != null) {
                    othersEditTextDrawableCursor = fieldTheme.getDrawableCursor();
                    fontInputTitle = fieldTheme.getFontInputTitle();
                    colorInputTitle = fieldTheme.getColorInputTitle();
                    othersEditTextColorHintInputField = fieldTheme.getColorHintInputField();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same sectionTitleColor and sectionTitleFont style both tvAccountInfoTitle and
            // tvRemoveReason, while tvReasonField receives the whole fieldTheme.
            this.actionBar.setThemeModel(actionbarThemeModel);
            this.btnConfirm.setThemeModel(applyButtonTheme);
            this.etReason.setHint(othersEditTextHint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutTextCursorDrawable(this.etReason, othersEditTextDrawableCursor);
            LayoutUtilKt.setTextColorByColorRes(this.etReason, othersEditTextTextColor);
            LayoutUtilKt.setTextHintColorByColorRes(this.etReason, othersEditTextColorHintInputField);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etReason, othersEditTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountInfoTitle, accountInfoTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvAccountInfoTitle, sectionTitleColor);
            LayoutUtilKt.setFontBase(this.tvAccountInfoTitle, sectionTitleFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOthersTitle, othersFieldTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvOthersTitle, colorInputTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOthersTitle, fontInputTitle);
            this.tvReasonField.setThemeModel(fieldTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveAccountDesc, desciprtionText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRemoveAccountDesc, descriptionTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountDesc, initialDescriptionFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveAccountTitle, titleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvRemoveAccountTitle, titleTextColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountTitle, initialTitleFont);
            TextViewBindingAdapter.setText(this.tvRemoveReason, removeReasonTitle);
            LayoutUtilKt.setTextColorByColorRes(this.tvRemoveReason, sectionTitleColor);
            LayoutUtilKt.setFontBase(this.tvRemoveReason, sectionTitleFont);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // blockingView is visible only while the loading value is true.
            LayoutUtilKt.setIsVisible(this.blockingView, vmLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The button receives the LiveData's current value, which can be null before the view
            // model posts one.
            this.btnConfirm.setModel(vmApplyButtonModelGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Toggling the Group shows or hides all of its referenced views together.
            LayoutUtilKt.setIsVisible(this.othersFieldGroup, vmIsOthersFieldVisibleGetValueUnboxed);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The reason field is redrawn only when its model LiveData changes, vm is replaced, or
            // on a full rebind.
            this.tvReasonField.setModel(vmRemoveReasonFieldModelGetValue);
        }
    }
    /* dirty flags:
        0x1L: vm.applyButtonModel
        0x2L: vm.removeReasonFieldModel
        0x4L: vm.isLoading
        0x8L: vm.isOthersFieldVisible
        0x10L: vm
        0x20L: theme
        0x40L: rebind everything
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
