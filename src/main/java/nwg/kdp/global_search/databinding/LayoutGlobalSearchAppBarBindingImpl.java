/*
 * Fills the app bar views once with fixed content: two images loaded by file name, a cancel label
 * from a string key, and fonts for the cancel label and the search field. With no variable, one
 * dirty bit 0x1 covers everything. The constructor sets it through invalidateAll, executeBindings
 * applies everything and clears it, and only another invalidateAll sets it again.
 */
package nwg.kdp.global_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.global_search.R;

public class LayoutGlobalSearchAppBarBindingImpl extends LayoutGlobalSearchAppBarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the search_view_background id to slot 5, so mapBindings finds that view by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view_background, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGlobalSearchAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the search field, 2 the left button, 3 the clear image, 4
        // the cancel text and 5 the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutGlobalSearchAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the left button is slot 2, the
        // cancel text 4, the search field 1, the clear image 3 and the background 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (nwg.kdp.base.view.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The background, found by id, is the one view whose tag is not cleared here.
        this.appBarLeftBtn.setTag(null);
        this.cancelAndBackButton.setTag(null);
        this.etSearch.setTag(null);
        this.ivClearSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Accepts any id and stores nothing; no value passed here changes what executeBindings
            // shows.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so an invalidateAll during the pass
            // causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase appFontBody1FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase appFontBody2EmphasisFontBase = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                appFontBody1FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis()
                appFontBody2EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        // Example: right after construction the flags are 0x1, so both blocks run and leave the
        // flags at 0. A later executeBindings without invalidateAll skips both.
        if ((dirtyFlags & 0x1L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.appBarLeftBtn, "K11oneapp_kdp_search.png", false, null, null, null, false, null, null, null);
            // Each text view receives its font before its text, and every string here is a literal
            // rather than a value read from a variable.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.cancelAndBackButton, appFontBody2EmphasisFontBase);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.cancelAndBackButton, "v5_search_cancel_button");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etSearch, appFontBody1FontBase);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivClearSearch, "K11oneapp_gen_close.png", false, null, null, null, false, null, null, null);
        }
    }
    // dirty flags: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
