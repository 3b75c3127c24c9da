/*
 * Binds the balance screen's views to four variables (an action bar model, an action bar theme
 * model, a loading model and a KDPKDollarBalanceViewModel) and to two LiveData values read from
 * that view model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The constructor runs invalidateAll last, so the first pass also applies the
 * fixed images, fonts and text keys. Loading state drives the loading view, and a non-null balance
 * item fills three text views and shows the pay button, divider and breakdown container.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

/**
 * Holds references to the views it assigns itself, in addition to those passed to the superclass
 * constructor.
 */
public class FragmentKdpKdollarBalanceBindingImpl extends FragmentKdpKdollarBalanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvPoint takes slot 15 of the 16-slot bindings array, so mapBindings also captures that
        // view by its id even though no expression here writes to it.
        sViewsWithIds.put(R.id.rvPoint, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tvPayWithKDollar;
    @NonNull
    public final android.widget.ImageView ivKDollarMedium;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerBreakdown;

    public FragmentKdpKdollarBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array. Slot 0 holds the
        // root container, slots 1 to 14 hold the tagged views and slot 15 holds rvPoint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentKdpKdollarBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the slot mapBindings
        // assigned; for example, slot 15 is the RecyclerView.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[14]
            );
        // Each mapped view's tag is reset to null once its reference is held, so the tag used for
        // mapping does not stay on the view.
        this.actionBar.setTag(null);
        this.btnPayWithKDollar.setTag(null);
        this.ivKDollar.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.tvPayWithKDollar = (android.widget.TextView) bindings[12];
        this.tvPayWithKDollar.setTag(null);
        this.ivKDollarMedium = (android.widget.ImageView) bindings[13];
        this.ivKDollarMedium.setTag(null);
        this.containerBreakdown = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerBreakdown.setTag(null);
        this.tvBreakDown.setTag(null);
        this.tvConvertRate.setTag(null);
        this.tvKDollar.setTag(null);
        this.tvKDollarPoint.setTag(null);
        this.tvKLUBPoint.setTag(null);
        this.tvUseBefore.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag links this binding to root. invalidateAll must come after every view field is
        // assigned, because the rebind it requests writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40 alone. Every mask tested in executeBindings contains
                // 0x40, so the next pass refreshes every view, including the fixed fonts and
                // images that only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from invalidateAll. The read uses the
            // same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMemberPointBalance((androidx.lifecycle.LiveData<com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only BR._all counts as a change. It sets 0x1, which appears only in masks 0x51 and 0x53,
        // so only the loading view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMemberPointBalance(androidx.lifecycle.LiveData<com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem> MemberPointBalance, int fieldId) {
        // Bit 0x2 appears only in masks 0x52 and 0x53, so only the balance visibility and text
        // steps run.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem> memberPointBalance = null;
        java.lang.String memberPointBalanceDisplayRate = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.Boolean loadingLiveDataGetValue = null;
        java.lang.String memberPointBalanceDisplayPoints = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        boolean vLoadingVmLoadingView = false;
        com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel vm = mVm;
        java.lang.String memberPointBalanceDisplayKDollarPoints = null;
        com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem memberPointBalanceJavaLangObjectNull = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmGetLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;
        int memberPointBalanceIsNotNullViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase tvPayWithKDollarFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvBreakDownFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvConvertRateFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvKDollarPointFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvKLUBPointFontStyle = null;
        boolean memberPointBalanceIsNotNull = false;

        // Font styles are read only on a full invalidation. All come from Style1 except the
        // conversion rate, which uses Style2.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1FontStyle1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            subHeadingFontStyle = style1FontStyle1Font.getSubHeading();
            tvKLUBPointFontStyle = style1FontStyle1Font.getBody2();
            tvKDollarPointFontStyle = style1FontStyle1Font.getHeading1();
            tvBreakDownFontStyle = style1FontStyle1Font.getHeading4();
            tvConvertRateFontStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            tvPayWithKDollarFontStyle = style1FontStyle1Font.getButtonText();
        }

        // 0x53 combines vm (0x10), either LiveData bit (0x1, 0x2) and full invalidation (0x40).
        if ((dirtyFlags & 0x53L) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.loadingLiveData
                            loadingLiveData = vm.getLoadingLiveData();
                        }
                    // Points slot 0 at the current LiveData and replaces any earlier one. With a
                    // null vm it receives null, and observation on that slot stops.
                    updateLiveDataRegistration(0, loadingLiveData);


                    // A null vm, a null LiveData and a null value all unbox to false, giving
                    // View.GONE; only a stored true gives View.VISIBLE.
                    if (loadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        loadingLiveDataGetValue = loadingLiveData.getValue();
                    }


                    // read safeUnbox(vm.loadingLiveData.getValue())
                    vLoadingVmLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vLoadingVmLoadingView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmGetLoadingLiveDataGetValueViewVISIBLEViewGONE = ((vLoadingVmLoadingView) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (vm != null) {
                            // read vm.getMemberPointBalance
                            memberPointBalance = vm.getGetMemberPointBalance();
                        }
                    // Same handling for the balance item, observed on slot 1.
                    updateLiveDataRegistration(1, memberPointBalance);


                    if (memberPointBalance != null) {
                        // read vm.getMemberPointBalance.getValue()
                        memberPointBalanceJavaLangObjectNull = memberPointBalance.getValue();
                    }


                    // read (vm.getMemberPointBalance.getValue()) != (null)
                    memberPointBalanceIsNotNull = (memberPointBalanceJavaLangObjectNull) != (null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(memberPointBalanceIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (vm.getMemberPointBalance.getValue()) != (null) ? View.VISIBLE : View.GONE
                    memberPointBalanceIsNotNullViewVISIBLEViewGONE = (memberPointBalanceIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                if ((dirtyFlags & 0x52L) != 0) {
                    // The three display strings stay null when there is no item, so on that pass
                    // the text views are given null.
                    if (memberPointBalanceJavaLangObjectNull != null) {
                        // read vm.getMemberPointBalance.getValue().getDisplayKDollarPoint
                        memberPointBalanceDisplayKDollarPoints = memberPointBalanceJavaLangObjectNull.getDisplayKDollarPoint();
                        // read vm.getMemberPointBalance.getValue().getDisplayPoint
                        memberPointBalanceDisplayPoints = memberPointBalanceJavaLangObjectNull.getDisplayPoint();
                        // read vm.getMemberPointBalance.getValue().getDisplayConversionRate
                        memberPointBalanceDisplayRate = memberPointBalanceJavaLangObjectNull.getDisplayConversionRate();
                    }
                }
            }
        }
        // Each of the three model variables updates only its own view: 0x60 for the action bar
        // model, 0x44 for its theme, 0x48 for the loading model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button, divider and breakdown container share one visibility value. The texts are
        // written on every balance pass, even when the item is null.
        if ((dirtyFlags & 0x52L) != 0) {

            this.btnPayWithKDollar.setVisibility(memberPointBalanceIsNotNullViewVISIBLEViewGONE);
            this.divider.setVisibility(memberPointBalanceIsNotNullViewVISIBLEViewGONE);
            this.containerBreakdown.setVisibility(memberPointBalanceIsNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertRate, memberPointBalanceDisplayRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarPoint, memberPointBalanceDisplayKDollarPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKLUBPoint, memberPointBalanceDisplayPoints);
        }
        // Fixed images, fonts and text keys are applied once per full invalidation. The string
        // arguments pass unchanged to the LayoutUtilKt helpers.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayWithKDollar, tvPayWithKDollarFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayWithKDollar, "v4_kdp_member_home_pay_with_kd_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarMedium, null, "K11oneapp_gen_kdollar_medium_style3.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBreakDown, tvBreakDownFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBreakDown, "v4_kdp_member_kd_breakdown_list_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvConvertRate, tvConvertRateFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollar, subHeadingFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKDollar, "v4_kdp_member_kd_breakdown_list_kDollars_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarPoint, tvKDollarPointFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKLUBPoint, tvKLUBPointFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUseBefore, subHeadingFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvUseBefore, "v4_kdp_member_kd_breakdown_list_expiry_title", null);
        }
        // Loading visibility goes through OneAppLoadingViewKt.setAppVisibility rather than calling
        // setVisibility on the view directly.
        if ((dirtyFlags & 0x51L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmGetLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any pass runs. After construction, every read and write of it happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): vm.getMemberPointBalance
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (vm.getMemberPointBalance.getValue()) != (null) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (vm.getMemberPointBalance.getValue()) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
