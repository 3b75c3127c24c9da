/*
 * Implements the master BU review binding: it maps the layout's views, keeps the three variables
 * and observes three LiveData values of the view model. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the
 * lock, reads each input whose bit is set and then applies the results view by view. Theme values
 * style the background, the header and both list titles. The view model drives the loading view,
 * the continue button's model and whether the other-memberships title shows, and the button theme
 * model styles the continue button.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginKdpMasterBuReviewBindingImpl extends FragmentOneLoginKdpMasterBuReviewBinding {

    /**
     * sViewsWithIds maps views that have an id but no bound expression to slots 7 to 10 of the
     * bindings array, while slots 0 to 6 hold views found through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 7);
        sViewsWithIds.put(R.id.membershipList, 8);
        sViewsWithIds.put(R.id.otherMembershipList, 9);
        sViewsWithIds.put(R.id.vShadow, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentOneLoginKdpMasterBuReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the tagged views in 0 to 6 and the id-only views in 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginKdpMasterBuReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed field slots: 0 for loading, 1 for the continue button model and 2
        // for the other membership list, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared only on the views found through binding tags (slots 0 to 6).
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit and appears in every mask in executeBindings,
                // so one pass refreshes every bound property.
                mDirtyFlags = 0x40L;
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
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel) variable);
        }
        else if (BR.continueCardButtonModel == variableId) {
            setContinueCardButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            // An id that matches none of the three variables returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // 0x8 is read only by mask 0x48, the theme block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of masks 0x51, 0x52 and 0x54, so a new view model makes the next pass
            // re-read and re-register all three of its LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setContinueCardButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ContinueCardButtonModel) {
        this.mContinueCardButtonModel = ContinueCardButtonModel;
        synchronized(this) {
            // 0x20 is read only by mask 0x60, the block that sets the continue button's theme
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.continueCardButtonModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateLiveDataRegistration calls in executeBindings, and each
        // handler sets its own bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onContinueButtonChange((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onOtherMembershipListChange((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingChange, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty, and returning true requests
        // the rebind; the next two handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContinueButtonChange(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ContinueButtonChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOtherMembershipListChange(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>> OtherMembershipListChange, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes that arrive while the views
        // are updated set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewTheme theme = mTheme;
        com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel continueCardButtonModel = mContinueCardButtonModel;
        // These defaults (null, 0 and false) are the values that reach the views when the theme,
        // the view model or a LiveData value is missing.
        com.valmera.projectsea.base.utils.style.font.FontBase themeOtherMembershipsTitleFont = null;
        int themeJoinedMembershipsTitleColor = 0;
        int themeOtherMembershipsTitleColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeJoinedMembershipsTitleFont = null;
        int vmLoadingViewVISIBILITYBooleanTrueViewGONE = 0;
        java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem> vmOtherMembershipListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>> vmOtherMembershipList = null;
        boolean vmOtherMembershipListIsEmpty = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmContinueButtonLiveData = null;
        java.lang.String themeHeader = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeHeaderFont = null;
        java.lang.String scrollViewElementId = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmContinueButtonLiveDataGetValue = null;
        java.lang.String themeJoinedMembershipsTitle = null;
        java.lang.String themeOtherMembershipsTitle = null;
        java.lang.String headerElementId = null;
        int vmOtherMembershipListGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean vmLoadingGetValue = false;
        int themeBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        int themeHeaderColor = 0;

        // 0x48 = theme changed | full invalidation. With a null theme, every theme-derived local
        // stays null or 0, and those defaults are still applied in the 0x48 block below.
        if ((dirtyFlags & 0x48L) != 0) {

                if (theme != null) {
                    // read theme.otherMembershipsTitleFont
                    themeOtherMembershipsTitleFont = theme.getOtherMembershipsTitleFont();
                    // read theme.joinedMembershipsTitleColor
                    themeJoinedMembershipsTitleColor = theme.getJoinedMembershipsTitleColor();
                    // read theme.otherMembershipsTitleColor
                    themeOtherMembershipsTitleColor = theme.getOtherMembershipsTitleColor();
                    // read theme.joinedMembershipsTitleFont
                    themeJoinedMembershipsTitleFont = theme.getJoinedMembershipsTitleFont();
                    // read theme.headerFont
                    themeHeaderFont = theme.getHeaderFont();
                    // read theme.header
                    themeHeader = theme.getHeader();
                    // read theme.headerElementId
                    headerElementId = theme.getHeaderElementId();
                    // read theme.headerColor
                    themeHeaderColor = theme.getHeaderColor();
                    // read theme.scrollViewElementId
                    scrollViewElementId = theme.getScrollViewElementId();
                    // read theme.joinedMembershipsTitle
                    themeJoinedMembershipsTitle = theme.getJoinedMembershipsTitle();
                    // read theme.otherMembershipsTitle
                    themeOtherMembershipsTitle = theme.getOtherMembershipsTitle();
                    // read theme.backgroundColor
                    themeBackgroundColor = theme.getBackgroundColor();
                }
        }
        // 0x51 = loading value changed | new vm | full invalidation.
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
            // This runs even when vmLoading is null, so replacing the view model stops observing
            // the old loading LiveData in slot 0.
            updateLiveDataRegistration(0, vmLoading);


            if ((dirtyFlags & 0x51L) != 0) {
                // safeUnbox maps a null value to false, so a LiveData that has not been set yet
                // gives GONE for vLoading.
                if(vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoading.getValue());
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (vmLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBILITYBooleanTrueViewGONE = (vmLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x52 = continue button value changed | new vm | full invalidation, and a missing
        // LiveData or value leaves the model null.
        if ((dirtyFlags & 0x52L) != 0) {



                if (vm != null) {
                    // read vm.continueButtonLiveData
                    vmContinueButtonLiveData = vm.getContinueButtonLiveData();
                }
            updateLiveDataRegistration(1, vmContinueButtonLiveData);


                if (vmContinueButtonLiveData != null) {
                    // read vm.continueButtonLiveData.getValue()
                    vmContinueButtonLiveDataGetValue = vmContinueButtonLiveData.getValue();
                }
        }
        // 0x54 = list value changed | new vm | full invalidation.
        if ((dirtyFlags & 0x54L) != 0) {



                if (vm != null) {
                    // read vm.otherMembershipList
                    vmOtherMembershipList = vm.getOtherMembershipList();
                }
            updateLiveDataRegistration(2, vmOtherMembershipList);


                if (vmOtherMembershipList != null) {
                    // read vm.otherMembershipList.getValue()
                    vmOtherMembershipListGetValue = vmOtherMembershipList.getValue();
                }


                // A null list leaves isEmpty false, so only a non-null empty list hides the title:
                // a value of [] gives GONE, and a value of null gives VISIBLE.
                if (vmOtherMembershipListGetValue != null) {
                    // read vm.otherMembershipList.getValue().isEmpty()
                    vmOtherMembershipListIsEmpty = vmOtherMembershipListGetValue.isEmpty();
                }
            if((dirtyFlags & 0x54L) != 0) {
                if(vmOtherMembershipListIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.otherMembershipList.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vmOtherMembershipListGetValueIsEmptyViewGONEViewVISIBLE = (vmOtherMembershipListIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The theme-derived values are applied under the same 0x48 mask under which they were
        // read, so a theme change restyles the background, the header and both titles together.
        if ((dirtyFlags & 0x48L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeBackgroundColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView1, scrollViewElementId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView2, headerElementId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView2, themeHeaderColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, themeHeaderFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, themeHeader, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, themeJoinedMembershipsTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView3, themeJoinedMembershipsTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView3, themeJoinedMembershipsTitleFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, themeOtherMembershipsTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView4, themeOtherMembershipsTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView4, themeOtherMembershipsTitleFont);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs when the LiveData value or the view model changed, and passes null when either
            // of them is missing.
            this.continueButton.setModel(vmContinueButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 = button theme model changed | full invalidation.
            this.continueButton.setThemeModel(continueCardButtonModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView3, "TODO");
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Only the other-memberships title is shown or hidden here; neither RecyclerView's
            // visibility is set by this binding.
            this.mboundView4.setVisibility(vmOtherMembershipListGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // This uses plain setVisibility, giving VISIBLE while loading is true and GONE
            // otherwise.
            this.vLoading.setVisibility(vmLoadingViewVISIBILITYBooleanTrueViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
