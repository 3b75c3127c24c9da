/*
 * Drives the call, web and whatsapp buttons from two inputs: the contact strings inside the view
 * model's detail LiveData, which decide whether each card is shown, and the detail theme, which
 * supplies icons, label colour and label font. Dirty bits tie these together: 0x1 marks a LiveData
 * change, 0x2 the theme, 0x4 the view model and 0x8 a full invalidate. executeBindings snapshots
 * the bits and only recomputes the groups they touch. The LiveData is watched as local field 0:
 * executeBindings registers it, and onFieldChange turns each change into bit 0x1 and a new pass,
 * so the view model must be set before the cards can react.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.privileges.BR;

public class ViewAlPrivilegeButtonBindingImpl extends ViewAlPrivilegeButtonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every bound view carries a binding tag, so mapBindings
        // finds all ten through tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the detail LiveData. In the
        // bindings array, slots 1 to 3 hold the call card, icon and label, 4 to 6 the whatsapp
        // trio, 7 to 9 the web trio, and slot 0 the root.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags so they are not read as data later; the root is then tagged with
        // this binding, so a later bind call can find this instance.
        this.cvCall.setTag(null);
        this.cvWeb.setTag(null);
        this.cvWhatsapp.setTag(null);
        this.imvCall.setTag(null);
        this.imvWeb.setTag(null);
        this.imvWhatsapp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCall.setTag(null);
        this.tvWeb.setTag(null);
        this.tvWhatsapp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8; both masks used in executeBindings include
        // 0x8, so the first pass computes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it still triggers the theme (0xa) and view model (0xd)
                // groups as well as the one-time text keys.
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
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel Vm) {
        // Only marks bit 0x4; observing the new LiveData, and dropping the old one, waits until
        // executeBindings runs updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other slot exists, so
        // any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetALPrivilegeDetailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetALPrivilegeDetailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>> VmGetALPrivilegeDetailLiveData, int fieldId) {
        // A LiveData change is reported with BR._all; returning true marks the change as relevant
        // so the binding schedules a rebind, and bit 0x1 sends the next pass into the visibility
        // group.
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
        // Copying and clearing the flags under the lock lets any setter that runs during this pass
        // set a fresh bit, which is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem vmGetALPrivilegeDetailLiveDataGetData = null;
        boolean vmMobileEmpty = false;
        boolean vmWebsiteEmpty = false;
        boolean vmWhatsappEmpty = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem>> vmGetALPrivilegeDetailLiveData = null;
        int vmCallVisibleViewGONEViewVISIBLE = 0;
        int vmWebsiteVisibleViewGONEViewVISIBLE = 0;
        int vmWhatsappVisibleViewGONEViewVISIBLE = 0;
        java.lang.String vmMobile = null;
        java.lang.String vmWebsite = null;
        java.lang.String vmWhatsapp = null;
        com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme theme = mTheme;
        com.valmera.projectsea.base.appflow.AssetFile.Image imvWebThemeWeb = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image imvCallThemeCallRes = null;
        int themeTextColorButton = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontButton = null;
        float themeFontButtonTextSize = 0;
        int themeFontButtonFont = 0;
        com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel vm = mVm;
        com.valmera.projectsea.base.appflow.AssetFile.Image imvWhatsappThemeWhatsappRes = null;
        com.valmera.projectsea.base.model.Result<com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem> vmGetALPrivilegeDetailLiveDataGetValue = null;

        // Mask 0xa matches a theme change (0x2) or a full invalidate (0x8); with a null theme the
        // images stay null and the colour 0.
        if ((dirtyFlags & 0xaL) != 0) {


            if (theme != null) {
                // read theme.web
                imvWebThemeWeb = theme.getWeb();
                // read theme.textColorButton
                themeTextColorButton = theme.getTextColorButton();
                // read theme.fontButton
                themeFontButton = theme.getFontButton();
                // read theme.whatsappRes
                imvWhatsappThemeWhatsappRes = theme.getWhatsappRes();
                // read theme.callRes
                imvCallThemeCallRes = theme.getCallRes();
            }


            // A theme without a button font leaves text size at 0f and font at 0, and these
            // defaults are still passed to the label helpers.
            if (themeFontButton != null) {
                // read theme.fontButton.textSize
                themeFontButtonTextSize = themeFontButton.getTextSize();
                // read theme.fontButton.font
                themeFontButtonFont = themeFontButton.getFont();
            }
        }
        // Mask 0xd matches a LiveData change (0x1), a view model change (0x4) or a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if (vm != null) {
                // read vm.getALPrivilegeDetailLiveData
                vmGetALPrivilegeDetailLiveData = vm.getGetALPrivilegeDetailLiveData();
            }

            // Moves observer slot 0 onto the current LiveData; when vm or its LiveData is null,
            // null is passed, so the slot stops watching anything.
            updateLiveDataRegistration(0, vmGetALPrivilegeDetailLiveData);


            if (vmGetALPrivilegeDetailLiveData != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue()
                vmGetALPrivilegeDetailLiveDataGetValue = vmGetALPrivilegeDetailLiveData.getValue();
            }
            // A missing Result or a Result without data leaves all three strings null, which shows
            // every card, as traced below.
            if (vmGetALPrivilegeDetailLiveDataGetValue != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue().getData()
                vmGetALPrivilegeDetailLiveDataGetData = vmGetALPrivilegeDetailLiveDataGetValue.getData();
            }


            if (vmGetALPrivilegeDetailLiveDataGetData != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().mobile
                vmMobile = vmGetALPrivilegeDetailLiveDataGetData.getMobile();
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().website
                vmWebsite = vmGetALPrivilegeDetailLiveDataGetData.getWebsite();
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().whatsapp
                vmWhatsapp = vmGetALPrivilegeDetailLiveDataGetData.getWhatsapp();
            }


            // Only a non-null empty string counts as empty; a null string leaves the flag false.
            if (vmMobile != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().mobile.isEmpty()
                vmMobileEmpty = vmMobile.isEmpty();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmMobileEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (vmWebsite != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().website.isEmpty()
                vmWebsiteEmpty = vmWebsite.isEmpty();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmWebsiteEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (vmWhatsapp != null) {
                // read vm.getALPrivilegeDetailLiveData.getValue().getData().whatsapp.isEmpty()
                vmWhatsappEmpty = vmWhatsapp.isEmpty();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmWhatsappEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (vm.getALPrivilegeDetailLiveData.getValue().getData().mobile.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            vmCallVisibleViewGONEViewVISIBLE = ((vmMobileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (vm.getALPrivilegeDetailLiveData.getValue().getData().website.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            vmWebsiteVisibleViewGONEViewVISIBLE = ((vmWebsiteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (vm.getALPrivilegeDetailLiveData.getValue().getData().whatsapp.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            vmWhatsappVisibleViewGONEViewVISIBLE = ((vmWhatsappEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is reapplied on any of the three matching bits, so a new view model or a
            // new LiveData value both refresh the cards.
            this.cvCall.setVisibility(vmCallVisibleViewGONEViewVISIBLE);
            this.cvWeb.setVisibility(vmWebsiteVisibleViewGONEViewVISIBLE);
            this.cvWhatsapp.setVisibility(vmWhatsappVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes only the image from the theme; every other loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvCall, imvCallThemeCallRes, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvWeb, imvWebThemeWeb, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvWhatsapp, imvWhatsappThemeWhatsappRes, null, null, null, null, null, null, null, null, null, null);
            // Each label gets the same font id, colour and size, taken from the theme's button
            // font and text colour.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvCall, themeFontButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCall, themeTextColorButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvCall, themeFontButtonTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvWeb, themeFontButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvWeb, themeTextColorButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvWeb, themeFontButtonTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvWhatsapp, themeFontButtonFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvWhatsapp, themeTextColorButton);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvWhatsapp, themeFontButtonTextSize);
        }
        // Bit 0x8 is set only by invalidateAll, so the label text keys are applied on the first
        // pass and after a full invalidate, not on theme or data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCall, "v4_al_home_privileges_details_call_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWeb, "v4_al_home_privileges_details_website_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWhatsapp, "v4_al_home_privileges_details_whatsapp_button", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getALPrivilegeDetailLiveData
        flag 1 (0x2L): theme
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): whatsapp is not empty
        flag 5 (0x20L): whatsapp is empty
        flag 6 (0x40L): mobile is not empty
        flag 7 (0x80L): mobile is empty
        flag 8 (0x100L): website is not empty
        flag 9 (0x200L): website is empty
    flag mapping end*/
}
