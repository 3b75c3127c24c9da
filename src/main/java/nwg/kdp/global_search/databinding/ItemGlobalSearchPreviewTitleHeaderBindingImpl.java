/*
 * Binds a search preview header, with a title and a button label, onto two text views under a
 * constraint-layout root. setItem or setVariable stores the header, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll resets the bits to 0x2 so that the fixed heading font is
 * applied as well. executeBindings takes and clears the bits under a lock, then writes both
 * strings when either bit is set and the font only when 0x2 is set. Setters and the binding pass
 * share mDirtyFlags, and every access to it synchronizes on this instance.
 */
package nwg.kdp.global_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public class ItemGlobalSearchPreviewTitleHeaderBindingImpl extends ItemGlobalSearchPreviewTitleHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGlobalSearchPreviewTitleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three tagged views: slot 0 is the root, slot 1 the title
        // and slot 2 the see-all label, as the casts below expect; no views are found by id alone,
        // so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGlobalSearchPreviewTitleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.txvPreviewHeaderSeeAll.setTag(null);
        this.txvPreviewHeaderTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still rebinds the text, because 0x2 & 0x3 is
                // nonzero, so one full pass covers both the strings and the font.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((GlobalSearchUIModel.PreviewHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GlobalSearchUIModel.PreviewHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a pending full refresh is not downgraded to a
            // text-only one.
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
            // Copying and zeroing under the lock means a setItem that runs during this pass marks
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        GlobalSearchUIModel.PreviewHeader item = mItem;
        String itemButtonName = null;
        FontBase style1Heading3 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, and they are still passed to setAppString
            // below.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.buttonName
                itemButtonName = item.getButtonName();
            }
        }
        // The font lookup only happens on a full invalidation, since the style does not depend on
        // the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getHeading3()
                style1Heading3 = Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.setAppString(this.txvPreviewHeaderSeeAll, itemButtonName);
            BindingAdapterKt.setAppString(this.txvPreviewHeaderTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.txvPreviewHeaderTitle, style1Heading3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
