/*
 * Runs the lock registration exchange, relaying commands between the server and the lock.
 * registerLock obtains a lock id, then SycServerPub fetches a command that is sent to the lock
 * over BLE. Each lock reply reaches bleReData and goes back to the server through the Notify
 * method chosen by workFlow. The Syc methods set workFlow and the Notify methods leave it
 * unchanged, so a multi-step exchange keeps returning to the same Notify method until end becomes
 * nonzero. Outcomes are posted through EventBus, and failures also call Stop.
 */
package com.velnevia.lib.common.river;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.base.utils.HexUtils;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleCallback;
import com.velnevia.lib.common.base.LockModel;
import com.velnevia.lib.common.bluetooth.BleReDataCallback;
import com.velnevia.lib.common.http.HttpConstants;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RiverAddLockAdapter extends RiverAdapter implements BleReDataCallback {

    public RiverAddLockAdapter(BleDevice device)
    {
        super(device);
        // Registering this adapter as the notify callback is what routes lock replies into
        // bleReData.
        lock.setBleNotifyCallback(this);
    }

    public void Start()
    {
       registerLock();
    }

    public final void registerLock() {
        //0:锁未添加；1:锁已添加; 其他值: 表示添加失败
        final String URL = HttpConstants.getServerUrl() + "v1/locksGetId?lockname="+  encodeParam(LockModel.getInstance().lockname)+
                "&unitname="+ encodeParam(LockModel.getInstance().getUnitname()) +
                "&bluetoothname="+ encodeParam(LockModel.getInstance().getBlename()) +
                "&description="+ encodeParam(LockModel.getInstance().getDescription()) +
                "&systemcardid="+ encodeParam(LockModel.getInstance().getLockkey());

        DisplayStatus.log("Register:"+URL);
        // The reply must hold lockid. It is stored in LockModel before SycServerPub builds its URL
        // from it, so this order is required.
        net.postHttpDataByForm(URL, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                DisplayStatus.log("onBle2HttpOk", sData);
                JSONObject object = null;
                try {
                    object = new JSONObject(sData);
                    String lockid = object.getString("lockid");

                    //保存LockId
                    LockModel.getInstance().setLockid(lockid);

                    // 同步服务器公钥
                    SycServerPub();

                } catch (JSONException e) {
                    DisplayStatus.log("Error", e.toString());

                    // A reply without lockid posts statusCode 0, while a transport error below
                    // posts 100.
                    postRegisterEvent(4,0);

                    Stop();
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                postRegisterEvent(4,100);

                Stop();
            }
        });
    }

    /**
     * String.valueOf turns null into the text "null", so a missing field is sent as that word.
     * Encoding turns "A B&C" into "A+B%26C". UTF-8 is always available, so the fallback is not
     * expected to run.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Static wrappers that just delegate to the instance methods; NofifySycTime uses requestLockId
     * to restart registration.
     */
    public static void requestLockId(RiverAddLockAdapter adapter) {
        adapter.registerLock();
    }

    public static void sendRegisterEvent(RiverAddLockAdapter adapter, int type, int statusCode) {
        adapter.postRegisterEvent(type, statusCode);
    }

    public void SycServerPub()
    {
        // workFlow is set before the request, so the lock's reply to the command sent below is
        // routed to NotifyServerPub.
        workFlow = WorkFlow.SycServerPub;
        DisplayStatus.log("SycServerPub");

        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/synpublickey?lockid=" + LockModel.getInstance().getLockid();
        net.postHttpData(URL, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                // A reply that fails to parse, or has a nonzero end, posts statusCode 0 and stops.
                if (result != null && result.End() == 0) {
                    // A reply with end 0 but empty content sends nothing and leaves the flow
                    // waiting.
                    if (result.Cmd() != null) {
                        lock.send(result.Cmd());
                    }
                } else {
                    postRegisterEvent(4, 0);
                    Stop();
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                DisplayStatus.log("onBle2HttpError");

                postRegisterEvent(4, 100);

                Stop();
            }
        });
    }

    public void SycAES()
    {
        // Only end 1 with statuscode 0 advances to SycTime. For example, end 2 with statuscode 0
        // posts statusCode 0 and stops. A reply that fails to parse does nothing at all.
        workFlow = WorkFlow.SycAES;

        DisplayStatus.log("SycAES");

        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/synaes?lockid="+ LockModel.getInstance().getLockid();
        net.postHttpData(URL, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                if (result != null) {
                    if (result.End() != 0) {

                        // End=1 同步AES 成功
                        if ((result.End() == 1) && (result.Statuscode() == 0))
                        {

                            SycTime();
                        }
                        else {
                            // 发送失败通知
                            postRegisterEvent(4, result.Statuscode());

                            Stop();
                        }
                    }
                    else {
                        if (result.Cmd() != null) {
                            lock.send(result.Cmd());
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                DisplayStatus.log("onBle2HttpError");

                postRegisterEvent(4, 100);

                Stop();
            }
        });
    }


    public void SycTime()
    {
        workFlow = WorkFlow.SycTime;
        DisplayStatus.log("SycTime");

        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/syntime?lockid="+LockModel.getInstance().getLockid();
        net.postHttpData(URL, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                if (result != null) {
                    // Any nonzero end finishes the flow here, so end 1 with statuscode 0 still
                    // posts statusCode 0 and stops. Only end 0 forwards a command, and the lock's
                    // reply then goes to NofifySycTime.
                    if (result.End() != 0) {
                        // 发送失败通知
                        postRegisterEvent(4, result.Statuscode());

                        Stop();
                    }
                    else {
                        if (result.Cmd() != null) {
                            lock.send(result.Cmd());
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                DisplayStatus.log("onBle2HttpError");


                postRegisterEvent(4,100);

                Stop();
            }
        });
    }

    public void NofifySycAES(final String result)
    {
        // Posts the lock's reply, as hex, under content to the same endpoint that SycAES used.
        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/synaes?lockid=" + LockModel.getInstance().getLockid();

        Map<String,String> params = new HashMap<String,String>();
        params.put("content", result);

        net.postHttpData(URL, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                if (result != null) {
                    if (result.End() != 0) {
                        // Here any nonzero end with statuscode 0 moves on to SycTime, whereas
                        // SycAES also requires end to be 1.
                        if (result.Statuscode() == 0)
                        {
                            SycTime();
                        }
                        else {
                            DisplayStatus.log(result.Message());
                            postRegisterEvent(4, result.Statuscode());
                            Stop();
                        }
                    }
                    else {
                        // workFlow is still SycAES, so the lock's next reply comes back to this
                        // method.
                        if (result.Cmd() != null) {
                            lock.send(result.Cmd());
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                DisplayStatus.log("onBle2HttpError");

                postRegisterEvent(4, 100);
                Stop();
            }
        });
    }

    public void NofifySycTime(final String result)
    {
        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/syntime?lockid=" + LockModel.getInstance().getLockid();

        Map<String,String> params = new HashMap<String,String>();
        params.put("content", result);

        net.postHttpData(URL, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                if (result != null) {
                    if (result.End() != 0) {
                        if (result.Statuscode() == 0)
                        {
                            if (result.Cmd() != null) {
                                lock.send(result.Cmd());
                            }

                            // On success the final command, if any, is sent, and then registration
                            // restarts through registerLock, which requests a lock id again and
                            // continues with SycServerPub.
                            requestLockId(RiverAddLockAdapter.this);
                        }
                        else {
                            DisplayStatus.log(result.Message());
                            postRegisterEvent(4, result.Statuscode());
                            Stop();
                        }
                    }
                    else {
                        if (result.Cmd() != null) {
                            lock.send(result.Cmd());
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                //发送通知
                postRegisterEvent(4,100);
                Stop();
            }
        });
    }

    public void NotifyServerPub(final String result)
    {
        DisplayStatus.log("NotifyServerPub");

        final String URL = HttpConstants.getServerUrl() + "v1.5/riverlock/synpublickey?lockid=" + LockModel.getInstance().getLockid();
        Map<String,String> params = new HashMap<String,String>();
        params.put("content", result);

        net.postHttpData(URL, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int nCode, String sData) {
                LockRes result = LockUtils.Parse(sData);
                if (result != null) {
                    if (result.End() != 0) {
                        if (result.Statuscode() == 0)
                        {
                            // Only this path reports success, as statusCode 1. Both outcomes then
                            // stop the adapter.
                            postRegisterEvent(4, 1);

                            DisplayStatus.log("A new lock added!");

                        }
                        else {
                            DisplayStatus.log(result.Message());
                            postRegisterEvent(4, 0);
                        }
                        Stop();
                    }else {
                        if (result.Cmd() != null) {
                            lock.send(result.Cmd());
                        }
                    }
                } else {
                    // Unlike the AES and time handlers, this one treats an unparsable reply as a
                    // failure.
                    postRegisterEvent(4, 0);
                    Stop();
                }
            }

            @Override
            public void onBle2HttpError(int nCode) {
                //发送通知
                postRegisterEvent(4,100);
                Stop();
            }
        });
    }

    public final void postRegisterEvent(int type, int statusCode) {
        UIArtisLockRegisterEvent event = new UIArtisLockRegisterEvent(type, statusCode);
        // Subscribers receive the event on EventBus's default bus. Every caller in this class
        // passes type 4.
        EventBus.getDefault().post(event);
    }

    @Override
    public void bleReData(int nCode, byte[] data) {
        final String dRet = HexUtils.bytes2Hex(data);
        DisplayStatus.log("bleReData:"+ dRet);

        // Frames that start with twelve zeros are dropped before any server call.
        if( LockUtils.filter(dRet))
        {
            return ;
        }

        // Replies that arrive while workFlow is None, or any step other than these three, are
        // ignored.
        if (workFlow == WorkFlow.SycAES)
        {
            NofifySycAES(dRet);
        }
        else
        {
            if (workFlow == WorkFlow.SycServerPub)
            {
                NotifyServerPub(dRet);
            }
            else {
                if (workFlow == WorkFlow.SycTime)
                {
                    NofifySycTime(dRet);
                }
            }

        }
    }

    @Override
    public void bleReDataFailed() {
    }
}
