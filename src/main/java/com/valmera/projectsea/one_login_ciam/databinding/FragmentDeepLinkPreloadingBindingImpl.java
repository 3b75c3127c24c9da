/*
 * Implements the preloading fragment binding. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind, and executeBindings later takes and clears the bits
 * and pushes only the changed values to the views. mapBindings finds the root ConstraintLayout,
 * vLoading and an included loading-card binding, and the card is registered as a child, so
 * invalidation, pending checks, the lifecycle owner and execution all reach it too. The fragment
 * type decides which indicator shows: Default shows vLoading and hides the card, App2App shows the
 * card and hides vLoading, and any other value, null included, hides both.
 */
package com.valmera.projectsea.one_login_ciam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.databinding.ViewOneappLoadingCardBinding;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.one_login_ciam.BR;
import com.valmera.projectsea.one_login_ciam.screen.OneAppDeepLinkLoadingFragment;

public class FragmentDeepLinkPreloadingBindingImpl extends FragmentDeepLinkPreloadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 3 matches the binding count given to mapBindings. Position 0, the root, holds one
        // include of view_oneapp_loading_card, and that include's binding lands at index 2 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_oneapp_loading_card"},
            new int[] {2},
            new int[] {R.layout.view_oneapp_loading_card});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Child binding for the included card; its setters are driven from executeBindings below.
     */
    @Nullable
    public final ViewOneappLoadingCardBinding mboundView2;

    // Dirty bits: 0x1 loadingModel, 0x2 loadingFragmentType, 0x4 cardLoadingModel,
    // 0x8 cardText, 0x10 cardBackgroundColorRes, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    public FragmentDeepLinkPreloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDeepLinkPreloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ViewOneappLoadingCardBinding) bindings[2];
        // Registering the card as a contained binding routes any rebind the card requests through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings includes 0x20, so the next pass rewrites all
                // views, for example right after construction and before any setter has been
                // called.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the card as well, so its views are refreshed in the same full pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending when this binding's own bits are clear but the card has bindings
        // it has not yet executed.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id is routed to its matching setter, and any id this layout does not declare
        // leaves variableSet false.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.loadingFragmentType == variableId) {
            setLoadingFragmentType((OneAppDeepLinkLoadingFragment.LoadingFragmentType) variable);
        }
        else if (BR.cardLoadingModel == variableId) {
            setCardLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.cardText == variableId) {
            setCardText((String) variable);
        }
        else if (BR.cardBackgroundColorRes == variableId) {
            // Unboxing a null variable throws NullPointerException, and a value of the wrong type
            // makes any cast in this chain throw ClassCastException.
            setCardBackgroundColorRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // Every setter follows the same order: store the value, set one bit under the lock,
        // notify, then request a rebind. For example, setCardText sets 0x8, so the next pass
        // passes only the 0x28 check and updates only the card text.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingFragmentType(@Nullable OneAppDeepLinkLoadingFragment.LoadingFragmentType LoadingFragmentType) {
        this.mLoadingFragmentType = LoadingFragmentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingFragmentType);
        super.requestRebind();
    }
    @Override
    public void setCardLoadingModel(@Nullable OneAppLoadingDisplayModel CardLoadingModel) {
        this.mCardLoadingModel = CardLoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardLoadingModel);
        super.requestRebind();
    }
    @Override
    public void setCardText(@Nullable String CardText) {
        this.mCardText = CardText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardText);
        super.requestRebind();
    }
    @Override
    public void setCardBackgroundColorRes(int CardBackgroundColorRes) {
        this.mCardBackgroundColorRes = CardBackgroundColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardBackgroundColorRes);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card binding uses the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock means a setter called during this
            // pass sets fresh bits and causes another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        OneAppDeepLinkLoadingFragment.LoadingFragmentType loadingFragmentType = mLoadingFragmentType;
        boolean loadingFragmentTypeDefault = false;
        OneAppLoadingDisplayModel cardLoadingModel = mCardLoadingModel;
        String cardText = mCardText;
        int cardBackgroundColorRes = mCardBackgroundColorRes;
        int boundViewVLoadingVFallbackVisibility = 0;
        boolean loadingFragmentTypeApp2App = false;

        // Each mask pairs one value's bit with 0x20, so a value is reapplied when it changed or
        // after invalidateAll. For example, dirtyFlags 0x2 with type App2App gives
        // loadingFragmentTypeDefault false and loadingFragmentTypeApp2App true, so vLoading
        // becomes GONE and the card becomes visible.
        if ((dirtyFlags & 0x22L) != 0) {
                loadingFragmentTypeDefault = (loadingFragmentType) == (OneAppDeepLinkLoadingFragment.LoadingFragmentType.Default);
                loadingFragmentTypeApp2App = (loadingFragmentType) == (OneAppDeepLinkLoadingFragment.LoadingFragmentType.App2App);
            if((dirtyFlags & 0x22L) != 0) {
                if(loadingFragmentTypeDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The full-screen loading view is only shown for the Default type
                boundViewVLoadingVFallbackVisibility = (loadingFragmentTypeDefault) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setLoadingModel(cardLoadingModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setText(cardText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setIsVisible(loadingFragmentTypeApp2App);
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, boundViewVLoadingVFallbackVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The background resource is applied to the card's root view, not to vLoading.
            LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView2.getRoot(), cardBackgroundColorRes);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the full-screen model goes to vLoading; the card's model was already handed to
            // mboundView2 above.
            this.vLoading.setModel(loadingModel);
        }
        // Runs the card's pending bindings now, so the values just set on it reach its views in
        // the same pass.
        executeBindingsOn(mboundView2);
    }
}
