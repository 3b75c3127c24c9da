/*
 * Concrete binding for the quick-search keyword row: it copies the keyword string into a single
 * TextView and applies the Body2 font from Style1. setKeyword sets bit 0x1, invalidateAll replaces
 * the bits with 0x2, and executeBindings consumes them under a lock. Text is written whenever
 * either bit is set, and the font only on a full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.global_search.BR;

public class ItemQuickSearchKeywordBindingImpl extends ItemQuickSearchKeywordBinding  {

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

    public ItemQuickSearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: slot 0 is the root layout and slot 1 the keyword
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemQuickSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvQuickSearchKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still makes the text update run, because the text check tests
                // the mask 0x3.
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
        if (BR.keyword == variableId) {
            // Casts without a check, so passing a non-String for BR.keyword throws
            // ClassCastException.
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // OR-ing preserves a pending 0x2, so a keyword change that arrives before the first
            // pass still gets the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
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
            // Snapshot and reset happen together under the lock, so a keyword set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read on every pass, but it is used only when bit 0x1 or 0x2 is set.
        String keyword = mKeyword;
        FontBase style1Body2 = null;

        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody2()
                style1Body2 = Style1.INSTANCE.getBody2();
        }
        // The font is applied before the text; both are guarded on the same snapshot taken above.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.txvQuickSearchKeyword, style1Body2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null keyword is passed straight to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.txvQuickSearchKeyword, keyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
