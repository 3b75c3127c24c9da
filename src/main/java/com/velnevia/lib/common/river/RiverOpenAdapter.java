/*
 * Runs a server-mediated exchange that opens a lock: each step posts to a server endpoint, and the
 * server's reply either carries a command to relay to the lock (End 0) or a final status. start
 * begins with AES sync, whose success leads to time sync, whose success leads to the open request.
 * When the lock answers a relayed command, bleReData hex-encodes the reply and, based on the
 * current workFlow, posts it to the matching Nofify or Notify method, which applies the same End
 * and Statuscode handling. Outcomes reach the UI as UiArtisLockEvent posts on the default
 * EventBus, and failures end the exchange with Stop.
 */
package com.velnevia.lib.common.river;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.base.utils.HexUtils;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleCallback;
import com.velnevia.lib.common.base.LockModel;
import com.velnevia.lib.common.bluetooth.BleReDataCallback;
import com.velnevia.lib.common.http.HttpConstants;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RiverOpenAdapter extends RiverAdapter implements
        BleReDataCallback {
    public RiverOpenAdapter(BleDevice device) {
        super(device);
        // Registers this adapter as the lock's data callback, so the lock's notifications arrive
        // at bleReData.
        lock.setBleNotifyCallback(this);
    }

    private void postEvent(int result, int e) {
        // Every call in this class passes type 1; the code is 1 for a successful open, a server
        // status, or 0 or 100 after HTTP errors.
        UiArtisLockEvent msg = new UiArtisLockEvent(result, e);
        EventBus.getDefault().post(msg);
    }

    public void NofifyOpen(String data) {
        // Same endpoint as Open, but here the lock's hex reply travels as the content parameter.
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/opendoor?lockid=" + LockModel.getInstance().getLockid();
        Map<String, String> params = new HashMap<>();
        params.put("content", data);
        net.postHttpData(url, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                // When parsing yields null, nothing happens: no event is posted and Stop is not
                // called.
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    // End 0 means more lock traffic: the command is relayed, and the exchange
                    // waits for the lock's answer to come back through bleReData.
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else {
                        // A final status of 0 is reported as code 1; both final branches end with
                        // Stop.
                        if (res.Statuscode() == 0)
                            postEvent(1, 1);
                        else {
                            DisplayStatus.log(res.Message());
                            postEvent(1, res.Statuscode());
                        }
                        Stop();
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("Opened but  Failed！  ");
                // An HTTP error after a lock reply posts code 0 here, unlike the other steps,
                // which post 100.
                postEvent(1, 0);
                Stop();
            }
        });
    }

    public void NofifySycAES(String data) {
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/synaes?lockid=" +
                LockModel.getInstance().getLockid();
        Map<String, String> params = new HashMap<>();
        params.put("content", data);
        net.postHttpData(url, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else {
                        // A successful AES sync goes straight to time sync, which switches
                        // workFlow to SycTime.
                        if (res.Statuscode() == 0)
                            SycTime();
                        else {
                            DisplayStatus.log(res.Message());
                            postEvent(1, res.Statuscode());
                            Stop();
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void NofifySycTime(String data) {
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/syntime?lockid=" +
                LockModel.getInstance().getLockid();
        Map<String, String> params = new HashMap<>();
        params.put("content", data);
        net.postHttpData(url, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else {
                        // A success reply may also carry a command, which is relayed before Open
                        // starts its request; status 5 restarts AES sync with force=1, and any
                        // other status posts and stops.
                        if (res.Statuscode() == 0) {
                            //开锁
                            if (res.Cmd() != null)
                                lock.send(res.Cmd());
                            Open();
                        } else if (res.Statuscode() == 5)
                            SycAES(Boolean.TRUE);
                        else {
                            DisplayStatus.log(res.Message());
                            postEvent(1, res.Statuscode());
                            Stop();
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void NotifyServerPub(String data) {
        DisplayStatus.log("NotifyServerPub");
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/synpublickey?lockid=" +
                LockModel.getInstance().getLockid();
        Map<String, String> params = new HashMap<>();
        params.put("content", data);
        net.postHttpData(url, params, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else {
                        // A successful public-key sync continues with AES sync without force.
                        if (res.Statuscode() == 0)
                            SycAES(Boolean.FALSE);
                        else {
                            DisplayStatus.log(res.Message());
                            postEvent(1, res.Statuscode());
                            Stop();
                        }
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void Open() {
        // workFlow is set before the request so that the lock's answer to the relayed command is
        // routed to NofifyOpen.
        workFlow = WorkFlow.Open;
        DisplayStatus.log("Opening...");
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/opendoor?lockid=" +
                LockModel.getInstance().getLockid();
        // Null params: this first request carries no lock data.
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    // Only End 0 is acted on here; final statuses from later rounds are handled in
                    // NofifyOpen.
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void SycAES(boolean overwrite) {
        workFlow = WorkFlow.SycAES;
        DisplayStatus.log("SycAES");
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/synaes?lockid=" +
                LockModel.getInstance().getLockid();
        // Example: overwrite true gives ".../synaes?lockid=<id>&force=1"; the time-sync step asks
        // for this after status 5.
        if (overwrite)
            url += "&force=1";
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else if (res.End() == 1 && res.Statuscode() == 0) {
                        //同步完成，直接与锁同步时间
                        SycTime();
                    } else {
                        // Reached for any other final reply; for example End 2 with status 0 posts
                        // code 0 and stops, because success needs End exactly 1.
                        postEvent(1, res.Statuscode());
                        Stop();
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void SycServerPub() {
        workFlow = WorkFlow.SycServerPub;
        DisplayStatus.log("SycServerPub");
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/synpublickey?lockid=" +
                LockModel.getInstance().getLockid();
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                // A null parse result falls into the else branch and continues to AES sync just
                // like a finished reply, unlike the other steps, which ignore null.
                if (res != null && res.End() == 0) {
                    if (res.Cmd() != null)
                        lock.send(res.Cmd());
                } else {
                    //同步服务器公钥完成，继续同步AES
                    SycAES(Boolean.FALSE);
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    public void SycTime() {
        workFlow = WorkFlow.SycTime;
        DisplayStatus.log("SycTime");
        String url = HttpConstants.getServerUrl() + "v1.5/riverlock/syntime?lockid=" +
                LockModel.getInstance().getLockid();
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int code, String message) {
                LockRes res = LockUtils.Parse(message);
                if (res != null) {
                    if (res.End() == 0) {
                        if (res.Cmd() != null)
                            lock.send(res.Cmd());
                    } else if (res.Statuscode() == 0) {
                        // Time sync finished without a round trip to the lock, so the open step
                        // starts. Any other final status posts and stops.
                        Open();
                    } else {
                        postEvent(1, res.Statuscode());
                        Stop();
                    }
                }
            }

            @Override
            public void onBle2HttpError(int code) {
                DisplayStatus.log("onBle2HttpError");
                postEvent(1, 100);
                Stop();
            }
        });
    }

    @Override
    public void bleReData(int index, byte[] data) {
        // Replies that arrive while no flow is active are dropped before they are logged.
        if (workFlow == WorkFlow.None)
            return;
        // The lock's bytes are sent to the server as a hex string.
        String message = HexUtils.bytes2Hex(data);
        DisplayStatus.log("bleReData:" + message);
        // Messages for which LockUtils.filter returns true are dropped and never reach the server.
        if (LockUtils.filter(message))
            return;

        // Routed by the workFlow of the step that relayed the last command; any other value is
        // ignored.
        if (workFlow == WorkFlow.SycAES)
            NofifySycAES(message);
        else if (workFlow == WorkFlow.SycServerPub)
            NotifyServerPub(message);
        else if (workFlow == WorkFlow.SycTime)
            NofifySycTime(message);
        else if (workFlow == WorkFlow.Open)
            NofifyOpen(message);
    }

    @Override
    public void bleReDataFailed() {
        // The failure is only logged: no event is posted and Stop is not called, so the exchange
        // stays in its current step.
        DisplayStatus.log("bleReDataFailed");
    }

    public void start() {
        // Begins with AES sync without force; the public-key sync step is not part of this path.
        SycAES(false);
    }
}
