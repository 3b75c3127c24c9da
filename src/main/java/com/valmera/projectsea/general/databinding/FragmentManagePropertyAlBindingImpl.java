/*
 * Binds the manage-property screen's views to four variables and three LiveData sources through a
 * bitmask of pending changes. Each setter and each LiveData callback ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the mask and updates only the
 * views whose bits are set. Bits 0x1, 0x2 and 0x4 belong to the main property, the other-property
 * list and the star image LiveData. Bits 0x8, 0x10, 0x20 and 0x40 belong to the theme, loading,
 * view model and action bar variables, and 0x80 is the full refresh set by invalidateAll.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.font.Style3;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.manageproperty.PropertyItem;
import com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel;

import java.util.List;

public class FragmentManagePropertyAlBindingImpl extends FragmentManagePropertyAlBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_property has no binding expression, so it is found by its resource id and placed in
        // slot 12, the last of the 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_property, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into a 13-element array. Slots 0 to 11 hold views that carry
     * binding tags in the layout, and slot 12 holds the RecyclerView found through sViewsWithIds.
     */
    public FragmentManagePropertyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the count of local observable fields, matching ids 0 to 2 used by
     * updateLiveDataRegistration and onFieldChange. The casts fix which slot feeds which field;
     * for example, slot 11 becomes actionBar and slot 10 becomes vLoading.
     */
    public FragmentManagePropertyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views no
        // longer carry them.
        this.actionBar.setTag(null);
        this.clProperty.setTag(null);
        this.ivFillStar.setTag(null);
        this.ivProperty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOtherProperty.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvPropertyAddress.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvResidence.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // Runs last so that every field above is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough. Every mask tested in
                // executeBindings contains 0x80, so a full refresh re-reads every variable and
                // updates every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this layout has no included child
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false only for an id naming none of the four variables. A
     * value of the wrong type fails its cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x8 meets only mask 0x88, so the next pass runs only actionBar.setThemeModel.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own bindable properties, which is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x10 is tested only by mask 0x90, so the next pass updates vLoading alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in masks 0xa7, 0xa1, 0xa2 and 0xa4. A new view model therefore re-reads
            // all three LiveData sources, moves their observers, and refreshes the property
            // section, the other-properties label and the star image. Fonts and fixed texts are
            // left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x40 meets only mask 0xc0, which pushes the model into actionBar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 for the main property, 1 for
     * the other-property list and 2 for the star image. A true result makes the base class
     * schedule a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainPropertyChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.manageproperty.PropertyItem>) object, fieldId);
            case 1 :
                return onOtherPropertyListChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.general.al.manageproperty.PropertyItem>>) object, fieldId);
            case 2 :
                return onFillStarImgChanged((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
        }
        return false;
    }
    public final boolean onMainPropertyChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.manageproperty.PropertyItem> MainProperty, int fieldId) {
        // Only BR._all marks the source dirty. The LiveData listener reports changes with that id,
        // so each emitted value sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOtherPropertyListChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.general.al.manageproperty.PropertyItem>> OtherPropertyList, int fieldId) {
        // Same rule as the main property, setting bit 0x2 for the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFillStarImgChanged(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> FillStarImg, int fieldId) {
        // Same rule again, setting bit 0x4 for the star image.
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
        // Takes and clears the mask under the lock. A change that arrives during the pass then
        // sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from a single set of values.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ManagePropertyALViewModel vm = mVm;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase fontTokenHeading1 = null;
        FontBase fontTokenHeading3 = null;
        FontBase fontTokenAlSpecialSubTitle = null;
        FontBase fontTokenBody2 = null;
        String vmMainPropertyAddress = null;
        String vmMainPropertyPropertyImg = null;
        String vmMainPropertyName = null;
        int vmMainPropertyVisibility = 0;
        int vmOtherPropertyListVisibility = 0;
        AssetFile.Image vmFillStarImgLiveDataGetValue = null;
        AssetFile.Image placeholderAl72x72 = null;

        // The style tokens are fetched only on a full refresh, because the fonts they feed are
        // applied only under 0x80 below.
        if ((dirtyFlags & 0x80L) != 0) {
            fontTokenHeading1 = Style2.INSTANCE.getHeading1();
            fontTokenHeading3 = Style2.INSTANCE.getHeading3();
            fontTokenAlSpecialSubTitle = Style3.INSTANCE.getAlSpecialSubTitle();
            fontTokenBody2 = Style2.INSTANCE.getBody2();
        }

        // 0xa7 gathers every bit that needs a read from the view model: the three LiveData bits,
        // the view model bit 0x20 and the full refresh 0x80.
        if ((dirtyFlags & 0xa7L) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<PropertyItem> vmMainProperty = null;
                PropertyItem vmMainPropertyValue = null;

                // With no view model, the LiveData reference stays null. The item, address, image
                // and name then stay null and the section is hidden.
                if (vm != null) {
                    vmMainProperty = vm.getGetMainProperty();
                }
                // Observes the current LiveData under id 0 and replaces any earlier source.
                // Passing null drops the old observer.
                updateLiveDataRegistration(0, vmMainProperty);

                if (vmMainProperty != null) {
                    vmMainPropertyValue = vmMainProperty.getValue();
                }

                if (vmMainPropertyValue != null) {
                    vmMainPropertyAddress = vmMainPropertyValue.getAddress();
                    vmMainPropertyPropertyImg = vmMainPropertyValue.getPropertyImg();
                    vmMainPropertyName = vmMainPropertyValue.getName();
                }

                // A null PropertyItem gives visibility 8 (View.GONE) to both clProperty and
                // tvPrimary. Any non-null item gives 0 (View.VISIBLE), even when its own fields
                // are null.
                boolean vmMainPropertyNull = vmMainPropertyValue == null;
                if ((dirtyFlags & 0xa1L) != 0) {
                    dirtyFlags |= vmMainPropertyNull ? 0x200L : 0x100L;
                }

                // hide the primary property section when there is none
                vmMainPropertyVisibility = vmMainPropertyNull ? 8 : 0;
            }

            // Same flow for the other-property list, under local id 1.
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<List<PropertyItem>> vmOtherPropertyList = null;
                List<PropertyItem> vmOtherPropertyListValue = null;

                if (vm != null) {
                    vmOtherPropertyList = vm.getGetOtherPropertyList();
                }
                updateLiveDataRegistration(1, vmOtherPropertyList);

                if (vmOtherPropertyList != null) {
                    vmOtherPropertyListValue = vmOtherPropertyList.getValue();
                }

                // Visibility depends only on whether the list is null, so an empty list still
                // shows tvOtherProperty with visibility 0.
                boolean vmOtherPropertyListNull = vmOtherPropertyListValue == null;
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= vmOtherPropertyListNull ? 0x800L : 0x400L;
                }

                vmOtherPropertyListVisibility = vmOtherPropertyListNull ? 8 : 0;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<AssetFile.Image> vmFillStarImgLiveData = null;

                if (vm != null) {
                    vmFillStarImgLiveData = vm.getFillStarImgLiveData();
                }
                // Local id 2 tracks the star image; its current value, possibly null, goes to
                // loadImage below.
                updateLiveDataRegistration(2, vmFillStarImgLiveData);

                if (vmFillStarImgLiveData != null) {
                    vmFillStarImgLiveDataGetValue = vmFillStarImgLiveData.getValue();
                }
            }
        }
        // This check sits outside the 0xa7 block but uses the same 0xa4 mask as the ivFillStar
        // update, so the placeholder is fetched whenever that image is reloaded.
        if ((dirtyFlags & 0xa4L) != 0) {
            placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
        }
        // 0xc0 fires on setActionbarModel or a full refresh; the model passed on may be null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // All five updates share mask 0xa1, so the container, its heading, the image and both
        // texts change together from one PropertyItem read. For example, a LiveData emission sets
        // only 0x1, and 0x1 & 0xa1 is non-zero.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.clProperty.setVisibility(vmMainPropertyVisibility);
            // Passes the item's image string in the fourth position and a fixed asset name string
            // in the seventh, with null in every other optional position.
            LayoutUtilKt.loadImage(this.ivProperty, null, null, vmMainPropertyPropertyImg, null, null, "K11oneapp_al_placeholder_property_v2.png", null, null, null,
                    null, null);
            this.tvPrimary.setVisibility(vmMainPropertyVisibility);
            LayoutUtilKt.setAppPatchText(this.tvPropertyAddress, vmMainPropertyAddress, null);
            LayoutUtilKt.setAppPatchText(this.tvPropertyName, vmMainPropertyName, null);
        }
        // Here the Image value goes in the second position and the 72x72 placeholder in the sixth.
        if ((dirtyFlags & 0xa4L) != 0) {
            LayoutUtilKt.loadImage(this.ivFillStar, vmFillStarImgLiveDataGetValue, null, null, null, placeholderAl72x72, null, null, null, null,
                    null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.tvOtherProperty.setVisibility(vmOtherPropertyListVisibility);
        }
        // Fonts and fixed text keys are set only on a full refresh. A setter or LiveData change
        // alone never reapplies them, because none of the bits 0x1 to 0x40 intersects 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            LayoutUtilKt.setFontBase(this.tvOtherProperty, fontTokenHeading3);
            LayoutUtilKt.setAppPatchText(this.tvOtherProperty, "v4_al_member_manageProperty_otherProperties", null);
            LayoutUtilKt.setFontBase(this.tvPrimary, fontTokenHeading3);
            LayoutUtilKt.setAppPatchText(this.tvPrimary, "v4_al_member_manageProperty_primaryProperty", null);
            LayoutUtilKt.setFontBase(this.tvPropertyAddress, fontTokenBody2);
            LayoutUtilKt.setFontBase(this.tvPropertyName, fontTokenHeading3);
            LayoutUtilKt.setFontBase(this.tvResidence, fontTokenHeading1);
            LayoutUtilKt.setAppPatchText(this.tvResidence, "v4_al_member_manageProperty_title", null);
            LayoutUtilKt.setFontBase(this.tvSubtitle, fontTokenAlSpecialSubTitle);
            LayoutUtilKt.setAppPatchText(this.tvSubtitle, "v4_al_member_manageProperty_subtitle", null);
        }
        // 0x90 fires on setLoadingModel or a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
