/*
 * Binds the privilege list layout to a theme and a view model. The theme styles the See All
 * button. The view model's privilege LiveData controls the button's visibility: the button is
 * hidden only when a list is present and empty. setThemeModel, setVm and LiveData change callbacks
 * each set their own dirty bit, and executeBindings applies only the groups whose bits are set,
 * re-registering the LiveData observer in slot 0 whenever the view model or its list changes.
 * Patch text for the button is applied only on a full invalidation.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class FragmentHomePrivilegeAlBindingImpl extends FragmentHomePrivilegeAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 2 and 3. Slot 0 is the root svRoot and slot 1 is btnSeeAll.
        sViewsWithIds.put(R.id.layoutPrivilege, 2);
        sViewsWithIds.put(R.id.rvPrivilegeList, 3);
    }

    public FragmentHomePrivilegeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomePrivilegeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides slot 0, which holds the LiveData observer registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.valmera.projectsea.base.ui.NestedScrollableHost) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Tags are cleared on the two views that carry expressions, now that mapping is done.
        this.btnSeeAll.setTag(null);
        this.svRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is part of every mask in executeBindings
                // (0xa, 0xd and 0x8), so a full pass reapplies the theme, the visibility and the
                // patch text.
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
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.privileges.theme.PrivilegeListTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.privileges.theme.PrivilegeListTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new theme restyles the button but does not
            // recompute its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in mask 0xd, which makes executeBindings read the LiveData again and move
            // the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmPrivilegeListLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.home.ui.home.feed.HomeContentItem>>) object, fieldId);
    }
    public final boolean onChangeVmPrivilegeListLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.home.ui.home.feed.HomeContentItem>> VmPrivilegeListLiveData, int fieldId) {
        // A LiveData value change arrives as BR._all and sets 0x1. For example, a newly posted
        // list gives the flags 0x1, so the visibility is recomputed while the theme group (0xa) is
        // skipped.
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
        // The bits are taken and cleared under the lock, so changes made during this pass set
        // fresh bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorButtonSeeAllText = 0;
        int colorButtonSeeAllBg = 0;
        // Zero defaults are applied to the button when the theme or its font is null.
        float fonButtonSeeAllTextSize = 0;
        int fonButtonSeeAllFont = 0;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.home.ui.home.feed.HomeContentItem>> vmPrivilegeListLiveData = null;
        int viewVisibilityGone = 0;
        com.valmera.projectsea.home.al.home.privileges.theme.PrivilegeListTheme themeModel = mThemeModel;
        com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel vm = mVm;
        boolean isEmptyVmPrivilegeListBoolean = false;
        com.valmera.projectsea.base.utils.style.font.FontBase fonButtonSeeAll = null;
        java.util.List<com.valmera.projectsea.home.ui.home.feed.HomeContentItem> vmPrivilegeListValue = null;

        // 0xa is the theme bit (0x2) plus the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorButtonSeeAllText
                    colorButtonSeeAllText = themeModel.getColorButtonSeeAllText();
                    // read themeModel.fonButtonSeeAll
                    fonButtonSeeAll = themeModel.getFonButtonSeeAll();
                    // read themeModel.colorButtonSeeAllBg
                    colorButtonSeeAllBg = themeModel.getColorButtonSeeAllBg();
                }


                // fonButtonSeeAll stays null when there is no theme, so the font and size fall
                // back to 0.
                if (fonButtonSeeAll != null) {
                    // read themeModel.fonButtonSeeAll.font
                    fonButtonSeeAllFont = fonButtonSeeAll.getFont();
                    // read themeModel.fonButtonSeeAll.textSize
                    fonButtonSeeAllTextSize = fonButtonSeeAll.getTextSize();
                }
        }
        // 0xd is the LiveData bit (0x1), the vm bit (0x4) and the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.privilegeListLiveData
                    vmPrivilegeListLiveData = vm.getPrivilegeListLiveData();
                }
            // This runs even when vm is null. Passing null removes the previous observer, so an
            // earlier view model's list stops triggering rebinds.
            updateLiveDataRegistration(0, vmPrivilegeListLiveData);


                // read vm.privilegeListLiveData.value
                if (vmPrivilegeListLiveData != null) {
                    vmPrivilegeListValue = vmPrivilegeListLiveData.getValue();
                }


                // read vm.privilegeListLiveData.value.empty
                if (vmPrivilegeListValue != null) {
                    isEmptyVmPrivilegeListBoolean = vmPrivilegeListValue.isEmpty();
                }
            // The branch bits are set only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(isEmptyVmPrivilegeListBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read vm.privilegeListLiveData.value.empty ? View.GONE : View.VISIBLE
            viewVisibilityGone = ((isEmptyVmPrivilegeListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnSeeAll, colorButtonSeeAllBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnSeeAll, fonButtonSeeAllFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnSeeAll, colorButtonSeeAllText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnSeeAll, fonButtonSeeAllTextSize);
        }
        // Visibility is written only when the view model, its list or everything has changed. A
        // theme change alone keeps the current visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSeeAll.setVisibility(viewVisibilityGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The key is constant, so it is applied only on a full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnSeeAll, "v4_al_home_privileges_seeAll_button", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.privilegeListLiveData
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): !vm.privilegeListLiveData.value.empty
        flag 5 (0x20L): vm.privilegeListLiveData.value.empty
    flag mapping end*/
}
