/*
 * Keeps the contact-us screen's views in step with three variables: the tab theme, the loading
 * display model, and the view model whose loading LiveData decides whether the content container
 * or the loading view is shown. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and a change in the observed LiveData sets another bit through onFieldChange.
 * executeBindings takes and clears the flags in one locked step, then updates only the views whose
 * bits are set; bit 0x10 from invalidateAll forces every update. The LiveData observer is
 * re-registered on each pass that touches the vm bits, so swapping the view model moves the
 * observer too.
 */
package com.valmera.projectsea.contactus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.contactus.BR;
import com.valmera.projectsea.contactus.ContactUsViewModel;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * mDirtyFlags : 변경 확인하는 flag
     * -1 : 모든 비트 = 1
     */
    public long mDirtyFlags = -1L;

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the root layout, 1 the tab layout, 2 the fragment
        // container and 3 the loading view, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundedViews) {
        // One local field slot, index 0, which holds the vm loading LiveData.
        super(bindingComponent, root, 1
                , (FragmentContainerView) boundedViews[2]
                , (OneAppBasicTabLayout) boundedViews[1]
                , (OneAppLoadingView) boundedViews[3]
        );
        // The container gets a fixed string tag in place of its binding tag, while the other views
        // have theirs cleared.
        this.fcContainer.setTag("ContactUsContentFragment");
        mRootLayout = (ConstraintLayout) boundedViews[0];
        mRootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first executeBindings updates
        // every view.
        invalidateAll();
    }

    @Override
    public void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel _tabThemeModel) {
        this.mTabThemeModel = _tabThemeModel;
        synchronized (this) {
            // Bit 0x2 marks the tab theme; executeBindings checks it with mask 0x12.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel _loadingModel) {
        this.mLoadingModel = _loadingModel;
        synchronized (this) {
            // Bit 0x4 marks the loading model; executeBindings checks it with mask 0x14.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            /**
             * 먼저 상태변화를 확인하고 처리한 후 변경 유무를 0 처리한다.
             */
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs during this pass
            // sets fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // View 그리기에 필요한 변수들(ex. theme, loading 등)
        OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // VM 연동하여 xml에서 view 그리는데 사용될 변수
        ContactUsViewModel vm = mVm;
        // 0x19 combines 0x1 (LiveData value changed), 0x8 (new vm) and 0x10 (invalidate all); any
        // of these means the loading state must be read again.
        long vmDirtyFlagsAuto = dirtyFlags & 0x19L;
        // vStateLoadingVisible: VM 상태에 따라 가시성 설정
        // vStateContentVisible: VM 상태에 따라 가시성 설정
        int vStateLoadingVisible = 0;
        int vStateContentVisible = 0;

        if (vmDirtyFlagsAuto != 0) {
            LiveData<Boolean> vmLoading = null;
            if (vm != null) {
                vmLoading = vm.getLoading();
            }
            // Moves the observer in slot 0 to the current LiveData and drops the old one; with a
            // null vm the slot is left with no observer.
            updateLiveDataRegistration(0, vmLoading);

            // safeUnbox turns a null vm, a null LiveData or a null value into false, so the screen
            // falls back to showing content.
            boolean vmStateLoading = ViewDataBinding.safeUnbox((vmLoading != null) ? vmLoading.getValue() : null);
            if (vmDirtyFlagsAuto != 0) {
                dirtyFlags |= vmStateLoading ? 0x140L : 0xA0L;
            }
            // Example: loading true gives content INVISIBLE and loading view VISIBLE, while false
            // gives content VISIBLE and loading view GONE. INVISIBLE keeps the content's space in
            // the layout.
            vStateContentVisible = vmStateLoading ? View.INVISIBLE : View.VISIBLE;
            vStateLoadingVisible = vmStateLoading ? View.VISIBLE : View.GONE;
        }

        // 변수의 변경을 각각 확인하면서 view 변수 변경 및 update면 update
        if ((dirtyFlags & 0x19L) != 0) {
            this.fcContainer.setVisibility(vStateContentVisible);
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vStateLoadingVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including 0x10 left by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0x10 alone satisfies every mask checked in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * 관찰 중인 Live data가 업데이트 되면 인덱스와 함께 호출되는 메서드이다.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is ever registered, so any other index reports no change.
        switch (localFieldId) {
            case 0:
                /**
                 * vm.loading 값의 변화를 감지
                 * BR._all: 모든 속성에 대한 변경 알림
                 */
                return onChangeVmLoading((LiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    /**
     * vm.loading 변경 시 dirty flag를 설정한다.
     */
    private boolean onChangeVmLoading(LiveData<Boolean> observable, int fieldId) {
        // Only a whole-value notification sets bit 0x1; returning true tells the runtime to
        // schedule a rebind.
        if (fieldId == BR._all) {
            /**
             * synchronized: 동시에 접근하고 변경하려는 경우, 한 번에 하나의 스레드만 해당 코드 블록에 접근할 수 있음
             */
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ContactUsViewModel _vm) {
        this.mVm = _vm;
        synchronized (this) {
            // Bit 0x8 falls inside mask 0x19, so a new vm re-registers the LiveData and recomputes
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * variableId(BR)에 해당하는 변수를 설정한다.
     * 알 수 없는 variableId이면 false를 반환한다.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // A value of the wrong type throws ClassCastException at the cast, while null passes
        // through to the setter.
        boolean variableSet = true;
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((OneAppBasicTabsThemeModel) value);
        } else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) value);
        } else if (BR.vm == variableId) {
            setVm((ContactUsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
