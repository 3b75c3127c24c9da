/*
 * Binds one product card. It holds a product item, a theme model and a click listener. Each setter
 * marks a dirty bit and requests a rebind, and executeBindings later writes only the parts whose
 * bits are set into the image, tag, title and two price views. Model bits drive the image, text
 * and visibility; theme bits drive the placeholder, fonts, colours and text sizes. The full-rebind
 * bit covers both groups and also attaches the click handler. The listener is never written into a
 * view; the click callback reads it, together with the current model, at tap time.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public class ViewHomeProductItemBindingImpl extends ViewHomeProductItemBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array. llPrice lands in slot 6, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPrice, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and handed to the root layout on a full
     * rebind; it routes taps to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public ViewHomeProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six views found through their binding tags, plus the id-only price
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewHomeProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Once each view is stored in its field, the binding tag that mapBindings used to find it
        // is cleared.
        this.feedContentItemStoryImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDisPrice.setTag(null);
        this.tvOriPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, because that pass passes this
        // listener to the root layout.
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask tested in executeBindings (0xb, 0x9,
                // 0xa, 0x8) contains it. Any per-variable bits that were set are dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the listener bit 0x4 that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare stores nothing and returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ProductItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((ProductItemThemeModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ProductItemAdapter.HomeProductItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductItem.Item Model) {
        // The field is written before its bit is set, so a pass that sees 0x1 also sees the new
        // model. The rebind is requested rather than run here, so several setters in a row can
        // share one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable ProductItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ProductItemAdapter.HomeProductItemListener Listener) {
        // Bit 0x4 matches no mask in executeBindings, so a new listener changes no view. It takes
        // effect at the next tap, because the click callback reads the field directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so nothing
        // but the setters can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem.Item model = mModel;
        ProductItemThemeModel themeModel = mThemeModel;
        String modelGetImageUrl = null;
        AssetFile.Image themeModelNormalPlaceholderImage = null;
        String modelGetTag = null;
        String modelTitle = null;
        String modelGetDisplayOriginalPrice = null;
        String modelGetDisplayDiscountedPrice = null;
        int titleVisibleInt = 0;
        int discountedPriceVisibleInt = 0;
        FontBase themeModelFontProductTitleFontBase = null;
        FontBase themeModelFontProductTagFontBase = null;
        FontBase themeModelFontProductDiscountedPriceFontBase = null;
        FontBase themeModelFontProductOriginalPriceFontBase = null;
        int themeModelColorProductOriginalPriceInt = 0;
        int themeModelColorProductDiscountedPriceInt = 0;
        int themeModelColorProductTagInt = 0;
        int themeModelColorProductTitleInt = 0;
        int themeModelFontProductTitleFontInt = 0;
        float themeModelFontProductTitleTextSizeFloat = 0f;
        int themeModelFontProductDiscountedPriceFontInt = 0;
        float themeModelFontProductDiscountedPriceTextSizeFloat = 0f;
        int themeModelFontProductOriginalPriceFontInt = 0;
        float themeModelFontProductOriginalPriceTextSizeFloat = 0f;

        // 0xb is model 0x1, theme 0x2 and full 0x8 combined. The image needs the URL from the
        // model and the placeholder from the theme, so a change to either reloads it. A null model
        // or theme leaves its part null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelGetImageUrl = model.getImageUrl();
                }
                if (themeModel != null) {
                    // read themeModel.normalPlaceholder
                    themeModelNormalPlaceholderImage = themeModel.getNormalPlaceholder();
                }
        }
        // 0x9 is model plus full. With a null model all four strings stay null, so the title view
        // shows with no text and the discounted price is hidden.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.tag
                    modelGetTag = model.getTag();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.displayOriginalPrice
                    modelGetDisplayOriginalPrice = model.getDisplayOriginalPrice();
                    // read model.displayDiscountedPrice
                    modelGetDisplayDiscountedPrice = model.getDisplayDiscountedPrice();
                }
                // Only a non-null empty title hides the title view. For example, "" gives GONE,
                // while null or "Shoes" gives VISIBLE.
                boolean modelTitleEmpty = modelTitle != null && modelTitle.isEmpty();
                boolean modelGetDisplayDiscountedPriceNotNull = modelGetDisplayDiscountedPrice != null;
                // record which visibility branch was taken
                if (modelTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (modelGetDisplayDiscountedPriceNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                titleVisibleInt = modelTitleEmpty ? View.GONE : View.VISIBLE;
                // The discounted price shows whenever it is non-null, even when it is an empty
                // string. The original price has no visibility rule of its own.
                discountedPriceVisibleInt = modelGetDisplayDiscountedPriceNotNull ? View.VISIBLE : View.GONE;
        }
        // 0xa is theme plus full. With a null theme every colour and font id stays 0 and every
        // size stays 0f, and those zeros are still applied below.
        if ((dirtyFlags & 0xaL) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorProductOriginalPrice
                    themeModelColorProductOriginalPriceInt = themeModel.getColorProductOriginalPrice();
                    // read themeModel.fontProductTitle
                    themeModelFontProductTitleFontBase = themeModel.getFontProductTitle();
                    // read themeModel.fontProductTag
                    themeModelFontProductTagFontBase = themeModel.getFontProductTag();
                    // read themeModel.colorProductDiscountedPrice
                    themeModelColorProductDiscountedPriceInt = themeModel.getColorProductDiscountedPrice();
                    // read themeModel.fontProductDiscountedPrice
                    themeModelFontProductDiscountedPriceFontBase = themeModel.getFontProductDiscountedPrice();
                    // read themeModel.fontProductOriginalPrice
                    themeModelFontProductOriginalPriceFontBase = themeModel.getFontProductOriginalPrice();
                    // read themeModel.colorProductTag
                    themeModelColorProductTagInt = themeModel.getColorProductTag();
                    // read themeModel.colorProductTitle
                    themeModelColorProductTitleInt = themeModel.getColorProductTitle();
                }

                // Each font object is unpacked into a font id and a text size only when present;
                // otherwise the defaults of 0 and 0f stand.
                if (themeModelFontProductTitleFontBase != null) {
                themeModelFontProductTitleFontInt = themeModelFontProductTitleFontBase.getFont();
                themeModelFontProductTitleTextSizeFloat = themeModelFontProductTitleFontBase.getTextSize();
                }
                if (themeModelFontProductDiscountedPriceFontBase != null) {
                themeModelFontProductDiscountedPriceTextSizeFloat = themeModelFontProductDiscountedPriceFontBase.getTextSize();
                themeModelFontProductDiscountedPriceFontInt = themeModelFontProductDiscountedPriceFontBase.getFont();
                }
                if (themeModelFontProductOriginalPriceFontBase != null) {
                themeModelFontProductOriginalPriceFontInt = themeModelFontProductOriginalPriceFontBase.getFont();
                themeModelFontProductOriginalPriceTextSizeFloat = themeModelFontProductOriginalPriceFontBase.getTextSize();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The image URL and placeholder go in the fourth and sixth of twelve arguments; all
            // other arguments are null.
            LayoutUtilKt.loadImage(this.feedContentItemStoryImageView, null, null, modelGetImageUrl, null, themeModelNormalPlaceholderImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the click handler, because clickListener is final and
            // never changes after construction.
            OnClickUtilKt.setOnClick(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // In each pair the text is written before the visibility, in the same pass, so a view
            // never shows stale text after its model changes.
            TextViewBindingAdapter.setText(this.tvDisPrice, modelGetDisplayDiscountedPrice);
            this.tvDisPrice.setVisibility(discountedPriceVisibleInt);
            TextViewBindingAdapter.setText(this.tvOriPrice, modelGetDisplayOriginalPrice);
            TextViewBindingAdapter.setText(this.tvTag, modelGetTag);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            this.tvTitle.setVisibility(titleVisibleInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutUtilKt.setFontFamily(this.tvDisPrice, themeModelFontProductDiscountedPriceFontInt);
            LayoutUtilKt.setTextColorByColorRes(this.tvDisPrice, themeModelColorProductDiscountedPriceInt);
            LayoutUtilKt.setUpTextSize(this.tvDisPrice, themeModelFontProductDiscountedPriceTextSizeFloat);
            LayoutUtilKt.setFontFamily(this.tvOriPrice, themeModelFontProductOriginalPriceFontInt);
            LayoutUtilKt.setTextColorByColorRes(this.tvOriPrice, themeModelColorProductOriginalPriceInt);
            LayoutUtilKt.setUpTextSize(this.tvOriPrice, themeModelFontProductOriginalPriceTextSizeFloat);
            // The tag view receives the whole FontBase, which may be null. The other three text
            // views receive the unpacked font id and size separately.
            LayoutUtilKt.setFontBase(this.tvTag, themeModelFontProductTagFontBase);
            LayoutUtilKt.setTextColorByColorRes(this.tvTag, themeModelColorProductTagInt);
            LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontProductTitleFontInt);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorProductTitleInt);
            LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontProductTitleTextSizeFloat);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProductItem.Item model = mModel;
        ProductItemAdapter.HomeProductItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // The model may be null and is passed on as it is; with no listener the tap does
            // nothing.
            listener.onClick(model);
        }
    }
    /* dirty flag bits
        0x1L: model
        0x2L: themeModel
        0x4L: listener
        0x8L: full rebind
        0x10L / 0x20L: title visible / gone
        0x40L / 0x80L: discounted price gone / visible
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
