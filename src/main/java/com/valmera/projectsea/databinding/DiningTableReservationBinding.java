/*
 * Binds the dining table reservation layout to typed fields. inflate loads
 * R.layout.dining_table_reservation and passes the layout root to bind. bind looks up each
 * required child by resource ID and, once every one is found, hands them all to the constructor.
 * The constructor only stores the references it is given. The calendar section is kept as a
 * CalendarBinding built from its view, not as the raw view. The first ID that cannot be found
 * stops binding with a NullPointerException that names that ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.edittext.EmojiExcludeEditText;

/**
 * One instance is tied to one inflated view hierarchy. Its public final fields let callers read
 * views directly, and the instance keeps strong references to all of them for as long as it is
 * held.
 */
public final class DiningTableReservationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed as FrameLayout because bind casts the passed root to that
   * type; getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDiningTableReservationConfirm;

  @NonNull
  public final Button btnDiningTableReservationReminderOff;

  @NonNull
  public final Button btnDiningTableReservationReminderOn;

  @NonNull
  public final Button btnDiningTableReservationTerms;

  @NonNull
  public final EditText etDiningTableReservationContactNumber;

  /**
   * The other-request input is an EmojiExcludeEditText, while the contact-number field above is a
   * plain EditText, so the two cannot be swapped in the layout without changing the field types
   * here.
   */
  @NonNull
  public final EmojiExcludeEditText etDiningTableReservationOtherRequest;

  /**
   * Holds the binding returned by CalendarBinding.bind for the view found under
   * R.id.lo_dining_table_reservation_calendar; reach views inside that section through this
   * binding's own members.
   */
  @NonNull
  public final CalendarBinding loDiningTableReservationCalendar;

  @NonNull
  public final LinearLayout loDiningTableReservationLower;

  @NonNull
  public final LinearLayout loDiningTableReservationMealTime;

  @NonNull
  public final LinearLayout loDiningTableReservationNumberOfGuest;

  @NonNull
  public final LinearLayout loDiningTableReservationSpecialRequest;

  @NonNull
  public final LinearLayout loDiningTableReservationSpecialRequestRow;

  @NonNull
  public final LinearLayout loDiningTableReservationUpper;

  /**
   * bind finds this ScrollView by its own ID among the root's descendants, so it sits below the
   * FrameLayout root and is never the root itself.
   */
  @NonNull
  public final ScrollView svDiningTableReservation;

  @NonNull
  public final TextView tvDiningTableReservationChosenDate;

  @NonNull
  public final TextView tvDiningTableReservationChosenTime;

  @NonNull
  public final TextView tvDiningTableReservationContactNumberTitle;

  @NonNull
  public final TextView tvDiningTableReservationNumberOfGuestTitle;

  @NonNull
  public final TextView tvDiningTableReservationOtherRequestTitle;

  @NonNull
  public final TextView tvDiningTableReservationOtherRequestWordCount;

  @NonNull
  public final TextView tvDiningTableReservationReminderTitle;

  @NonNull
  public final TextView tvDiningTableReservationSpecialRequestTitle;

  @NonNull
  public final TextView tvDiningTableReservationUnavailable;

  public DiningTableReservationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDiningTableReservationConfirm,
      @NonNull Button btnDiningTableReservationReminderOff,
      @NonNull Button btnDiningTableReservationReminderOn,
      @NonNull Button btnDiningTableReservationTerms,
      @NonNull EditText etDiningTableReservationContactNumber,
      @NonNull EmojiExcludeEditText etDiningTableReservationOtherRequest,
      @NonNull CalendarBinding loDiningTableReservationCalendar,
      @NonNull LinearLayout loDiningTableReservationLower,
      @NonNull LinearLayout loDiningTableReservationMealTime,
      @NonNull LinearLayout loDiningTableReservationNumberOfGuest,
      @NonNull LinearLayout loDiningTableReservationSpecialRequest,
      @NonNull LinearLayout loDiningTableReservationSpecialRequestRow,
      @NonNull LinearLayout loDiningTableReservationUpper,
      @NonNull ScrollView svDiningTableReservation,
      @NonNull TextView tvDiningTableReservationChosenDate,
      @NonNull TextView tvDiningTableReservationChosenTime,
      @NonNull TextView tvDiningTableReservationContactNumberTitle,
      @NonNull TextView tvDiningTableReservationNumberOfGuestTitle,
      @NonNull TextView tvDiningTableReservationOtherRequestTitle,
      @NonNull TextView tvDiningTableReservationOtherRequestWordCount,
      @NonNull TextView tvDiningTableReservationReminderTitle,
      @NonNull TextView tvDiningTableReservationSpecialRequestTitle,
      @NonNull TextView tvDiningTableReservationUnavailable) {
    this.rootView = rootView;
    this.btnDiningTableReservationConfirm = btnDiningTableReservationConfirm;
    this.btnDiningTableReservationReminderOff = btnDiningTableReservationReminderOff;
    this.btnDiningTableReservationReminderOn = btnDiningTableReservationReminderOn;
    this.btnDiningTableReservationTerms = btnDiningTableReservationTerms;
    this.etDiningTableReservationContactNumber = etDiningTableReservationContactNumber;
    this.etDiningTableReservationOtherRequest = etDiningTableReservationOtherRequest;
    this.loDiningTableReservationCalendar = loDiningTableReservationCalendar;
    this.loDiningTableReservationLower = loDiningTableReservationLower;
    this.loDiningTableReservationMealTime = loDiningTableReservationMealTime;
    this.loDiningTableReservationNumberOfGuest = loDiningTableReservationNumberOfGuest;
    this.loDiningTableReservationSpecialRequest = loDiningTableReservationSpecialRequest;
    this.loDiningTableReservationSpecialRequestRow = loDiningTableReservationSpecialRequestRow;
    this.loDiningTableReservationUpper = loDiningTableReservationUpper;
    this.svDiningTableReservation = svDiningTableReservation;
    this.tvDiningTableReservationChosenDate = tvDiningTableReservationChosenDate;
    this.tvDiningTableReservationChosenTime = tvDiningTableReservationChosenTime;
    this.tvDiningTableReservationContactNumberTitle = tvDiningTableReservationContactNumberTitle;
    this.tvDiningTableReservationNumberOfGuestTitle = tvDiningTableReservationNumberOfGuestTitle;
    this.tvDiningTableReservationOtherRequestTitle = tvDiningTableReservationOtherRequestTitle;
    this.tvDiningTableReservationOtherRequestWordCount = tvDiningTableReservationOtherRequestWordCount;
    this.tvDiningTableReservationReminderTitle = tvDiningTableReservationReminderTitle;
    this.tvDiningTableReservationSpecialRequestTitle = tvDiningTableReservationSpecialRequestTitle;
    this.tvDiningTableReservationUnavailable = tvDiningTableReservationUnavailable;
  }

  /**
   * Fulfils ViewBinding with a FrameLayout return type, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML have no parent to build
   * LayoutParams from; use the three-argument form when the container is known.
   */
  @NonNull
  public static DiningTableReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so it can supply LayoutParams for the root; passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DiningTableReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dining_table_reservation, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false. With attachToRoot true,
    // inflate would return parent instead of the layout root, and bind would then cast the wrong
    // view to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top-level FrameLayout of this layout; any other type throws
   * ClassCastException at the final cast. The lookups run in the order below, and the first ID not
   * found ends the search, so only that ID is reported even if later ones are also absent.
   */
  @NonNull
  public static DiningTableReservationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error path reads.
    int id;
    // Labeled block: break missingId jumps past the return to the error path below. Control never
    // falls off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.btn_dining_table_reservation_confirm;
      // findChildViewById searches the children of rootView (not rootView itself) and returns null
      // when no view carries the ID. A view of another class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      Button btnDiningTableReservationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDiningTableReservationConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dining_table_reservation_reminder_off;
      Button btnDiningTableReservationReminderOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDiningTableReservationReminderOff == null) {
        break missingId;
      }

      id = R.id.btn_dining_table_reservation_reminder_on;
      Button btnDiningTableReservationReminderOn = ViewBindings.findChildViewById(rootView, id);
      if (btnDiningTableReservationReminderOn == null) {
        break missingId;
      }

      id = R.id.btn_dining_table_reservation_terms;
      Button btnDiningTableReservationTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnDiningTableReservationTerms == null) {
        break missingId;
      }

      id = R.id.et_dining_table_reservation_contact_number;
      EditText etDiningTableReservationContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDiningTableReservationContactNumber == null) {
        break missingId;
      }

      id = R.id.et_dining_table_reservation_other_request;
      EmojiExcludeEditText etDiningTableReservationOtherRequest = ViewBindings.findChildViewById(rootView, id);
      if (etDiningTableReservationOtherRequest == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_calendar;
      // Kept as a plain View because it is only handed to CalendarBinding.bind after the null
      // check.
      View loDiningTableReservationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationCalendar == null) {
        break missingId;
      }
      // Runs only once the calendar view is known to be non-null. Any exception from
      // CalendarBinding.bind leaves this method directly rather than through the missingId path.
      CalendarBinding binding_loDiningTableReservationCalendar = CalendarBinding.bind(loDiningTableReservationCalendar);

      id = R.id.lo_dining_table_reservation_lower;
      LinearLayout loDiningTableReservationLower = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationLower == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_meal_time;
      LinearLayout loDiningTableReservationMealTime = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationMealTime == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_number_of_guest;
      LinearLayout loDiningTableReservationNumberOfGuest = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationNumberOfGuest == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_special_request;
      LinearLayout loDiningTableReservationSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationSpecialRequest == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_special_request_row;
      LinearLayout loDiningTableReservationSpecialRequestRow = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationSpecialRequestRow == null) {
        break missingId;
      }

      id = R.id.lo_dining_table_reservation_upper;
      LinearLayout loDiningTableReservationUpper = ViewBindings.findChildViewById(rootView, id);
      if (loDiningTableReservationUpper == null) {
        break missingId;
      }

      id = R.id.sv_dining_table_reservation;
      ScrollView svDiningTableReservation = ViewBindings.findChildViewById(rootView, id);
      if (svDiningTableReservation == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_chosen_date;
      TextView tvDiningTableReservationChosenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationChosenDate == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_chosen_time;
      TextView tvDiningTableReservationChosenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationChosenTime == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_contact_number_title;
      TextView tvDiningTableReservationContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationContactNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_number_of_guest_title;
      TextView tvDiningTableReservationNumberOfGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationNumberOfGuestTitle == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_other_request_title;
      TextView tvDiningTableReservationOtherRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationOtherRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_other_request_word_count;
      TextView tvDiningTableReservationOtherRequestWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationOtherRequestWordCount == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_reminder_title;
      TextView tvDiningTableReservationReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationReminderTitle == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_special_request_title;
      TextView tvDiningTableReservationSpecialRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationSpecialRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_dining_table_reservation_unavailable;
      TextView tvDiningTableReservationUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiningTableReservationUnavailable == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Arguments are positional and several
      // share a type, so a reordering would still compile while wiring views to the wrong fields.
      return new DiningTableReservationBinding((FrameLayout) rootView,
          btnDiningTableReservationConfirm, btnDiningTableReservationReminderOff,
          btnDiningTableReservationReminderOn, btnDiningTableReservationTerms,
          etDiningTableReservationContactNumber, etDiningTableReservationOtherRequest,
          binding_loDiningTableReservationCalendar, loDiningTableReservationLower,
          loDiningTableReservationMealTime, loDiningTableReservationNumberOfGuest,
          loDiningTableReservationSpecialRequest, loDiningTableReservationSpecialRequestRow,
          loDiningTableReservationUpper, svDiningTableReservation,
          tvDiningTableReservationChosenDate, tvDiningTableReservationChosenTime,
          tvDiningTableReservationContactNumberTitle, tvDiningTableReservationNumberOfGuestTitle,
          tvDiningTableReservationOtherRequestTitle, tvDiningTableReservationOtherRequestWordCount,
          tvDiningTableReservationReminderTitle, tvDiningTableReservationSpecialRequestTitle,
          tvDiningTableReservationUnavailable);
    }
    // Turns the numeric ID into its resource name. For example, if the confirm button is found but
    // the reminder-off button is not, id still equals
    // R.id.btn_dining_table_reservation_reminder_off here, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time rather than at the first access of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
