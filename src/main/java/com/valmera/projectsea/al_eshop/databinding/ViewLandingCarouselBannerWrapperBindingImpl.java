/*
 * Concrete binding for the carousel wrapper: it maps eleven views from the layout and, on the
 * first rebind, applies fonts to the four text views and a fixed arrow image to both arrows. Slots
 * 1 to 6 hold the views that executeBindings styles, and their tags are cleared after mapping. The
 * list, both CTA wrappers and the dots indicator are found by id through sViewsWithIds in slots 7
 * to 10. invalidateAll sets bit 0x1, which executeBindings tests after taking and clearing
 * mDirtyFlags under the lock. There are no variables, so within this class only invalidateAll sets
 * that bit.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ViewLandingCarouselBannerWrapperBindingImpl extends ViewLandingCarouselBannerWrapperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views that executeBindings never touches;
        // mapBindings puts each view it finds at the listed index, for example R.id.rvList at slot
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.leftCtaButtonWrapper, 8);
        sViewsWithIds.put(R.id.rightCtaButtonWrapper, 9);
        sViewsWithIds.put(R.id.dotsIndicator, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewLandingCarouselBannerWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 for the root and slots 1 to 10; the highest id slot, 10 for
        // dotsIndicator, sets the minimum size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewLandingCarouselBannerWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots hold 1 leftTitleTv, 2 rightTitleTv, 3 leftCtaButtonTv, 4 leftArrow, 5
        // rightCtaButtonTv, 6 rightArrow, 7 rvList, 8 leftCtaButtonWrapper, 9
        // rightCtaButtonWrapper and 10 dotsIndicator. The arguments follow the base constructor's
        // parameter order instead.
        super(bindingComponent, root, 0
            , (ScrollingPagerIndicator) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[7]
            );
        // Only the six styled views and the root have their tags cleared; the four views reached
        // by id are left as they are.
        this.leftArrow.setTag(null);
        this.leftCtaButtonTv.setTag(null);
        this.leftTitleTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightArrow.setTag(null);
        this.rightCtaButtonTv.setTag(null);
        this.rightTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used, matching the test in executeBindings.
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
        boolean variableSet = true;
            // There are no variables, yet any id is reported as handled and nothing is stored.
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
            // The snapshot and the clear happen under one lock, so an invalidateAll after this
            // point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase heading4;
        FontBase buttonText;
        // heading4 styles both title texts and buttonText both CTA texts, so the left and right
        // sides always share fonts. Both arrows get the same fixed image name as the third
        // loadImage argument.
        if ((dirtyFlags & 0x1L) != 0) {
                    // read Style2.INSTANCE.heading4
                    heading4 = Style2.INSTANCE.getHeading4();
                    // read Style1.INSTANCE.buttonText
                    buttonText = Style1.INSTANCE.getButtonText();
                    LayoutUtilKt.loadImage(this.leftArrow, null, "K11oneapp_al_collapse_brown.png", null, null, null, null, null, null, null, null, null);
                    LayoutUtilKt.setFontBase(this.leftCtaButtonTv, buttonText);
                    LayoutUtilKt.setFontBase(this.leftTitleTv, heading4);
                    LayoutUtilKt.loadImage(this.rightArrow, null, "K11oneapp_al_collapse_brown.png", null, null, null, null, null, null, null, null, null);
                    LayoutUtilKt.setFontBase(this.rightCtaButtonTv, buttonText);
                    LayoutUtilKt.setFontBase(this.rightTitleTv, heading4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
