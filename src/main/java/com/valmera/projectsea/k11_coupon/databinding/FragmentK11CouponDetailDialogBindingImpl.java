/*
 * Binds the coupon detail dialog layout to a CouponDetailsFragmentViewModel and a
 * K11FormattedCouponDetailsModel. It turns the view model's main-loading StateFlow and the model's
 * five contact strings into view visibilities, and applies fixed fonts, images and text keys.
 * Setters and the flow callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks
 * a loading-flow change, 0x2 a new view model, 0x4 new data and 0x8 a full invalidation, so mask
 * 0xb selects the loading section, 0xc the data section and 0x8 the one-time styling.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class FragmentK11CouponDetailDialogBindingImpl extends FragmentK11CouponDetailDialogBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed in slots 15 to 19, after the
     * fifteen tagged views in slots 0 to 14, giving the 20-entry array the constructor expects.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_dialog_header, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.vp2_coupon, 17);
        sViewsWithIds.put(R.id.wv_coupon_details_content, 18);
        sViewsWithIds.put(R.id.wv_tnc, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final nwg.kdp.base.view.BaseLoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * mapBindings walks the root view once and fills a 20-slot array from the binding tags and
     * sViewsWithIds, then hands it to the array constructor.
     */
    public FragmentK11CouponDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentK11CouponDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields: only the loading StateFlow,
        // registered as local id 0. Each cast must match the view type at that slot in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (nwg.kdp.base.view.InfoViewForOA) bindings[8]
            , (nwg.kdp.base.view.InfoViewForOA) bindings[12]
            , (nwg.kdp.base.view.InfoViewForOA) bindings[9]
            , (nwg.kdp.base.view.InfoViewForOA) bindings[11]
            , (nwg.kdp.base.view.InfoViewForOA) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.webkit.WebView) bindings[18]
            , (android.webkit.WebView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to locate each view, leaving those views'
        // tags null.
        this.imgCouponTicketBackground.setTag(null);
        this.infoViewAddress.setTag(null);
        this.infoViewEmail.setTag(null);
        this.infoViewOpeningHour.setTag(null);
        this.infoViewPhone.setTag(null);
        this.infoViewWebsite.setTag(null);
        this.ivImageClose.setTag(null);
        // These three views have no field in the base class, so they are taken here from slots 0,
        // 14 and 3.
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.loadingView = (nwg.kdp.base.view.BaseLoadingView) bindings[14];
        this.loadingView.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvTitle.setTag(null);
        this.txvAboutTitle.setTag(null);
        this.txvCouponDetailsTitle.setTag(null);
        this.txvTncTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit, including the all-ones start value of mDirtyFlags, with 0x8. Because
        // 0x8 is part of both 0xb and 0xc, one full pass recomputes the loading, data and static
        // sections.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; any
        // nonzero bit means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare, leaving the
        // binding untouched. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel Vm) {
        // The field is stored before the bit is set, so the pass triggered by bit 0x2 reads the
        // new view model. That bit re-enters only the loading section, and requestRebind schedules
        // the pass rather than running it here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel Data) {
        // Bit 0x4 re-enters only the data section. A null model leaves all five strings null,
        // which hides every info view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the StateFlow registered in executeBindings. Any other id returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingFlowChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingFlowChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LoadingFlow, int fieldId) {
        switch (fieldId) {
            // Any reported change sets bit 0x1 and returns true so a rebind is scheduled. That
            // pass redoes only the loading section, because 0x1 is in 0xb but not in 0xc.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMainLoadingIsVisibleViewGoneViewVisible = 0;
        com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel vm = mVm;
        java.lang.String dataPhone = null;
        java.lang.String dataWebsite = null;
        boolean dataPhoneIsEmpty = false;
        boolean dataWebsiteIsEmpty = false;
        boolean dataPhoneNotNull = false;
        boolean dataEmailIsEmpty = false;
        boolean dataOpeningHourIsEmpty = false;
        com.valmera.projectsea.base.utils.style.font.FontBase vmStyleSheetGetSubHeading = null;
        boolean dataEmailNotNull = false;
        com.valmera.projectsea.base.utils.style.font.FontBase vmStyleSheetGetBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmStyleSheetGetHeading3 = null;
        java.lang.Boolean vmMainLoadingGetValue = null;
        boolean safeUnboxVmMainLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmMainLoading = null;
        java.lang.String dataEmail = null;
        com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel data = mData;
        java.lang.String dataOpeningHour = null;
        boolean dataOpeningHourNotNull = false;
        boolean dataWebsiteNotNull = false;
        java.lang.String dataAddress = null;
        int dataEmailInfoViewVisibleInfoViewGone = 0;
        int dataOpeningHourInfoViewVisibleInfoViewGone = 0;
        boolean dataAddressIsEmpty = false;
        int dataWebsiteInfoViewVisibleInfoViewGone = 0;
        boolean dataAddressNotNull = false;
        boolean dataPhoneNotEmpty = false;
        boolean dataOpeningHourNotEmpty = false;
        int dataAddressInfoViewVisibleInfoViewGone = 0;
        boolean dataWebsiteNotEmpty = false;
        boolean dataAddressNotEmpty = false;
        boolean dataEmailNotEmpty = false;
        int dataPhoneInfoViewVisibleInfoViewGone = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.mainLoading
                    vmMainLoading = vm.getMainLoading();
                }
                // Re-registers local field 0 on every loading pass, so a new view model's flow is
                // observed and the previous one is dropped. With no view model, null is passed and
                // nothing is observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmMainLoading);


                if (vmMainLoading != null) {
                    // read vm.mainLoading.getValue()
                    vmMainLoadingGetValue = vmMainLoading.getValue();
                }
            // A null Boolean, from a missing view model or flow, unboxes to false, so the loading
            // view ends up GONE.
            safeUnboxVmMainLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMainLoadingGetValue);

            if ((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxVmMainLoadingGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            vmMainLoadingIsVisibleViewGoneViewVisible = ((safeUnboxVmMainLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data all five strings stay null, and every later check falls into its
                // null branch.
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.website
                    dataWebsite = data.getWebsite();
                    // read data.openingHour
                    dataOpeningHour = data.getOpeningHour();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read data.phone != null
                dataPhoneNotNull = (dataPhone) != (null);
                // read data.website != null
                dataWebsiteNotNull = (dataWebsite) != (null);
                // read data.openingHour != null
                dataOpeningHourNotNull = (dataOpeningHour) != (null);
                // read data.email != null
                dataEmailNotNull = (dataEmail) != (null);
                // read data.address != null
                dataAddressNotNull = (dataAddress) != (null);
            // Each bit pair records which null branch a string took. Later steps test the "not
            // null" bit, here 0x800 for phone, so isEmpty is only called on a non-null string.
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataPhoneNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataWebsiteNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataOpeningHourNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataEmailNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataAddressNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // The value is the negation of isEmpty, so true means the opening-hour text has at least
        // one character.
        if((dirtyFlags & 0x200000L) != 0) {


                // read !data.openingHour.isEmpty()
                dataOpeningHourIsEmpty = !((dataOpeningHour != null) ? dataOpeningHour.isEmpty() : false);
        }
        if((dirtyFlags & 0x80000L) != 0) {


                // read !data.website.isEmpty()
                dataWebsiteIsEmpty = !((dataWebsite != null) ? dataWebsite.isEmpty() : false);
        }
        if((dirtyFlags & 0x2000000L) != 0) {


                // read !data.address.isEmpty()
                dataAddressIsEmpty = !((dataAddress != null) ? dataAddress.isEmpty() : false);
        }
        if((dirtyFlags & 0x2000L) != 0) {


                // read !data.email.isEmpty()
                dataEmailIsEmpty = !((dataEmail != null) ? dataEmail.isEmpty() : false);
        }
        if((dirtyFlags & 0x800L) != 0) {


                // read !data.phone.isEmpty()
                dataPhoneIsEmpty = !((dataPhone != null) ? dataPhone.isEmpty() : false);
        }
        // Worked example: phone "123" gives notNull true, bit 0x800, then !isEmpty() true, so
        // dataPhoneNotEmpty is true. Email "" gives notNull true, bit 0x2000, then !isEmpty()
        // false. A null address never sets 0x2000000 and stays false.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null string skips this assignment, so its NotEmpty flag keeps its false
                // default.
                if(dataPhoneNotNull) {
                    // read data.phone != null ? !data.phone.isEmpty() : false
                    dataPhoneNotEmpty = dataPhoneIsEmpty;
                }
                if(dataEmailNotNull) {
                    // read data.email != null ? !data.email.isEmpty() : false
                    dataEmailNotEmpty = dataEmailIsEmpty;
                }
                if(dataWebsiteNotNull) {
                    // read data.website != null ? !data.website.isEmpty() : false
                    dataWebsiteNotEmpty = dataWebsiteIsEmpty;
                }
                if(dataOpeningHourNotNull) {
                    // read data.openingHour != null ? !data.openingHour.isEmpty() : false
                    dataOpeningHourNotEmpty = dataOpeningHourIsEmpty;
                }
                if(dataAddressNotNull) {
                    // read data.address != null ? !data.address.isEmpty() : false
                    dataAddressNotEmpty = dataAddressIsEmpty;
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataPhoneNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataEmailNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataWebsiteNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataOpeningHourNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataAddressNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Continuing the example, the phone view becomes VISIBLE, while the email view for ""
            // and the address view for null both become GONE.
            dataWebsiteInfoViewVisibleInfoViewGone = ((dataWebsiteNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataOpeningHourInfoViewVisibleInfoViewGone = ((dataOpeningHourNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataAddressInfoViewVisibleInfoViewGone = ((dataAddressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataPhoneInfoViewVisibleInfoViewGone = ((dataPhoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataEmailInfoViewVisibleInfoViewGone = ((dataEmailNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only touched when a loading, view-model or full-invalidation bit is present, so a
            // data-only change leaves the loading view alone.
            this.loadingView.setVisibility(vmMainLoadingIsVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each info view is shown only when its string is non-null and non-empty; a missing or
            // empty value collapses the view with GONE.
            this.infoViewAddress.setVisibility(dataAddressInfoViewVisibleInfoViewGone);
            this.infoViewEmail.setVisibility(dataEmailInfoViewVisibleInfoViewGone);
            this.infoViewOpeningHour.setVisibility(dataOpeningHourInfoViewVisibleInfoViewGone);
            this.infoViewPhone.setVisibility(dataPhoneInfoViewVisibleInfoViewGone);
            this.infoViewWebsite.setVisibility(dataWebsiteInfoViewVisibleInfoViewGone);
        }
        // Runs only on a full invalidation. Setting a new view model or new data never reapplies
        // these fonts, images or texts.
        if ((dirtyFlags & 0x8L) != 0) {

            // Fonts come from the Style1 singleton, not from the view model, even though the local
            // names start with vm.
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            // read Style1.getSubHeading()
            vmStyleSheetGetSubHeading = style1.getSubHeading();
            // read Style1.getBody2()
            vmStyleSheetGetBody2 = style1.getBody2();
            // read Style1.getHeading3()
            vmStyleSheetGetHeading3 = style1.getHeading3();

            // Images are requested by asset file name through loadImage.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgCouponTicketBackground, "kdpapp_k11_coupon_landing_background.png", true, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivImageClose, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);
            // The top and bottom layouts get opposite flag pairs from applySystemWindows: (true,
            // false) for the top and (false, true) for the bottom.
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.topLayout, true, false);
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.bottomLayout, false, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCouponCount, vmStyleSheetGetBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, vmStyleSheetGetHeading3);
            // Titles are set from string keys through setAppString rather than from literal text.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvTitle, "v5_k11_coupon_detail_page_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvAboutTitle, vmStyleSheetGetSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvCouponDetailsTitle, vmStyleSheetGetSubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvCouponDetailsTitle, "v5_k11_coupon_detail_info_coupon_details_header");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvTncTitle, vmStyleSheetGetSubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvTncTitle, "v5_k11_coupon_detail_tnc_title");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
