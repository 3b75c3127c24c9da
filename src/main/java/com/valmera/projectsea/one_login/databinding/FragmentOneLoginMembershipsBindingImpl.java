/*
 * Concrete binding for the memberships layout: it maps the view tree once in its constructor,
 * records what changed as bits in mDirtyFlags, and in executeBindings copies theme values and
 * view-model data onto the views. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, then recomputes and
 * applies only the groups whose bits are set. The view model's loading, membership list and other
 * membership list LiveData are observed as local fields 0 to 2, so their changes return through
 * onFieldChange. invalidateAll sets bit 0x20, which every mask in executeBindings includes,
 * forcing a full bind.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginMembershipsBindingImpl extends FragmentOneLoginMembershipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; the three lists are
        // found by id, while the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.membershipList, 6);
        sViewsWithIds.put(R.id.unverifiedMembershipList, 7);
        sViewsWithIds.put(R.id.otherMembershipList, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView otherMembershipsTitleText;

    public FragmentOneLoginMembershipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 0 root layout, 1 action bar, 2 scroll view, 3 title, 4
        // other-memberships title, 5 loading view, 6 to 8 the lists placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginMembershipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the LiveData registrations 0 to 2. The arguments follow the super parameter
        // order, so slot 8 (other list) comes before slot 7 (unverified list).
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used only to locate views during mapBindings.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.otherMembershipsTitleText = (android.widget.TextView) bindings[4];
        this.otherMembershipsTitleText.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so views receive theme and view-model values, or the
        // defaults when both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Ids this layout does not declare return false so the caller
        // knows nothing was set; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x8 is tested in executeBindings with mask 0x28, so a new theme reapplies every
            // theme-derived value. notifyPropertyChanged tells observers of the bindable property;
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x31, 0x32, 0x30, 0x34), so replacing the view
            // model re-reads all three LiveData and the action bar model and re-registers their
            // observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true means a
        // bit was set and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMembershipListChange((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem>>) object, fieldId);
            case 2 :
                return onOtherMembershipListChange((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMembershipListChange(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem>> MembershipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the membership-list group (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherMembershipListChange(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>> OtherMembershipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the other-membership-list group (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem> osOtherMembershipListGetValue0 = null;
        int vmLoadingViewVisible = 0;
        java.lang.String otherMembershipsTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase otherMembershipsTitleFont = null;
        int otherMembershipsTitleColor = 0;
        java.lang.String title = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        int vmMembershipListOneLoginRegSuccessItemListVisibility = 0;
        int vmOtherMembershipListOneLoginOtherBUJoinItemListVisibility = 0;
        int titleColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFont = null;
        int backgroundColor = 0;
        java.util.List<com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem> osMembershipListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem>> osOtherMembershipList = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeActionbarThemeModel = null;
        com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsTheme theme = mTheme;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem>> osMembershipList = null;
        com.valmera.projectsea.one_login.common.memberships.OneLoginMembershipsViewModel vm = mVm;
        java.lang.String scrollViewElementId = null;

        // Mask 0x28 is theme or full invalidate. With a null theme every local keeps its default,
        // so views get null text and 0 for colors.
        if ((dirtyFlags & 0x28L) != 0) {
                if (theme != null) {
                    // read theme.actionbarThemeModel
                    themeActionbarThemeModel = theme.getActionbarThemeModel();
                    // read theme.titleColor
                    titleColor = theme.getTitleColor();
                    // read theme.otherMembershipsTitleFont
                    otherMembershipsTitleFont = theme.getOtherMembershipsTitleFont();
                    // read theme.title
                    title = theme.getTitle();
                    // read theme.otherMembershipsTitle
                    otherMembershipsTitle = theme.getOtherMembershipsTitle();
                    // read theme.titleFont
                    titleFont = theme.getTitleFont();
                    // read theme.otherMembershipsTitleColor
                    otherMembershipsTitleColor = theme.getOtherMembershipsTitleColor();
                    // read theme.scrollViewElementId
                    scrollViewElementId = theme.getScrollViewElementId();
                    // read theme.backgroundColor
                    backgroundColor = theme.getBackgroundColor();
                }
        }
        // 0x37 covers any view-model-related bit; each inner block narrows to the one value it
        // feeds.
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.isLoading();
                        }
                        // Moves observer slot 0 to the current LiveData, or drops it when null, so
                        // later emissions call onFieldChange with id 0.
                        updateLiveDataRegistration(0, vmLoading);

                        // safeUnbox turns a null LiveData or null value into false. Example: vm
                        // null gives vmLoading null, false, and the loading view is GONE.
                        boolean vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                        // Records the chosen branch in the local snapshot, following the flag
                        // mapping at the end of the class.
                        dirtyFlags |= vmLoadingGetValue ? 0x80L : 0x40L;

                        vmLoadingViewVisible = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.membershipList
                            osMembershipList = vm.getMembershipList();
                        }
                        // Observer slot 1 follows the membership list LiveData.
                        updateLiveDataRegistration(1, osMembershipList);

                        if (osMembershipList != null) {
                            // read vm.membershipList.getValue()
                            osMembershipListGetValue = osMembershipList.getValue();
                        }

                        // Defaults to false, so a null view model, LiveData or value keeps the
                        // title VISIBLE; only a non-null empty list gives GONE. Example: value []
                        // gives isEmpty true, GONE.
                        boolean osMembershipListGetValueJavaUtilListIsEmpty1 = false;
                        if (osMembershipListGetValue != null) {
                            // read vm.membershipList.getValue().isEmpty()
                            osMembershipListGetValueJavaUtilListIsEmpty1 = osMembershipListGetValue.isEmpty();
                        }
                        dirtyFlags |= osMembershipListGetValueJavaUtilListIsEmpty1 ? 0x200L : 0x100L;

                        // This visibility is applied to titleText, not to the membership
                        // RecyclerView.
                        vmMembershipListOneLoginRegSuccessItemListVisibility = ((osMembershipListGetValueJavaUtilListIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        // The action bar model is not observed; it is re-read only when the view
                        // model is set or everything is invalidated (mask 0x30).
                        if (vm != null) {
                            // read vm.actionbarModel
                            vmActionbarModel = vm.getActionbarModel();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.otherMembershipList
                            osOtherMembershipList = vm.getOtherMembershipList();
                        }
                        // Observer slot 2 follows the other membership list; an empty non-null
                        // list hides otherMembershipsTitleText.
                        updateLiveDataRegistration(2, osOtherMembershipList);

                        if (osOtherMembershipList != null) {
                            // read vm.otherMembershipList.getValue()
                            osOtherMembershipListGetValue0 = osOtherMembershipList.getValue();
                        }

                        boolean osOtherMembershipListGetValue0JavaUtilListIsEmpty2 = false;
                        if (osOtherMembershipListGetValue0 != null) {
                            // read vm.otherMembershipList.getValue().isEmpty()
                            osOtherMembershipListGetValue0JavaUtilListIsEmpty2 = osOtherMembershipListGetValue0.isEmpty();
                        }
                        dirtyFlags |= osOtherMembershipListGetValue0JavaUtilListIsEmpty2 ? 0x800L : 0x400L;

                        vmOtherMembershipListOneLoginOtherBUJoinItemListVisibility = ((osOtherMembershipListGetValue0JavaUtilListIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
            // Each apply block uses the same mask as its compute block, so only values computed in
            // this pass are written.
            if ((dirtyFlags & 0x30L) != 0) {
                this.actionBar.setModel(vmActionbarModel);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                this.actionBar.setThemeModel(themeActionbarThemeModel);
                // The LayoutUtilKt helpers receive the int values read from the theme, which stay
                // 0 when the theme is null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, backgroundColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.scrollView, scrollViewElementId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.titleText, titleColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.titleText, titleFont);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherMembershipsTitleText, otherMembershipsTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.otherMembershipsTitleText, otherMembershipsTitleColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.otherMembershipsTitleText, otherMembershipsTitleFont);
            }
        if ((dirtyFlags & 0x20L) != 0) {
            // This content description depends on no variable, so it is set only on a full
            // invalidate (0x20).
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.titleText, "text_oneLoginOverview_title");
        }
            if ((dirtyFlags & 0x32L) != 0) {
                this.titleText.setVisibility(vmMembershipListOneLoginRegSuccessItemListVisibility);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                this.otherMembershipsTitleText.setVisibility(vmOtherMembershipListOneLoginOtherBUJoinItemListVisibility);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Shown while loading is true, GONE otherwise, including when no view model is
                // set.
                this.vLoading.setVisibility(vmLoadingViewVisible);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.membershipList
        flag 2 (0x4L): vm.otherMembershipList
        flag 3 (0x8L): theme
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.loading.getValue()
        flag 7 (0x80L): vm.loading.getValue()
        flag 8 (0x100L): !vm.membershipList.getValue().isEmpty()
        flag 9 (0x200L): vm.membershipList.getValue().isEmpty()
        flag 10 (0x400L): !vm.otherMembershipList.getValue().isEmpty()
        flag 11 (0x800L): vm.otherMembershipList.getValue().isEmpty()
    flag mapping end*/
}
