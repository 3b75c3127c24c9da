/*
 * Binds one merchant detail Info item to a card that holds a title and five info rows (email,
 * location, opening hour, phone and website), and shows each row only when it has data. setItem
 * stores the item and sets bit 0x1 in mDirtyFlags. invalidateAll, which the constructor calls,
 * sets bit 0x2. Either call then requests a rebind. executeBindings later copies and clears the
 * flags under the lock, recomputes row visibility when either bit is set, and applies the title
 * font only for bit 0x2. The item drives only visibility here; this class sets no row text.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;

public class ItemMerchantDetailInfoBindingImpl extends ItemMerchantDetailInfoBinding  {

    /**
     * With both tables null there are no included layouts and no views looked up by id, so
     * mapBindings places every bound view by its binding slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 is the root ConstraintLayout, and slots 1 to 6 hold
        // the title and the five rows that the next constructor hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMerchantDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (nwg.kdp.base.view.InfoView) bindings[5]
            , (nwg.kdp.base.view.InfoView) bindings[2]
            , (nwg.kdp.base.view.InfoView) bindings[3]
            , (nwg.kdp.base.view.InfoView) bindings[4]
            , (nwg.kdp.base.view.InfoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used while mapping are cleared from each bound view before the root is tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewEmail.setTag(null);
        this.viewLocation.setTag(null);
        this.viewOpeningHour.setTag(null);
        this.viewPhone.setTag(null);
        this.viewWebsite.setTag(null);
        setRootTag(root);
        // Marks the first bind as a full bind, so the title font is applied even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set, including the all-ones initial
                // value, are replaced by 0x2 alone; 0x2 still passes the 0x3 test, so visibility
                // is also recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setItem, invalidateAll or the
            // initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id is ignored and reported with false, and a
        // value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((nwg.kdp.merchant.details.model.MerchantDetailListType.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.merchant.details.model.MerchantDetailListType.Info Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone runs only the visibility block in executeBindings, so an item change
            // does not reapply the title font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by a concurrent setItem after
            // this point stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.merchant.details.model.MerchantDetailListType.Info item = mItem;
        java.lang.String nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhone = null;
        nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Info itemInfo = null;
        boolean nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhoneEmpty = false;
        boolean itemInfoOnlineShopItemInfoOnlineShop = false;
        boolean itemInfoAddressEmpty = false;
        java.lang.String itemInfoOpeningHour = null;
        java.lang.String itemInfoEmail = null;
        boolean itemInfoOpeningHourEmpty = false;
        java.lang.String itemInfoAddress = null;
        boolean itemInfoEmailEmpty = false;
        java.lang.String itemInfoWebsite = null;
        boolean itemInfoWebsiteEmpty = false;
        com.valmera.projectsea.base.utils.style.font.FontBase stylesHeading3 = null;
        int viewEmailVisibleViewGONEViewVISIBLE = 0;
        int viewLocationVisibleViewGONEViewVISIBLE = 0;
        int viewOpeningHourVisibleViewGONEViewVISIBLE = 0;
        int viewPhoneVisibleViewGONEViewVISIBLE = 0;
        int viewWebsiteVisibleViewGONEViewVISIBLE = 0;

        // A null item or null info leaves all five strings null, so every row becomes GONE; for
        // example, info with email "a@b" and phone "" shows only the email row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                }
                if (itemInfo != null) {
                    // read item.info.phone
                    nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhone = (itemInfo).getPhone();
                    // read item.info.openingHour
                    itemInfoOpeningHour = (itemInfo).getOpeningHour();
                    // read item.info.address
                    itemInfoAddress = (itemInfo).getAddress();
                    // read item.info.email
                    itemInfoEmail = (itemInfo).getEmail();
                    // read item.info.website
                    itemInfoWebsite = (itemInfo).getWebsite();
                }

                // read item.info.phone.empty
                nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhoneEmpty = ((nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhone) == null) || ((nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhone).isEmpty());
                // read item.info.address.empty
                itemInfoAddressEmpty = ((itemInfoAddress) == null) || ((itemInfoAddress).isEmpty());
                // read item.info.openingHour.empty
                itemInfoOpeningHourEmpty = ((itemInfoOpeningHour) == null) || ((itemInfoOpeningHour).isEmpty());
                // read item.info.email.empty
                itemInfoEmailEmpty = ((itemInfoEmail) == null) || ((itemInfoEmail).isEmpty());
                // read item.info.website.empty
                itemInfoWebsiteEmpty = ((itemInfoWebsite) == null) || ((itemInfoWebsite).isEmpty());

                // onlineShop is read only when the address is null or empty; safeUnbox turns a
                // null result into false, so with no info the location row stays GONE.
                if (itemInfoAddressEmpty) {
                    // read item.info.onlineShop
                    itemInfoOnlineShopItemInfoOnlineShop = androidx.databinding.ViewDataBinding.safeUnbox((itemInfo) != null ? (itemInfo).isOnlineShop() : null);
                }

                // Each of the other four rows follows one rule: null or empty text sets GONE, so
                // the row takes no space, and any other text sets VISIBLE.
                viewEmailVisibleViewGONEViewVISIBLE = ((itemInfoEmailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the location row also shows for online shops without an address
                viewLocationVisibleViewGONEViewVISIBLE = ((!itemInfoAddressEmpty || itemInfoOnlineShopItemInfoOnlineShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewOpeningHourVisibleViewGONEViewVISIBLE = ((itemInfoOpeningHourEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewPhoneVisibleViewGONEViewVISIBLE = ((nwdKdpSharedModelMerchantKDPFormattedMerchantDetailInfoPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewWebsiteVisibleViewGONEViewVISIBLE = ((itemInfoWebsiteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The font style is a fixed value, so it is read and applied only on a full invalidate,
        // not when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {
                stylesHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, stylesHeading3);
        }
        // The visibilities are applied together, after all five have been computed from the same
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewEmail.setVisibility(viewEmailVisibleViewGONEViewVISIBLE);
            this.viewLocation.setVisibility(viewLocationVisibleViewGONEViewVISIBLE);
            this.viewOpeningHour.setVisibility(viewOpeningHourVisibleViewGONEViewVISIBLE);
            this.viewPhone.setVisibility(viewPhoneVisibleViewGONEViewVISIBLE);
            this.viewWebsite.setVisibility(viewWebsiteVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
