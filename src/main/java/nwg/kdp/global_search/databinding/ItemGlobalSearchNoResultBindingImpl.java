/*
 * Binds the no-result item: it sets a fixed font style and fixed text keys on the title and
 * message, once per invalidate. setItem stores the item, but executeBindings never reads mItem, so
 * every bound NoResult shows the same text. The only dirty bit is 0x2, which invalidateAll sets in
 * the constructor.
 */
package nwg.kdp.global_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.global_search.BR;
import nwg.kdp.global_search.R;

public class ItemGlobalSearchNoResultBindingImpl extends ItemGlobalSearchNoResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at index 3. The root, message and title are found through
        // their binding tags at indices 0, 2 and 1.
        sViewsWithIds.put(R.id.img_no_result_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGlobalSearchNoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, for indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGlobalSearchNoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, because no observable field is registered, and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon's tag is not cleared, because it was found by id rather than by tag.
        this.txvNoResultContent.setTag(null);
        this.txvNoResultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag that executeBindings checks.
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
        // Only BR.item is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setItem((nwg.kdp.global_search.model.GlobalSearchUIModel.NoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.global_search.model.GlobalSearchUIModel.NoResult Item) {
        // There is no dirty bit or notifyPropertyChanged here, so assigning an item neither
        // schedules a rebind nor changes what is shown.
        this.mItem = Item;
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
        // This block runs only after invalidateAll, because no other path sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
                    // The message gets Style1's body2 font and the title gets heading3.
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvNoResultContent, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2());
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvNoResultTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3());
            // Both texts come from fixed string keys passed to setAppString, not from the item.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvNoResultContent, "v5_search_list_empty_msg");
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvNoResultTitle, "v5_search_list_empty_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
