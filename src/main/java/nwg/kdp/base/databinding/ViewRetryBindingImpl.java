/*
 * Binds the retry panel to fixed content: on the first pass it sets three string keys, loads an
 * error image and applies body and heading fonts to the two texts. Nothing is passed in, so the
 * constructor maps the view tree, clears the binding tags from all five views and calls
 * invalidateAll to schedule that pass. Later passes do nothing unless invalidateAll is called
 * again. The dirty bit in mDirtyFlags, protected by the instance lock, is the only state shared
 * between scheduling and executeBindings.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;

public class ViewRetryBindingImpl extends ViewRetryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all five slots, including the root at 0, are filled from binding
        // tags, which is why the id table is null.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers the root plus the four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 4 is the button, 1 the icon, 3 the description and 2 the
        // title.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // All five views were placed through binding tags, and each tag is cleared once its view
        // is in its slot.
        this.btnRetry.setTag(null);
        this.icError.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDesc.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit rather than OR-ing it in is enough because 0x1 is the only
                // flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means the first pass, or one after invalidateAll, has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means an invalidateAll made after this point
            // sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        FontBase body2 = null;
        FontBase heading3 = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // Both fonts are fetched in the same guarded block as their use below, so on a
                // pass with dirtyFlags 0 neither style getter runs.
                body2 = Style1.INSTANCE.getBody2();
                heading3 = Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: right after construction dirtyFlags is 0x1, so all six calls run once;
            // calling executePendingBindings again without invalidateAll sees 0 and leaves the
            // button, icon and texts as they were set.
            BindingAdapterKt.setAppString(this.btnRetry, "v5_merchant_general_error_retry_button");
            ImageLoaderKt.loadImage(this.icError, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            BindingAdapterKt.setAppString(this.tvErrorDesc, "v5_merchant_general_error_msg");
            // The description gets the body font and the title the heading font, so swapping the
            // two locals would swap their styles.
            LayoutUtilKt.setFontBase(this.tvErrorDesc, body2);
            LayoutUtilKt.setFontBase(this.tvErrorTitle, heading3);
            BindingAdapterKt.setAppString(this.tvErrorTitle, "v5_merchant_general_error_title");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
