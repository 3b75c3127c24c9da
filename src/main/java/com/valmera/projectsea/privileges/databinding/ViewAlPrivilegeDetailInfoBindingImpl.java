/*
 * Keeps a merchant header, a photo and a name, in step with bound values. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later applies only the
 * view updates whose bits are set. The photo path is read from a view model's LiveData, through
 * its Result and item, and is loaded together with an optional image resource. The name takes its
 * font, size and colour from separate variables. The LiveData is observed in slot 0, so a change
 * to it sets bit 0x1 through onFieldChange and goes through the same rebind path.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;

public class ViewAlPrivilegeDetailInfoBindingImpl extends ViewAlPrivilegeDetailInfoBinding  {

    /**
     * No included layouts and no views looked up by id, so mapBindings collects only the three
     * tagged views into the array that the second constructor indexes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views: index 0 is the root layout, 1 the photo and 2 the
        // name, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // LiveData slot 0 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views' binding tags are cleared once they are mapped, setRootTag then ties this
        // binding to the root, and invalidateAll queues the first full bind.
        this.imvMerchantPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMerchantName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-bind bit. Every mask in executeBindings includes it, so the
                // first pass sets the photo, name, font and colour even when no variable was set,
                // using defaults such as null text and colour 0.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the executeBindings pass that clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.merchantFont == variableId) {
            setMerchantFont((com.valmera.projectsea.base.utils.style.font.FontBase) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel) variable);
        }
        else if (BR.merchantName == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.imageRes == variableId) {
            setImageRes((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
    }
    @Override
    public void setMerchantFont(@Nullable com.valmera.projectsea.base.utils.style.font.FontBase MerchantFont) {
        // Every setter here follows the same order: store the value, set its bit under the lock,
        // notify listeners, then schedule a rebind. The bit decides which parts of executeBindings
        // run.
        this.mMerchantFont = MerchantFont;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.merchantFont);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in mask 0xc9, so a new vm makes the next pass read and register that
            // vm's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.merchantName);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setImageRes(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.imageRes);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot exists, so
                // any other id returns false.
                return onChangeVmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>> VmLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets the LiveData bit; returning true tells the base
        // class a rebind is needed.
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/merge values
        com.valmera.projectsea.base.utils.style.font.FontBase merchantFont = mMerchantFont;
        com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel vm = mVm;
        java.lang.String merchantName = mMerchantName;
        int fontFamilyMerchantFont = 0;
        float textSizeMerchantFont = 0f;
        java.lang.String imageMerchantPhotoPathCommon = null;
        java.lang.Integer textColor = mTextColor;
        int safeUnBoxTextColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image imageRes = mImageRes;
        java.lang.String vmGetALPrivilegeDetailLiveDataDataMerchantPhotoPath = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>> vmGetALPrivilegeDetailLiveData = null;
        com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem> vmGetALPrivilegeDetailLiveDataValue = null;
        com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem vmGetALPrivilegeDetailLiveDataData = null;

        // 0x84 is merchantFont (0x4) or a full bind (0x80). A null font leaves family 0 and size
        // 0f, and those defaults are still applied below.
        if ((dirtyFlags & 0x84L) != 0) {



                if (merchantFont != null) {
                    // read merchantFont.font
                    fontFamilyMerchantFont = merchantFont.getFont();
                    // read merchantFont.textSize
                    textSizeMerchantFont = merchantFont.getTextSize();
                }
        }
        // 0xc9 joins the LiveData bit 0x1, vm 0x8, imageRes 0x40 and a full bind 0x80. loadImage
        // takes both the photo path and imageRes, so it reruns when either one changes.
        if ((dirtyFlags & 0xc9L) != 0) {



                if (vm != null) {
                    // read vm.getALPrivilegeDetailLiveData()
                    vmGetALPrivilegeDetailLiveData = vm.getGetALPrivilegeDetailLiveData();
                }

                // Registers the current LiveData in slot 0 in place of any earlier one, so its
                // later updates reach onFieldChange; a null vm passes null here.
                updateLiveDataRegistration(0, vmGetALPrivilegeDetailLiveData);


                // A null at any step of the chain LiveData, value, data, photo path stops it and
                // leaves the path null, which loadImage then receives.
                if (vmGetALPrivilegeDetailLiveData != null) {
                    // read vm.getALPrivilegeDetailLiveData().getValue()
                    vmGetALPrivilegeDetailLiveDataValue = vmGetALPrivilegeDetailLiveData.getValue();
                }


                if (vmGetALPrivilegeDetailLiveDataValue != null) {
                    // read vm.getALPrivilegeDetailLiveData().getValue().getData()
                    vmGetALPrivilegeDetailLiveDataData = vmGetALPrivilegeDetailLiveDataValue.getData();
                }


                if (vmGetALPrivilegeDetailLiveDataData != null) {
                    // read vm.getALPrivilegeDetailLiveData().getValue().getData().getMerchantPhotoPath()
                    vmGetALPrivilegeDetailLiveDataDataMerchantPhotoPath = vmGetALPrivilegeDetailLiveDataData.getMerchantPhotoPath();
                }
                imageMerchantPhotoPathCommon = vmGetALPrivilegeDetailLiveDataDataMerchantPhotoPath;
        }
        // 0xa0 is textColor (0x20) or a full bind. safeUnbox turns a null Integer into 0 instead
        // of throwing.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read safeUnbox(textColor)
                safeUnBoxTextColor = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }

        if ((dirtyFlags & 0xc9L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvMerchantPhoto, null, null, imageMerchantPhotoPathCommon, null, imageRes, null, null, null, null, null, null);
        }
        // Example: after only setMerchantName the flags are 0x10. 0x10 & 0x90 is non-zero, but
        // 0x10 masked with 0x84, 0xc9 or 0xa0 gives 0, so only the name text is set.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, merchantName);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMerchantName, fontFamilyMerchantFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMerchantName, textSizeMerchantFont);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMerchantName, safeUnBoxTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getALPrivilegeDetailLiveData()
        flag 2 (0x4L): merchantFont
        flag 3 (0x8L): vm
        flag 4 (0x10L): merchantName
        flag 5 (0x20L): textColor
        flag 6 (0x40L): imageRes
        flag 7 (0x80L): null
    flag mapping end*/
}
