/*
 * Binds the top snack bar from an array of root views. It passes roots[0] to the base constructor
 * and registers itself on every root. The three-slot bindings array holds the MaterialCardView at
 * 0, the message at 1 and the icon at 2. A full rebind applies Style1's body-1 emphasis font to
 * the message. invalidateAll arms bit 0, and executeBindings takes and clears the flags under
 * lock.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.R;

public class TopSnackBarViewBindingImpl extends TopSnackBarViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that have an id but no binding expression, mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is reached by id; slots 0 and 1 are filled from binding tags.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public TopSnackBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root in the array into one three-slot array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public TopSnackBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes a single root, so roots[0] is passed and roots must hold at least
        // one element.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        // Registers the binding on every root in the array, not only the first.
        setRootTag(roots);
        // Runs after every field is set, so the first pass finds tvMessage ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables: every call returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock that hasPendingBindings also uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.valmera.projectsea.base.utils.style.font.FontBase tvMessageStyleBody1Emphasis = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The font is looked up only when bit 0 is set; otherwise it stays null and is not
            // applied.
            tvMessageStyleBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMessage, tvMessageStyleBody1Emphasis);
        }
    }
    // dirty flags; bit 0 marks all bindings for a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
