/*
 * Runs one free-parking redemption for a CarRecord and reports each step to a
 * RedeemFreeParkingPresenter. The constructor settles the mall code and seeds totalRedeemedHours
 * from the hours already applied to the record. redeemByMemberCode then either shows redemption
 * info at once or first fetches K Dollar options. fetchReceiptBatch and applyKDollar add hours to
 * the running total and report each addition, while receiptNumber, kDollarAmount, kdpKDollar and
 * totalSpending hold what submitReceipt later sends or logs. setReceiptNumber must come before
 * fetchReceiptBatch, and applyKDollar must come before submitReceipt if K Dollars are to be sent;
 * otherwise kDollarAmount stays -1.
 */
package unnamed;

import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager;
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.content.GlobalKDPData;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.CarParkWorker;
import com.valmera.projectsea.core.worker.SpendingWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FreeParkingRedeemer {

    /**
     * Passed to every worker request made here.
     */
    public DisposableManager disposableManager;
    public RedeemFreeParkingPresenter callback;

    /**
     * Also compared with "HK01" to choose the art-mall permission flag in both redeem-info paths.
     */
    public String mallCode; // 为空时使用当前商场代码
    public CarRecord carRecord;
    /**
     * Passed unchanged to showRedeemInfo and showParkingTime.
     */
    public long startTime;
    /**
     * Running total of free hours. It is seeded in the constructor and only ever increased, by
     * recordSpendingHours and applyKDollar, so repeated calls keep adding to it.
     */
    public float totalRedeemedHours;
    public AnalyticsTracker analyticsTracker;

    public CarParkWorker carParkWorker;
    public SpendingWorker spendingWorker;

    /**
     * A non-empty value sends submitReceipt down the receipt-batch path; otherwise submitReceipt
     * uses the K-Dollar-only request.
     */
    public String receiptNumber = null; // 发票号码
    /**
     * Stays -1 until applyKDollar runs, and is sent as it stands in the receipt fetch and in both
     * submit requests.
     */
    public int kDollarAmount = -1; // K Dollar数量

    /**
     * Logged, and written into the returned record on success; the analytics event fires only when
     * this is above zero in KDP mode.
     */
    public int kdpKDollar = 0; // KDP K Dollar
    /**
     * Set from the fetched receipt batch and logged as total_spending on the receipt submit path.
     */
    public float totalSpending = 0f;

    /**
     * carRecord must be non-null, since its applied hours are read here; for example, entries
     * whose "hour" values convert to 1 and 2.5 seed the total at 3.5.
     */
    public FreeParkingRedeemer(DisposableManager disposableManager, RedeemFreeParkingPresenter callback, String mallCode, CarRecord carRecord, long startTime, AnalyticsTracker analyticsTracker) {
        this.disposableManager = disposableManager;
        this.callback = callback;

        this.mallCode = mallCode;
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }

        this.carRecord = carRecord;
        this.startTime = startTime;
        this.analyticsTracker = analyticsTracker;

        // Each redeemer builds its own two workers, each on a new ServerSource.
        carParkWorker = new CarParkWorker(new ServerSource());
        spendingWorker = new SpendingWorker(new ServerSource());
        for (LinkedHashMap<String, String> freeHourItem : carRecord.getFreeHoursApplied()) {
            totalRedeemedHours += ObjectUtil.convertStrToFloat(freeHourItem.get("hour"));
        }
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    /**
     * A logged-in user scans for points plus free parking, and anyone else for free parking only;
     * fetchReceiptBatch and submitReceipt choose the scan type by the same test.
     */
    public void proceedToScanSpending() {
        if(UserController.getInstance().getUser() != null) {
            callback.openScanSpending(Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION_AND_FREE_PARKING);
        } else {
            callback.openScanSpending(Constants.SCAN_SPENDING_TYPE.FREE_PARKING);
        }
    }

    /**
     * A null member code makes the switch throw NullPointerException, and codes not listed here
     * produce no callback at all.
     */
    public void redeemByMemberCode() {
        String userMemberCode = UserController.getInstance().getUserMemberCode();
        switch (userMemberCode) {
            // 不可用K币兑换免费时数
            case "guest": // 未登陆
            case "register": // 注册会员
            case "pre": { // 预注册
                // With no user, redeeming is not allowed; K Dollar is shown as unavailable, with
                // -1 for rate, minimum and remaining and no options.
                boolean allowRedeem = false;
                if(UserController.getInstance().getUser() != null) {
                    allowRedeem = mallCode.equals("HK01") ? UserController.getInstance().getUser().isAllowRedeemFreeParkingArtMall() : UserController.getInstance().getUser().isAllowRedeemFreeParking();
                }
                callback.showRedeemInfo(mallCode, carRecord, startTime, totalRedeemedHours, allowRedeem, false, -1, -1, -1, null);
                break;
            }

            // 可用K币兑换免费时数
            case "general": // 普通会员
            case "bv":
            case "gold": // 金卡会员
            case "black": { // 黑卡会员
                fetchKDollarRedemptionInfo();
                break;
            }
        }
    }

    /**
     * Requests K Dollar options for the user, mall and car record. On success it recomputes
     * allowRedeem the same way as the member-code path and shows info with K Dollar enabled;
     * failures and app-update statuses go to the callback unchanged.
     */
    public final void fetchKDollarRedemptionInfo() {
        carParkWorker.getKDollarFreeParkingRedemptionInfo(disposableManager, UserController.getInstance().getUserId(), mallCode, carRecord.getEpanNo(), new CarParkWorker.KDollarFreeParkingRedemptionInfoCallback() {
            @Override
            public void onSuccess(float perKdHour, int minKd, int remainingKd, ArrayList<KDollarFreeParkingRedemptionOption> kDollarOptions) {
                boolean allowRedeem = false;
                if(UserController.getInstance().getUser() != null) {
                    allowRedeem = mallCode.equals("HK01") ? UserController.getInstance().getUser().isAllowRedeemFreeParkingArtMall() : UserController.getInstance().getUser().isAllowRedeemFreeParking();
                }
                callback.showRedeemInfo(mallCode, carRecord, startTime, totalRedeemedHours, allowRedeem, true, perKdHour, minKd, remainingKd, kDollarOptions);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE status) {
                callback.onAppUpdate(status);
            }
        });
    }

    /**
     * Does nothing when carRecord is null; otherwise shows its entry time against startTime.
     */
    public void reportEntryTime() {
        if (carRecord != null) {
            callback.showParkingTime(carRecord.getEntryTime(), startTime);
        }
    }

    //【扫描小票】从小票提取免费时数
    public void fetchReceiptBatch() {
        // Sends receiptNumber and kDollarAmount, so both should be set first; a null FreeParking
        // in the response counts as zero basic, extra and weekend hours.
        spendingWorker.getReceiptBatch(disposableManager, mallCode, receiptNumber, UserController.getInstance().getUser() != null ? Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION_AND_FREE_PARKING : Constants.SCAN_SPENDING_TYPE.FREE_PARKING, carRecord.getEpanNo(), kDollarAmount, new SpendingWorker.ReceiptBatchCallback() {
            @Override
            public void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch) {
                totalSpending = receiptBatch.getTotalAmount();
                recordSpendingHours(receiptBatch.getTotalAmount(), freeParking != null ? freeParking.getBasicHour() : 0, freeParking != null ? freeParking.getExtraHour() : 0, freeParking != null ? freeParking.getWeekendAllowanceHour() : 0);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE status) {
                callback.onAppUpdate(status);
            }
        });
    }

    /**
     * Basic hours are always added and reported, even when zero, while extra and weekend hours are
     * added only when positive; each report carries the total after that addition. For example, a
     * total of 2 with basic 1, extra 0.5 and weekend 0 reports 1 with total 3, then 0.5 with total
     * 3.5.
     */
    public void recordSpendingHours(float spendDollar, float basicHours, float extraHours, float weekendHours) {
        // 【基本时数】
        totalRedeemedHours+=basicHours;
        callback.showPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING, spendDollar, basicHours, totalRedeemedHours);

        // 【额外时数】
        if (extraHours > 0) {
            totalRedeemedHours+=extraHours;
            callback.showPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING_EXTRA_HOUR, spendDollar, extraHours, totalRedeemedHours);
        }

        // 【周末额外时数】
        if (weekendHours > 0) {
            totalRedeemedHours+=weekendHours;
            callback.showPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING_WEEKEND_ALLOWANCE, spendDollar, weekendHours, totalRedeemedHours);
        }
    }

    /**
     * The amount is added to the total as one hour per unit and reported with spend -1f; for
     * example, 2 on a total of 3.5 gives 5.5. A second call replaces both stored amounts but adds
     * to the total again.
     */
    public void applyKDollar(int amount, int kdpKDollar) {
        // 记录Kd数量
        kDollarAmount = amount;
        this.kdpKDollar = kdpKDollar;
        totalRedeemedHours += amount;
        callback.showPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE.K_DOLLAR, -1f, amount, totalRedeemedHours);
    }

    public void submitReceipt() {
        // When a receipt number is set, the receipt batch is submitted together with any K Dollar
        // amount; when none is set, only the K Dollar amount is redeemed.
        if (!ObjectUtil.isNull(receiptNumber)) {
            spendingWorker.submitReceiptBatch(disposableManager, mallCode, receiptNumber, UserController.getInstance().getUser() != null ? Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION_AND_FREE_PARKING : Constants.SCAN_SPENDING_TYPE.FREE_PARKING, carRecord.getEpanNo(), kDollarAmount, new SpendingWorker.SubmitReceiptBatchCallback() {
                @Override
                public void onSuccess(CarRecord carRecord) {
                    // 免费停车K$兑换
                    if(GlobalKDPData.INSTANCE.getIsKDPMode() && kdpKDollar > 0) {
                        analyticsTracker.logEvent("kdpkd_usage_completion", bundle -> {
                            bundle.putFloat("total_spending", totalSpending);
                            bundle.putFloat("free_parking_hour", totalRedeemedHours);
                            bundle.putFloat("kdp_kd", kdpKDollar);
                            bundle.putString("kd_section_name", "k11_parking_fee");
                            bundle.putString(
                                    "screen_location",
                                    AppStyle.K11.getScreenLocation()
                            );
                            bundle.putString(
                                    "current_app_location",
                                    GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation()
                            );

                            return null;
                        });
                    }

                    // 【成功兑换】更新车辆兑换记录
                    carRecord.setTotalRedeemedHours(totalRedeemedHours);
                    carRecord.setKDollarUsed(kdpKDollar);

                    // The setters above act on the callback's carRecord parameter, which shadows
                    // the field, so the record returned by the request carries the local total and
                    // kdpKDollar into submitToRedeem.
                    RefreshKDollarK11Manager.INSTANCE.onSuccessRedeemFreeParking();

                    // 【保存记录】回调
                    callback.submitToRedeem(carRecord);
                }

                @Override
                public void onFail(Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE status) {
                    callback.onAppUpdate(status);
                }
            });
        } else {
            // With no receipt, total_spending is logged as 0, and the event also carries the
            // mall's parking section and the record's epan number.
            carParkWorker.redeemFreeParkingByKDollarOnly(disposableManager, mallCode, carRecord.getEpanNo(), kDollarAmount, new CarParkWorker.RedeemFreeParkingByKDollarOnlyCallback() {
                @Override
                public void onSuccess(CarRecord carRecord) {
                    // 免费停车K$兑换
                    if(GlobalKDPData.INSTANCE.getIsKDPMode() && kdpKDollar > 0) {
                        analyticsTracker.logEvent("kdpkd_usage_completion", bundle -> {
                            bundle.putFloat("total_spending", 0f);
                            bundle.putFloat("free_parking_hour", totalRedeemedHours);
                            K11ParkingMall k11ParkingMall = K11ParkingMall.Companion.getParkingMallByMallCode(mallCode);
                            // A mall code that K11ParkingMall does not know logs an empty section
                            // name.
                            if(k11ParkingMall != null) {
                                bundle.putString("k11_parking_section", k11ParkingMall.getFirebaseMallName());
                            } else {
                                bundle.putString("k11_parking_section", "");
                            }
                            bundle.putString("k11_parking_carplate", carRecord.getEpanNo());
                            bundle.putFloat("kdp_kd", kdpKDollar);
                            bundle.putString("kd_section_name", "k11_parking_fee");
                            bundle.putString(
                                    "screen_location",
                                    AppStyle.K11.getScreenLocation()
                            );
                            bundle.putString(
                                    "current_app_location",
                                    GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation()
                            );

                            return null;
                        });
                    }

                    // 【成功兑换】更新车辆兑换记录
                    carRecord.setTotalRedeemedHours(totalRedeemedHours);
                    carRecord.setKDollarUsed(kdpKDollar);

                    // As in the receipt path, the parameter record is updated,
                    // RefreshKDollarK11Manager is notified, and then the presenter receives the
                    // record.
                    RefreshKDollarK11Manager.INSTANCE.onSuccessRedeemFreeParking();

                    // 【保存记录】回调
                    callback.submitToRedeem(carRecord);
                }

                @Override
                public void onFail(Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE status) {
                    callback.onAppUpdate(status);
                }
            });
        }
    }
}
