/*
 * Keeps the enrollment screen's views in step with its view model through a bit mask of stale
 * inputs. Setters and LiveData change callbacks only set bits and schedule a rebind.
 * executeBindings later takes and clears the mask, derives extra bits, rereads the card list,
 * loading and button LiveData, and updates only the views those inputs feed. The card list value
 * decides most of the screen: null hides the scroll content, an empty list shows the add-card
 * block and a non-empty list shows the card list. The included add-card binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard;
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel;

import java.util.List;

public class FragmentCitiPointEnrollKdpBindingImpl extends FragmentCitiPointEnrollKdpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one per view index used in the constructor; the view at index 9
        // (clAddCard) hosts the included add-card layout, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(9, 
            new String[] {"view_citi_point_enroll_kdp_credit_card_add_card_item"},
            new int[] {14},
            new int[] {com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // clMobile is located by its id rather than by a binding tag, so the constructor takes it
        // from slot 15 but resets no tag on it.
        sViewsWithIds.put(com.valmera.projectsea.kdp_pointconversion_citi.R.id.clMobile, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView13;
    @Nullable
    public final ViewCitiPointEnrollKdpCreditCardAddCardItemBinding mboundView14;
    // Dirty bits: 0x1 card list, 0x2 loading, 0x4 button, 0x8 vm, 0x10 button theme, 0x20 invalidate all
    public long mDirtyFlags = -1L;

    // Constructor
    public FragmentCitiPointEnrollKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array by index, including the
        // included layout's binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCitiPointEnrollKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots: 0 for the card list, 1 for loading, 2 for
        // the button, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are only needed while mapping; each view's tag is reset to null once the
        // view is held in a field.
        this.btnGetOTP.setTag(null);
        this.clAddCard.setTag(null);
        this.clBottom.setTag(null);
        this.ivCard.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ViewCitiPointEnrollKdpCreditCardAddCardItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.nsv.setTag(null);
        this.rvCreditCard.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMobileNumberTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYourCitiCardTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view receives its images, fonts and text before
        // the view model is even set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough: every mask tested in executeBindings
                // contains 0x20, so this single bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, so a caller that waits on this
        // method sees the child's work too.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast instead.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CitiPointEnrollKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch all three LiveData from the new view model and
            // move the observers to them; nothing is read here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            // Bit 0x10 only re-applies the theme to btnGetOTP.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout's binding uses the same lifecycle owner as this one.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardListLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard>>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCardListLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard>> VmCardListLiveData, int fieldId) {
        // Only fieldId BR._all marks the card list stale; any other id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CitiPointEnrollKDPViewModel vm = mVm;
        OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        FontBase styleSubHeading = null;
        FontBase styleBody1 = null;
        List<CitiPointEnrollKDPCreditCard> vmCardListLiveDataGetValue = null;
        boolean vmCardListLiveDataGetValueNotNull = false;
        OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        int vmCardListContentVisibility = 0;
        boolean vmLoading = false;
        boolean vmCardListLiveDataGetValueSizeGt0 = false;
        boolean vmCardListLiveDataGetValueSizeEq0 = false;
        int vmCardListVisibility = 0;
        int vmAddCardVisibility = 0;
        int vmLoadingVisibility = 0;

        // The styles are fixed objects, so they are fetched only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            Style1 style1Instance = Style1.INSTANCE;
            styleSubHeading = style1Instance.getSubHeading();
            styleBody1 = style1Instance.getBody1();
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2b covers a full invalidate, a new view model, a card list change and a loading
            // change; the loading branches below need the card list value as well.
            if ((dirtyFlags & 0x2bL) != 0) {
                LiveData<List<CitiPointEnrollKDPCreditCard>> vmCardListLiveData = null;
                if (vm != null) {
                    vmCardListLiveData = vm.getGetCardListLiveData();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when vm is null, so
                // a replaced view model's list stops updating this screen.
                updateLiveDataRegistration(0, vmCardListLiveData);
                if (vmCardListLiveData != null) {
                    vmCardListLiveDataGetValue = vmCardListLiveData.getValue();
                }
                vmCardListLiveDataGetValueNotNull = vmCardListLiveDataGetValue != null;
                if ((dirtyFlags & 0x29L) != 0) {
                    // A non-null list adds 0x800 and 0x20000, which unlock the size checks below;
                    // a null list adds a different group instead.
                    dirtyFlags |= vmCardListLiveDataGetValueNotNull ? 0x28800L : 0x14400L;
                }
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (vmCardListLiveDataGetValueNotNull) {
                        // 0x2000 gates the loading read, so the loading LiveData is read and
                        // observed only while the card list has a value.
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // scroll content and bottom bar are hidden until the card list has a value
                vmCardListContentVisibility = ((dirtyFlags & 0x29L) != 0 && !vmCardListLiveDataGetValueNotNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<OneAppButtonDisplayModel> vmBtnLiveData = null;
                if (vm != null) {
                    vmBtnLiveData = vm.getBtnLiveData();
                }
                // Slot 2 follows the button LiveData the same way slot 0 follows the card list.
                updateLiveDataRegistration(2, vmBtnLiveData);
                if (vmBtnLiveData != null) {
                    vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            MutableLiveData<Boolean> vmLoadingLiveData = null;
            if (vm != null) {
                vmLoadingLiveData = vm.getLoadingLiveData();
            }
            updateLiveDataRegistration(1, vmLoadingLiveData);
            // safeUnbox turns a null value into false, so an unset loading LiveData leaves the
            // loading view hidden.
            vmLoading = safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            // A list of 2 cards gives size 2, so Gt0 is true and Eq0 false: rvCreditCard shows and
            // clAddCard hides; an empty list gives the reverse.
            int vmCardListLiveDataGetValueSize = (vmCardListLiveDataGetValue != null) ? vmCardListLiveDataGetValue.size() : 0;
            vmCardListLiveDataGetValueSizeGt0 = (dirtyFlags & 0x800L) != 0 && vmCardListLiveDataGetValueSize > 0;
            vmCardListLiveDataGetValueSizeEq0 = (dirtyFlags & 0x20000L) != 0 && vmCardListLiveDataGetValueSize == 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null list forces both flags false, so the list and the add-card block are GONE,
            // alongside nsv and clBottom.
            if (!vmCardListLiveDataGetValueNotNull) {
                vmCardListLiveDataGetValueSizeGt0 = false;
                vmCardListLiveDataGetValueSizeEq0 = false;
            }
            dirtyFlags |= vmCardListLiveDataGetValueSizeGt0 ? 0x80L : 0x40L;
            dirtyFlags |= vmCardListLiveDataGetValueSizeEq0 ? 0x80000L : 0x40000L;
            vmCardListVisibility = vmCardListLiveDataGetValueSizeGt0 ? View.VISIBLE : View.GONE;
            vmAddCardVisibility = vmCardListLiveDataGetValueSizeEq0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            if (!vmCardListLiveDataGetValueNotNull) {
                // With no card list the loading view stays GONE even if the loading LiveData holds
                // true.
                vmLoading = false;
            }
            dirtyFlags |= vmLoading ? 0x200L : 0x100L;
            vmLoadingVisibility = vmLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null display model reaches the button when the view model or its button value is
            // missing.
            this.btnGetOTP.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnGetOTP.setThemeModel(buttonThemeModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Applied only under the 0x29 bits; a change to loading alone leaves these four views
            // as they were.
            this.clAddCard.setVisibility(vmAddCardVisibility);
            this.clBottom.setVisibility(vmCardListContentVisibility);
            this.nsv.setVisibility(vmCardListContentVisibility);
            this.rvCreditCard.setVisibility(vmCardListVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Images, accessibility descriptions, fonts and text keys depend on no variable, so
            // they are applied once per full invalidate.
            LayoutUtilKt.loadImage(this.ivCard, null, "K11oneapp_kdp_credit_card_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivInfo, "button_enrollment_mobilefaq");
            LayoutUtilKt.loadImage(this.ivInfo, null, "K11oneapp_kdp_info_lightgold.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.nsv, "scroll_enrollment_cards");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvCountryCode, "text_enrollment_countryCode");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCountryCode, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvMobile, "text_enrollment_mobile");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMobile, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMobileNumberTitle, styleSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMobileNumberTitle, "v4_kdp_conversion_citi_enrollment_mobile_number", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_kdp_conversion_citi_enrollment_verify_your_identity_by_citi_label", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvYourCitiCardTitle, styleSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvYourCitiCardTitle, "v4_kdp_conversion_citi_enrollment_your_citi_card_label", null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // mboundView13 is visible only while loading is true and the card list is non-null.
            this.mboundView13.setVisibility(vmLoadingVisibility);
        }
        // Runs the included add-card binding's pending work in the same pass, after this layout's
        // views are updated.
        executeBindingsOn(mboundView14);
    }
}
