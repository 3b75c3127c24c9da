/*
 * Binds an add-card screen's views to a view model plus a set of theme and display models. Each of
 * eight setters stores its variable, sets a bit in mDirtyFlags and requests a rebind. Ten
 * StateFlows read from the view model are registered as observed fields, and their changes, routed
 * through onFieldChange, set bits of their own. executeBindings takes and clears the flags under
 * the lock, reads only the values whose bits are set, and pushes them into the views. Two click
 * callbacks forward taps on the camera icon and the tick icon to lambdas exposed by the view
 * model.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcard.EnrollmentVerificationTheme;
import com.valmera.projectsea.kdpinstantearn.addcard.model.AddCardUIModel;
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel;
import com.valmera.projectsea.kdpinstantearn.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentKdpInstantEarnAddCardBindingImpl extends FragmentKdpInstantEarnAddCardBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each id maps to the slot where
        // mapBindings stores the view (slots 15 to 24), and the constructor casts those slots for
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCl, 15);
        sViewsWithIds.put(R.id.clCreditCard, 16);
        sViewsWithIds.put(R.id.clOctopusCard, 17);
        sViewsWithIds.put(R.id.layoutConsent, 18);
        sViewsWithIds.put(R.id.consentLayout, 19);
        sViewsWithIds.put(R.id.layoutIAccept, 20);
        sViewsWithIds.put(R.id.viewSpace, 21);
        sViewsWithIds.put(R.id.edtBarrier, 22);
        sViewsWithIds.put(R.id.lyAddCardButton, 23);
        sViewsWithIds.put(R.id.vShadow, 24);
    }
    /**
     * Pending-update bit set: 0x1 to 0x200 belong to the ten observed flows (local ids 0 to 9),
     * 0x400 to 0x20000 to the eight variables, and 0x40000 asks for a full refresh. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x40000 alone; later
     * reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * clRoot comes from slot 0 and iinLoadingView from slot 6; neither is handed to the superclass
     * constructor.
     */
    @NonNull
    public final OneAppLoadingView iinLoadingView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentKdpInstantEarnAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the number of slots mapBindings fills: tagged views at 0 to 14 and the id-only
        // views from sViewsWithIds at 15 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentKdpInstantEarnAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching ids 0 to 9 used by
        // updateStateFlowRegistration and onFieldChange; every view is cast by slot index, so the
        // slot numbers must match the layout.
        super(bindingComponent, root, 10, (OneAppActionBar) bindings[1], (OneAppButton) bindings[13], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (Barrier) bindings[22], (OneAppEditText) bindings[8],
                (OneAppEditText) bindings[4], (OneAppEditText) bindings[7], (OneAppEditText) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[5], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[15], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[3],
                (OneAppLoadingView) bindings[14], (View) bindings[24], (View) bindings[21]);
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // views are captured, and setRootTag then attaches this binding to root.
        this.actionBar.setTag(null);
        this.btnOK.setTag(null);
        this.edtCardCvv.setTag(null);
        this.edtCreditCard.setTag(null);
        this.edtExpiryDate.setTag(null);
        this.edtOctopusCard.setTag(null);
        this.ivIAccept.setTag(null);
        this.ivIconCamera.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.iinLoadingView = (OneAppLoadingView) bindings[6];
        this.iinLoadingView.setTag(null);
        this.tvConsentMsg.setTag(null);
        this.tvHeader.setTag(null);
        this.tvReminderSpannable.setTag(null);
        this.tvSubHeader.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings, so every view
        // receives its initial values.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 8; only a BR._all notification sets bit 0x100 and
     * returns true so a rebind follows, while any other field id changes nothing and returns
     * false.
     */
    private boolean onChangeVmActionButtonDisplayModelStateFlow(StateFlow<OneAppButtonDisplayModel> vmActionButtonDisplayModelStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4; bit 0x10 later decides between VISIBLE and GONE for vLoading.
     */
    private boolean onChangeVmLoadingState(MutableStateFlow<Boolean> vmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                KdpInstantEarnAddCardViewModel vm = mVm;
                if (vm != null) {
                    Function0<Unit> vmOnClickTerms = vm.getOnClickTerms();
                    if (vmOnClickTerms != null) {
                        vmOnClickTerms.invoke();
                    }
                }
            }
        } else {
            KdpInstantEarnAddCardViewModel vm = mVm;
            if (vm != null) {
                Function0<Job> vmOnClickIconCreditCardCamera = vm.getOnClickIconCreditCardCamera();
                if (vmOnClickIconCreditCardCamera != null) {
                    vmOnClickIconCreditCardCamera.invoke();
                }
            }
        }
    }

    /**
     * Local id 5; bit 0x20 refreshes ivIconCamera's visibility.
     */
    public final boolean onChangeVmCameraIconVisibility(StateFlow<Integer> vmCameraIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6; bit 0x40 refreshes the model of edtCardCvv.
     */
    public final boolean onChangeVmCardCvcStateFlow(StateFlow<OneAppEditTextDisplayModel> vmCardCvcStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3; bit 0x8 refreshes the model of edtExpiryDate.
     */
    public final boolean onChangeVmCardExpireStateFlow(StateFlow<OneAppEditTextDisplayModel> vmCardExpireStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9; bit 0x200 refreshes the model of edtCreditCard.
     */
    public final boolean onChangeVmCreditCardNumberStateFlow(StateFlow<OneAppEditTextDisplayModel> vmCreditCardNumberStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock means a change arriving during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variable fields are copied into locals once, so the whole pass uses one consistent
        // set even if a setter runs meanwhile.
        OneAppLoadingDisplayModel iinLoadingModel = mIinLoadingModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        KdpInstantEarnAddCardViewModel vm = mVm;
        OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        EnrollmentVerificationTheme consentModel = mConsentModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase fontBase3;
        FontBase fontBase1;
        FontBase fontBase2;
        // The Style1 fonts depend on nothing but a full refresh. When they are not read they stay
        // null, but they are used only under the same 0x40000 test.
        if ((dirtyFlags & 0x40000L) != 0L) {
            Style1 style = Style1.INSTANCE;
            // read Style1.Body2
            fontBase3 = style.getBody2();
            // read Style1.Body1
            fontBase2 = style.getBody1();
            // read Style1.Heading2
            fontBase1 = style.getHeading2();
        } else {
            fontBase2 = null;
            fontBase1 = null;
            fontBase3 = null;
        }
        String header;
        int iinLoadingVisibility;
        OneAppEditTextDisplayModel cardExpireModel;
        int cameraIconVisibility;
        int loadingVisibility;
        OneAppEditTextDisplayModel cardCvcModel;
        String subHeader;
        OneAppEditTextDisplayModel creditCardModel;
        OneAppButtonDisplayModel actionButtonModel;
        boolean agreeIAcceptValue;
        OneAppEditTextDisplayModel octopusCardModel;
        // 0x523ff = 0x40000 | 0x10000 | 0x2000 | 0x3ff: full refresh, consentModel, vm, or any of
        // the ten flows. consentModel is included because choosing the tick icon needs the agree
        // value again.
        if ((dirtyFlags & 0x523ffL) != 0L) {
            if ((dirtyFlags & 0x42001L) != 0L) {
                StateFlow<Integer> vmIinLoadingVisibility;
                if (vm != null) {
                    // read vm.iinLoadingVisibility
                    vmIinLoadingVisibility = vm.getIinLoadingVisibility();
                } else {
                    vmIinLoadingVisibility = null;
                }
                // Registers the flow as local field 0 so its emissions reach onFieldChange; with a
                // null vm, null is registered and no flow is observed for this id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIinLoadingVisibility);
                // safeUnbox maps a null Integer to 0, so with no vm or no flow the view gets
                // visibility 0, which is View.VISIBLE.
                iinLoadingVisibility = ViewDataBinding.safeUnbox(vmIinLoadingVisibility != null ? vmIinLoadingVisibility.getValue()
                        : null);
            } else {
                iinLoadingVisibility = 0;
            }
            // Same bits as the view-model bit 0x2, plus 0x10000 for consentModel and 0x40000 for a
            // full refresh.
            long agreeIAcceptFlags = dirtyFlags & 0x52002L;
            if (agreeIAcceptFlags != 0L) {
                StateFlow<Boolean> vmIsAgreeIAcceptStateFlow;
                if (vm != null) {
                    // read vm.isAgreeIAcceptStateFlow()
                    vmIsAgreeIAcceptStateFlow = vm.isAgreeIAcceptStateFlow();
                } else {
                    vmIsAgreeIAcceptStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsAgreeIAcceptStateFlow);
                agreeIAcceptValue = ViewDataBinding.safeUnbox(vmIsAgreeIAcceptStateFlow != null ? vmIsAgreeIAcceptStateFlow.getValue()
                        : null);
                // Notes which tick icon to read with two bits on the local copy only: 0x100000
                // when agreed, 0x80000 when not; these never reach mDirtyFlags.
                if (agreeIAcceptFlags != 0L) {
                    if (agreeIAcceptValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                agreeIAcceptValue = false;
            }
            if ((dirtyFlags & 0x42004L) != 0L) {
                StateFlow<OneAppEditTextDisplayModel> vmOctopusCardNumberStateFlow;
                if (vm != null) {
                    // read vm.octopusCardNumberStateFlow
                    vmOctopusCardNumberStateFlow = vm.getOctopusCardNumberStateFlow();
                } else {
                    vmOctopusCardNumberStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmOctopusCardNumberStateFlow);
                // The flow's current value is taken as is; a null vm leaves the model null for
                // setModel.
                if (vmOctopusCardNumberStateFlow != null) {
                    octopusCardModel = vmOctopusCardNumberStateFlow.getValue();
                } else {
                    octopusCardModel = null;
                }
            } else {
                octopusCardModel = null;
            }
            if ((dirtyFlags & 0x42008L) != 0L) {
                StateFlow<OneAppEditTextDisplayModel> vmCardExpireStateFlow;
                if (vm != null) {
                    // read vm.cardExpireStateFlow
                    vmCardExpireStateFlow = vm.getCardExpireStateFlow();
                } else {
                    vmCardExpireStateFlow = null;
                }
                // Local id 3, matching case 3 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmCardExpireStateFlow);
                if (vmCardExpireStateFlow != null) {
                    cardExpireModel = vmCardExpireStateFlow.getValue();
                } else {
                    cardExpireModel = null;
                }
            } else {
                cardExpireModel = null;
            }
            long loadingStateFlags = dirtyFlags & 0x42010L;
            if (loadingStateFlags != 0L) {
                MutableStateFlow<Boolean> vmLoadingState;
                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                } else {
                    vmLoadingState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmLoadingState);
                boolean loadingStateValue = ViewDataBinding.safeUnbox(vmLoadingState != null ? vmLoadingState.getValue() : null);
                if (loadingStateFlags != 0L) {
                    dirtyFlags |= loadingStateValue ? 4194304L : 2097152L;
                }
                // vm.loadingState.getValue() ? View.VISIBLE : View.GONE
                if (!loadingStateValue) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x42020L) != 0L) {
                StateFlow<Integer> vmCameraIconVisibility;
                if (vm != null) {
                    // read vm.cameraIconVisibility
                    vmCameraIconVisibility = vm.getCameraIconVisibility();
                } else {
                    vmCameraIconVisibility = null;
                }
                // Registered as local field 5; the unboxed value is applied directly as a View
                // visibility constant.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmCameraIconVisibility);
                cameraIconVisibility = ViewDataBinding.safeUnbox(vmCameraIconVisibility != null ? vmCameraIconVisibility.getValue()
                        : null);
            } else {
                cameraIconVisibility = 0;
            }
            if ((dirtyFlags & 0x42040L) != 0L) {
                StateFlow<OneAppEditTextDisplayModel> vmCardCvcStateFlow;
                if (vm != null) {
                    // read vm.cardCvcStateFlow
                    vmCardCvcStateFlow = vm.getCardCvcStateFlow();
                } else {
                    vmCardCvcStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmCardCvcStateFlow);
                if (vmCardCvcStateFlow != null) {
                    cardCvcModel = vmCardCvcStateFlow.getValue();
                } else {
                    cardCvcModel = null;
                }
            } else {
                cardCvcModel = null;
            }
            if ((dirtyFlags & 0x42080L) != 0L) {
                MutableStateFlow<AddCardUIModel> vmUiModel;
                if (vm != null) {
                    // read vm.uiModel
                    vmUiModel = vm.getUiModel();
                } else {
                    vmUiModel = null;
                }
                // Local id 7. header and subHeader come from the same AddCardUIModel value and are
                // always refreshed together.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmUiModel);
                AddCardUIModel vmUiModelGetValue;
                if (vmUiModel != null) {
                    vmUiModelGetValue = vmUiModel.getValue();
                } else {
                    vmUiModelGetValue = null;
                }
                // A null uiModel value leaves both texts null for setAppPatchText.
                if (vmUiModelGetValue != null) {
                    // read vm.uiModel.getValue().header
                    header = vmUiModelGetValue.getHeader();
                    // read vm.uiModel.getValue().subHeader
                    subHeader = vmUiModelGetValue.getSubHeader();
                } else {
                    subHeader = null;
                    header = null;
                }
            } else {
                subHeader = null;
                header = null;
            }
            if ((dirtyFlags & 0x42100L) != 0L) {
                StateFlow<OneAppButtonDisplayModel> vmActionButtonDisplayModelStateFlow;
                if (vm != null) {
                    // read vm.actionButtonDisplayModelStateFlow
                    vmActionButtonDisplayModelStateFlow = vm.getActionButtonDisplayModelStateFlow();
                } else {
                    vmActionButtonDisplayModelStateFlow = null;
                }
                // Local id 8; the button model is refreshed only under 0x42100.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmActionButtonDisplayModelStateFlow);
                if (vmActionButtonDisplayModelStateFlow != null) {
                    actionButtonModel = vmActionButtonDisplayModelStateFlow.getValue();
                } else {
                    actionButtonModel = null;
                }
            } else {
                actionButtonModel = null;
            }
            if ((dirtyFlags & 0x42200L) != 0L) {
                StateFlow<OneAppEditTextDisplayModel> vmCreditCardNumberStateFlow;
                if (vm != null) {
                    // read vm.creditCardNumberStateFlow
                    vmCreditCardNumberStateFlow = vm.getCreditCardNumberStateFlow();
                } else {
                    vmCreditCardNumberStateFlow = null;
                }
                // Local id 9, the last of the ten observed flows.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmCreditCardNumberStateFlow);
                if (vmCreditCardNumberStateFlow != null) {
                    creditCardModel = vmCreditCardNumberStateFlow.getValue();
                } else {
                    creditCardModel = null;
                }
            } else {
                creditCardModel = null;
            }
        } else {
            // These defaults never reach a view, because every update that uses them is guarded by
            // a mask lying inside 0x523ff.
            octopusCardModel = null;
            agreeIAcceptValue = false;
            actionButtonModel = null;
            cardCvcModel = null;
            cardExpireModel = null;
            creditCardModel = null;
            subHeader = null;
            loadingVisibility = 0;
            cameraIconVisibility = 0;
            iinLoadingVisibility = 0;
            header = null;
        }
        // Each theme mask pairs the variable's own bit with the full-refresh bit: 0x4000, 0x8000
        // and 0x10000 respectively.
        long editTextThemeFlags = dirtyFlags & 0x44000L;
        long btnThemeFlags = dirtyFlags & 0x48000L;
        long consentFlags = dirtyFlags & 0x50000L;
        int consentModelFontConsentMsgTextFont;
        float consentModelTextSize;
        int consentModelTextColor;
        // A null consentModel, or a null fontConsentMsgText, yields font 0, color 0 and size 0.0
        // for the tvConsentMsg setters.
        if (consentFlags != 0L) {
            FontBase fontConsentMsgText;
            if (consentModel != null) {
                // read consentModel.fontConsentMsgText
                fontConsentMsgText = consentModel.getFontConsentMsgText();
                // read consentModel.colorConsentMsgText
                consentModelTextColor = consentModel.getColorConsentMsgText();
            } else {
                fontConsentMsgText = null;
                consentModelTextColor = 0;
            }
            if (fontConsentMsgText != null) {
                // read consentModel.fontConsentMsgText.textSize
                consentModelTextSize = fontConsentMsgText.getTextSize();
                // read consentModel.fontConsentMsgText.font
                consentModelFontConsentMsgTextFont = fontConsentMsgText.getFont();
            } else {
                consentModelTextSize = 0.0F;
                consentModelFontConsentMsgTextFont = 0;
            }
        } else {
            consentModelTextSize = 0.0F;
            consentModelFontConsentMsgTextFont = 0;
            consentModelTextColor = 0;
        }
        long actionbarModelFlags = dirtyFlags & 0x60000L;
        AssetFile.Image iconTickOff;
        AssetFile.Image iconTickOn;
        // Only the icon whose local bit was set is read; both icons stay null when the agree value
        // was not evaluated in this pass.
        if ((dirtyFlags & 0x180000L) != 0L) {
            iconTickOff = (dirtyFlags & 0x80000L) != 0L && consentModel != null ? consentModel.getIconTickOff() : null;
            iconTickOn = (dirtyFlags & 0x100000L) != 0L && consentModel != null ? consentModel.getIconTickOn() : null;
        } else {
            iconTickOn = null;
            iconTickOff = null;
        }
        long agreeIAcceptIconFlags = dirtyFlags & 0x52002L;
        // vm.isAgreeIAcceptStateFlow().getValue() ? consentModel.iconTickOn : consentModel.iconTickOff
        AssetFile.Image agreeIAcceptToUse = agreeIAcceptIconFlags != 0L ? !agreeIAcceptValue ? iconTickOff : iconTickOn : null;
        // batch finished
        if (actionbarModelFlags != 0L) {
            // The action bar model follows bit 0x20000 and its theme follows bit 0x800.
            this.actionBar.setModel(actionbarModel);
        }
        if ((0x40800L & dirtyFlags) != 0L) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42100L) != 0L) {
            this.btnOK.setModel(actionButtonModel);
        }
        if (btnThemeFlags != 0L) {
            this.btnOK.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x42040L) != 0L) {
            this.edtCardCvv.setModel(cardCvcModel);
        }
        // One theme model is shared by all four edit texts, so a single setter call restyles every
        // one of them.
        if (editTextThemeFlags != 0L) {
            this.edtCardCvv.setThemeModel(editTextThemeModel);
            this.edtCreditCard.setThemeModel(editTextThemeModel);
            this.edtExpiryDate.setThemeModel(editTextThemeModel);
            this.edtOctopusCard.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x42200L) != 0L) {
            this.edtCreditCard.setModel(creditCardModel);
        }
        if ((dirtyFlags & 0x42008L) != 0L) {
            this.edtExpiryDate.setModel(cardExpireModel);
        }
        if ((dirtyFlags & 0x42004L) != 0L) {
            this.edtOctopusCard.setModel(octopusCardModel);
        }
        // Work done only on a full refresh: click listeners, the camera image loaded by asset
        // name, and the three Style1 fonts.
        if ((0x40000L & dirtyFlags) != 0L) {
            OnClickUtilKt.setOnClick(this.ivIAccept, mCallback2);
            OnClickUtilKt.setOnClick(this.ivIconCamera, mCallback1);
            LayoutUtilKt.loadImage(this.ivIconCamera, null, "K11oneapp_gen_camera.png", null, null, null, null, null, null,
                    null, null, null);
            LayoutUtilKt.setFontBase(this.tvHeader, fontBase1);
            LayoutUtilKt.setFontBase(this.tvReminderSpannable, fontBase3);
            LayoutUtilKt.setFontBase(this.tvSubHeader, fontBase2);
        }
        if (agreeIAcceptIconFlags != 0L) {
            LayoutUtilKt.loadImage(this.ivIAccept, agreeIAcceptToUse, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x42020L) != 0L) {
            // ivIconCamera takes the raw visibility value, while both loading views go through
            // setAppVisibility.
            this.ivIconCamera.setVisibility(cameraIconVisibility);
        }
        if ((dirtyFlags & 0x42001L) != 0L) {
            OneAppLoadingViewKt.setAppVisibility(this.iinLoadingView, iinLoadingVisibility);
        }
        // The iin loading view's model follows bit 0x400, separately from its visibility.
        if ((0x40400L & dirtyFlags) != 0L) {
            this.iinLoadingView.setModel(iinLoadingModel);
        }
        if (consentFlags != 0L) {
            LayoutUtilKt.setFontFamily(this.tvConsentMsg, consentModelFontConsentMsgTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvConsentMsg, consentModelTextColor);
            LayoutUtilKt.setUpTextSize(this.tvConsentMsg, consentModelTextSize);
        }
        if ((dirtyFlags & 0x42080L) != 0L) {
            LayoutUtilKt.setAppPatchText(this.tvHeader, header, null);
            LayoutUtilKt.setAppPatchText(this.tvSubHeader, subHeader, null);
        }
        if ((dirtyFlags & 0x42010L) != 0L) {
            // vLoading's visibility follows the loadingState flow (bit 0x10), while its model
            // follows setLoadingModel (bit 0x1000).
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        if ((dirtyFlags & 0x41000L) != 0L) {
            this.vLoading.setModel(loadingModel);
        }
    }

    /**
     * Local id 0; bit 0x1 refreshes iinLoadingView's visibility.
     */
    public final boolean onChangeVmIinLoadingVisibility(StateFlow<Integer> vmIinLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1; bit 0x2 re-reads the agree value and reselects the tick icon.
     */
    public final boolean onChangeVmIsAgreeIAcceptStateFlow(StateFlow<Boolean> vmIsAgreeIAcceptStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Local id 2; bit 0x4 refreshes the model of edtOctopusCard.
     */
    public final boolean onChangeVmOctopusCardNumberStateFlow(StateFlow<OneAppEditTextDisplayModel> vmOctopusCardNumberStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7; bit 0x80 refreshes both header texts.
     */
    public final boolean onChangeVmUiModel(MutableStateFlow<AddCardUIModel> vmUiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIinLoadingVisibility((StateFlow) object, fieldId);
            case 1:
                return onChangeVmIsAgreeIAcceptStateFlow((StateFlow) object, fieldId);
            case 2:
                return onChangeVmOctopusCardNumberStateFlow((StateFlow) object, fieldId);
            case 3:
                return onChangeVmCardExpireStateFlow((StateFlow) object, fieldId);
            case 4:
                return onChangeVmLoadingState((MutableStateFlow) object, fieldId);
            case 5:
                return onChangeVmCameraIconVisibility((StateFlow) object, fieldId);
            case 6:
                return onChangeVmCardCvcStateFlow((StateFlow) object, fieldId);
            case 7:
                return onChangeVmUiModel((MutableStateFlow) object, fieldId);
            case 8:
                return onChangeVmActionButtonDisplayModelStateFlow((StateFlow) object, fieldId);
            case 9:
                return onChangeVmCreditCardNumberStateFlow((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.iinLoadingModel == variableId) {
                setIinLoadingModel((OneAppLoadingDisplayModel) variable);
            }
            else if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((OneAppActionBarThemeModel) variable);
            }
            else if (BR.loadingModel == variableId) {
                setLoadingModel((OneAppLoadingDisplayModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((KdpInstantEarnAddCardViewModel) variable);
            }
            else if (BR.editTextThemeModel == variableId) {
                setEditTextThemeModel((OneAppEditTextThemeModel) variable);
            }
            else if (BR.btnThemeModel == variableId) {
                setBtnThemeModel((OneAppButtonThemeModel) variable);
            }
            else if (BR.consentModel == variableId) {
                setConsentModel((EnrollmentVerificationTheme) variable);
            }
            else if (BR.actionbarModel == variableId) {
                setActionbarModel((OneAppActionBarDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIinLoadingModel(@Nullable OneAppLoadingDisplayModel IinLoadingModel) {
        this.mIinLoadingModel = IinLoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.iinLoadingModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable KdpInstantEarnAddCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setConsentModel(@Nullable EnrollmentVerificationTheme ConsentModel) {
        this.mConsentModel = ConsentModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.consentModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
}
