/*
 * Hides which axis a carousel scrolls along, so a CarouselLayoutManager can measure, place, offset
 * and mask its children through one interface. create picks one of two anonymous implementations
 * by RecyclerView orientation; each captures the layout manager and reads its current size,
 * padding and measured child sizes on every call. Both implementations share the same mask
 * clamping rules, applied to left and right edges when horizontal and to top and bottom when
 * vertical.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public abstract class CarouselMeasureStrategy {
    @RecyclerView.Orientation
    public final int orientation;

    public CarouselMeasureStrategy(int orientation) {
        this.orientation = orientation;
    }

    public abstract void clampOverlap(RectF maskRect, RectF entirelyVisibleItemBounds, RectF boundsRect);
    public abstract float getItemSpacing(RecyclerView.LayoutParams layoutParams);
    public abstract RectF createMaskRect(float boundsSize, float trailing, float itemSpacing, float leading);
    public abstract int getContainerSize();
    public abstract int getLayoutStart();
    public abstract int getStartBound();
    public abstract int getEndBound();
    public abstract int getLayoutEnd();
    public abstract int getCrossStart();
    public abstract void layoutChild(View child, int layoutStart, int layoutEnd);
    public abstract void clampMaskEdges(RectF maskRect,RectF entirelyVisibleItemBounds, RectF boundsRect);
    public abstract void offsetChild(View child, Rect itemBounds, float childStart, float targetStart);

    @NonNull
    public static CarouselMeasureStrategy create(
            @NonNull CarouselLayoutManager layoutManager,
            @RecyclerView.Orientation int orientation) {
        if (orientation == RecyclerView.HORIZONTAL) {
            return createHorizontalStrategy(layoutManager);
        }
        if (orientation == RecyclerView.VERTICAL) {
            return createVerticalStrategy(layoutManager);
        }

        // Any value other than the two RecyclerView orientation constants is rejected here instead
        // of falling back to a default.
        throw new IllegalArgumentException("invalid orientation");
    }

    @NonNull
    public static CarouselMeasureStrategy createHorizontalStrategy(CarouselLayoutManager m) {
        return new CarouselMeasureStrategy(RecyclerView.HORIZONTAL) {
            // Trims the mask and the item bounds in place where the item straddles the left or
            // right edge of boundsRect; an item wholly inside or wholly outside fails both checks
            // and is left unchanged.
            @Override
            public void clampOverlap(
                    @NonNull RectF maskRect,
                    @NonNull RectF entirelyVisibleItemBounds,
                    @NonNull RectF boundsRect) {
                // The child is clipped by the left container padding border
                if (entirelyVisibleItemBounds.left < boundsRect.left
                        && entirelyVisibleItemBounds.right > boundsRect.left) {
                    // The overhang moves both rectangles together so the right-edge check below
                    // sees the trimmed item; e.g. an item at -20..80 with bounds starting at 0
                    // shifts both left edges by 20.
                    float expectedVisibleWidth = boundsRect.left - entirelyVisibleItemBounds.left;
                    maskRect.left += expectedVisibleWidth;
                    entirelyVisibleItemBounds.left += expectedVisibleWidth;
                }

                // The child is clipped by the right container padding border.
                if (entirelyVisibleItemBounds.right > boundsRect.right
                        && entirelyVisibleItemBounds.left < boundsRect.right) {
                    float expectedVisibleWidth = entirelyVisibleItemBounds.right - boundsRect.right;
                    // Math.max stops right from passing left, so no rectangle gets a negative
                    // width; e.g. an item at 50..130 against a right bound of 100 trims 30, moving
                    // a mask right edge of 120 to 90.
                    maskRect.right = Math.max(maskRect.right - expectedVisibleWidth, maskRect.left);
                    entirelyVisibleItemBounds.right =
                            Math.max(entirelyVisibleItemBounds.right - expectedVisibleWidth, entirelyVisibleItemBounds.left);
                }
            }

            @Override
            public float getItemSpacing(@NonNull RecyclerView.LayoutParams layoutParams) {
                // Spacing along the scroll axis sums the two side margins; e.g. margins of 8 and 8
                // give 16.
                return layoutParams.leftMargin + layoutParams.rightMargin;
            }

            @NonNull
            @Override
            public RectF createMaskRect(
                    float itemSize,
                    float trailingItemSize,
                    float itemStart,
                    float trailingItemStart) {
                // The rectangle comes straight from the arguments: x runs from trailingItemStart
                // to trailingItemSize minus trailingItemStart and y from 0 to itemSize; e.g. (200,
                // 100, 0, 10) gives 10, 0, 90, 200.
                return new RectF(
                        /* left= */ trailingItemStart,
                        /* top= */ 0f,
                        /* right= */ trailingItemSize - trailingItemStart,
                        /* bottom= */ itemSize);
            }

            @Override
            public int getContainerSize() {
                return m.getHeight() - m.getPaddingBottom();
            }

            @Override
            public int getLayoutStart() {
                // m.M() decides which edge layout starts from, and getLayoutEnd makes the opposite
                // choice, so start and end name opposite bounds: 0 and the width, or the width and
                // 0.
                return m.M() ? getStartBound() : getEndBound();
            }

            // The horizontal bounds cover the full width from 0 and leave padding out, while the
            // vertical strategy subtracts left and right padding.
            @Override
            public int getStartBound() {
                return 0;
            }

            @Override
            public int getEndBound() {
                return m.getWidth();
            }

            @Override
            public int getLayoutEnd() {
                return m.M() ? getEndBound() : getStartBound();
            }

            @Override
            public int getCrossStart() {
                return m.getPaddingTop();
            }

            // Places the child between layoutStart and layoutEnd on x and from the top padding
            // down by its cross-axis size; e.g. a top padding of 12 and a size of 100 give top 12
            // and bottom 112.
            @Override
            public void layoutChild(@NonNull View child, int layoutStart, int layoutEnd) {
                int top = getCrossStart();
                int bottom = top + getDecoratedChildSize(child);
                m.layoutDecoratedWithMargins(child, layoutStart, top, layoutEnd, bottom);
            }

            // Handles items wholly outside the bounds: an item ending at or before the left bound
            // gets its mask right edge floored and moved one pixel left, and an item starting at
            // or after the right bound gets its mask left edge ceiled and moved one pixel right;
            // min and max then collapse the mask to zero width if the edges cross, e.g. a mask at
            // 10..10.5 becomes 9..9.
            @Override
            public void clampMaskEdges(
                    @NonNull RectF maskRect,
                    @NonNull RectF entirelyVisibleItemBounds,
                    @NonNull RectF boundsRect) {
                if (entirelyVisibleItemBounds.right <= boundsRect.left) {
                    maskRect.right = (float) Math.floor(maskRect.right) - 1.0f;
                    maskRect.left = Math.min(maskRect.left, maskRect.right);
                }

                if (entirelyVisibleItemBounds.left >= boundsRect.right) {
                    maskRect.left = (float) Math.ceil(maskRect.left) + 1.0f;
                    maskRect.right = Math.max(maskRect.left,
                            maskRect.right);
                }
            }

            @Override
            public void offsetChild(
                    @NonNull View child,
                    @NonNull Rect itemBounds,
                    float childCenter,
                    float targetCenter) {
                // The int cast truncates toward zero; e.g. a target of 150, left of 40 and
                // childCenter of 100 move the child 10 pixels right, and a negative result moves
                // it left.
                int startOffset = (int) (targetCenter - (itemBounds.left + childCenter));
                child.offsetLeftAndRight(startOffset);
            }

            // Cross-axis size used by layoutChild: decorated measured height plus top and bottom
            // margins.
            public int getDecoratedChildSize(@NonNull View child) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                return m.getDecoratedMeasuredHeight(child)
                        + layoutParams.topMargin
                        + layoutParams.bottomMargin;
            }
        };
    }

    @NonNull
    public static CarouselMeasureStrategy createVerticalStrategy(CarouselLayoutManager m) {
        // Mirrors the horizontal strategy on the y axis, except that layout start and end do not
        // depend on m.M() and the side bounds subtract padding.
        return new CarouselMeasureStrategy(RecyclerView.VERTICAL) {
            // Same trimming as the horizontal version, pulling top and bottom in where the item
            // straddles the top or bottom edge of boundsRect.
            @Override
            public void clampOverlap(
                    @NonNull RectF maskRect,
                    @NonNull RectF entirelyVisibleItemBounds,
                    @NonNull RectF boundsRect) {
                // The child is clipped by the top container padding border
                if (entirelyVisibleItemBounds.top < boundsRect.top
                        && entirelyVisibleItemBounds.bottom > boundsRect.top) {
                    float expectedVisibleHeight = boundsRect.top - entirelyVisibleItemBounds.top;
                    maskRect.top += expectedVisibleHeight;
                    entirelyVisibleItemBounds.top += expectedVisibleHeight;
                }

                // The child is clipped by the bottom container padding border.
                if (entirelyVisibleItemBounds.bottom > boundsRect.bottom
                        && entirelyVisibleItemBounds.top < boundsRect.bottom) {
                    float expectedVisibleHeight =
                            entirelyVisibleItemBounds.bottom - boundsRect.bottom;
                    maskRect.bottom = Math.max(maskRect.bottom - expectedVisibleHeight, maskRect.top);
                    entirelyVisibleItemBounds.bottom =
                            Math.max(entirelyVisibleItemBounds.bottom - expectedVisibleHeight, entirelyVisibleItemBounds.top);
                }
            }

            @Override
            public float getItemSpacing(@NonNull RecyclerView.LayoutParams layoutParams) {
                return layoutParams.topMargin + layoutParams.bottomMargin;
            }

            @NonNull
            @Override
            public RectF createMaskRect(
                    float itemSize,
                    float trailingItemSize,
                    float itemStart,
                    float trailingItemStart) {
                // x spans 0 to trailingItemSize and y spans itemStart to itemSize minus itemStart;
                // e.g. (200, 100, 10, 0) gives 0, 10, 100, 190.
                return new RectF(
                        /* left= */ 0,
                        /* top= */ itemStart,
                        /* right= */ trailingItemSize,
                        /* bottom= */ itemSize - itemStart);
            }

            @Override
            public int getContainerSize() {
                return m.getHeight();
            }

            @Override
            public int getLayoutStart() {
                // Start is always the full container height and getLayoutEnd returns
                // getCrossStart, which is 0; neither reads m.M().
                return getContainerSize();
            }

            @Override
            public int getStartBound() {
                return m.getPaddingLeft();
            }

            @Override
            public int getEndBound() {
                return m.getWidth() - m.getPaddingRight();
            }

            @Override
            public int getLayoutEnd() {
                return getCrossStart();
            }

            @Override
            public int getCrossStart() {
                return 0;
            }

            @Override
            public void layoutChild(@NonNull View child, int layoutStart, int layoutEnd) {
                // Children span from the left padding by their decorated width plus side margins,
                // and layoutStart and layoutEnd serve as top and bottom; e.g. a left padding of 16
                // and a size of 300 give 16..316.
                int left = getStartBound();
                int right = left + getDecoratedChildSize(child);
                m.layoutDecoratedWithMargins(child, left, layoutStart, right, layoutEnd);
            }

            // Same collapse rules as the horizontal version, on y: an item ending at or above the
            // top bound floors the mask bottom and moves it up one pixel, and one starting at or
            // below the bottom bound ceils the mask top and moves it down one pixel.
            @Override
            public void clampMaskEdges(
                    @NonNull RectF maskRect,
                    @NonNull RectF entirelyVisibleItemBounds,
                    @NonNull RectF boundsRect) {
                if (entirelyVisibleItemBounds.bottom <= boundsRect.top) {
                    maskRect.bottom = (float) Math.floor(maskRect.bottom) - 1.0f;
                    maskRect.top = Math.min(maskRect.top, maskRect.bottom);
                }

                if (entirelyVisibleItemBounds.top >= boundsRect.bottom) {
                    maskRect.top = (float) Math.ceil(maskRect.top) + 1.0f;
                    maskRect.bottom = Math.max(maskRect.top,
                            maskRect.bottom);
                }
            }

            @Override
            public void offsetChild(
                    @NonNull View child,
                    @NonNull Rect itemBounds,
                    float childCenter,
                    float targetCenter) {
                int startOffset = (int) (targetCenter - (itemBounds.top + childCenter));
                child.offsetTopAndBottom(startOffset);
            }

            // Cross-axis size for this strategy: decorated measured width plus left and right
            // margins.
            public int getDecoratedChildSize(@NonNull View child) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                return m.getDecoratedMeasuredWidth(child)
                        + layoutParams.leftMargin
                        + layoutParams.rightMargin;
            }
        };
    }
}
