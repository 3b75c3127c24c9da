/*
 * Binds one mission search result to its row: an image plus categories and title texts. setItem or
 * setVariable stores the item, raises bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then takes the flags, reads the display name, mission type key and logo
 * image, and pushes them plus two fonts into the views. A new item alone leaves the fonts
 * untouched. Every read and reset of mDirtyFlags happens under the object lock.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.global_search.BR;

public class ItemSearchMissionBindingImpl extends ItemSearchMissionBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no views to find by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 sizes the bindings array: 0 is the root, 1 the image, 2 the categories text
        // and 3 the title text, as the cast order below shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivResultImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvSearchResultCategories.setTag(null);
        this.txvSearchResultTitle.setTag(null);
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this call narrows it to
        // 0x2 so the first pass reads the item and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses nothing because the 0x3 mask
                // in executeBindings also fires on 0x2.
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
        // Only BR.item is accepted. Any other id returns false and changes nothing, and a value of
        // another type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((nwg.kdp.global_search.model.GlobalSearchUIModel.Missions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.global_search.model.GlobalSearchUIModel.Missions Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind queued earlier still reapplies the fonts.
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
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // the pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.global_search.model.GlobalSearchUIModel.Missions item = mItem;
        java.lang.String itemDisplayName = null;
        java.lang.String itemItemLogoImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontSubHeadingFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontBody1EmphasisFontBase = null;
        java.lang.String itemItemMissionTypeKey = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the item is
        // read, while 0x1 & 0x2 is zero, so both font blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item, or a null inner item, leaves the matching strings null, and null is
                // what the views then receive.
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.item
                    nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissions itemItem = item.getItem();
                    if(itemItem != null) {
                        // read item.item.missionTypeKey
                        itemItemMissionTypeKey = itemItem.getMissionTypeKey();
                        // read item.item.logoImage
                        itemItemLogoImage = itemItem.getLogoImage();
                    }
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading()
                appFontSubHeadingFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                appFontBody1EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivResultImage, itemItemLogoImage, false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvSearchResultCategories, itemItemMissionTypeKey);
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.txvSearchResultTitle, itemDisplayName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvSearchResultCategories, appFontSubHeadingFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvSearchResultTitle, appFontBody1EmphasisFontBase);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
