package com.bramerel.positioning.positioning;

import android.graphics.Bitmap;

import com.valmera.projectsea.base.utils.DeviceUtilKt;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LoggerManager;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.AccessKeyInfo;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.core.worker.AccessKeyWorker;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The key list: shows the stored keys' access areas (given by the opener, else fetched for the keys
 * in preferences), their type (1 = MUSEA, 2 = KR, 3 = both, by the keys' sites), the face ID and
 * QR code buttons, and sends the user to the check state page while Bluetooth or location is off.
 */
public class AccessKeyListPresenter {
    /** The sites of the two key types: the mall codes the unlock info's mall selection gives. */
    public static final String SITE_MUSEA = "HK02";
    public static final String SITE_KR = "HKAT02";

    public final DisposableManager disposableManager;
    public final AccessKeyListModel model;
    public ArrayList<AccessKeyInfo> accessKeyInfos;
    public final AccessKeyWorker worker;

    public AccessKeyListPresenter(DisposableManager disposableManager, AccessKeyListModel model, ArrayList<AccessKeyInfo> accessKeyInfos) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.accessKeyInfos = accessKeyInfos;
        this.worker = new AccessKeyWorker(new ServerSource());
    }

    /** Loads the keys when the screen opens. */
    public void loadAccessKeyInfos() {
        if (accessKeyInfos != null) {
            showAccessKeyInfos();
            return;
        }
        worker.getAccessKeyInfos(disposableManager, MySharedPreferences.getMyAccessKeys(), new AccessKeyWorker.AccessKeyInfoCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<AccessKeyInfo> infos) {
                accessKeyInfos = infos == null ? new ArrayList<>() : infos;
                showAccessKeyInfos();
            }
        });
    }

    public final void showAccessKeyInfos() {
        int keyType = 0;
        ArrayList<AccessKeyAreaItem> items = new ArrayList<>();
        for (AccessKeyInfo info : accessKeyInfos) {
            if (SITE_MUSEA.equalsIgnoreCase(info.getSite())) {
                keyType |= 1;
            } else if (SITE_KR.equalsIgnoreCase(info.getSite())) {
                keyType |= 2;
            }
            if (info.getAccessAreas() != null) {
                boolean first = true;
                for (String area : info.getAccessAreas()) {
                    items.add(new AccessKeyAreaItem(area, info.getSite(), first));
                    first = false;
                }
            }
        }
        AccessKeyInfo faceIdKey = getFaceIdKey();
        AccessKeyInfo qrCodeKey = getQrCodeKey();
        model.onGetAccessKeyInfos(keyType, faceIdKey != null, faceIdKey != null && faceIdKey.isEnableFacial(),
                faceIdKey != null && faceIdKey.getUploadedImageCount() > 0,
                qrCodeKey != null, qrCodeKey != null && qrCodeKey.isEnableQrCode(), items);
    }

    public final AccessKeyInfo getFaceIdKey() {
        if (accessKeyInfos != null) {
            for (AccessKeyInfo info : accessKeyInfos) {
                if (info.isSupportFaceId()) {
                    return info;
                }
            }
        }
        return null;
    }

    public final AccessKeyInfo getQrCodeKey() {
        if (accessKeyInfos != null) {
            for (AccessKeyInfo info : accessKeyInfos) {
                if (info.isSupportQrCode()) {
                    return info;
                }
            }
        }
        return null;
    }

    /** The key works with Bluetooth and location on; otherwise the check state page opens. */
    public void checkBluetoothAndLocation() {
        if (!DeviceUtilKt.isEnableBlueTooth()
                || !DeviceUtilKt.isLocationEnabled(MyApplication.getContext())
                || !DeviceUtilKt.isLocationPermissionGranted(MyApplication.getContext())) {
            model.openCheckStatePage();
        }
    }

    /** A door was opened: the key's access log is sent. */
    public void sendAccessLog() {
        new LoggerManager().sendLog();
    }

    /** A face image was uploaded for the face ID key. */
    public void onFaceIdImageUploaded() {
        AccessKeyInfo faceIdKey = getFaceIdKey();
        if (faceIdKey != null) {
            faceIdKey.setUploadedImageCount(faceIdKey.getUploadedImageCount() + 1);
            model.setFaceId(true, faceIdKey.isEnableFacial(), true, getQrCodeKey() != null);
        }
    }

    /** The face ID button: with a face registered the unlock instructions, else the registration. */
    public void openFaceId() {
        AccessKeyInfo faceIdKey = getFaceIdKey();
        if (faceIdKey == null) {
            return;
        }
        if (faceIdKey.getUploadedImageCount() > 0) {
            model.openFaceIdUnlockInfoPage();
        } else {
            model.registerFaceId(faceIdKey.getInvitationCode(), faceIdKey.getUploadedImageCount());
        }
    }

    /** The QR code button: the key's QR code is fetched, drawn and saved for the QR code dialog. */
    public void loadQrCode() {
        AccessKeyInfo qrCodeKey = getQrCodeKey();
        if (qrCodeKey == null) {
            model.onGetAccessKeyQrCode("");
            return;
        }
        worker.getAccessKeyQrCode(disposableManager, qrCodeKey.getInvitationCode(), new AccessKeyWorker.AccessKeyQrCodeCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onSuccess(String qrCode) {
                File file = new File(SystemUtil.getExternalPicsDir(), "access_key_qrcode.jpg");
                int size = LayoutUtil.getScreenWidth(MyApplication.getContext());
                disposableManager.add(Observable.fromCallable(() -> {
                            Bitmap bitmap = ImageUtil.encodeToQRCode(qrCode, size);
                            return bitmap == null ? "" : ImageUtil.saveBmpToFile(bitmap, file);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(path -> model.onGetAccessKeyQrCode(path == null ? "" : path), error -> model.onGetAccessKeyQrCode("")));
            }
        });
    }
}
