// Stand-in for PageIndicatorView (com.rd), which Maven Central does not serve: the indicator's
// measurements and state that com.rd.utils.CoordinatesUtils reads.
package com.rd.draw.data;

import com.rd.animation.type.AnimationType;

/**
 * The stub holds only these measurements and this state, whereas the library's Indicator also
 * carries colours, scale factor, animation duration and more.
 */
public class Indicator {
    private int height;
    private int width;
    private int radius;
    private int padding;
    private int stroke;
    private int paddingLeft;
    private int paddingTop;
    private int count;
    private int selectedPosition;
    private Orientation orientation = Orientation.HORIZONTAL;
    private AnimationType animationType = AnimationType.NONE;

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public int getPadding() { return padding; }
    public void setPadding(int padding) { this.padding = padding; }
    public int getPaddingLeft() { return paddingLeft; }
    public void setPaddingLeft(int paddingLeft) { this.paddingLeft = paddingLeft; }
    public int getPaddingTop() { return paddingTop; }
    public void setPaddingTop(int paddingTop) { this.paddingTop = paddingTop; }
    public int getStroke() { return stroke; }
    public void setStroke(int stroke) { this.stroke = stroke; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }
    public Orientation getOrientation() { return orientation; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }
    public AnimationType getAnimationType() { return animationType; }
    public void setAnimationType(AnimationType animationType) { this.animationType = animationType; }
}
