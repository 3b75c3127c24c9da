/*
 * Redeclares each GestureDetector.OnGestureListener callback with @Nullable event parameters, so
 * null-checking tools expect implementers to test the events before reading them; the interface
 * adds no methods or behaviour of its own.
 */
package com.valmera.projectsea.common.view.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * Safe OnGestureListener
 * @ Avoid OnGestureListener NULL pointer warning
 */
public interface SafeOnGestureListener extends GestureDetector.OnGestureListener {
  @Override
  boolean onDown(@Nullable MotionEvent evt);

  @Override
  void onShowPress(@Nullable MotionEvent evt);

  @Override
  boolean onSingleTapUp(@Nullable MotionEvent evt);

  /**
   * Either event may be null here, including the starting event e1, so scroll and fling code must
   * handle a missing start.
   */
  @Override
  boolean onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY);

  @Override
  void onLongPress(@Nullable MotionEvent evt);

  @Override
  boolean onFling(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float velocityX, float velocityY);
}
