/*
 * Binds the coupon detail dialog layout to a coupon details view model and a formatted details
 * model, keeping a bitmask of what has changed since the last pass. setVm, setData and changes to
 * the view model's main-loading StateFlow each set a dirty bit and request a rebind.
 * executeBindings then snapshots and clears the mask and recomputes only the view groups whose
 * bits are set. Bit 0x1 is the loading flow, 0x2 the view model, 0x4 the data, and 0x8 a full
 * invalidation that also applies fonts, images and app strings.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModel;

import kotlinx.coroutines.flow.StateFlow;

import nwg.kdp.base.BaseViewModel;
import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.InfoView;

public class FragmentCouponDetailDialogBindingImpl extends FragmentCouponDetailDialogBinding {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression, mapped to slots 15 to 19 of the
        // 20-slot bindings array; slots 0 to 14 hold the bound views that mapBindings locates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dialog_header, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.vp2_coupon, 17);
        sViewsWithIds.put(R.id.wv_coupon_details_content, 18);
        sViewsWithIds.put(R.id.wv_tnc, 19);
    }
    /**
     * These are bound views without an id of their own, kept so executeBindings can set insets on
     * the root and the inner layout and the visibility of the loading view.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final BaseLoadingView mboundView14;
    @NonNull
    public final ConstraintLayout mboundView3;

    /**
     * Finds all 20 views under root in one walk and hands the array to the main constructor.
     */
    public FragmentCouponDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentCouponDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings registers for
        // the loading StateFlow. Each cast depends on a fixed slot index, so a layout change that
        // moves a view to another slot breaks these casts.
        super(bindingComponent, root, 1
            , (View) bindings[15]
            , (ImageView) bindings[4]
            , (InfoView) bindings[8]
            , (InfoView) bindings[12]
            , (InfoView) bindings[9]
            , (InfoView) bindings[11]
            , (InfoView) bindings[10]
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
        // Clears the tag of each bound view once it has been located, then tags the root with this
        // binding.
        this.imgCouponTicketBackground.setTag(null);
        this.infoViewAddress.setTag(null);
        this.infoViewEmail.setTag(null);
        this.infoViewOpeningHour.setTag(null);
        this.infoViewPhone.setTag(null);
        this.infoViewWebsite.setTag(null);
        this.ivImageClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (BaseLoadingView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvTitle.setTag(null);
        this.txvAboutTitle.setTag(null);
        this.txvCouponDetailsTitle.setTag(null);
        this.txvTncTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows the mask to 0x8,
        // and the first pass still runs every group because both group masks include 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. On its own, 0x8 makes the loading group
        // (mask 0xb), the data group (mask 0xc) and the one-time styling block all run.
        synchronized(this) {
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
        // Returns false for any variable id other than vm or data, so the caller can tell that the
        // layout does not declare it; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CouponDetailsFragmentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((KDPFormattedCouponDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponDetailsFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable KDPFormattedCouponDetailsModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(StateFlow<Boolean> VmLoading, int fieldId) {
        // Only a whole-object change counts. It sets bit 0x1, and returning true has the base
        // class schedule a rebind.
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
        // Snapshot and clear under the lock, so that a setter or flow change arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase StyleSubHeading = null;
        FontBase StyleBody2 = null;
        FontBase StyleHeading3 = null;
        // Both values are read once into locals, so a concurrent setter cannot change them between
        // the group computations.
        BaseViewModel Vm = mVm;
        KDPFormattedCouponDetailsModel Data = mData;
        StateFlow<Boolean> VmMainLoading = null;
        Boolean VmMainLoadingValue = null;
        boolean VmMainLoadingValueUnboxed = false;
        int VmMainLoadingValueViewVISIBLEViewGONE = 0;
        String dataPhone = null;
        String dataWebsite = null;
        String dataOpeningHour = null;
        String dataEmail = null;
        String dataAddress = null;
        boolean dataPhoneNotNull = false;
        boolean dataWebsiteNotNull = false;
        boolean dataOpeningHourNotNull = false;
        boolean dataEmailNotNull = false;
        boolean dataAddressNotNull = false;
        boolean dataPhoneNotEmpty = false;
        boolean dataWebsiteNotEmpty = false;
        boolean dataOpeningHourNotEmpty = false;
        boolean dataEmailNotEmpty = false;
        boolean dataAddressNotEmpty = false;
        int dataPhoneViewVISIBLEViewGONE = 0;
        int dataWebsiteViewVISIBLEViewGONE = 0;
        int dataOpeningHourViewVISIBLEViewGONE = 0;
        int dataEmailViewVISIBLEViewGONE = 0;
        int dataAddressViewVISIBLEViewGONE = 0;

        // Runs for bits 0x1, 0x2 or 0x8. With no view model, VmMainLoading stays null, the
        // registration call receives null, and the loading state unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (Vm != null) {
                    VmMainLoading = Vm.getMainLoading();
                }
                // Points observer slot 0 at the current view model's flow, so a replaced view
                // model stops driving this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmMainLoading);

                if (VmMainLoading != null) {
                    VmMainLoadingValue = VmMainLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so the loading view stays hidden
                // until a flow reports true.
                VmMainLoadingValueUnboxed = ViewDataBinding.safeUnbox(VmMainLoadingValue);
            // These bits only record which branch was taken during this pass.
            if((dirtyFlags & 0xbL) != 0) {
                if(VmMainLoadingValueUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // the loading view is only shown while the view model is loading
                VmMainLoadingValueViewVISIBLEViewGONE = ((VmMainLoadingValueUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for bits 0x4 or 0x8. When Data is null, every field stays null and every info row
        // ends up GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Data != null) {
                    dataPhone = Data.getPhone();
                    dataWebsite = Data.getWebsite();
                    dataOpeningHour = Data.getOpeningHour();
                    dataEmail = Data.getEmail();
                    dataAddress = Data.getAddress();
                }

                dataPhoneNotNull = (dataPhone) != (null);
                dataWebsiteNotNull = (dataWebsite) != (null);
                dataOpeningHourNotNull = (dataOpeningHour) != (null);
                dataEmailNotNull = (dataEmail) != (null);
                dataAddressNotNull = (dataAddress) != (null);
            // Each null check sets one bit per field. The non-null bits (0x800 phone, 0x80000
            // website, 0x200000 opening hour, 0x2000 email, 0x2000000 address) are the ones that
            // let isEmpty be called below.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPhoneNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataWebsiteNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataOpeningHourNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataEmailNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataAddressNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // isEmpty is evaluated only for fields whose non-null bit was set. The ternary yields "not
        // empty" for null, so the null case is reset to false in the next block.
        if ((dirtyFlags & 0x200000L) != 0) {
                dataOpeningHourNotEmpty = !(dataOpeningHour != null ? dataOpeningHour.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                dataWebsiteNotEmpty = !(dataWebsite != null ? dataWebsite.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                dataAddressNotEmpty = !(dataAddress != null ? dataAddress.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                dataEmailNotEmpty = !(dataEmail != null ? dataEmail.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                dataPhoneNotEmpty = !(dataPhone != null ? dataPhone.isEmpty() : false);
        }
        // Worked example: phone "" is non-null, so bit 0x800 is set, NotEmpty becomes false and
        // the row is GONE. Phone null leaves NotEmpty false, so the row is GONE. Phone "123" gives
        // true, so the row is VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // an info row is only shown for a non-null, non-empty value
                if (!dataPhoneNotNull) {
                    dataPhoneNotEmpty = false;
                }
                if (!dataEmailNotNull) {
                    dataEmailNotEmpty = false;
                }
                if (!dataWebsiteNotNull) {
                    dataWebsiteNotEmpty = false;
                }
                if (!dataOpeningHourNotNull) {
                    dataOpeningHourNotEmpty = false;
                }
                if (!dataAddressNotNull) {
                    dataAddressNotEmpty = false;
                }
            // Bits 0x10 through 0x800000 set here record each field's emptiness outcome for this
            // pass.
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

                dataWebsiteViewVISIBLEViewGONE = ((dataWebsiteNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataOpeningHourViewVISIBLEViewGONE = ((dataOpeningHourNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataAddressViewVISIBLEViewGONE = ((dataAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataPhoneViewVISIBLEViewGONE = ((dataPhoneNotEmpty) ? (View.VISIBLE) : (View.GONE));
                dataEmailViewVISIBLEViewGONE = ((dataEmailNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full invalidation (bit 0x8) applies the styles, images, insets and app strings.
        // They are set once after construction and again only on invalidateAll, never on setVm,
        // setData or a loading change.
        if ((dirtyFlags & 0x8L) != 0) {

                StyleBody2 = Style1.INSTANCE.getBody2();
                StyleHeading3 = Style1.INSTANCE.getHeading3();
                StyleSubHeading = Style1.INSTANCE.getSubHeading();

            // loadImage receives the asset names and flags exactly as given; the background gets
            // true as its third argument and the close icon gets false.
            ImageLoaderKt.loadImage(this.imgCouponTicketBackground, "kdpapp_coupon_landing_background.png", true, null, null, null, false, null, null, null);
            ImageLoaderKt.loadImage(this.ivImageClose, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);


            // The root and the inner layout in slot 3 receive opposite boolean pairs from
            // applySystemWindows.
            BindingAdapterKt.applySystemWindows(this.mboundView0, true, false);


            BindingAdapterKt.applySystemWindows(this.mboundView3, false, true);
            LayoutUtilKt.setFontBase(this.tvCouponCount, StyleBody2);
            LayoutUtilKt.setFontBase(this.tvTitle, StyleHeading3);
            BindingAdapterKt.setAppString(this.tvTitle, "v5_coupon_detail_page_title");
            LayoutUtilKt.setFontBase(this.txvAboutTitle, StyleSubHeading);
            LayoutUtilKt.setFontBase(this.txvCouponDetailsTitle, StyleSubHeading);
            BindingAdapterKt.setAppString(this.txvCouponDetailsTitle, "v5_coupon_detail_info_coupon_details_header");
            LayoutUtilKt.setFontBase(this.txvTncTitle, StyleSubHeading);
            BindingAdapterKt.setAppString(this.txvTncTitle, "v5_coupon_detail_tnc_title");
        }
        // Visibility is written only when the data group ran, so a change to the view model alone
        // leaves the rows untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                this.infoViewAddress.setVisibility(dataAddressViewVISIBLEViewGONE);
                this.infoViewEmail.setVisibility(dataEmailViewVISIBLEViewGONE);
                this.infoViewOpeningHour.setVisibility(dataOpeningHourViewVISIBLEViewGONE);
                this.infoViewPhone.setVisibility(dataPhoneViewVISIBLEViewGONE);
                this.infoViewWebsite.setVisibility(dataWebsiteViewVISIBLEViewGONE);
        }
        // Uses the value computed in the loading group. On a data-only pass this block is skipped,
        // so the local's default of 0, which equals View.VISIBLE, is never written.
        if ((dirtyFlags & 0xbL) != 0) {

                this.mboundView14.setVisibility(VmMainLoadingValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, where
     * invalidateAll replaces the value with 0x8; every method that touches it does so under
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
