/*
 * Binds the consent screen's views to four variables and to seven StateFlows read from the view
 * model, using the Data Binding library. The four variables are a loading display model, the
 * consent view model, a button theme and a screen theme. Setters and StateFlow change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads the inputs the bits name, and writes text, fonts, colours,
 * checkbox icons, the button models and loading visibility to the views. invalidateAll, called
 * from the constructor, sets the 0x800 bit that forces every value to be applied once; bits 0x1 to
 * 0x400 mark single inputs.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick;
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel;
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.UiModel;
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the view references taken from the inflated layout, plus the listener bookkeeping for the
 * seven StateFlows. The four view fields declared here are bound views that are not passed to the
 * base constructor.
 */
public class FragmentOneLoginRegisterMandatoryFormConsentBindingImpl extends FragmentOneLoginRegisterMandatoryFormConsentBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives layout ids the slots 21 to 36 of the bindings array. These views are found by id
     * rather than by a binding tag. The constructor reads several of these slots, for example
     * bindings[34] for the border view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 21);
        sViewsWithIds.put(R.id.llGroupAllCheckbox, 22);
        sViewsWithIds.put(R.id.llMarketingConsent, 23);
        sViewsWithIds.put(R.id.llMarketingConsentCheckbox, 24);
        sViewsWithIds.put(R.id.llOneIdConsentArea, 25);
        sViewsWithIds.put(R.id.llOneIdConsentCheckbox, 26);
        sViewsWithIds.put(R.id.llK11ConsentArea, 27);
        sViewsWithIds.put(R.id.llK11ConsentCheckbox, 28);
        sViewsWithIds.put(R.id.llALConsentArea, 29);
        sViewsWithIds.put(R.id.llALConsentCheckbox, 30);
        sViewsWithIds.put(R.id.llKDPConsentArea, 31);
        sViewsWithIds.put(R.id.llKDPConsentCheckbox, 32);
        sViewsWithIds.put(R.id.llBottom, 33);
        sViewsWithIds.put(R.id.border, 34);
        sViewsWithIds.put(R.id.llAllCheckboxWrapper, 35);
        sViewsWithIds.put(R.id.llAllCheckbox, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 14; executeBindings gives it the all-checkbox hint text and the Body2 font.
     */
    @NonNull
    public final android.widget.TextView tvAllCheckboxHint;
    /**
     * Slot 17; its visibility follows the loadingRegMigAndBinding flow.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoadingProcess;
    /**
     * Slot 20; its visibility follows the loadingStateFlow flow.
     */
    @NonNull
    public final android.view.View viewLoadingMask;

    /**
     * mapBindings walks root and fills a 37-slot array (indices 0 to 36). The size matches the
     * highest slot, 36, in sViewsWithIds. The array constructor below then does the work.
     */
    public FragmentOneLoginRegisterMandatoryFormConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterMandatoryFormConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base is the number of observable local fields. It matches the slots
        // 0 to 6 handled in onFieldChange and registered in executeBindings. Each later argument
        // is cast from a fixed array slot, so the slot order must match the layout and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[34]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried in the layout once its slot in the array is
        // known.
        this.btnCreateAccount.setTag(null);
        this.hints.setTag(null);
        this.ivALConsent.setTag(null);
        this.ivAllCheckbox.setTag(null);
        this.ivGroupAllCheckbox.setTag(null);
        this.ivIconLoadingProcess.setTag(null);
        this.ivK11Consent.setTag(null);
        this.ivKDPConsent.setTag(null);
        this.ivoneIdConsent.setTag(null);
        this.lyLoadingProcess.setTag(null);
        // The root is slot 0, and this class keeps its own typed reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllCheckboxHint = (android.widget.TextView) bindings[14];
        this.tvAllCheckboxHint.setTag(null);
        this.clLoadingProcess = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.clLoadingProcess.setTag(null);
        this.viewLoadingMask = (android.view.View) bindings[20];
        this.viewLoadingMask.setTag(null);
        this.tvALConsent.setTag(null);
        this.tvK11Consent.setTag(null);
        this.tvKDPConsent.setTag(null);
        this.tvLoadingProcess.setTag(null);
        this.tvMarketingConsentTitle.setTag(null);
        this.tvOneIdConsent.setTag(null);
        this.tvTopic.setTag(null);
        // setRootTag links root back to this binding. invalidateAll must come after every view
        // field is assigned, because the pass it schedules dereferences all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, so any pending input bits are dropped. That loses nothing:
     * each read block and each write block in executeBindings tests a mask that includes 0x800,
     * and the icon-choice bits are set during that same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. The check runs under the lock, so it sees flags written
     * by setters on other threads.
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
     * Sends a variable to its typed setter by BR id. An id this layout does not declare returns
     * false and changes nothing; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x80, which only the 0x880 write block reads, handing the model
     * to ivIconLoadingProcess. It then notifies observers of this binding and schedules a rebind.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Marks 0x100. Every view-model mask (0x901, 0x902, 0x904, 0xd08, 0x910, 0xd20, 0xd40 and
     * 0x900) includes this bit. The next pass therefore rereads every StateFlow and UiModel text
     * from the new view model and moves the flow registrations onto it. Null is accepted: the
     * flows become null and the checkboxes and loading views fall back to their false state.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks 0x200; only the 0xa00 block reads it, passing it to btnCreateAccount.setThemeModel.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Marks 0x400, which falls in 0xc00 (fonts and colours). It also falls in 0xd08, 0xd20 and
     * 0xd40, because choosing a checkbox icon reads the on and off icons from this theme.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered StateFlow emits. localFieldId is the slot given to
     * updateStateFlowRegistration in executeBindings, so slot numbers here and there must agree.
     * Returning true makes the base schedule a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegisterBtnModelStateFlow((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmLoadingBlack((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoadingRegMigAndBinding((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmConsentTickState((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick>) object, fieldId);
            case 4 :
                return onChangeVmLoadingStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsAllConsentTick((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsAllConsentTickAlt((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, so only the register button model is reread and applied. A fieldId other
     * than BR._all leaves the flags alone and returns false.
     */
    public final boolean onChangeVmRegisterBtnModelStateFlow(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmRegisterBtnModelStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the loadingBlack value drives lyLoadingProcess visibility.
     */
    public final boolean onChangeVmLoadingBlack(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; the value drives clLoadingProcess and ivIconLoadingProcess visibility.
     */
    public final boolean onChangeVmLoadingRegMigAndBinding(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingRegMigAndBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; the tick state drives the four single consent icons.
     */
    public final boolean onChangeVmConsentTickState(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick> VmConsentTickState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; the value drives viewLoadingMask visibility.
     */
    public final boolean onChangeVmLoadingStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; the value drives the ivGroupAllCheckbox icon.
     */
    private boolean onChangeVmIsAllConsentTick(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsAllConsentTick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. This is a second registration of the same isAllConsentTick flow, and it
     * drives the ivAllCheckbox icon.
     */
    public final boolean onChangeVmIsAllConsentTickAlt(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsAllConsentTickAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads into locals the inputs whose masks meet the dirty bits,
     * then writes only the views whose masks meet them. Because flags are taken and cleared under
     * the lock, a setter or emission during the pass sets fresh bits and schedules another pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running meanwhile cannot change it
        // halfway through the pass.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneLoginRegisterMandatoryFormConsentViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneLoginRegisterMandatoryFormTheme themeModel = mThemeModel;
        // A derived value keeps its default (null, false or 0) when its mask is clear. That is
        // harmless because the write for it is guarded by the same mask.
        FontBase style1Body2 = null;
        FontBase style1Body1 = null;
        FontBase style1IconText2 = null;
        StateFlow<OneAppButtonDisplayModel> vmRegisterBtnModelStateFlow = null;
        OneAppButtonDisplayModel vmRegisterBtnModelStateFlowGetValue = null;
        StateFlow<Boolean> vmLoadingBlack = null;
        Boolean vmLoadingBlackGetValue = null;
        boolean vmLoadingBlackSafeUnbox = false;
        int vmLoadingBlackViewVisibleViewGone = 0;
        StateFlow<Boolean> vmLoadingRegMigAndBinding = null;
        Boolean vmLoadingRegMigAndBindingGetValue = null;
        boolean vmLoadingRegMigAndBindingSafeUnbox = false;
        int vmLoadingRegMigAndBindingViewVisibleViewGone = 0;
        StateFlow<ConsentTick> vmConsentTickState = null;
        ConsentTick vmConsentTickStateGetValue = null;
        Boolean vmConsentTickStateKdpTick = null;
        Boolean vmConsentTickStateNwcTick = null;
        Boolean vmConsentTickStateK11Tick = null;
        Boolean vmConsentTickStateOneIdTick = null;
        boolean vmConsentTickStateKdpTickSafeUnbox = false;
        boolean vmConsentTickStateNwcTickSafeUnbox = false;
        boolean vmConsentTickStateK11TickSafeUnbox = false;
        boolean vmConsentTickStateOneIdTickSafeUnbox = false;
        StateFlow<Boolean> vmLoadingStateFlow = null;
        Boolean vmLoadingStateFlowGetValue = null;
        boolean vmLoadingStateFlowSafeUnbox = false;
        int vmLoadingStateFlowViewVisibleViewGone = 0;
        StateFlow<Boolean> vmIsAllConsentTick = null;
        Boolean vmIsAllConsentTickGetValue = null;
        boolean vmIsAllConsentTickSafeUnbox = false;
        StateFlow<Boolean> vmIsAllConsentTickAlt = null;
        Boolean vmIsAllConsentTickAltGetValue = null;
        boolean vmIsAllConsentTickAltSafeUnbox = false;
        UiModel vmUiModel = null;
        String vmUiModelMarketingConsentTitle = null;
        String vmUiModelAllCheckboxHint = null;
        String vmUiModelHint = null;
        String vmUiModelTitle = null;
        FontBase themeModelFontTNC = null;
        int themeModelColorTitle = 0;
        FontBase themeModelFontTitle = null;
        int themeModelColorTNC = 0;
        AssetFile.Image themeModelIconCheckBoxOff = null;
        AssetFile.Image themeModelIconCheckBoxOn = null;
        AssetFile.Image groupAllCheckboxImage = null;
        AssetFile.Image k11ConsentImage = null;
        AssetFile.Image kdpConsentImage = null;
        AssetFile.Image oneIdConsentImage = null;
        AssetFile.Image alConsentImage = null;
        AssetFile.Image allCheckboxImage = null;

        // The style fonts come from a singleton object, so they are read and applied only on a
        // full pass (0x800).
        if ((dirtyFlags & 0x800L) != 0) {
                Style1 style1 = Style1.INSTANCE;
                style1Body2 = style1.getBody2();
                style1Body1 = style1.getBody1();
                style1IconText2 = style1.getIconText2();
        }
        // 0xd7f is the union of every view-model mask below plus 0x400. When none of its bits are
        // set, all view-model reads are skipped.
        if ((dirtyFlags & 0xd7fL) != 0) {


                // Runs for 0x901: a new vm, an emission from slot 0, or a full pass.
                if ((dirtyFlags & 0x901L) != 0) {
                        if (vm != null) {
                            vmRegisterBtnModelStateFlow = vm.getRegisterBtnModelStateFlow();
                        }
                    // Registers slot 0 again on each such pass, replacing any earlier flow's
                    // listener. With a null vm the flow is null, which drops the registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmRegisterBtnModelStateFlow);


                        if (vmRegisterBtnModelStateFlow != null) {
                            vmRegisterBtnModelStateFlowGetValue = vmRegisterBtnModelStateFlow.getValue();
                        }
                }

                if ((dirtyFlags & 0x902L) != 0) {
                        if (vm != null) {
                            vmLoadingBlack = vm.getLoadingBlack();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoadingBlack);


                        if (vmLoadingBlack != null) {
                            vmLoadingBlackGetValue = vmLoadingBlack.getValue();
                        }

                    // safeUnbox maps a null Boolean (no vm, or a null flow value) to false, so the
                    // view ends up GONE.
                    vmLoadingBlackSafeUnbox = ViewDataBinding.safeUnbox(vmLoadingBlackGetValue);
                        // Records which branch was taken as a higher bit in the local copy only;
                        // mDirtyFlags never receives these bits.
                        if ((dirtyFlags & 0x902L) != 0) {
                            if (vmLoadingBlackSafeUnbox) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // True gives VISIBLE and false GONE; only lyLoadingProcess receives this
                        // value.
                        if (vmLoadingBlackSafeUnbox) {
                                vmLoadingBlackViewVisibleViewGone = View.VISIBLE;
                        }
                        else {
                                vmLoadingBlackViewVisibleViewGone = View.GONE;
                        }
                }

                // Runs for 0x904 and registers slot 2; the same visibility then goes to two views.
                if ((dirtyFlags & 0x904L) != 0) {
                        if (vm != null) {
                            vmLoadingRegMigAndBinding = vm.getLoadingRegMigAndBinding();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmLoadingRegMigAndBinding);


                        if (vmLoadingRegMigAndBinding != null) {
                            vmLoadingRegMigAndBindingGetValue = vmLoadingRegMigAndBinding.getValue();
                        }

                    vmLoadingRegMigAndBindingSafeUnbox = ViewDataBinding.safeUnbox(vmLoadingRegMigAndBindingGetValue);
                        if ((dirtyFlags & 0x904L) != 0) {
                            if (vmLoadingRegMigAndBindingSafeUnbox) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        if (vmLoadingRegMigAndBindingSafeUnbox) {
                                vmLoadingRegMigAndBindingViewVisibleViewGone = View.VISIBLE;
                        }
                        else {
                                vmLoadingRegMigAndBindingViewVisibleViewGone = View.GONE;
                        }
                }

                // Runs for 0xd08. The mask includes 0x400 because a theme change alone must redo
                // the consent icons, and that needs the tick values again; slot 3 is also
                // registered again.
                if ((dirtyFlags & 0xd08L) != 0) {
                        if (vm != null) {
                            vmConsentTickState = vm.getConsentTickState();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmConsentTickState);


                        if (vmConsentTickState != null) {
                            vmConsentTickStateGetValue = vmConsentTickState.getValue();
                        }


                        // A null ConsentTick leaves all four ticks null. safeUnbox turns each into
                        // false, so every consent icon becomes the off icon.
                        if (vmConsentTickStateGetValue != null) {
                            vmConsentTickStateKdpTick = vmConsentTickStateGetValue.isKdpTick();
                            vmConsentTickStateNwcTick = vmConsentTickStateGetValue.isNwcTick();
                            vmConsentTickStateK11Tick = vmConsentTickStateGetValue.isK11Tick();
                            vmConsentTickStateOneIdTick = vmConsentTickStateGetValue.isOneIdTick();
                        }

                    vmConsentTickStateKdpTickSafeUnbox = ViewDataBinding.safeUnbox(vmConsentTickStateKdpTick);
                    vmConsentTickStateNwcTickSafeUnbox = ViewDataBinding.safeUnbox(vmConsentTickStateNwcTick);
                    vmConsentTickStateK11TickSafeUnbox = ViewDataBinding.safeUnbox(vmConsentTickStateK11Tick);
                    vmConsentTickStateOneIdTickSafeUnbox = ViewDataBinding.safeUnbox(vmConsentTickStateOneIdTick);
                        // Each tick sets one bit of a pair. kdp sets 0x2000000 or 0x1000000, nwc
                        // sets 0x8000000 or 0x4000000, k11 sets 0x8000 or 0x4000, and oneId sets
                        // 0x20000000 or 0x10000000. These feed the 0x2a80a000 and 0x15405000 tests
                        // that decide which theme icons to fetch.
                        if ((dirtyFlags & 0xd08L) != 0) {
                            if (vmConsentTickStateKdpTickSafeUnbox) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if ((dirtyFlags & 0xd08L) != 0) {
                            if (vmConsentTickStateNwcTickSafeUnbox) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if ((dirtyFlags & 0xd08L) != 0) {
                            if (vmConsentTickStateK11TickSafeUnbox) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0xd08L) != 0) {
                            if (vmConsentTickStateOneIdTickSafeUnbox) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                }

                // Runs for 0x910 and registers slot 4; the value only sets viewLoadingMask
                // visibility.
                if ((dirtyFlags & 0x910L) != 0) {
                        if (vm != null) {
                            vmLoadingStateFlow = vm.getLoadingStateFlow();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmLoadingStateFlow);


                        if (vmLoadingStateFlow != null) {
                            vmLoadingStateFlowGetValue = vmLoadingStateFlow.getValue();
                        }

                    vmLoadingStateFlowSafeUnbox = ViewDataBinding.safeUnbox(vmLoadingStateFlowGetValue);
                        if ((dirtyFlags & 0x910L) != 0) {
                            if (vmLoadingStateFlowSafeUnbox) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        if (vmLoadingStateFlowSafeUnbox) {
                                vmLoadingStateFlowViewVisibleViewGone = View.VISIBLE;
                        }
                        else {
                                vmLoadingStateFlowViewVisibleViewGone = View.GONE;
                        }
                }

                // Runs for 0xd20: slot 5, vm, theme or a full pass. True sets 0x2000 and false
                // 0x1000 for the icon lookup.
                if ((dirtyFlags & 0xd20L) != 0) {
                        if (vm != null) {
                            vmIsAllConsentTick = vm.isAllConsentTick();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmIsAllConsentTick);


                        if (vmIsAllConsentTick != null) {
                            vmIsAllConsentTickGetValue = vmIsAllConsentTick.getValue();
                        }

                    vmIsAllConsentTickSafeUnbox = ViewDataBinding.safeUnbox(vmIsAllConsentTickGetValue);
                        if ((dirtyFlags & 0xd20L) != 0) {
                            if (vmIsAllConsentTickSafeUnbox) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }

                // Calls the same isAllConsentTick getter as above, but registers it under slot 6.
                // It tracks its own bits (0x800000 for true, 0x400000 for false) and feeds
                // ivAllCheckbox instead of ivGroupAllCheckbox.
                if ((dirtyFlags & 0xd40L) != 0) {
                        if (vm != null) {
                            vmIsAllConsentTickAlt = vm.isAllConsentTick();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsAllConsentTickAlt);


                        if (vmIsAllConsentTickAlt != null) {
                            vmIsAllConsentTickAltGetValue = vmIsAllConsentTickAlt.getValue();
                        }

                    vmIsAllConsentTickAltSafeUnbox = ViewDataBinding.safeUnbox(vmIsAllConsentTickAltGetValue);
                        if ((dirtyFlags & 0xd40L) != 0) {
                            if (vmIsAllConsentTickAltSafeUnbox) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                }

                // The UiModel texts have no flow of their own. They are reread only when vm is set
                // or on a full pass, so changes inside the same UiModel object are not observed
                // here.
                if ((dirtyFlags & 0x900L) != 0) {


                        if (vm != null) {
                            vmUiModel = vm.getUiModel();
                        }


                        // A null UiModel leaves all four strings null, and those nulls are passed
                        // to setText.
                        if (vmUiModel != null) {
                            vmUiModelMarketingConsentTitle = vmUiModel.getMarketingConsentTitle();
                            vmUiModelAllCheckboxHint = vmUiModel.getAllCheckboxHint();
                            vmUiModelHint = vmUiModel.getHint();
                            vmUiModelTitle = vmUiModel.getTitle();
                        }
                }
        }
        // Runs when the theme is set or on a full pass. A null theme leaves the fonts null and the
        // colours 0.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (themeModel != null) {
                    themeModelFontTNC = themeModel.getFontTNC();
                    themeModelColorTitle = themeModel.getColorTitle();
                    themeModelFontTitle = themeModel.getFontTitle();
                    themeModelColorTNC = themeModel.getColorTNC();
                }
        }
        // the checkbox icons are only read when a tick state picked them
        if ((dirtyFlags & 0x3fc0f000L) != 0) {
                // 0x15405000 is the union of the six "false" bits, so the off icon is fetched only
                // if some tick chose false. Example: vm set, all ticks true, theme unchanged. Only
                // "true" bits are set, so only getIconCheckBoxOn runs and the off icon stays null,
                // which no ternary below then picks.
                if ((dirtyFlags & 0x15405000L) != 0) {
                        if (themeModel != null) {
                            themeModelIconCheckBoxOff = themeModel.getIconCheckBoxOff();
                        }
                }
                // 0x2a80a000 is the union of the six "true" bits; the on icon is fetched only if
                // some tick chose true.
                if ((dirtyFlags & 0x2a80a000L) != 0) {
                        if (themeModel != null) {
                            themeModelIconCheckBoxOn = themeModel.getIconCheckBoxOn();
                        }
                }
        }
        // Chooses on or off by isAllConsentTick. A null theme makes the chosen image null.
        if ((dirtyFlags & 0xd20L) != 0) {
                groupAllCheckboxImage = vmIsAllConsentTickSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
        }
        // ivALConsent follows the nwc tick; each other icon follows the tick that shares its name.
        if ((dirtyFlags & 0xd08L) != 0) {
                k11ConsentImage = vmConsentTickStateK11TickSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
                kdpConsentImage = vmConsentTickStateKdpTickSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
                oneIdConsentImage = vmConsentTickStateOneIdTickSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
                alConsentImage = vmConsentTickStateNwcTickSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
        }
        // Uses the slot 6 value, so ivAllCheckbox updates on its own bits.
        if ((dirtyFlags & 0xd40L) != 0) {
                allCheckboxImage = vmIsAllConsentTickAltSafeUnbox ? themeModelIconCheckBoxOn : themeModelIconCheckBoxOff;
        }
        // Write phase: each view update is guarded by the same mask that computed its input.
        if ((dirtyFlags & 0x901L) != 0) {

            this.btnCreateAccount.setModel(vmRegisterBtnModelStateFlowGetValue);
        }
        // The button's theme updates independently of its display model, through 0xa00.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.btnCreateAccount.setThemeModel(btnThemeModel);
        }
        // All four texts are set together whenever vm changes or on a full pass.
        if ((dirtyFlags & 0x900L) != 0) {

            TextViewBindingAdapter.setText(this.hints, vmUiModelHint);
            TextViewBindingAdapter.setText(this.tvAllCheckboxHint, vmUiModelAllCheckboxHint);
            TextViewBindingAdapter.setText(this.tvMarketingConsentTitle, vmUiModelMarketingConsentTitle);
            TextViewBindingAdapter.setText(this.tvTopic, vmUiModelTitle);
        }
        // Fonts from the style object are applied only on a full pass. tvLoadingProcess and
        // tvMarketingConsentTitle share Body1.
        if ((dirtyFlags & 0x800L) != 0) {

            LayoutUtilKt.setFontBase(this.hints, style1IconText2);
            LayoutUtilKt.setFontBase(this.tvAllCheckboxHint, style1Body2);
            LayoutUtilKt.setFontBase(this.tvLoadingProcess, style1Body1);
            LayoutUtilKt.setFontBase(this.tvMarketingConsentTitle, style1Body1);
        }
        // All four consent icons are loaded again together whenever any input of 0xd08 changed,
        // even if only one tick flipped. Only the image argument is supplied to loadImage; the
        // rest are null.
        if ((dirtyFlags & 0xd08L) != 0) {

            LayoutUtilKt.loadImage(this.ivALConsent, alConsentImage, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivK11Consent, k11ConsentImage, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKDPConsent, kdpConsentImage, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivoneIdConsent, oneIdConsentImage, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            LayoutUtilKt.loadImage(this.ivAllCheckbox, allCheckboxImage, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

            LayoutUtilKt.loadImage(this.ivGroupAllCheckbox, groupAllCheckboxImage, null, null, null, null, null, null, null, null, null, null);
        }
        // setAppVisibility and setVisibility receive the same VISIBLE or GONE value derived from
        // loadingRegMigAndBinding.
        if ((dirtyFlags & 0x904L) != 0) {

            OneAppLoadingViewKt.setAppVisibility(this.ivIconLoadingProcess, vmLoadingRegMigAndBindingViewVisibleViewGone);
            this.clLoadingProcess.setVisibility(vmLoadingRegMigAndBindingViewVisibleViewGone);
        }
        // The loading display model reaches ivIconLoadingProcess only through 0x880, separate from
        // its visibility.
        if ((dirtyFlags & 0x880L) != 0) {

            this.ivIconLoadingProcess.setModel(loadingModel);
        }
        // lyLoadingProcess follows loadingBlack, unlike clLoadingProcess, which follows
        // loadingRegMigAndBinding.
        if ((dirtyFlags & 0x902L) != 0) {

            this.lyLoadingProcess.setVisibility(vmLoadingBlackViewVisibleViewGone);
        }
        // viewLoadingMask follows loadingStateFlow, the third separate loading flag.
        if ((dirtyFlags & 0x910L) != 0) {

            this.viewLoadingMask.setVisibility(vmLoadingStateFlowViewVisibleViewGone);
        }
        // The four consent texts share the TNC colour and font; tvTopic alone uses the title
        // colour and font. The colours are ints passed to setTextColorByColorRes, and a null theme
        // passes 0 and null fonts.
        if ((dirtyFlags & 0xc00L) != 0) {

            LayoutUtilKt.setTextColorByColorRes(this.tvALConsent, themeModelColorTNC);
            LayoutUtilKt.setFontBase(this.tvALConsent, themeModelFontTNC);
            LayoutUtilKt.setTextColorByColorRes(this.tvK11Consent, themeModelColorTNC);
            LayoutUtilKt.setFontBase(this.tvK11Consent, themeModelFontTNC);
            LayoutUtilKt.setTextColorByColorRes(this.tvKDPConsent, themeModelColorTNC);
            LayoutUtilKt.setFontBase(this.tvKDPConsent, themeModelFontTNC);
            LayoutUtilKt.setTextColorByColorRes(this.tvOneIdConsent, themeModelColorTNC);
            LayoutUtilKt.setFontBase(this.tvOneIdConsent, themeModelFontTNC);
            LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorTitle);
            LayoutUtilKt.setFontBase(this.tvTopic, themeModelFontTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
