/*
 * Drives adding or removing one fingerprint slot on a lock by relaying between a server and the
 * lock over BLE. add or remove stores the slot index and the adding flag, then runs the stages in
 * order: server public key sync, AES sync, time sync, and finally the add or delete stage. Each
 * stage sets workFlow, POSTs to the server, and sends any command in the reply to the lock. The
 * lock's answer comes back through bleReData, which picks the handler for the current workFlow and
 * POSTs the answer's hex as content. Outcomes reach the UI as EventBus events, type 2 for add and
 * 3 for remove, and each failure calls Stop.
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

/**
 * lock, net, workFlow and Stop are not declared here, so they come from RiverAdapter.
 */
public class RiverFingerprintAdapter extends RiverAdapter implements BleReDataCallback{

    /**
     * Slot index sent as the index query parameter of both the add and delete URLs; add or remove
     * sets it before the sync chain starts, and every later stage reads it again.
     */
    public int fingerIndex=0;
    /**
     * Chooses which stage follows a successful time sync, and whether sync-stage failures post
     * type 2 (add) or type 3 (remove) events; add sets it true, remove sets it false, and it
     * starts false.
     */
    public boolean adding=false;
    public RiverFingerprintAdapter(BleDevice bleDevice) {
        super(bleDevice);
        // Without this registration the lock's replies would not reach bleReData, and no stage
        // could get past its first POST.
        lock.setBleNotifyCallback(this);
    }

    /**
     * Starts the add flow; the add URL is built only after all three sync stages finish, so the
     * index must be stored first.
     */
    public void add(int index){
        this.fingerIndex=index;
        adding=true;
        SycServerPub();
    }

    /**
     * Final stage of the add flow, reached from NofifySycTime once time sync ends with status 0.
     */
    public void AddFingerFrint(){
        // Set before the POST so that the lock's answer to the command sent below is routed to
        // NofifyAdd.
        workFlow=WorkFlow.AddFingerPrint;
        DisplayStatus.log("请按下录入的手指>>>");
        // Tells the UI, with type 2 and code 10000, before any server reply arrives.
        postUiEvent(2,10000);
        String url= HttpConstants.getServerUrl()+"v1.5/riverlock/addfingerprint?lockid="+LockModel.getInstance().getLockid()+"&index="+fingerIndex;
        // POSTs with no content; a non-ended reply carries the first command for the lock.
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    // An ended response here carries nothing to send, so it is handled as the
                    // result of the add step.
                    if(resp.End()!=0){
                        onAddResult(s);
                    }else{
                        // A non-ended reply forwards its command, and the lock's answer then
                        // reaches NofifyAdd.
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                // Network failure in the add stage posts type 2 with code 100 and stops.
                notifyUi(RiverFingerprintAdapter.this,2,100);
                Stop();
            }
        });
    }

    @Override
    public void bleReData(int dataType, byte[] data) {
        // The lock's bytes become a hex string, the form posted to the server as content.
        String s= HexUtils.bytes2Hex(data);
        // Frames matched by LockUtils.filter are dropped before any stage sees them.
        if(LockUtils.filter(s))return;
        // workFlow holds one stage at a time, so at most one branch runs; data that arrives while
        // workFlow holds none of these five values is ignored.
        if(workFlow==WorkFlow.SycAES){
            NofifySycAES(s);return;
        }
        if(workFlow==WorkFlow.SycServerPub){
            NotifyServerPub(s);return;
        }
        if(workFlow==WorkFlow.SycTime){
            NofifySycTime(s);return;
        }

        if(workFlow==WorkFlow.AddFingerPrint){
            NofifyAdd(s);return;
        }
        if(workFlow==WorkFlow.RemoveFingerPrint){
            NofifyRemove(s);return;
        }

    }

    /**
     * Failed BLE deliveries post no event here and do not stop the flow.
     */
    @Override
    public void bleReDataFailed() {

    }

    /**
     * Posts the lock's answer to the add endpoint and hands the whole server reply to onAddResult
     * without forwarding any command in it; for example, an ended reply with status 1 posts type 2
     * code 1 and stops.
     */
    public void NofifyAdd(String s){
        String url= HttpConstants.getServerUrl()+"v1.5/riverlock/addfingerprint?lockid="+LockModel.getInstance().getLockid()+"&index="+fingerIndex;
        Map<String, String> param = new HashMap<>();
        param.put("content", s);
        net.postHttpData(url, param, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                DisplayStatus.log(s);
                onAddResult(s);
            }

            @Override
            public void onBle2HttpError(int i) {
                notifyUi(RiverFingerprintAdapter.this,2,100);
                Stop();
            }
        });
    }

    /**
     * Same as NofifyAdd, for the delete endpoint: the reply goes to onRemoveResult, and network
     * errors post type 3 code 100.
     */
    public void NofifyRemove(String s) {
                String url= HttpConstants.getServerUrl()+"v1.5/riverlock/delfingerprint?lockid="+LockModel.getInstance().getLockid()+"&index="+fingerIndex;
                Map<String, String> param = new HashMap<>();
                param.put("content", s);
                net.postHttpData(url, param, 1, new Os50BleCallback() {
                    @Override
                    public void onBle2HttpOk(int i, String s) {
                        DisplayStatus.log(s);
                        onRemoveResult(s);
                    }

                    @Override
                    public void onBle2HttpError(int i) {
                        notifyUi(RiverFingerprintAdapter.this,3,100);
                        Stop();
                    }
                });
    }

    /**
     * Handles the lock's answer during AES sync. An ended reply with status 0 moves on to SycTime,
     * and an ended reply with any other status posts that status and stops. A non-ended reply
     * sends its command for another round trip.
     */
    public void NofifySycAES(String s) {
        String url= HttpConstants.getServerUrl()+"v1.5/riverlock/synaes?lockid="+LockModel.getInstance().getLockid();
        Map<String, String> param = new HashMap<>();
        param.put("content", s);
        net.postHttpData(url, param, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    if(resp.End()!=0){
                        if(resp.Statuscode()==0){
                            SycTime();
                        }else{
                            DisplayStatus.log(resp.Message());
                            // The event type follows the adding flag, so a failed sync during a
                            // delete posts type 3.
                            if(isAdding(RiverFingerprintAdapter.this)) notifyUi(RiverFingerprintAdapter.this,2,resp.Statuscode()); else notifyUi(RiverFingerprintAdapter.this,3,resp.Statuscode());
                            Stop();
                        }
                    }else{
                        // The lock gets the next command and its answer returns here through
                        // bleReData, so this loop can repeat several times.
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }

    /**
     * Last sync handler: on an ended reply with status 0 it forwards any final command, then
     * branches into the add or delete stage.
     */
    public void NofifySycTime(String s) {
        String url= HttpConstants.getServerUrl()+"v1.5/riverlock/syntime?lockid="+LockModel.getInstance().getLockid();
        Map<String, String> param = new HashMap<>();
        param.put("content", s);
        net.postHttpData(url, param, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    if(resp.End()!=0){
                        if(resp.Statuscode()==0){
                            // The final command goes to the lock before the next stage changes
                            // workFlow.
                            if(resp.Cmd()!=null)lock.send(resp.Cmd());
                            if(isAdding(RiverFingerprintAdapter.this)){
                                AddFingerFrint();
                            }else {
                                // Calls the instance method, not the static overload of the same
                                // name.
                                startRemoveFingerPrint();
                            }
                        }else{
                            DisplayStatus.log(resp.Message());
                            if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,resp.Statuscode()); else notifyUi(RiverFingerprintAdapter.this,3,resp.Statuscode());
                            Stop();
                        }
                    }else{
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }

    /**
     * Handles the lock's answer during public key sync, in the same pattern as NofifySycAES;
     * status 0 on an ended reply continues with SycAES(false), without forcing.
     */
    public void NotifyServerPub(String s) {
        DisplayStatus.log("NotifyServerPub");
        String url=  HttpConstants.getServerUrl()+"v1.5/riverlock/synpublickey?lockid="+LockModel.getInstance().getLockid();
        Map<String, String> param = new HashMap<>();
        param.put("content", s);
        net.postHttpData(url, param, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {

                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    if(resp.End()!=0){
                        if(resp.Statuscode()==0){
                            SycAES(false);
                        }else{
                            DisplayStatus.log(resp.Message());
                            if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,resp.Statuscode()); else notifyUi(RiverFingerprintAdapter.this,3,resp.Statuscode());
                            Stop();
                        }
                    }else{
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }


    /**
     * First stage of both flows; POSTs with no content to get the first public key command.
     */
    public void SycServerPub(){
        workFlow=WorkFlow.SycServerPub;
        DisplayStatus.log("SycServerPub");
        String url=  HttpConstants.getServerUrl()+"v1.5/riverlock/synpublickey?lockid="+LockModel.getInstance().getLockid();
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                // A null parse or an ended reply goes straight to AES sync, and only a non-ended
                // reply waits for the lock; for example, if Parse returns null, SycAES(false)
                // still runs, while NotifyServerPub would drop that reply.
                if(resp!=null && resp.End()==0){
                    if(resp.Cmd()!=null)lock.send(resp.Cmd());
                }else{
                    SycAES(false);
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });

    }

    /**
     * force appends force=1 to the query; every call in this file passes false.
     */
    public void SycAES(boolean force){
        workFlow=WorkFlow.SycAES;
        DisplayStatus.log("SycAES");
        String url=  HttpConstants.getServerUrl()+"v1.5/riverlock/synaes?lockid="+ LockModel.getInstance().getLockid();
        if(force){
            url+="&force=1";
        }
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                // As in SycServerPub, unless a non-ended reply needs the lock, this moves straight
                // on to SycTime.
                if(resp!=null && resp.End()==0){
                    if(resp.Cmd()!=null)lock.send(resp.Cmd());
                }else{
                    SycTime();
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }

    /**
     * The add or delete stage is started only from NofifySycTime, after the lock has answered a
     * time command.
     */
    public void SycTime(){
        workFlow=WorkFlow.SycTime;
        DisplayStatus.log("SycTime");
        String url=  HttpConstants.getServerUrl()+"v1.5/riverlock/syntime?lockid="+ LockModel.getInstance().getLockid();
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    if(resp.End()!=0){

                    }else{
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                if(isAdding(RiverFingerprintAdapter.this))notifyUi(RiverFingerprintAdapter.this,2,100); else notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }


    /**
     * Every UI event goes out through here as a UiArtisLockEvent on the default EventBus.
     */
    public final void postUiEvent(int type,int code){
        EventBus.getDefault().post(new UiArtisLockEvent(type,code));
    }

    /**
     * These static helpers take the adapter explicitly and delegate to its instance members.
     */
    public static boolean isAdding(RiverFingerprintAdapter adapter) {

        return adapter.adding;
    }

    public static void notifyUi(RiverFingerprintAdapter adapter, int fingerprintMsg, int i) {

        adapter.postUiEvent(fingerprintMsg, i);
    }


    public static void startRemoveFingerPrint(RiverFingerprintAdapter adapter) {
        adapter.startRemoveFingerPrint();
    }

    public static void onAddResult(RiverFingerprintAdapter adapter, String s) {

        adapter.onAddResult(s);
    }

    public static void onRemoveResult(RiverFingerprintAdapter adapter, String s) {
        adapter.onRemoveResult(s);
    }

    /**
     * Add outcome: only End()==1 finishes. Status 1 is success and is posted as code 1; any other
     * status is posted as is and stops. A non-ended reply posts its status without stopping, and a
     * null parse posts 100 and stops.
     */
    public final void onAddResult(String s){

        LockRes resp=  LockUtils.Parse(s);
        if(resp==null){
            postUiEvent(2,100);
            Stop();
            return;
        }
        if(resp.End()==1){
            //结束
            if(resp.Statuscode()==1){
                DisplayStatus.log("指纹录入成功");
                postUiEvent(2,1);
                Stop();
            }else{
                DisplayStatus.log("指纹录入失败");
                postUiEvent(2,resp.Statuscode());
                Stop();
            }
        }else{
            DisplayStatus.log(resp.Message());
            postUiEvent(2,resp.Statuscode());
        }
    }

    /**
     * Remove outcome: unlike add, success here is status 0, still posted as code 1; for example,
     * End 1 with status 0 posts type 3 code 1, and End 1 with status 5 posts type 3 code 5.
     */
    public final void onRemoveResult(String s){
                LockRes resp=  LockUtils.Parse(s);
                if(resp==null){
                    postUiEvent(3,100);
                    Stop();
                    return;
                }
                if(resp.End()==1){
                    //结束
                    if(resp.Statuscode()==0){
                        DisplayStatus.log("删除指纹成功");
                        postUiEvent(3,1);
                        Stop();
                    }else{
                        DisplayStatus.log("删除指纹失败");
                        postUiEvent(3,resp.Statuscode());
                        Stop();
                    }
                }else{
                    DisplayStatus.log(resp.Message());
                    postUiEvent(3,resp.Statuscode());
                }
    }

    /**
     * Final stage of the remove flow; it mirrors AddFingerFrint but posts no starting event, and
     * the lock's answer goes to NofifyRemove.
     */
    public final void startRemoveFingerPrint() {
        workFlow=WorkFlow.RemoveFingerPrint;
        String url= HttpConstants.getServerUrl()+"v1.5/riverlock/delfingerprint?lockid="+LockModel.getInstance().getLockid()+"&index="+fingerIndex;
        net.postHttpData(url, null, 1, new Os50BleCallback() {
            @Override
            public void onBle2HttpOk(int i, String s) {
                LockRes resp= LockUtils.Parse(s);
                if(resp!=null){
                    // Any non-zero End goes to onRemoveResult, which stops only when End is 1;
                    // other values post the status and keep the flow open.
                    if(resp.End()!=0){
                        onRemoveResult(s);
                    }else{
                        if(resp.Cmd()!=null)lock.send(resp.Cmd());
                    }
                }
            }

            @Override
            public void onBle2HttpError(int i) {
                DisplayStatus.log("onBle2HttpError");
                notifyUi(RiverFingerprintAdapter.this,3,100);
                Stop();
            }
        });
    }

    /**
     * Starts the delete flow; clearing adding makes every failure in the shared sync stages post
     * type 3.
     */
    public void remove(int index) {

            this.fingerIndex=index;
            adding=false;
            SycServerPub();
    }
}
