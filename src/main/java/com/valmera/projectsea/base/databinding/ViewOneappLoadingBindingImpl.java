/*
 * Binds the loading view's container and icon from three variables. Each setter stores its value,
 * sets its dirty bit (0x1 for the model, 0x2 for the default asset, 0x4 for the asset, and 0x8
 * from invalidateAll) and requests a rebind. executeBindings takes and clears the bits under the
 * lock. It sets the container background from the model when the model changed, and reloads the
 * icon when either asset changed.
 */
package com.valmera.projectsea.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class ViewOneappLoadingBindingImpl extends ViewOneappLoadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text view is found by its id and stored at index 2. The other two views are found by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingTextView, 2);
    }

    public ViewOneappLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 sizes the bindings array: the container is at 0, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneappLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loLoading.setTag(null);
        this.loadingIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used below (0x9 and 0xe), so a full invalidate
                // writes both the background and the icon.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.loadingAssetDefault == variableId) {
            setLoadingAssetDefault((java.lang.Integer) variable);
        }
        else if (BR.loadingAsset == variableId) {
            setLoadingAsset((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLoadingAssetDefault(@Nullable java.lang.Integer LoadingAssetDefault) {
        this.mLoadingAssetDefault = LoadingAssetDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingAssetDefault);
        super.requestRebind();
    }
    @Override
    public void setLoadingAsset(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image LoadingAsset) {
        this.mLoadingAsset = LoadingAsset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingAsset);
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
            // Copying and then clearing under the lock means that bits set by a setter during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel model = mModel;
        java.lang.Integer loadingAssetDefault = mLoadingAssetDefault;
        com.valmera.projectsea.base.appflow.AssetFile.Image loadingAsset = mLoadingAsset;
        int modelGetBackgroundColor = 0;

        // 0x9 means a model change or a full invalidate. A null model leaves the value at 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.backgroundColor
                    modelGetBackgroundColor = model.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The value read from getBackgroundColor goes to setBackgroundByDrawableRes. It is 0
            // when the model is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.loLoading, modelGetBackgroundColor);
        }
        // 0xe means a default, an asset or a full invalidate. For example, setLoadingAsset alone
        // gives 0x4: 0x4 & 0x9 is 0, so the background is left alone, while 0x4 & 0xe is 4, so the
        // icon reloads.
        if ((dirtyFlags & 0xeL) != 0) {

            // loadingAssetDefault is the eighth argument, next to the asset as the second, and
            // either may be null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.loadingIconView, loadingAsset, null, null, null, null, null, loadingAssetDefault, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): loadingAssetDefault
        flag 2 (0x4L): loadingAsset
        flag 3 (0x8L): null
    flag mapping end*/
}
