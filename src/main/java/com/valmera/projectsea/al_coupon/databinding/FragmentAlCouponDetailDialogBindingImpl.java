/*
 * Binds the coupon detail dialog layout to a CouponDetailsFragmentViewModel and an
 * AlFormattedCouponDetailsModel. The setters and the observed loading StateFlow record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * those bits under the object lock, clears them and updates only the views that depend on the
 * changed inputs. Fixed images, fonts, string keys and window-inset handling are applied only on a
 * full invalidation. The five contact rows are shown or hidden from the data model, and the
 * loading view follows the view model's loading flag.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModel;
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.BaseViewModel;
import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.InfoViewForOA;

/**
 * Views that are not handed to the super constructor (the root, the loading view and the bottom
 * bar) are kept as fields of this class.
 */
public class FragmentAlCouponDetailDialogBindingImpl extends FragmentAlCouponDetailDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 15 to 19 of the bindings
        // array, so mapBindings still finds them; the tagged views fill slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dialog_header, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.vp2_coupon, 17);
        sViewsWithIds.put(R.id.wv_coupon_details_content, 18);
        sViewsWithIds.put(R.id.wv_tnc, 19);
    }
    // bit 0x1: vm.mainLoading, 0x2: vm, 0x4: data, 0x8: static bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final BaseLoadingView loadingView;
    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Collects the root's 20 view slots with mapBindings and passes them to the array constructor.
     */
    public FragmentAlCouponDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAlCouponDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the mainLoading StateFlow, which
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (View) bindings[15]
            , (ImageView) bindings[4]
            , (InfoViewForOA) bindings[8]
            , (InfoViewForOA) bindings[12]
            , (InfoViewForOA) bindings[9]
            , (InfoViewForOA) bindings[11]
            , (InfoViewForOA) bindings[10]
            , (ImageView) bindings[1]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (ViewPager2) bindings[17]
            , (WebView) bindings[18]
            , (WebView) bindings[19]
            );
        // Each bound view has its layout-supplied tag cleared once it has been picked out of the
        // bindings array.
        this.imgCouponTicketBackground.setTag(null);
        this.infoViewAddress.setTag(null);
        this.infoViewEmail.setTag(null);
        this.infoViewOpeningHour.setTag(null);
        this.infoViewPhone.setTag(null);
        this.infoViewWebsite.setTag(null);
        this.ivImageClose.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.loadingView = (BaseLoadingView) bindings[14];
        this.loadingView.setTag(null);
        this.clBottom = (ConstraintLayout) bindings[3];
        this.clBottom.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvTitle.setTag(null);
        this.txvAboutTitle.setTag(null);
        this.txvCouponDetailsTitle.setTag(null);
        this.txvTncTitle.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit 0x8 and requests a rebind, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, because 0x8 is enough on its own: the
        // input masks 0xb and 0xc both contain it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, an observed change or an invalidation has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than vm and data return false and change nothing, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CouponDetailsFragmentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((AlFormattedCouponDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponDetailsFragmentViewModel Vm) {
        // The field is written before the bit is set, and executeBindings reads the field only
        // after it has cleared the flags, so the rebind sees the new value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so only the loading-flow registration and the loading
            // view are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AlFormattedCouponDetailsModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which recomputes the visibility of the five contact
            // rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mainLoading StateFlow registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onMainLoadingChange((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMainLoadingChange(StateFlow<Boolean> VmMainLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed.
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
        // Taking the snapshot and resetting under the lock means a change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel vm = mVm;
        AlFormattedCouponDetailsModel data = mData;
        FontBase style1InstGetSubHeading = null;
        FontBase style1InstGetBody2 = null;
        FontBase style1InstGetHeading3 = null;
        int vmMainLoadingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        String dataPhone = null;
        String dataWebsite = null;
        String dataOpeningHour = null;
        String dataEmail = null;
        String dataAddress = null;
        boolean dataPhoneJavaLangObjectNull = false;
        boolean dataWebsiteJavaLangObjectNull = false;
        boolean dataOpeningHourJavaLangObjectNull = false;
        boolean dataEmailJavaLangObjectNull = false;
        boolean dataAddressJavaLangObjectNull = false;
        boolean dataPhoneNotEmpty = false;
        boolean dataWebsiteNotEmpty = false;
        boolean dataOpeningHourNotEmpty = false;
        boolean dataEmailNotEmpty = false;
        boolean dataAddressNotEmpty = false;
        int dataPhoneJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int dataWebsiteJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int dataOpeningHourJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int dataEmailJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int dataAddressJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Style1 fonts are fetched only on a full refresh, because only the matching 0x8 block
        // further down applies them.
        if ((dirtyFlags & 0x8L) != 0) {
            Style1 style1Inst = Style1.INSTANCE;
            style1InstGetSubHeading = style1Inst.getSubHeading();
            style1InstGetBody2 = style1Inst.getBody2();
            style1InstGetHeading3 = style1Inst.getHeading3();
        }

        // Mask 0xb covers the loading bit 0x1, the vm bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            StateFlow<Boolean> vmMainLoading = null;
            if (vm != null) {
                vmMainLoading = vm.getMainLoading();
            }
            // Points local slot 0 at the current view model's loading flow, or at null when there
            // is no view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);

            // A null vm, a null flow or a null value all unbox to false, which gives View.GONE. A
            // flow value of true gives View.VISIBLE.
            boolean vmMainLoadingValue = ViewDataBinding.safeUnbox(vmMainLoading == null ? null : vmMainLoading.getValue());
            if((dirtyFlags & 0xbL) != 0) {
                if(vmMainLoadingValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                vmMainLoadingJavaLangObjectNullViewVISIBLEViewGONE = ((vmMainLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0xc covers the data bit 0x4 and the full-refresh bit 0x8. A null data model leaves
        // all five strings null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataPhone = data.getPhone();
                dataWebsite = data.getWebsite();
                dataOpeningHour = data.getOpeningHour();
                dataEmail = data.getEmail();
                dataAddress = data.getAddress();
            }

                // Each of these flags is true when its string is non-null.
                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                dataWebsiteJavaLangObjectNull = (dataWebsite) != (null);
                dataOpeningHourJavaLangObjectNull = (dataOpeningHour) != (null);
                dataEmailJavaLangObjectNull = (dataEmail) != (null);
                dataAddressJavaLangObjectNull = (dataAddress) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                // The non-null branch sets one bit per field, and that bit gates the field's
                // emptiness check below: phone 0x800, website 0x80000, opening hour 0x200000,
                // email 0x2000, address 0x2000000.
                if(dataPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataWebsiteJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataOpeningHourJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataEmailJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        // The emptiness checks run only for strings found non-null above. For example, an opening
        // hour of "" gives !(true) = false, while "9-5" gives !(false) = true.
        if ((dirtyFlags & 0x200000L) != 0) {
                dataOpeningHourNotEmpty = !((dataOpeningHour) != (null) ? (dataOpeningHour.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                dataWebsiteNotEmpty = !((dataWebsite) != (null) ? (dataWebsite.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                dataAddressNotEmpty = !((dataAddress) != (null) ? (dataAddress.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                dataEmailNotEmpty = !((dataEmail) != (null) ? (dataEmail.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                dataPhoneNotEmpty = !((dataPhone) != (null) ? (dataPhone.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // a field is shown only when it is present and not empty
            if (!dataPhoneJavaLangObjectNull) {
                dataPhoneNotEmpty = false;
            }
            if (!dataEmailJavaLangObjectNull) {
                dataEmailNotEmpty = false;
            }
            if (!dataWebsiteJavaLangObjectNull) {
                dataWebsiteNotEmpty = false;
            }
            if (!dataOpeningHourJavaLangObjectNull) {
                dataOpeningHourNotEmpty = false;
            }
            if (!dataAddressJavaLangObjectNull) {
                dataAddressNotEmpty = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPhoneNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataEmailNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataWebsiteNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataOpeningHourNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataAddressNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Worked case: a phone of "123" gives VISIBLE, while "" or null gives GONE, so the
                // row takes no space in the layout instead of showing blank.
                dataWebsiteJavaLangObjectNullViewGONEViewVISIBLE = ((dataWebsiteNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataOpeningHourJavaLangObjectNullViewGONEViewVISIBLE = ((dataOpeningHourNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataAddressJavaLangObjectNullViewGONEViewVISIBLE = ((dataAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataPhoneJavaLangObjectNullViewGONEViewVISIBLE = ((dataPhoneNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataEmailJavaLangObjectNullViewGONEViewVISIBLE = ((dataEmailNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only on a full refresh, because these images, insets, fonts and string keys do not
        // depend on vm or data.
        if ((dirtyFlags & 0x8L) != 0) {

                ImageLoaderKt.loadImage(imgCouponTicketBackground, "kdpapp_al_coupon_landing_background.png", true, null, null, null, false, null, null, null);

                ImageLoaderKt.loadImage(ivImageClose, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);

                BindingAdapterKt.applySystemWindows(clRoot, true, false);

                BindingAdapterKt.applySystemWindows(clBottom, false, true);

                // The font values are non-null here only because this block uses the same 0x8 mask
                // as the block that fetched them.
                LayoutUtilKt.setFontBase(tvCouponCount, style1InstGetBody2);

                LayoutUtilKt.setFontBase(tvTitle, style1InstGetHeading3);

                BindingAdapterKt.setAppString(tvTitle, "v5_al_coupon_detail_page_title");

                LayoutUtilKt.setFontBase(txvAboutTitle, style1InstGetSubHeading);

                LayoutUtilKt.setFontBase(txvCouponDetailsTitle, style1InstGetSubHeading);

                BindingAdapterKt.setAppString(txvCouponDetailsTitle, "v5_al_coupon_detail_info_coupon_details_header");

                LayoutUtilKt.setFontBase(txvTncTitle, style1InstGetSubHeading);

                BindingAdapterKt.setAppString(txvTncTitle, "v5_al_coupon_detail_tnc_title");
        }
        // Applies the five visibilities computed under the same 0xc mask; outside that mask they
        // would still be 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                this.infoViewAddress.setVisibility(dataAddressJavaLangObjectNullViewGONEViewVISIBLE);

                this.infoViewEmail.setVisibility(dataEmailJavaLangObjectNullViewGONEViewVISIBLE);

                this.infoViewOpeningHour.setVisibility(dataOpeningHourJavaLangObjectNullViewGONEViewVISIBLE);

                this.infoViewPhone.setVisibility(dataPhoneJavaLangObjectNullViewGONEViewVISIBLE);

                this.infoViewWebsite.setVisibility(dataWebsiteJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Applies the loading visibility computed under the same 0xb mask.
        if ((dirtyFlags & 0xbL) != 0) {

                this.loadingView.setVisibility(vmMainLoadingJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
}
