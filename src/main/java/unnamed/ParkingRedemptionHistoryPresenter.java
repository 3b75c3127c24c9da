/*
 * Turns parking redemption records into display items and passes them to a weakly held view, along
 * with failures and app-update notices. Each record becomes one item with the car plate and three
 * labels: time, platform and hours. In each label the inserted value is colored with the basic
 * text color. attachView must be called before any other method, because each one reads the weak
 * reference. Once the view is collected, results are dropped without notice.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.ParkingRedemptionHistory;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import nwg.kdp.app.R;

public class ParkingRedemptionHistoryPresenter implements LoadDataPresenter {
    /**
     * Held weakly so the presenter does not keep the view reachable; it stays null until
     * attachView.
     */
    public WeakReference<RedemptionHistoryView> view;

    /**
     * Builds one item per record, in list order; an empty list gives an empty result.
     */
    public final ArrayList<RedemptionHistoryItem> buildItems(ArrayList<ParkingRedemptionHistory> list) {
        ArrayList<RedemptionHistoryItem> items = new ArrayList<>();
        RedemptionHistoryItem item;
        SpannableString s1;
        String s2;
        SpannableString s3;
        String s;
        // The loop's update step adds each finished item after the body runs, so items keep the
        // input order.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); items.add(item)) {
            ParkingRedemptionHistory history = (ParkingRedemptionHistory) iterator.next();
            item = new RedemptionHistoryItem();
            item.setCarPlate(history.getCarPlate());
            // Parses the stored time with the pattern yyyy-MM-dd HH:mm:ss Z, then reformats it
            // with a pattern read from a string resource.
            String redemptionTime = TimeUtil.getDateStr(TimeUtil.getDate(history.getRedemptionTime(), "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("carpark_parking_redemption_history_lbl_redemption_time_format"));
            s = String.format(ResUtil.getString("carpark_parking_redemption_history_lbl_redemption_time"), new Object[]{redemptionTime});
            s1 = new SpannableString(s);
            // Colors only the inserted value, at its first occurrence. For example, the label
            // 'Time: %s' with '10:30' gives a span over characters 6 to 11. Flag 34 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            if (s.contains(redemptionTime)) {
                s1.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.basic_text)), s.indexOf(redemptionTime), s.indexOf(redemptionTime) + redemptionTime.length(), 34);
            }
            item.setRedemptionTime(s1);
            // The platform must be non-null, because contains throws NullPointerException on a
            // null argument.
            String redemptionPlatform = history.getRedemptionPlatform();
            s2 = String.format(ResUtil.getString("carpark_parking_redemption_history_lbl_redemption_platform"), new Object[]{redemptionPlatform});
            s3 = new SpannableString(s2);
            if (s2.contains(redemptionPlatform)) {
                s3.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.basic_text)), s2.indexOf(redemptionPlatform), s2.indexOf(redemptionPlatform) + redemptionPlatform.length(), 34);
            }

            item.setRedemptionPlatform(s3);
            // The hour is turned into a string by convertObjToStr, formatted by its own resource
            // pattern, and then inserted and colored like the other labels.
            String redemptionHour = String.format(ResUtil.getString("carpark_parking_redemption_history_lbl_redemption_hour_format"), new Object[]{ObjectUtil.convertObjToStr(history.getRedemptionHour())});
            s = String.format(ResUtil.getString("carpark_parking_redemption_history_lbl_redemption_hour"), new Object[]{redemptionHour});
            s1 = new SpannableString(s);
            if (s.contains(redemptionHour)) {
                s1.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.basic_text)), s.indexOf(redemptionHour), s.indexOf(redemptionHour) + redemptionHour.length(), 34);
            }

            item.setRedemptionHour(s1);
        }

        return items;
    }

    /**
     * Does nothing if the view has been collected; otherwise it hides loading before handing over
     * the built items.
     */
    public void showHistory(ArrayList<ParkingRedemptionHistory> history) {
        RedemptionHistoryView v = this.view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onComplete(this.buildItems(history));
    }

    public void attachView(RedemptionHistoryView redemptionHistoryView) {
        this.view = new WeakReference<>(redemptionHistoryView);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        RedemptionHistoryView v = this.view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onAppUpdate(update);
    }

    /**
     * Same pattern as showHistory: loading is hidden first, then the error is forwarded to the
     * view if it still exists.
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        RedemptionHistoryView v = this.view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onFail(error);
    }
}
