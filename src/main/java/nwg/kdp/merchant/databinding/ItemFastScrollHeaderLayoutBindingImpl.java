/*
 * Shows one HeaderListItem in a TextView: its word as text, a color picked by whether the item is
 * active, and a fixed font style. Two dirty bits drive the work. setItem sets 0x1L and
 * invalidateAll sets 0x2L, and executeBindings reads both after clearing them under the lock. Text
 * and color are rebound when either bit is set, while the font style is reapplied only on a full
 * invalidation.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.fastscroll.HeaderListItem;

public class ItemFastScrollHeaderLayoutBindingImpl extends ItemFastScrollHeaderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The TextView sits in slot 0, which is also the layout root, so there is no separate root
        // field.
        sViewsWithIds = null;
    }

    public ItemFastScrollHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFastScrollHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2L is set, yet the 0x3L checks in executeBindings still match, so a full
                // invalidation redraws text, color and font.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((HeaderListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HeaderListItem Item) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are notified before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwg.kdp.merchant.landing.fastscroll.HeaderListItem item = mItem;
        java.lang.String itemWord = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvWordStyle = null;
        int tvWordTextColor = 0;
        boolean itemActive = false;

        if ((dirtyFlags & 0x2L) != 0) {
                    // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle()
                    tvWordStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the word null and itemActive false, so the TextView is cleared
            // and gets the inactive color.
            if (item != null) {
                // read item.getWord()
                itemWord = item.getWord();
                // read item.isActive()
                itemActive = item.isActive();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isActive() ? @color/kdp_gold_3 : @color/common_neutral_4
                tvWordTextColor = getColorFromResource(this.tvWord, itemActive ? R.color.kdp_gold_3 : R.color.common_neutral_4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, itemWord);
            this.tvWord.setTextColor(tvWordTextColor);
        }
        // After setItem alone the flags are 0x1L, so 0x1L & 0x2L is 0 and the font set earlier
        // stays.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWord, tvWordStyle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isActive() ? @color/kdp_gold_3 : @color/common_neutral_4 == false
        flag 3 (0x8L): item.isActive() ? @color/kdp_gold_3 : @color/common_neutral_4 == true
    flag mapping end*/
}
