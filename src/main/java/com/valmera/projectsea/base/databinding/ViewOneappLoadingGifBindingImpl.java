/*
 * Turns a GIF loading display model and a theme into view state: text, content descriptions and
 * the loading icon come from the model, colors and fonts come from the theme, and the top image
 * comes from both. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads only the getters that each changed variable
 * needs, then pushes values to the views grouped by the bits they depend on. A null model or theme
 * still runs the view updates, passing null strings and images, 0 colors and null fonts.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewOneappLoadingGifBindingImpl extends ViewOneappLoadingGifBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * Bits are 1 model, 2 themeModel and 4 full refresh, which invalidateAll sets.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewOneappLoadingGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five mapped views: slot 0 is the root layout, 1 the top image, 2 the title, 3
        // the message and 4 the loading image, as passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ViewOneappLoadingGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.ivImage.setTag((Object) null);
        this.ivLoading.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvMsg.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the model and themeModel ids and false for any other id, without
        // storing anything in that case.
        boolean state;
        if (BR.model == variableId) {
            setModel((OneAppLoadingGifDisplayModel) variable);
        } else if (BR.themeModel != variableId) {
            state = false;
            return state;
        } else {
            setThemeModel((OneAppLoadingGifTheme) variable);
        }
        state = true;
        return state;
    }

    @Override
    public void setModel(@Nullable OneAppLoadingGifDisplayModel model) {
        this.mModel = model;
        // The bit is set under the lock because executeBindings reads and clears dirtyFlags in one
        // step.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable OneAppLoadingGifTheme themeModel) {
        this.mThemeModel = themeModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, since bit 4 on its own is included in
            // every mask below.
            this.dirtyFlags = 4;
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
        // The constructor registers 0 observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot then clear, so any setter that runs during this pass is kept for the next
            // one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OneAppLoadingGifDisplayModel model = this.mModel;
        OneAppLoadingGifTheme themeModel = this.mThemeModel;
        int colorMsg = 0;
        int colorTitle = 0;
        String msg = null;
        String title = null;
        String contentDescriptionDesc = null;
        String contentDescriptionTitle = null;
        AssetFile.Image iconTopImage = null;
        AssetFile.Image iconLoading = null;
        AssetFile.Image placeholder = null;
        FontBase fontMsg = null;
        FontBase fontTitle = null;
        // 7 means any bit is set; 5 is the model or a full refresh, and 6 is the theme or a full
        // refresh.
        if ((7 & dirtyFlags2) != 0) {
            if ((5 & dirtyFlags2) != 0 && model != null) {
                msg = model.getMsg();
                title = model.getTitle();
                iconLoading = model.getIconLoading();
                contentDescriptionDesc = model.getContentDescriptionDesc();
                contentDescriptionTitle = model.getContentDescriptionTitle();
            }
            if (model != null) {
                // The top image is read whenever anything changed, because it is loaded together
                // with the theme's placeholder.
                iconTopImage = model.getIconTopImage();
            }
            if (themeModel != null) {
                placeholder = themeModel.getPlaceholder();
            }
            if ((6 & dirtyFlags2) != 0 && themeModel != null) {
                colorTitle = themeModel.getColorTitle();
                fontMsg = themeModel.getFontMsg();
                fontTitle = themeModel.getFontTitle();
                colorMsg = themeModel.getColorMsg();
            }
        }
        if ((7 & dirtyFlags2) != 0) {
            // Reloads when either the model or the theme changes; for example, a new theme alone
            // (bit 2) still re-runs this call with the current model's image and the new
            // placeholder.
            LayoutUtilKt.loadImage(this.ivImage, iconTopImage, null, null, null, placeholder, null, null, null, null, null, null);
        }
        if ((5 & dirtyFlags2) != 0) {
            LayoutUtilKt.loadImage(this.ivLoading, iconLoading, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.tvMsg, contentDescriptionDesc);
            TextViewBindingAdapter.setText(this.tvMsg, msg);
            LayoutUtilKt.setAppContentDescription(this.tvTitle, contentDescriptionTitle);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((6 & dirtyFlags2) != 0) {
            // With a null theme these calls receive color 0 and null fonts.
            LayoutUtilKt.setTextColorByColorRes(this.tvMsg, colorMsg);
            LayoutUtilKt.setFontBase(this.tvMsg, fontMsg);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle);
            LayoutUtilKt.setFontBase(this.tvTitle, fontTitle);
        }
    }
}
