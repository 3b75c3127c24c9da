/*
 * Concrete binding for the search layout, driven by two bits in mDirtyFlags. Bit 0x1 marks a new
 * loading model, and bit 0x2 is set by invalidateAll, which the constructor calls. The first pass
 * therefore loads the image, applies the heading font, sets the title from its text key and hands
 * the model to the loading view. Later setLoadingModel calls set only 0x1, so those passes update
 * the loading view without reapplying the fixed image and text.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlArtislockPairingSearchBindingImpl extends FragmentAlArtislockPairingSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline025 has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4.
        sViewsWithIds.put(R.id.guideline025, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlArtislockPairingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: root 0, image 1, title 2, loading view 3 and guideline 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockPairingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        this.ivArtisLockSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtisLockSearchTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the static image and text together with the current
        // model, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reaches the image, font and text calls in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observable.
        return false;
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
        // Returns false for any id other than loadingModel. A non-null value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2. If the model is set before the first pass, the mask
            // becomes 0x3 and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask in one locked step, so concurrent setters are not lost.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // Stays null unless bit 0x2 is set. It is used only inside the matching 0x2 block, so null
        // never reaches setFontBase.
        com.valmera.projectsea.base.utils.style.font.FontBase style2HeadingValue = null;
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.getHeading2()
                style2HeadingValue = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate. A later setLoadingModel leaves the mask at 0x1, and
            // 0x1 & 0x2 is 0, so the image and title are not reloaded.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArtisLockSearch, null, "K11oneapp_gen_key_pairing_searching.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvArtisLockSearchTitle, style2HeadingValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvArtisLockSearchTitle, "v4_gen_key_activate_artisLock_search_title", null);
        }
        // 0x3 covers both bits, so either a new model or a full invalidate passes the model,
        // possibly null, to the loading view.
        if ((dirtyFlags & 0x3L) != 0) {
                this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
