/*
 * Binds the calendar layout, whose LinearLayout root holds a header with previous- and next-month
 * buttons, a selected-month label, seven weekday labels and a NonScrollableGridView for the days.
 * inflate builds the layout and passes the root to bind, which finds twelve descendant views by
 * id. bind stops at the first missing one and throws a NullPointerException naming it, so every
 * field of a returned binding refers to a view in the same tree.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.NonScrollableGridView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The grid is the project's NonScrollableGridView class, so the layout must declare that exact
   * class, or a subclass of it, under gv_calendar.
   */
  @NonNull
  public final NonScrollableGridView gvCalendar;

  @NonNull
  public final ImageButton ibCalendarNextMonth;

  @NonNull
  public final ImageButton ibCalendarPrevMonth;

  @NonNull
  public final RelativeLayout loCalendarHeader;

  @NonNull
  public final TextView tvCalendarFri;

  @NonNull
  public final TextView tvCalendarMon;

  @NonNull
  public final TextView tvCalendarSat;

  @NonNull
  public final TextView tvCalendarSelectedMonth;

  @NonNull
  public final TextView tvCalendarSun;

  @NonNull
  public final TextView tvCalendarThu;

  @NonNull
  public final TextView tvCalendarTue;

  @NonNull
  public final TextView tvCalendarWed;

  /**
   * Seven of the parameters are TextViews in a row, so swapped arguments would compile. Only bind
   * passes them in a fixed, checked order.
   */
  public CalendarBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView gvCalendar, @NonNull ImageButton ibCalendarNextMonth,
      @NonNull ImageButton ibCalendarPrevMonth, @NonNull RelativeLayout loCalendarHeader,
      @NonNull TextView tvCalendarFri, @NonNull TextView tvCalendarMon,
      @NonNull TextView tvCalendarSat, @NonNull TextView tvCalendarSelectedMonth,
      @NonNull TextView tvCalendarSun, @NonNull TextView tvCalendarThu,
      @NonNull TextView tvCalendarTue, @NonNull TextView tvCalendarWed) {
    this.rootView = rootView;
    this.gvCalendar = gvCalendar;
    this.ibCalendarNextMonth = ibCalendarNextMonth;
    this.ibCalendarPrevMonth = ibCalendarPrevMonth;
    this.loCalendarHeader = loCalendarHeader;
    this.tvCalendarFri = tvCalendarFri;
    this.tvCalendarMon = tvCalendarMon;
    this.tvCalendarSat = tvCalendarSat;
    this.tvCalendarSelectedMonth = tvCalendarSelectedMonth;
    this.tvCalendarSun = tvCalendarSun;
    this.tvCalendarThu = tvCalendarThu;
    this.tvCalendarTue = tvCalendarTue;
    this.tvCalendarWed = tvCalendarWed;
  }

  /**
   * Narrowed to LinearLayout so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. With a null parent the root gets no layout
   * params from a parent type.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind expects.
    // The parent is only used for layout params.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException after all
   * twelve lookups succeed.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order written, which follows the id names alphabetically, not the order
    // of the weekdays. Example: if both tv_calendar_mon and tv_calendar_sun are missing, the loop
    // breaks at mon first, so the exception names mon.
    missingId: {
      id = R.id.gv_calendar;
      // The generic lookup casts to NonScrollableGridView on assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      NonScrollableGridView gvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gvCalendar == null) {
        break missingId;
      }

      id = R.id.ib_calendar_next_month;
      ImageButton ibCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.ib_calendar_prev_month;
      ImageButton ibCalendarPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendarPrevMonth == null) {
        break missingId;
      }

      id = R.id.lo_calendar_header;
      RelativeLayout loCalendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (loCalendarHeader == null) {
        break missingId;
      }

      id = R.id.tv_calendar_fri;
      TextView tvCalendarFri = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarFri == null) {
        break missingId;
      }

      id = R.id.tv_calendar_mon;
      TextView tvCalendarMon = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMon == null) {
        break missingId;
      }

      id = R.id.tv_calendar_sat;
      TextView tvCalendarSat = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSat == null) {
        break missingId;
      }

      id = R.id.tv_calendar_selected_month;
      TextView tvCalendarSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tv_calendar_sun;
      TextView tvCalendarSun = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSun == null) {
        break missingId;
      }

      id = R.id.tv_calendar_thu;
      TextView tvCalendarThu = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarThu == null) {
        break missingId;
      }

      id = R.id.tv_calendar_tue;
      TextView tvCalendarTue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTue == null) {
        break missingId;
      }

      id = R.id.tv_calendar_wed;
      TextView tvCalendarWed = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarWed == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast relies on the precondition that
      // the root is a LinearLayout.
      return new CalendarBinding((LinearLayout) rootView, gvCalendar, ibCalendarNextMonth,
          ibCalendarPrevMonth, loCalendarHeader, tvCalendarFri, tvCalendarMon, tvCalendarSat,
          tvCalendarSelectedMonth, tvCalendarSun, tvCalendarThu, tvCalendarTue, tvCalendarWed);
    }
    // Converts the failing id into its full resource name so the message identifies which calendar
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
