/*
 * Applies fixed content to the retry layout once: Style1 fonts for the button, title and message,
 * string keys for their text, and an alert image loaded by file name. One dirty bit 0x1 covers
 * everything. The constructor sets it through invalidateAll, executeBindings clears it while
 * setting every view, and neither setVariable nor onFieldChange sets it again.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRetryBindingImpl extends LayoutRetryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null lookup tables: there are no included layouts and no views to find by id.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the alert image, 2 the title, 3 the message and 4 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the casts go 4, 1, 3, 2 rather than
        // ascending.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLoadingFailedRetry.setTag(null);
        this.imgLoadingFailedAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvLoadingFailedMsg.setTag(null);
        this.txvLoadingFailedTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial value of mDirtyFlags to 0x1 and requests the first pass.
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
            // Returns true for any id and stores nothing, since this binding has no variable to
            // set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local fields passed to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means an invalidateAll during the pass is kept
            // for a later one.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase appFontButtonTextFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontHeading3FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontBody2FontBase = null;

        // Example: after construction the flags are 0x1, so the fonts load here and the block
        // below applies them. Once the flags are zeroed, a second pass skips both blocks.
        if ((dirtyFlags & 0x1L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                appFontButtonTextFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                appFontHeading3FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                appFontBody2FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // For each view the font is applied before its string key is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnLoadingFailedRetry, appFontButtonTextFontBase);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnLoadingFailedRetry, "v5_search_error_retry_btn");
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgLoadingFailedAlert, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvLoadingFailedMsg, appFontBody2FontBase);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvLoadingFailedMsg, "v5_search_error_msg");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvLoadingFailedTitle, appFontHeading3FontBase);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvLoadingFailedTitle, "v5_search_error_title");
        }
    }
    // dirty flags: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
