/*
 * Flow starts in the constructor, which resolves the mall code and builds the worker. start fills
 * the form from preferences, toggleSaveInfo flips the shared saveInfo flag, and findMyCar runs the
 * lookup. On success the callback stores or clears the saved plate and card, logs analytics, then
 * hands one record to the model. Failures and app-update notices go straight to the model.
 */
package unnamed;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.CarParkWorker;

/**
 * Looks a car up by its plate and the Octopus or credit card it entered with, and keeps the plate
 * (and Octopus card) for next time while "save info" is ticked.
 */
public class FindMyCarPresenter {

    public DisposableManager disposableManager;
    public FindMyCarModel model;
    public String mallCode;
    public AnalyticsTracker analyticsTracker;
    public CarParkWorker worker;

    /**
     * Ticked by default, as the screen first shows it.
     */
    public boolean saveInfo = true;

    public FindMyCarPresenter(DisposableManager disposableManager, FindMyCarModel model, String mallCode, AnalyticsTracker analyticsTracker) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.mallCode = mallCode;
        // A mall code that ObjectUtil.isNull rejects falls back to the current mall in
        // preferences; the lookup and the analytics both use this resolved code.
        if (ObjectUtil.isNull(mallCode)) this.mallCode = MySharedPreferences.getCurrentMallCode();
        this.analyticsTracker = analyticsTracker;

        worker = new CarParkWorker(new ServerSource());
    }

    public void start() {
        // Needs model.attachView first, since the model calls view.get(); saveInfo is still true
        // here unless toggled.
        model.showSavedInfo(MySharedPreferences.getMyParkingCarPlate(), MySharedPreferences.getMyParkingOctopusCard(), saveInfo);
    }

    public void toggleSaveInfo() {
        // Only the flag and checkbox change; preferences are written or cleared at the next
        // successful lookup.
        saveInfo = !saveInfo;
        model.showSaveInfo(saveInfo);
    }

    /**
     * Exactly one of octopusCard and creditCard is filled; the other is "".
     */
    public void findMyCar(final String carPlate, final String octopusCard, final String creditCard) {
        // saveInfo is read when the callback runs, so a toggle made during the request decides
        // what is stored.
        worker.findMyCar(disposableManager, mallCode, carPlate, octopusCard, creditCard, new CarParkWorker.FindMyCarCallback() {
            @Override
            public void onSuccess(CarRecord parkingRecord, CarRecord locationRecord) {
                // A found car is remembered only while "save info" is ticked; unticked clears what
                // was kept before.
                if (saveInfo) {
                    MySharedPreferences.setMyParkingCarPlate(carPlate);
                    // A credit-card lookup passes an empty octopusCard, so the previously saved
                    // Octopus card stays in place.
                    if (!ObjectUtil.isNull(octopusCard))
                        MySharedPreferences.setMyParkingOctopusCard(octopusCard);
                } else {
                    MySharedPreferences.setMyParkingCarPlate("");
                    MySharedPreferences.setMyParkingOctopusCard("");
                }

                analyticsTracker.logEvent("k11_parking_find_success", bundle -> {
                    K11ParkingMall parkingMall = K11ParkingMall.Companion.getParkingMallByMallCode(mallCode);
                    // A mall code with no parking mall logs an empty section name.
                    bundle.putString("k11_parking_section", parkingMall != null ? parkingMall.getFirebaseMallName() : "");
                    // Any filled octopusCard reports "octopus"; an empty one reports "creditCard".
                    bundle.putString("k11_parking_method", !ObjectUtil.isNull(octopusCard) ? "octopus" : "creditCard");
                    bundle.putString("k11_parking_carplate", carPlate);
                    bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                    bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                    return null;
                });

                // The parking record wins; the location record is used only when it is null, and
                // if both are null the model gets null.
                model.onCarFound(parkingRecord != null ? parkingRecord : locationRecord);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
