/*
 * Binds the calendar_grid_item layout: a FrameLayout root holding a SquareFrameLayout and a
 * TextView for one day cell. inflate builds the layout and passes the root to bind. bind finds
 * both views by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.SquareFrameLayout;

public final class CalendarGridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SquareFrameLayout loCalendarGridItemDay;

  @NonNull
  public final TextView tvCalendarGridItemDay;

  public CalendarGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull SquareFrameLayout loCalendarGridItemDay,
      @NonNull TextView tvCalendarGridItemDay) {
    this.rootView = rootView;
    this.loCalendarGridItemDay = loCalendarGridItemDay;
    this.tvCalendarGridItemDay = tvCalendarGridItemDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. When the cell is built for a grid adapter,
   * passing the grid as parent with false gives the root the grid's layout params without
   * attaching it.
   */
  @NonNull
  public static CalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell's own root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.calendar_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the return throws ClassCastException once both
   * lookups succeed.
   */
  @NonNull
  public static CalendarGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.lo_calendar_grid_item_day;
      // The generic result is cast to SquareFrameLayout on assignment, so a plain FrameLayout
      // under this id fails with ClassCastException rather than being reported as missing.
      SquareFrameLayout loCalendarGridItemDay = ViewBindings.findChildViewById(rootView, id);
      if (loCalendarGridItemDay == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the exception names lo_calendar_grid_item_day,
      // not this one.
      id = R.id.tv_calendar_grid_item_day;
      TextView tvCalendarGridItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarGridItemDay == null) {
        break missingId;
      }

      return new CalendarGridItemBinding((FrameLayout) rootView, loCalendarGridItemDay,
          tvCalendarGridItemDay);
    }
    // Reached only through a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
