package unnamed;

import android.graphics.Bitmap;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.model.CarouselBanner;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.worker.CarParkWorker;
import com.valmera.projectsea.core.worker.GeneralWorker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Loads the car park landing data (the member's cars, reservations and cardless entries, or the
 * car park banners when there are none) and decides what the buttons of the screen do. Results go
 * to the screen through LandingPresenter.
 */
public class CarParkLandingPresenter {

    public DisposableManager disposableManager;
    public LandingPresenter presenter;
    public String mallCode;
    public int screenWidth;

    public CarParkWorker carParkWorker;
    public GeneralWorker generalWorker;

    public ArrayList<CarRecord> carRecords = new ArrayList<>();
    public ArrayList<ParkingReservation> parkingReservations = new ArrayList<>();
    public ArrayList<CardlessEntry> cardlessEntries = new ArrayList<>();

    /**
     * Device clock minus server clock (ms), taken from the first car record's system time; the
     * parking times are measured with it.
     */
    public long serverTimeDiff = 0;

    /**
     * Car picked in the select-car dialog or found by find-my-car; used by the next redeem click.
     */
    public String selectedEpanNo;

    /**
     * Set when the redeem flow should go on once the data is loaded (after logging in, or after
     * find-my-car found the car).
     */
    public boolean redeemFreeParkingRequested = false;

    public CarParkLandingPresenter(DisposableManager disposableManager, LandingPresenter presenter, String mallCode, int screenWidth) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.mallCode = mallCode;
        this.screenWidth = screenWidth;

        carParkWorker = new CarParkWorker(new ServerSource());
        generalWorker = new GeneralWorker(new ServerSource());
    }

    public void setSelectedEpanNo(String selectedEpanNo) {
        this.selectedEpanNo = selectedEpanNo;
    }

    public void setRedeemFreeParkingRequested(boolean redeemFreeParkingRequested) {
        this.redeemFreeParkingRequested = redeemFreeParkingRequested;
    }

    /**
     * Title and buttons follow the login state, so they are set again on every resume. The art
     * mall ("HK01") has no car park location or EV charging page.
     */
    public void onViewResumed() {
        boolean loggedIn = K11UserManager.INSTANCE.isLogin();
        boolean otherThanArtMall = !Constants.MALL_CODE_ART_MALL.equals(mallCode);
        presenter.showHeader(ResUtil.getString("carpark_landing_lbl_title"),
                loggedIn,
                ResUtil.getString("carpark_landing_btn_cardless_entry"),
                true,
                loggedIn,
                otherThanArtMall,
                otherThanArtMall);
    }

    /**
     * A member gets the cars of this mall; with no car and no reservation, or as a guest, the
     * banners are shown instead.
     */
    public void loadData() {
        if (!K11UserManager.INSTANCE.isLogin()) {
            carRecords = new ArrayList<>();
            parkingReservations = new ArrayList<>();
            cardlessEntries = new ArrayList<>();
            loadBanners(null);
            return;
        }

        carParkWorker.getMyCars(disposableManager, UserController.getInstance().getUserId(), mallCode, new CarParkWorker.GetMyCarsCallback() {
            @Override
            public void onSuccess(ArrayList<CarRecord> carRecordList, ArrayList<ParkingReservation> reservations, ArrayList<CardlessEntry> cardlessEntryList) {
                carRecords = carRecordList != null ? carRecordList : new ArrayList<>();
                parkingReservations = reservations != null ? reservations : new ArrayList<>();
                cardlessEntries = cardlessEntryList != null ? cardlessEntryList : new ArrayList<>();

                // The redeem click that waited for login or find-my-car goes on once there is a
                // car; with none the member clicks again (no find-my-car loop).
                boolean continueRedeem = redeemFreeParkingRequested && carRecords.size() > 0;
                redeemFreeParkingRequested = false;

                if (carRecords.size() > 0 || parkingReservations.size() > 0) {
                    serverTimeDiff = 0;
                    if (carRecords.size() > 0 && !ObjectUtil.isNull(carRecords.get(0).getSystemTime()))
                        serverTimeDiff = System.currentTimeMillis() - TimeUtil.getDate(carRecords.get(0).getSystemTime(), "yyyy-MM-dd HH:mm:ss").getTime();

                    presenter.onCarRecordsLoaded(DataUtil.getMallName(mallCode), carRecords, parkingReservations, cardlessEntries);
                } else {
                    loadBanners(cardlessEntries);
                }

                if (continueRedeem)
                    onRedeemFreeParkingClicked();
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Banners are placed per mall and member tier, e.g. "HK01parking-promotion-black".
     */
    public void loadBanners(final ArrayList<CardlessEntry> cardlessEntryList) {
        String memberCode;
        switch (UserController.getInstance().getUserMemberCode()) {
            case "black":
                memberCode = "parking-promotion-black"; break;
            case "bv":
                memberCode = "parking-promotion-bv"; break;
            default:
                memberCode = "parking-promotion"; break;
        }

        generalWorker.getCarouselBanners(disposableManager, mallCode + memberCode, new GeneralWorker.CarouselBannerCallback() {
            @Override
            public void onSuccess(ArrayList<CarouselBanner> banners) {
                presenter.onBannersLoaded(banners != null ? banners : new ArrayList<>(), cardlessEntryList);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Called once a minute by the screen's timer.
     */
    public void updateParkingTimes() {
        presenter.updateParkingTimes(carRecords, serverTimeDiff);
    }

    /**
     * Cardless entry: the list when the member has registered a car, otherwise its info page.
     */
    public void onButtonLeftClicked() {
        if (cardlessEntries.size() > 0)
            presenter.onCardlessEntryListClicked();
        else
            presenter.onCardlessEntryInfoClicked();
    }

    public void onCarParkBannerClicked(String pageCode) {
        if (Constants.PAGE_CODE_CAR_PARK_RESERVATION.equalsIgnoreCase(pageCode))
            presenter.onReservationInfoClicked();
        else
            onButtonLeftClicked();
    }

    public void onFindMyCarClicked() {
        if (!K11UserManager.INSTANCE.isLogin()) {
            presenter.onLoginReminderRequested(true);
            return;
        }
        presenter.onFindMyCarClicked(false);
    }

    /**
     * A guest is asked to log in; a member not allowed to redeem gets the reminder. With no car
     * the car is looked up first (find-my-car comes back with it); with one car, or the car picked
     * before, its redeem page opens; with several the member picks one.
     */
    public void onRedeemFreeParkingClicked() {
        if (!K11UserManager.INSTANCE.isLogin()) {
            presenter.onLoginReminderRequested(false);
            return;
        }

        User user = UserController.getInstance().getUser();
        if (user != null && !(Constants.MALL_CODE_ART_MALL.equals(mallCode) ? user.isAllowRedeemFreeParkingArtMall() : user.isAllowRedeemFreeParking())) {
            presenter.onRedeemFreeParkingNotAllowed();
            return;
        }

        if (carRecords.size() == 0) {
            presenter.onFindMyCarClicked(true);
            return;
        }

        CarRecord selectedCarRecord = null;
        if (carRecords.size() == 1) {
            selectedCarRecord = carRecords.get(0);
        } else if (!ObjectUtil.isNull(selectedEpanNo)) {
            for (CarRecord carRecord : carRecords) {
                if (selectedEpanNo.equals(carRecord.getEpanNo())) {
                    selectedCarRecord = carRecord;
                    break;
                }
            }
        }
        // The pick is used once; the next click asks again.
        selectedEpanNo = null;

        if (selectedCarRecord != null)
            presenter.onRedeemFreeParkingInfoClicked(selectedCarRecord, serverTimeDiff);
        else
            presenter.onSelectCarListClicked(carRecords);
    }

    public void onParkingReservationClicked(int index) {
        presenter.onReservationClicked(parkingReservations.get(index));
    }

    /**
     * The entry QR code holds the member's VIP code. Its image is made once and kept in the
     * pictures folder; an empty path opens the dialog without an image.
     */
    public void onCarRecordQrCodeClicked() {
        User user = UserController.getInstance().getUser();
        if (user == null || ObjectUtil.isNull(user.getVipCode())) {
            presenter.onCardlessEntryQrCodeRequested("");
            return;
        }

        final String vipCode = user.getVipCode();
        final File file = new File(SystemUtil.getExternalPicsDir(), "qrcode_" + vipCode + ".jpg");
        if (file.exists()) {
            presenter.onCardlessEntryQrCodeRequested(file.getAbsolutePath());
            return;
        }

        disposableManager.add(Observable.fromCallable(() -> {
                    Bitmap bitmap = ImageUtil.encodeToQRCode(vipCode, screenWidth);
                    if (bitmap == null) throw new Exception("Encode to QR Code fail...");
                    return ImageUtil.saveBmpToFile(bitmap, file);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(path -> presenter.onCardlessEntryQrCodeRequested(path != null ? path : ""),
                        throwable -> presenter.onCardlessEntryQrCodeRequested("")));
    }
}
