/*
 * Fills a branch search result row from a Branches item: the logo, the rich-text title, the
 * category, and the address line's visibility, plus three fixed Style2 fonts. setItem sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings takes the bits under a lock and, when either is set,
 * reads the nested branch data. It then adds derived bits 0x4 or 0x8 depending on whether the
 * address is null, and reads the online-shop flag only in the 0x8 case to decide whether the
 * address view is hidden. Fonts are set only on a full invalidation.
 */
package nwg.kdp.global_search.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranches;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public class ItemSearchBranchesBindingImpl extends ItemSearchBranchesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card has only an id, so it is put in slot 5 after the five tagged views; this is why
        // mapBindings below sizes the array to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result_image_cv, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSearchBranchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSearchBranchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is image 1, card 5, address 4, categories 2, title 3, so reordering these
        // casts would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The card gets no tag reset, since it carried no binding tag and was found by id.
        this.ivResultImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvSearchResultAddress.setTag(null);
        this.txvSearchResultCategories.setTag(null);
        this.txvSearchResultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone re-reads the item and the fonts, because the item checks test the
                // mask 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // Unchecked cast: a value of another type for BR.item throws ClassCastException.
            setItem((GlobalSearchUIModel.Branches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GlobalSearchUIModel.Branches Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full refresh requested by invalidateAll.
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
            // Local bits above 0x3 are added only to this copy, so they never carry over into
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemCategoryName = null;
        Boolean itemItemIsOnlineShop = null;
        String itemDisplayName = null;
        String itemItemLogoImage = null;
        boolean itemItemAddressNull = false;
        String itemItemAddress = null;
        int addressVisibility = 0;
        GlobalSearchUIModel.Branches item = mItem;
        GlobalSearchBranches itemItem = null;
        boolean hideAddress = false;
        FontBase style2Body1Emphasis = null;
        FontBase style2IconText = null;
        FontBase style2SubHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the nested branch and the display name null, so every later read
            // falls back to null or false.
            if (item != null) {
                // read item.item
                itemItem = item.getItem();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
            }


            // With no nested branch, the category, logo and address stay null, which makes the
            // address count as missing.
            if (itemItem != null) {
                // read item.item.categoryName
                itemItemCategoryName = itemItem.getCategoryName();
                // read item.item.logoImage
                itemItemLogoImage = itemItem.getLogoImage();
                // read item.item.address
                itemItemAddress = itemItem.getAddress();
            }


            // read item.item.address == null
            itemItemAddressNull = itemItemAddress == null;
            // Picks 0x8 when the address is null and 0x4 otherwise; only 0x8 triggers the
            // online-shop lookup below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemAddressNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getBody1Emphasis()
                style2Body1Emphasis = Style2.INSTANCE.getBody1Emphasis();
                // read Style2.INSTANCE.getIconText()
                style2IconText = Style2.INSTANCE.getIconText();
                // read Style2.INSTANCE.getSubHeading()
                style2SubHeading = Style2.INSTANCE.getSubHeading();
        }

        // Only runs for a missing address; safeUnbox turns a null isOnlineShop into false, so
        // hideAddress becomes true.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemItem != null) {
                    // read item.item.isOnlineShop
                    itemItemIsOnlineShop = itemItem.isOnlineShop();
                }
                // read !safeUnbox(item.item.isOnlineShop)
                hideAddress = !ViewDataBinding.safeUnbox(itemItemIsOnlineShop);
        }
        // Example: a null address with isOnlineShop null or false gives GONE; a null address with
        // isOnlineShop true, or any non-null address such as "12 Main St", gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // the address is hidden only when it is missing and the branch is not an online shop
                hideAddress = itemItemAddressNull ? hideAddress : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                addressVisibility = ((hideAddress) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo string goes to loadImage with fixed false and null options for the other
            // parameters.
            ImageLoaderKt.loadImage(this.ivResultImage, itemItemLogoImage, false, null, null, null, false, null, null, null);
            // Only the visibility of the address view is set; its text is never written here.
            this.txvSearchResultAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.txvSearchResultCategories, itemItemCategoryName);
            // The title goes through handleRichTextString rather than plain setText, unlike the
            // category.
            BindingAdapterKt.handleRichTextString(this.txvSearchResultTitle, itemDisplayName);
        }
        // Each text view gets a different Style2 font: icon text for the address, sub-heading for
        // the category and body emphasis for the title.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.txvSearchResultAddress, style2IconText);
            LayoutUtilKt.setFontBase(this.txvSearchResultCategories, style2SubHeading);
            LayoutUtilKt.setFontBase(this.txvSearchResultTitle, style2Body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.item.address != null
        flag 3 (0x8L): item.item.address == null
        flag 4 (0x10L): address shown
        flag 5 (0x20L): address hidden
    flag mapping end*/
}
