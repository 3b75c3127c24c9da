/*
 * Binds four variables of a loading card (a loading display model, a visibility flag, a background
 * color and a text) onto a root layout, a background view, a loading icon view and a text view.
 * Each setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Bit 16 is set by invalidateAll and forces every view to be applied, including the body font.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewOneappLoadingCardBindingImpl extends ViewOneappLoadingCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * Bits are 1 loadingModel, 2 isVisible, 4 backgroundColorRes, 8 text and 16 full refresh; the
     * field starts at -1 until the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View backgroundView;

    public ViewOneappLoadingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the inflated layout into a bindings array: slot 0 is the root
        // layout, 1 the background, 2 the loading icon and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ViewOneappLoadingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OneAppLoadingView) bindings[2], (TextView) bindings[3]);
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are held in fields.
        this.ivIconLoadingProcess.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag((Object) null);
        this.tvLoadingProcess.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // defaults of variables never set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four variable ids this layout declares; any other id stores
        // nothing and reports false so the caller can tell it was not handled.
        boolean state;
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        } else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        } else if (BR.backgroundColorRes == variableId) {
            setBackgroundColorRes(((Integer) variable).intValue());
        } else if (BR.text != variableId) {
            state = false;
            return state;
        } else {
            setText((String) variable);
        }
        state = true;
        return state;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel) {
        this.mLoadingModel = loadingModel;
        // The bit is set under the lock because executeBindings reads and clears the same field in
        // one step.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColorRes(int backgroundColorRes) {
        this.mBackgroundColorRes = backgroundColorRes;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.backgroundColorRes);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        FontBase tvLoadingProcessFontBody1 = null;
        int rootLayoutVisibility = 0;
        synchronized (this) {
            // The snapshot and the clear happen together, so a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = this.mLoadingModel;
        Boolean isVisible = this.mIsVisible;
        int backgroundColorRes = this.mBackgroundColorRes;
        String text = this.mText;
        // 18 is isVisible (2) plus full refresh (16); the masks below follow the same pattern: 17
        // is the model, 20 the background and 24 the text.
        if ((18 & dirtyFlags2) != 0) {
            boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
            if ((18 & dirtyFlags2) != 0) {
                if (isVisibleUnboxed) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
            // A null isVisible unboxes to false, so the card is GONE (8) unless the flag is true,
            // and true gives VISIBLE (0).
            rootLayoutVisibility = isVisibleUnboxed ? 0 : 8;
        }
        if ((16 & dirtyFlags2) != 0) {
            // The body font depends on no variable, so it is only applied on a full refresh.
            tvLoadingProcessFontBody1 = Style1.INSTANCE.getBody1();
        }
        if ((17 & dirtyFlags2) != 0) {
            this.ivIconLoadingProcess.setModel(loadingModel);
        }
        if ((18 & dirtyFlags2) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags2 & 20) != 0) {
            // The color integer is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(backgroundColorRes));
        }
        if ((24 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.tvLoadingProcess, text);
        }
        if ((16 & dirtyFlags2) != 0) {
            LayoutUtilKt.setFontBase(this.tvLoadingProcess, tvLoadingProcessFontBody1);
        }
    }
}
