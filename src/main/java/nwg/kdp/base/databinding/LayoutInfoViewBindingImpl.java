/*
 * Binds the info layout's views and styles its two text views with fonts taken from Style2. The
 * constructor has mapBindings collect five views into one array. It hands four of them to the
 * superclass and keeps the root ConstraintLayout itself, then marks everything dirty.
 * invalidateAll sets bit 0 and requests a rebind. executeBindings later reads and clears the flags
 * under the same lock and applies the fonts only if bit 0 was set. setVariable and onFieldChange
 * never set a flag.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style2;

import nwg.kdp.base.R;

public class LayoutInfoViewBindingImpl extends LayoutInfoViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that have an id but no binding expression, mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 sit after the root at 0 and the two text views at 1 and 2, so the
        // five-slot array holds every view the constructor casts.
        sViewsWithIds.put(R.id.iv_info_icon, 3);
        sViewsWithIds.put(R.id.wv_desc, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, and the next constructor reads indexes 0 to 4
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // The root is held here rather than in the superclass, and its tag is cleared like the
        // text views' tags before setRootTag registers this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoDesc.setTag(null);
        this.tvInfoTitle.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this class ever tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that executeBindings holds while it takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables: the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a reported change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that an invalidateAll arriving after this
        // point leaves bit 0 set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase tvInfoDescStyleBody2 = null;
            com.valmera.projectsea.base.utils.style.font.FontBase tvInfoTitleStyleExtraSmallText = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // Fonts are fetched only when bit 0 is set. With flags of 0 both stay null, and the
            // second check skips applying them.
            tvInfoDescStyleBody2 = Style2.INSTANCE.getBody2();
            tvInfoTitleStyleExtraSmallText = Style2.INSTANCE.getExtraSmallText();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInfoDesc, tvInfoDescStyleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInfoTitle, tvInfoTitleStyleExtraSmallText);
        }
    }
    // dirty flags; bit 0 marks all bindings for a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
