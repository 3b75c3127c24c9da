/*
 * Geometry rules for a SideSheetBehavior whose sheet is placed through its leftMargin and measured
 * by its left and right view edges. Offsets come from the sheet's v(), z(), B() and C() values.
 * Drags are judged by the sign of the velocity, the sheet's velocity threshold and its hide
 * friction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetEdgeDelegate {
    public final SideSheetBehavior<? extends View> sideSheet;

    public SideSheetDragCallback(@NonNull SideSheetBehavior<? extends View> sideSheet) {
        this.sideSheet = sideSheet;
    }

    @Override
    public final int getSheetMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final float calculateSlideOffset(int left) {
        float sheetLeftExpanded = getExpandedOffset();
        // Maps left to 0 at the expanded offset and to 1 at the hidden one. With expanded -300 and
        // hidden 0, left -150 gives 150 / 300 = 0.5. When the two offsets are equal, the float
        // division yields NaN or infinity.
        return (left - sheetLeftExpanded) / (getHiddenOffset() - sheetLeftExpanded);
    }

    @Override
    public final int getSiblingMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getHiddenOffset() {
        // Clamped so that a negative B() + z() still yields 0.
        return Math.max(0, sideSheet.B() + sideSheet.z());
    }

    @Override
    public final int getExpandedOffset() {
        return -sideSheet.v() - sideSheet.z();
    }

    @Override
    public final int getMarginOffset() {
        return sideSheet.z();
    }

    @Override
    public final int getMinOffset() {
        return -sideSheet.v();
    }

    @Override
    public final <V extends View> int getOuterEdge(@NonNull V contentView) {
        return contentView.getRight() + sideSheet.z();
    }

    @Override
    public final int getParentInnerEdge(@NonNull CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final int getSheetEdge() {
        return 1;
    }

    @Override
    public final boolean isExpandingVelocity(float f) {
        return f > 0.0f;
    }

    @Override
    public final boolean isReleasedCloseToHidden(@NonNull View child) {
        // True when the right edge lies left of half the span between the hidden and expanded
        // offsets, using integer division.
        return child.getRight() < (getHiddenOffset() - getExpandedOffset()) / 2;
    }

    @Override
    public final boolean isSignificantSwipe(float xVelocity, float yVelocity) {
        return VelocityUtil.isHorizontalSwipe(xVelocity, yVelocity) && Math.abs(xVelocity) > sideSheet.getSignificantVelocityThreshold();
    }

    @Override
    public final boolean shouldHide(@NonNull View child, float expectedPosition) {
        // Projects the left edge by expectedPosition times the hide friction, and hides when the
        // absolute result exceeds y().
        return Math.abs(child.getLeft() + (expectedPosition * sideSheet.getHideFriction())) > sideSheet.y();
    }

    @Override
    public final void setSheetMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override
    public final void updateSheetMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int wantedLeftMargin, int contentWidth) {
        // The margin is set to contentWidth only when wantedLeftMargin is at most C(); otherwise
        // it is left unchanged.
        if (wantedLeftMargin <= sideSheet.C()) {
            marginLayoutParams.leftMargin = contentWidth;
        }
    }
}
