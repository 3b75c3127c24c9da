/*
 * Base presenter for lift credential operations. The constructor creates one
 * AccessCredentialsLiftArg, which holds the filtered credential list and the connected BLE device
 * for the whole flow. Subclasses supply the click handling and the observable that sends an
 * instruction. detachView ends the stored Rx subscriber and disconnects any device recorded in
 * that lift argument. The nested Throwable subclasses are inner classes, so each must be created
 * through a presenter instance (presenter.new ...).
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsOperationsView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsLiftArg;
import com.welbelia.utils.mvp.BasePresenter;
import com.clj.fastble.BleManager;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class AccessCredentialsBaseOperationPresenter extends BasePresenter<AccessCredentialsOperationsView> {
    protected Context context;

    public AccessCredentialsBaseOperationPresenter(Context context) {
        this.context = context;
        this.liftArg = new AccessCredentialsLiftArg();
    }

    /**
     * Static, so every presenter shares it. The first getTime1 call measures from class
     * initialisation.
     */
    protected static DateTime lastTime = DateTime.now();
    /**
     * Returns the current time plus the milliseconds since the previous call, then moves lastTime
     * forward. For example, calls made 250 ms apart end in 250.
     */
    static public String getTime1() {
        DateTime dateTime2 = DateTime.now();
        String string = dateTime2.toString() + " 过了" + (dateTime2.getMillis() - lastTime.getMillis());
        lastTime = dateTime2;
        return string;
    }
    public abstract void clickAccessCredentialsObservable();
    public abstract Observable<AccessCredentialsLiftArg> sendInstructionObservable(AccessCredentialsLiftArg accessCredentialsLiftArg);

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribe from Rx subscription.
        if(this.subscription != null && !this.subscription.isUnsubscribed())
            this.subscription.unsubscribe();

        // liftArg is set in the constructor, so only the device can be null here. The disconnect
        // happens only when a device was recorded.
        if (this.liftArg.getBleConnectedDevice() != null)
            BleManager.getInstance().disconnect(this.liftArg.getBleConnectedDevice());
}

    protected Subscriber subscription;
    protected AccessCredentialsLiftArg liftArg;
    //得到权限列表
    public List<AccessCredentialsBean> getFilteredAccessCredentialsList() {
        return liftArg.getFilteredAccessCredentialsBeanList();
    }
    /**
     * Indexes the live filtered list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public AccessCredentialsBean getFilteredAccessCredentialsList8Position(int position) {
        AccessCredentialsBean bean = getFilteredAccessCredentialsList().get(position);
        return bean;
    }

    /**
     * Clears the selected flag only on beans in the filtered list. Beans that were filtered out
     * keep their flag.
     */
    public void clearAccessCredentialsSelected() {
        for (AccessCredentialsBean bean : getFilteredAccessCredentialsList()) {
            bean.setSelected(false);
        }
    }
    //目标不存在
    public class NoAccessCredentialsException1 extends Throwable {
    }
    //蓝牙未启动
    public class BluetoothUnEnabledException2 extends Throwable {
    }
    //没有蓝牙存在
    public class NoBluetoothException3 extends Throwable{
    }
    //连接无法建立
    public class DeviceConnectionFailedException4 extends Throwable {
    }
    //发送信号失败
    public class SendInstructionFailException5 extends Throwable {
        /**
         * The message carries the reason for the failure to whatever receives the error
         * downstream.
         */
        public SendInstructionFailException5(String message) {
            super(message);
        }
    }
    //扫描失败
    public class ScanBlueToothFailException6 extends Throwable {
    }



}
