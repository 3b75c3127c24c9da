/*
 * Concrete binding that stores the layout's twenty-two located views and keeps them in step with
 * five bound variables and four LiveData values of the view model. Every setter and every LiveData
 * change ORs a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one step and applies only the view updates whose masks
 * match. Bits 0x1 to 0x8 follow the view model's login-box, primary-account, loading and
 * button-model LiveData. Bits 0x10 to 0x100 follow the five variables, and 0x200 marks a full
 * rebind that matches every mask. LiveData observers are re-registered on each pass, so they
 * follow whichever view model is current.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.kdp.account.al.model.KDPPrimaryAccountSelectionState;
import com.valmera.projectsea.general.kdp.account.al.viewmodel.KDPALAccountViewModel;

/**
 * Every dirty-bit check below pairs a variable or LiveData bit with the full-rebind bit 0x200, so
 * a full pass always refreshes every view it touches.
 */
public class FragmentKdpAlAccountBindingImpl extends FragmentKdpAlAccountBinding {

    /**
     * Both tables stay null, so mapBindings gets neither an include table nor an id table and
     * works only from the tagged views it finds in root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView5 is the container whose alpha follows the primary-account state; mboundView0 is
     * the layout root at index 0.
     */
    @NonNull
    public final ConstraintLayout mboundView5;

    public FragmentKdpAlAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, indices 0 to 21, which the second constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentKdpAlAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, the same slot numbers passed to
        // updateLiveDataRegistration and switched on in onFieldChange. The indices pair each array
        // entry with a view field, for example bindings[19] to actionBar and bindings[21] to
        // vLoading.
        super(bindingComponent, root, 4
            , (OneAppActionBar) bindings[19]
            , (OneAppButton) bindings[20]
            , (MaterialButton) bindings[17]
            , (MaterialCardView) bindings[4]
            , (CardView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (OneAppLoadingView) bindings[21]
            );
        // Each view's tag is cleared once the view has been located through it, so the tags are
        // free for the app's own use.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.btnPayWithOtherAccount.setTag(null);
        this.cvKDPAccountContainer.setTag(null);
        this.cvKDPLoginBindK11Container.setTag(null);
        this.ivKDPBindIcon.setTag(null);
        this.ivKDPCardFace.setTag(null);
        this.ivKDollarIcon.setTag(null);
        this.ivSelectedIcon.setTag(null);
        // Indices 0 and 5 have no field in the parent class, so this class keeps them itself;
        // index 5 is the one whose alpha changes.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvKDPAccountMessage.setTag(null);
        this.tvKDPAccountTitle.setTag(null);
        this.tvKDPLoginBindK11Button.setTag(null);
        this.tvKDPLoginBindK11Message.setTag(null);
        this.tvKDPLoginBindK11Title.setTag(null);
        this.tvKDPPrimaryAccountLabel.setTag(null);
        this.tvKDPUserAmount.setTag(null);
        this.tvKDPUserName.setTag(null);
        this.tvKDPUserPhone.setTag(null);
        this.tvMinimumSpending.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag lets a later bind on this root find this binding. invalidateAll runs last,
        // after every field is assigned, so the first pass it schedules can reach every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full pass. Bit 0x200 is included in every mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x200 alone, which loses
                // nothing because 0x200 matches every mask. For example, 0x200 & 0x241 is nonzero,
                // so the login box is refreshed. This also replaces the all-ones value mDirtyFlags
                // holds until the constructor reaches this call.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including after a setter runs and
            // before the scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. The casts throw ClassCastException if a
        // caller passes an object of the wrong type for that id.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((KDPALAccountViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported as false, and nothing is
            // marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter follows one pattern: store the value, set its bit under the lock, notify
        // listeners of this binding's own property, then ask for a rebind. Bit 0x10 is matched by
        // mask 0x210 in executeBindings, which calls actionBar.setThemeModel.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x20 is matched only by mask 0x220, which passes the model to vLoading.setModel.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable KDPALAccountViewModel Vm) {
        // Bit 0x40 is part of all four LiveData masks 0x241, 0x242, 0x244 and 0x248, so a new view
        // model, or null, re-reads and re-registers every LiveData taken from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x80 feeds mask 0x280, which calls actionButton.setThemeModel.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x100 feeds mask 0x300, which calls actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateLiveDataRegistration: 0 login box, 1 primary
        // account state, 2 loading, 3 button model. Any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onShowLoginBindingBoxChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onPrimaryAccountStateChanged((LiveData<KDPPrimaryAccountSelectionState>) object, fieldId);
            case 2 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onButtonModelChanged((LiveData<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Public final handlers are referenced as methods, while onLoadingChanged is private; all four
     * behave the same and are reached only through onFieldChange.
     */
    public final boolean onShowLoginBindingBoxChanged(LiveData<Boolean> ViewModelisShowLoginBindingBoxGetValue, int fieldId) {
        // A LiveData emission arrives with fieldId BR._all, so only that id marks the bit.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryAccountStateChanged(LiveData<KDPPrimaryAccountSelectionState> ViewModelgetPrimaryAccountState1Value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which feeds mask 0x244 and so the loading view's visibility.
     */
    private boolean onLoadingChanged(LiveData<Boolean> ViewModelLoadingLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which feeds mask 0x248, so the next pass passes the new button model to
     * actionButton.
     */
    public final boolean onButtonModelChanged(LiveData<OneAppButtonDisplayModel> ViewModelButtonModelLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means that a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running mid-pass cannot make this
        // pass use two different values of the same variable.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        KDPALAccountViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase style2Heading1 = null;
        FontBase style2Heading3 = null;
        FontBase style2SubHeading = null;
        FontBase style1ButtonText = null;
        FontBase style1Body1Emphasis = null;
        FontBase style1Heading3 = null;
        FontBase style1Heading4 = null;
        FontBase style1Body1 = null;
        FontBase style1Body2 = null;
        // Each computed value below is produced and applied under the same mask, so these zero
        // defaults are never written to a view.
        int vmShowLoginBindingBoxVisibility = 0;
        int cvKDPAccountContainerColor = 0;
        float primaryAccountAlpha = 0.0f;
        OneAppButtonDisplayModel vmButtonModelLiveDataValue = null;
        int ivSelectedIconVisibility = 0;
        int vLoadingVisibility = 0;

        // The fonts come from static style singletons and do not depend on any variable, so they
        // are read only on a full pass and applied under the same 0x200 check.
        if ((dirtyFlags & 0x200L) != 0) {
            // read the static fonts once
            style2Heading1 = Style2.INSTANCE.getHeading1();
            style2Heading3 = Style2.INSTANCE.getHeading3();
            style1Body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            style1Body2 = Style1.INSTANCE.getBody2();
            style1Heading3 = Style1.INSTANCE.getHeading3();
            style1Heading4 = Style1.INSTANCE.getHeading4();
            style1Body1 = Style1.INSTANCE.getBody1();
            style2SubHeading = Style2.INSTANCE.getSubHeading();
            style1ButtonText = Style1.INSTANCE.getButtonText();
        }
        // The outer mask 0x24f is the union of the view-model bit, the full-rebind bit and the
        // four LiveData bits; any of them reopens this block.
        if ((dirtyFlags & 0x24fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData<Boolean> vmShowLoginBindingBox = null;
                if (vm != null) {
                    // read vm.isShowLoginBindingBox()
                    vmShowLoginBindingBox = vm.isShowLoginBindingBox();
                }
                // Registering in slot 0 replaces any earlier observer in that slot. With null, as
                // when vm is null, the earlier observer is dropped and none is added.
                updateLiveDataRegistration(0, vmShowLoginBindingBox);

                // read vm.isShowLoginBindingBox().getValue()
                boolean vmShowLoginBindingBoxValue = ViewDataBinding.safeUnbox(vmShowLoginBindingBox != null ? vmShowLoginBindingBox.getValue() : null);
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmShowLoginBindingBoxValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                vmShowLoginBindingBoxVisibility = vmShowLoginBindingBoxValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData<KDPPrimaryAccountSelectionState> vmPrimaryAccountState = null;
                if (vm != null) {
                    // read vm.getPrimaryAccountState()
                    vmPrimaryAccountState = vm.getPrimaryAccountState();
                }
                // Slot 1 observes the state LiveData, so a later state emission sets bit 0x2 and
                // re-runs only this block and its apply step.
                updateLiveDataRegistration(1, vmPrimaryAccountState);

                // read vm.getPrimaryAccountState().getValue()
                KDPPrimaryAccountSelectionState vmPrimaryAccountStateValue = vmPrimaryAccountState != null ? vmPrimaryAccountState.getValue() : null;
                // A null value, from a missing view model or an unset LiveData, matches neither
                // enum constant, so it is treated as not invalid and not selected.
                boolean vmPrimaryAccountStateInvalid = vmPrimaryAccountStateValue == KDPPrimaryAccountSelectionState.INVALID;
                boolean vmPrimaryAccountStateSelected = vmPrimaryAccountStateValue == KDPPrimaryAccountSelectionState.SELECTED;
                if((dirtyFlags & 0x242L) != 0) {
                    if(vmPrimaryAccountStateInvalid) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x242L) != 0) {
                    if(vmPrimaryAccountStateSelected) {
                            dirtyFlags |= 0x88000L;
                    }
                    else {
                            dirtyFlags |= 0x44000L;
                    }
                }
                // Worked cases: INVALID gives alpha 0.6, the tick GONE and a common_white_100
                // card. SELECTED gives alpha 1.0, the tick VISIBLE and an al_blue_2 card. Null or
                // any other state gives alpha 1.0, GONE and white.
                primaryAccountAlpha = vmPrimaryAccountStateInvalid ? 0.6f : 1.0f;
                ivSelectedIconVisibility = vmPrimaryAccountStateSelected ? View.VISIBLE : View.GONE;
                cvKDPAccountContainerColor = vmPrimaryAccountStateSelected
                        ? ViewDataBinding.getColorFromResource(cvKDPAccountContainer, R.color.al_blue_2)
                        : ViewDataBinding.getColorFromResource(cvKDPAccountContainer, R.color.common_white_100);
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData<Boolean> vmLoadingLiveData = null;
                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Slot 2 observes the loading flag; its emissions set bit 0x4.
                updateLiveDataRegistration(2, vmLoadingLiveData);

                // read vm.getLoadingLiveData().getValue()
                boolean vmLoadingValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x244L) != 0) {
                    if(vmLoadingValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vLoadingVisibility = vmLoadingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData<OneAppButtonDisplayModel> vmButtonModelLiveData = null;
                if (vm != null) {
                    // read vm.getButtonModelLiveData()
                    vmButtonModelLiveData = vm.getButtonModelLiveData();
                }
                // Slot 3 observes the button model; its emissions set bit 0x8.
                updateLiveDataRegistration(3, vmButtonModelLiveData);

                // read vm.getButtonModelLiveData().getValue()
                vmButtonModelLiveDataValue = vmButtonModelLiveData != null ? vmButtonModelLiveData.getValue() : null;
            }
        }
        // 0x300 is the actionbarModel bit 0x100 plus the full-rebind bit, so the action bar model
        // is reapplied only when that variable changes or on a full pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button model follows the view model's LiveData, while its theme at 0x280 follows the
        // separately set btnThemeModel variable.
        if ((dirtyFlags & 0x248L) != 0) {
            this.actionButton.setModel(vmButtonModelLiveDataValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.actionButton.setThemeModel(btnThemeModel);
        }
        // Fonts and images are set only on a full pass, normally the first one after construction.
        // Images are loaded by file name alone, with every other loadImage argument left null.
        if ((dirtyFlags & 0x200L) != 0) {
            LayoutUtilKt.setFontBase(this.btnPayWithOtherAccount, style1ButtonText);
            LayoutUtilKt.loadImage(this.ivKDPBindIcon, null, "K11oneapp_al_bind_large.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKDPCardFace, null, "K11oneapp_k11_cardface_kdp_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKDollarIcon, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivSelectedIcon, null, "K11oneapp_al_check_circle_style3_small.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvKDPAccountMessage, style1Body1);
            LayoutUtilKt.setFontBase(this.tvKDPAccountTitle, style2Heading1);
            LayoutUtilKt.setFontBase(this.tvKDPLoginBindK11Button, style2SubHeading);
            LayoutUtilKt.setFontBase(this.tvKDPLoginBindK11Message, style1Body2);
            LayoutUtilKt.setFontBase(this.tvKDPLoginBindK11Title, style1Heading4);
            LayoutUtilKt.setFontBase(this.tvKDPPrimaryAccountLabel, style2Heading3);
            LayoutUtilKt.setFontBase(this.tvKDPUserAmount, style1Heading3);
            LayoutUtilKt.setFontBase(this.tvKDPUserName, style1Body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvKDPUserPhone, style1Body2);
            LayoutUtilKt.setFontBase(this.tvMinimumSpending, style1Body2);
        }
        // Card color, tick visibility and container alpha share mask 0x242, so the three always
        // change together from the same state value.
        if ((dirtyFlags & 0x242L) != 0) {
            this.cvKDPAccountContainer.setCardBackgroundColor(cvKDPAccountContainerColor);
            this.ivSelectedIcon.setVisibility(ivSelectedIconVisibility);
            // The alpha write is skipped when the build SDK level reports below 11, leaving the
            // container at its current alpha.
            if(getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(primaryAccountAlpha);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Toggles the whole login-binding card between VISIBLE and GONE, so GONE also removes
            // its space from the layout.
            this.cvKDPLoginBindK11Container.setVisibility(vmShowLoginBindingBoxVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // Loading visibility goes through OneAppLoadingViewKt.setAppVisibility with the
            // computed VISIBLE or GONE, not through a direct setVisibility call.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The loading display model is independent of the view model and is reapplied only
            // when setLoadingModel runs or on a full pass.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
