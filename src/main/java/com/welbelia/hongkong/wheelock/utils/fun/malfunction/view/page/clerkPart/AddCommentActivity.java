/*
 * Edits a free-text comment and, when the position_remark extra is 1, a booking date and time,
 * then returns them to the caller in a RESULT_OK intent. onCreate fills the fields from the
 * add_comment and bookDate extras and hides the booking row for any other position value. onClick
 * either validates and returns the result or opens a date or time picker. The picked moment is
 * held in mChosenDateTime, which seeds each picker, while the text views hold what is returned.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class AddCommentActivity extends MalfunctionBaseActivity implements
        View.OnClickListener {
    EditText commentEdit;
    TextView bookDate;
    TextView bookTime;
    /**
     * Starts at the current moment. The date picker replaces only its date part and the time
     * picker only its time part, so each picker reopens at the last choice.
     */
    private DateTime mChosenDateTime = DateTime.now();
    /**
     * Defaults to -1 when the extra is absent. Only 1 shows and returns the booking fields, and
     * bookDate and bookTime are looked up only in that case.
     */
    int positionType;

    public static final String BOOKDATE_RESULT = "date_result";
    public static final String COMMENT_RESULT = "comment_result";

    /**
     * Rejects a half-filled booking. Both empty or both filled return true, so a date with no time
     * returns false.
     */
    public static boolean isChosenDateTimeValid(String chosenDate, String chosenTime) {
        boolean isNoDateTimeWereChosen = TextUtils.isEmpty(chosenDate) && TextUtils.isEmpty(chosenTime);
        boolean isAllDateTimeBeenChosen = !TextUtils.isEmpty(chosenDate) && !TextUtils.isEmpty(chosenTime);

        if (isNoDateTimeWereChosen || isAllDateTimeBeenChosen) {
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment);
        Intent intent = getIntent();
        String text = intent.getStringExtra("add_comment");
        positionType = intent.getIntExtra("position_remark", -1);

        LinearLayout bookTimes = (LinearLayout) findViewById(R.id.services_booktime);

        if (positionType == 1) {
            bookTimes.setVisibility(View.VISIBLE);
            bookDate = (TextView) this.findViewById(R.id.book_date);
            bookTime = (TextView) this.findViewById(R.id.book_time);
            bookDate.setOnClickListener(this);
            bookTime.setOnClickListener(this);

            String servicesBookTime = intent.getStringExtra("bookDate");
            if (servicesBookTime != null) {
                // strip only the trailing seconds, keeping "HH:mm"
                servicesBookTime = servicesBookTime.replace("T", " ")
                        .replaceFirst(":00$", "");
                // The date goes before the space and the time after it. For example, a value
                // ending in T09:30:00 leaves 09:30 in bookTime.
                String[] servicesBookTimes = servicesBookTime.split(" ");
                bookDate.setText(servicesBookTimes[0]);
                bookTime.setText(servicesBookTimes[1]);
            }
        } else {
            bookTimes.setVisibility(View.GONE);
        }

        commentEdit = (EditText) this.findViewById(R.id.comment_edit);
        commentEdit.setText(text);
        commentEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting here fires this watcher again, which then checks the new character
                // before the cursor.
                int editStart = commentEdit.getSelectionStart();

                // drop an emoji typed just before the cursor
                if (0 <= editStart - 1 && MalfunctionUtilsClass.isEmojiCharacter(s.charAt(editStart - 1))) {
                    commentEdit.getText().delete(editStart - 1, editStart);
                }

            }
        });

        Button cancel = (Button) this.findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every tap, including taps that open a picker.
        SysRes.showSoftInputOrNot(commentEdit, false);
        if (v.getId() == R.id.confirm) {
            String results = commentEdit.getText().toString().trim();
            Intent re = new Intent();
            // This key matches COMMENT_RESULT, so callers can read the comment through that
            // constant.
            re.putExtra("comment_result", results);

            if (positionType == 1) {
                String datetime = bookDate.getText().toString().trim();
                String time = bookTime.getText().toString().trim();
                if (!isChosenDateTimeValid(datetime, time)) {
                    showInfo(getString(R.string.malfunction_please_choose_valid_date_time));
                    return;
                }

                String chosenDateTime = null;
                // Both empty means no booking, and date_result is sent as null. Otherwise the
                // parse in onCreate is reversed, joining the date and HH:mm as date T HH:mm:00.
                if (TextUtils.isEmpty(datetime) && TextUtils.isEmpty(time)) {

                } else {
                    chosenDateTime = datetime + "T" + time + ":00";
                }

                re.putExtra(BOOKDATE_RESULT, chosenDateTime);
                setResult(RESULT_OK, re);
                finish();
            } else {
                setResult(RESULT_OK, re);
                finish();
            }
        } else if (v.getId() == R.id.book_date) {
            showDatePickerUiAction(mChosenDateTime, null, null)
                    .subscribe(new Action1<DateTime>() {
                        @Override
                        public void call(DateTime dateTime) {
                            // Only the date part changes, keeping any time picked before. The
                            // label uses yyyy-MM-dd to match the format the confirm branch joins.
                            mChosenDateTime = mChosenDateTime.withDate(dateTime.toLocalDate());
                            bookDate.setText(dateTime.toString("yyyy-MM-dd"));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else if (v.getId() == R.id.book_time) {
            showTimePickerUiAction(mChosenDateTime, null, null)
                    .subscribe(new Action1<DateTime>() {
                        @Override
                        public void call(DateTime dateTime) {
                            // Only the time part changes. The label shows HH:mm, to which the
                            // confirm branch appends :00 seconds.
                            mChosenDateTime = mChosenDateTime.withTime(dateTime.toLocalTime());
                            bookTime.setText(dateTime.toString("HH:mm"));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }
}
