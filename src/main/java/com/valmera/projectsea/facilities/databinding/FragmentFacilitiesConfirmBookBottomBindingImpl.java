/*
 * Binds a confirmation layout's views to a FacilitiesDetailALViewModel and a button theme model,
 * and keeps them in step as these change. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits, then
 * refreshes just the views whose bits are set. The view model's two LiveData sources are watched
 * under local field ids 0 and 1, and onFieldChange routes their change events back into the dirty
 * bits. A full invalidation sets its own bit, which every refresh check also tests.
 */
package com.valmera.projectsea.facilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel;

public class FragmentFacilitiesConfirmBookBottomBindingImpl extends FragmentFacilitiesConfirmBookBottomBinding {

    /**
     * No included layouts are used, so there is nothing to pass to mapBindings for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Holds one bit per source of change: 0x1 button LiveData, 0x2 amount LiveData, 0x4 vm, 0x8
     * btnThemeModel and 0x10 full invalidation. Every access is made under the lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 sit after the eight bound views, which take slots 1 to 8.
        sViewsWithIds.put(R.id.ivIndicator, 9);
        sViewsWithIds.put(R.id.sv, 10);
    }

    public FragmentFacilitiesConfirmBookBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: slot 0 is the root ConstraintLayout, slots 1 to 8 are the bound views
        // and slots 9 and 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public FragmentFacilitiesConfirmBookBottomBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {
        // The local field count of 2 must match the two ids, 0 and 1, that executeBindings
        // registers LiveData under.
        super(bindingComponent, root, 2
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.btnConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDollar.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, not only the ones a setter marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10 alone. This is enough, because every mask tested
            // in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a LiveData bit with no new variable, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm and btnThemeModel ids are handled. Any other id stores nothing and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel) variable);
        } else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FacilitiesDetailALViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the ids given to updateLiveDataRegistration. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onButtonConfirmLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1:
                return onAmountLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onButtonConfirmLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ButtonConfirmLiveData, int fieldId) {
        // Only a change reported with the _all id marks the button bit. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> AmountLiveData, int fieldId) {
        // Works the same way as the button callback, but sets the amount bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step. A change that
            // arrives during this pass then sets fresh bits and causes another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonConfirmModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase monotypeStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyEmphasisStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase sansTypeStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Style = null;
        java.lang.String amountConfirmText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image colorPlaceHolderModelAl72x72 = null;
        com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        java.lang.String colorPlaceHolderModelAl72x72UrlvmGetBundleGetBannerUrl = null;
        java.lang.String displayConfirmVenueName = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener buttonConfirmListener = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmGetButtonConfirmLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGetAmountConfirmStringLiveDate = null;
        java.lang.String displayConfirmDate = null;

        // Font styles are looked up only on a full invalidation, because no variable feeds them.
        if ((dirtyFlags & 0x10L) != 0) {
            monotypeStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            bodyEmphasisStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            sansTypeStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            body2Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // Mask 0x14 means vm changed or a full invalidation. The placeholder is also read in the
        // 0x10 block below, which is safe because any pass that sets 0x10 also matches 0x14.
        if ((dirtyFlags & 0x14L) != 0) {
            colorPlaceHolderModelAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Mask 0x17 opens this block when either LiveData, the vm or the full-invalidation bit is
        // set. A change to the theme alone skips it.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                // A null vm or a null bundle leaves these values null, so the views and the button
                // listener are cleared rather than keeping old data.
                if (vm != null) {
                    com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle vmGetBundle = vm.getBundle();

                    if (vmGetBundle != null) {
                        colorPlaceHolderModelAl72x72UrlvmGetBundleGetBannerUrl = vmGetBundle.getBannerUrl();
                    }
                }
                if (vm != null) {
                    displayConfirmVenueName = vm.getDisplayConfirmVenueName();
                }
                if (vm != null) {
                    displayConfirmDate = vm.getDisplayConfirmDate();
                }
                if (vm != null) {
                    buttonConfirmListener = vm.getButtonConfirmListener();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // For example, when the vm is replaced, bit 0x4 matches 0x15. The button
                    // LiveData is read again from the new vm and registered under id 0, replacing
                    // the old registration.
                    vmGetButtonConfirmLiveData = vm.getButtonConfirmLiveData();
                }
                // Passing null when the vm is null removes the watch on the previous LiveData.
                updateLiveDataRegistration(0, vmGetButtonConfirmLiveData);

                if (vmGetButtonConfirmLiveData != null) {
                    buttonConfirmModel = vmGetButtonConfirmLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    vmGetAmountConfirmStringLiveDate = vm.getAmountConfirmStringLiveDate();
                }
                updateLiveDataRegistration(1, vmGetAmountConfirmStringLiveDate);

                if (vmGetAmountConfirmStringLiveDate != null) {
                    amountConfirmText = vmGetAmountConfirmStringLiveDate.getValue();
                }
            }
        }
        // Views that take their values straight from the vm are refreshed only when the vm changes
        // or on a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnConfirm.setListener(buttonConfirmListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, colorPlaceHolderModelAl72x72UrlvmGetBundleGetBannerUrl, null, colorPlaceHolderModelAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, displayConfirmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayConfirmVenueName);
        }
        // The button model is applied when its LiveData fires, the vm changes or a full
        // invalidation runs.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnConfirm.setModel(buttonConfirmModel);
        }
        // The theme model is pushed to the button only when it is set again, or on a full
        // invalidation.
        if ((dirtyFlags & 0x18) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applies fixed assets, fonts and text keys that depend on no variable, so this runs
            // only on a full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, colorPlaceHolderModelAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAmount, sansTypeStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAmount, "v4_al_nework_facilities_details_confirmation_drawer_total_amount_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDate, body2Style);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDollar, body2Style);
            // On a full pass this literal is set first, and the 0x16 block below then replaces it
            // with the amount LiveData value.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDollar, "HKD 300.00", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, bodyEmphasisStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, monotypeStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_facilities_details_confirmation_drawer_header", null);
        }
        // Mask 0x16 means the amount LiveData fired, the vm changed or a full invalidation ran.
        // Because this block comes last, the LiveData text wins over the literal set above.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollar, amountConfirmText);
        }
    }
}
