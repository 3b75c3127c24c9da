/*
 * Computes geometry for a row of indicator dots: the pixel centre of a dot from its index, the
 * index of the dot under a touch point, and the target dot and progress from a pager scroll. Every
 * method reads count, radius, stroke, padding and orientation from the Indicator. Vertical layouts
 * are handled by swapping the x and y roles, so the scanning code only deals with one main axis.
 * getProgress also writes the indicator's selected position when the scroll jumps away from it.
 */
package com.rd.utils;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

/**
 * 坐标工具类
 * 用于计算indicator在不同条件下的坐标位置，缩放因子等
 */
public class CoordinatesUtils {

    /**
     * 根据给定位置查找坐标点，返回对应坐标点的位置
     *
     * @return 找到的坐标点位置，未找到返回-1
     */
    public static int findPositionAt(@NonNull final Indicator indicator, float x, float y) {
        // -1 is returned when no slot contains the point, including when count is 0.
        int shouldSelectPosition = -1;
        int count = indicator.getCount();
        final int radius = indicator.getRadius();//半径
        final int stroke = indicator.getStroke();//线条宽度
        final int padding = indicator.getPadding();//padding
        final boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;
        final int bottomSize = horizontal ? indicator.getHeight() : indicator.getWidth();

        int minCoordinate = 0;   //指示器的左边界

        for (int position = 0; position < count; position++) {
            int paddingSpace = position > 0 ? padding : padding / 2;   //第一个点只取一半padding
            // With radius 6, stroke 2 and padding 8, slot 0 spans 0..17 (12+1+4) and slot 1 spans
            // 17..38; the shared edge 17 matches slot 0 because the loop breaks first.
            int maxCoordinate = minCoordinate + radius * 2 + stroke / 2 + paddingSpace;   //指示器右边界
            //判断x坐标是否在指示器范围内（垂直模式下x、y已交换）
            boolean isX = x >= minCoordinate && x <= maxCoordinate;

            //如果锚点在指示器范围内
            if (isX && (y >= 0 && y <= bottomSize)) {
                // The cross-axis check accepts only values from 0 up to the indicator's height
                // (horizontal) or width (vertical).
                shouldSelectPosition = position;
                break;
            }
            minCoordinate = maxCoordinate;
        }
        return shouldSelectPosition;
    }

    /**
     * 获取指示器的线性坐标
     *
     * @param position 指示器位置
     * @return 坐标
     */
    public static int getLinearCoordinate(@NonNull Indicator indicator, int position) {
        int stroke = indicator.getStroke();  //线条宽度
        int radius = indicator.getRadius();  //半径
        int padding = indicator.getPadding();  //padding
        int count = indicator.getCount();  //指示器数量

        int coordinate = 0;

        for (int i = 0; i < count; i++) {
            // Centres are spaced 2·radius+stroke/2·2+padding apart; with radius 6, stroke 2 and
            // padding 8, position 0 gives 7 and position 1 gives 7+15+7 = 29.
            coordinate += radius + (stroke / 2);

            if (position == i) {
                return coordinate;
            } else {
                coordinate += radius + padding + (stroke / 2);
            }
        }

        // 未找到对应位置时，若为Drop动画，则加上一个点的空间
        if (indicator.getAnimationType() == AnimationType.DROP) {
            // For example, count 2 with position 5 ends the loop at 7+15+7+15 = 44, and DROP makes
            // it 56.
            return coordinate + radius * 2;
        }

        return coordinate;
    }


    //获取当前view的size（width or height）
    public static int getItemSize(@NonNull Indicator indicator) {
        // With radius 6 this gives 18 under DROP and 6 otherwise.
        int defaultSize = indicator.getRadius();
        if (indicator.getAnimationType() == AnimationType.DROP) {
            defaultSize *= 3;
        }

        return defaultSize;
    }

    /**
     * 获取坐标
     *
     * @param position  指示器位置
     * @param indicator 指示器
     * @return
     */
    public static int getCoordinate(@Nullable final Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            return getXCoordinate(indicator, position);
        } else {
            return getYCoordinate(indicator, position);
        }
    }

    /**
     * 获取指定坐标位置 [0-position]
     */
    public static int getPosition(@Nullable final Indicator indicator, float x, float y) {
        if (indicator == null) {
            return -1;
        }

        float coordinate;
        float lineCoordinate;
        // Swapping puts the main-axis value first, so findPositionAt scans along the dots in
        // either orientation.
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            coordinate = x;
            lineCoordinate = y;
        } else {
            coordinate = y;
            lineCoordinate = x;
        }

        return findPositionAt(indicator, coordinate, lineCoordinate);
    }

    /**
     * 返回当前坐标以及缩放因子
     */
    public static Pair<Integer, Float> getProgress(
            @NonNull Indicator indicator,
            int position,
            float positionOffset,
            boolean isRtl
    ) {

        final int count = indicator.getCount();
        int selectedPosition = indicator.getSelectedPosition();  //选中点位置
        // RTL mirrors the index: with count 5, position 1 becomes 3. The result is then clamped to
        // 0..count-1.
        int selectingPosition = isRtl ? count - 1 - position : position;   //出去当前点位置
        float selectingProgress = positionOffset;   //缩放因子

        if (selectingPosition < 0) {
            selectingPosition = 0;
        } else if (selectingPosition > count - 1) {
            selectingPosition = count - 1;
        }

        // Left to right, with selected 3: selecting 1 (1+1 < 3) or selecting 4 moves the selection
        // there, while selecting 2 leaves it at 3.
        if (selectingPosition > selectedPosition || (isRtl ? selectingPosition - 1 < selectedPosition : selectingPosition + 1 < selectedPosition)) {
            //若当前点位置 > 选中点位置或 选中点位置 < 下一点位置 ，则重新分配选中点位置
            indicator.setSelectedPosition(selectingPosition);
            selectedPosition = selectingPosition;
        }

        // Left to right, with selected 2: position 2 and offset 0.3 give (3, 0.3). With selected
        // 3: position 2 and offset 0.3 give (2, 0.7). The progress is then clamped to 0..1.
        if (selectedPosition == selectingPosition && positionOffset != 0) {
            //若选中点的缩放因子不为0，则说明滑到了下一点位置
            selectingPosition = isRtl ? selectingPosition - 1 : selectingPosition + 1;
        } else {
            selectingProgress = 1 - selectingProgress;
        }

        //控制缩放因子范围为[0-1]
        if (selectingProgress > 1) {
            selectingProgress = 1;
        } else if (selectingProgress < 0) {
            selectingProgress = 0;
        }

        return new Pair<>(selectingPosition, selectingProgress);
    }

    //选中点的x坐标
    public static int getXCoordinate(
            @Nullable final Indicator indicator,
            int position
    ) {

        if (indicator == null) {
            return 0;
        }

        int radius;

        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            radius = getLinearCoordinate(indicator, position);  //水平模式下，x坐标取线性坐标
        } else {
            radius = getItemSize(indicator);  //竖直模式下，x坐标取单个点的尺寸
        }

        // Horizontally x is the linear centre; vertically it is the item size. For example, radius
        // 6 with no DROP gives 6 plus paddingLeft.
        return radius + indicator.getPaddingLeft();
    }

    //选中点的y坐标
    public static int getYCoordinate(
            @Nullable final Indicator indicator,
            int position
    ) {

        if (indicator == null) {
            return 0;
        }

        int radius;

        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            radius = getItemSize(indicator); //水平模式下，y坐标取单个点的尺寸
        } else {
            radius = getLinearCoordinate(indicator, position);
        }

        // Mirrors getXCoordinate with the axes swapped and paddingTop added.
        return radius + indicator.getPaddingTop();
    }

}
