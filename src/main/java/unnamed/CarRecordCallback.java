package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Fills the free parking completion screen from the redeemed car record: the plate, the entry
 * time, the time free parking lasts until (entry time plus the total redeemed hours) and the
 * total free hours.
 */
public class CarRecordCallback {
    public WeakReference<RedeemFreeParkingSuccessView> view;

    public void setView(RedeemFreeParkingSuccessView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * A null record or an entry time that does not parse ("yyyy-MM-dd HH:mm:ss") leaves the
     * times empty; the plate and the hours are still shown.
     */
    public void onSubmitCar(CarRecord carRecord) {
        if (carRecord == null || view.get() == null) return;
        HappeningTextModel model = new HappeningTextModel();
        model.setFirstText(carRecord.getCarPlate());

        Date entryDate = TimeUtil.getDate(carRecord.getEntryTime(), "yyyy-MM-dd HH:mm:ss");
        if (entryDate != null) {
            Date freeUntilDate = new Date(entryDate.getTime() + (long) (carRecord.getTotalRedeemedHours() * TimeUnit.HOURS.toMillis(1)));
            model.setFirstStyledText(buildTime(entryDate));
            model.setSecondText(TimeUtil.getDateStr(entryDate, ResUtil.getString("carpark_redeem_free_parking_completion_lbl_date_format")));
            model.setSecondStyledText(buildTime(freeUntilDate));
            model.setThirdText(TimeUtil.getDateStr(freeUntilDate, ResUtil.getString("carpark_redeem_free_parking_completion_lbl_date_format")));
        }

        // The hour unit is drawn in the light font, as in the pending submission list.
        String hourText = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format"), DataUtil.getNumberStr(carRecord.getTotalRedeemedHours()));
        String hourUnit = ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format_unit");
        SpannableString hourSpannable = new SpannableString(hourText);
        if (hourText.contains(hourUnit)) {
            hourSpannable.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), hourText.indexOf(hourUnit), hourText.indexOf(hourUnit) + hourUnit.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        model.setThirdStyledText(hourSpannable);

        view.get().setInfo(model);
    }

    /**
     * The time in the time format of the texts, with the am/pm marker lowercased and drawn at 58%.
     */
    private SpannableString buildTime(Date date) {
        String time = TimeUtil.getDateStr(date, ResUtil.getString("carpark_redeem_free_parking_completion_lbl_time_format")).replace("AM", "am").replace("PM", "pm");
        SpannableString spannableString = new SpannableString(time);
        String marker = time.contains("am") ? "am" : "pm";
        if (time.contains(marker)) {
            spannableString.setSpan(new RelativeSizeSpan(0.58f), time.indexOf(marker), time.indexOf(marker) + marker.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}
