/*
 * Shows or hides the five contact rows of a branch info item, using the values in its Info model.
 * setItem stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. If either bit is set, it reads phone,
 * email, opening hour, website and address and sets each row's visibility. A row is GONE when its
 * value is missing, except that the location row also shows for an online shop.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;

public class ItemBranchDetailInfoBindingImpl extends ItemBranchDetailInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view here carries a binding tag, so mapBindings needs no
        // lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemBranchDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, and slots 1 to 5 hold the location, opening-hour,
        // phone, email and website rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBranchDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the base constructor's order, so email comes from slot 4 and website
        // from slot 5.
        super(bindingComponent, root, 0
            , (nwg.kdp.base.view.InfoView) bindings[4]
            , (nwg.kdp.base.view.InfoView) bindings[1]
            , (nwg.kdp.base.view.InfoView) bindings[2]
            , (nwg.kdp.base.view.InfoView) bindings[3]
            , (nwg.kdp.base.view.InfoView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewEmail.setTag(null);
        this.viewLocation.setTag(null);
        this.viewOpeningHour.setTag(null);
        this.viewPhone.setTag(null);
        this.viewWebsite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the item is still
                // rebound because 0x2 lies inside the 0x3 mask that executeBindings checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item is ignored and reported as false.
        if (BR.item == variableId) {
            setItem((nwg.kdp.branch.details.model.BranchDetailListType.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.branch.details.model.BranchDetailListType.Info Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing in one locked step means a setItem arriving mid-update sets a
            // new bit, and another pass follows instead of the change being lost.
            this.dirtyFlags = 0;
        }
        nwg.kdp.branch.details.model.BranchDetailListType.Info item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // read item.info
            nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail.Info itemInfo = null;
            java.lang.String itemInfoPhone = null;
            java.lang.String itemInfoEmail = null;
            java.lang.String itemInfoOpeningHour = null;
            java.lang.String itemInfoWebsite = null;
            java.lang.String itemInfoAddress = null;

            // A null item or a null info leaves all five values null, so every row, location
            // included, ends up GONE.
            if (item != null) {
                itemInfo = item.getInfo();
            }
            if (itemInfo != null) {
                itemInfoPhone = itemInfo.getPhone();
                itemInfoEmail = itemInfo.getEmail();
                itemInfoOpeningHour = itemInfo.getOpeningHour();
                itemInfoWebsite = itemInfo.getWebsite();
                itemInfoAddress = itemInfo.getAddress();
            }

            // a row is shown only when its value is present and not empty
            boolean showPhone = itemInfoPhone != null && !itemInfoPhone.isEmpty();
            boolean showEmail = itemInfoEmail != null && !itemInfoEmail.isEmpty();
            boolean showOpeningHour = itemInfoOpeningHour != null && !itemInfoOpeningHour.isEmpty();
            boolean showWebsite = itemInfoWebsite != null && !itemInfoWebsite.isEmpty();
            boolean showAddress = itemInfoAddress != null && !itemInfoAddress.isEmpty();
            // without an address the location row is still shown for online shops
            boolean showLocation = showAddress
                    || safeUnbox(itemInfo != null ? itemInfo.isOnlineShop() : (java.lang.Boolean) null);

            // safeUnbox turns a null isOnlineShop into false. An empty address with isOnlineShop
            // true shows the location row, and a null address with a null flag hides it. GONE,
            // unlike INVISIBLE, frees the hidden row's space.
            this.viewEmail.setVisibility(showEmail ? View.VISIBLE : View.GONE);
            this.viewLocation.setVisibility(showLocation ? View.VISIBLE : View.GONE);
            this.viewOpeningHour.setVisibility(showOpeningHour ? View.VISIBLE : View.GONE);
            this.viewPhone.setVisibility(showPhone ? View.VISIBLE : View.GONE);
            this.viewWebsite.setVisibility(showWebsite ? View.VISIBLE : View.GONE);
        }
    }
}
