/*
 * Turns a timed-out lock operation into failure notifications. A Handler receives a message whose
 * what code names the pending operation and first drops the lock connection. It then calls that
 * operation's callback method with status -6, first on the primary callback and then on each
 * registered callback whose map value is true. DhLockPub holds all shared state, and the handler
 * reads its connector, primary callback and callback map afresh through static accessors on every
 * message, so registrations changed before the message runs are seen. Codes are spread over four
 * nested switches (1–25, 32–41, 48–57, 64–67), and any other code only disconnects.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.pub.DhLockPub;
import com.dh.bluelock.util.HexCodec;

import java.util.AbstractMap;
import java.util.Iterator;

/**
 * Handles interface call timeouts: drops the connection and reports -6 to the
 * main callback and to every enabled registered callback.
 */
public final class CallbackDispatchHandler extends Handler {

    /**
     * The facade whose connector, primary callback and callback map are read on each message;
     * being final, one handler stays bound to a single DhLockPub, and the handler keeps no other
     * state of its own.
     */
    public final DhLockPub lockPub;

    /**
     * Uses Handler's no-argument constructor, which binds to the Looper of the constructing
     * thread, so this must be built on a thread that has a Looper, and every notification below
     * then runs on that thread.
     */
    public CallbackDispatchHandler(DhLockPub lockPub) {
        this.lockPub = lockPub;
    }

    /**
     * Runs on the Looper thread for each delivered message; only message.what is read, and it
     * selects which callback method receives the failure, with no arg, obj or data consulted.
     */
    @Override
    public final void handleMessage(Message message) {
        // Disconnect happens first and for every code, before what is examined, so the link is
        // closed even for codes that match no case below. The connector is fetched twice, so if it
        // turns null between check and use, the exception is absorbed by the empty catch and
        // dispatch still goes ahead.
        try{
            if (DhLockPub.getConnector(lockPub) != null) {
                HexCodec.logKeyTag("====disconnectDevHandler=====");
                DhLockPub.getConnector(lockPub).disconnect();
            }
        }catch(Exception e){
        }

        // An exception while building the iterator, for example a null map or one that is not an
        // AbstractMap, jumps to the outer catch and skips the whole switch, so then not even the
        // primary callback hears of the timeout.
        try{
            // Registered callbacks, mapped to whether they are enabled
            Iterator its = ((AbstractMap) DhLockPub.getCallBackMap(lockPub)).keySet().iterator();
            // One iterator is made per message and used up by the single case that runs; keys are
            // walked and each flag is then looked up with get, rather than reading entries
            // directly.
            switch(message.what){
                // Code 1 is the connect case: it disconnects again under its own log tag, so with
                // a live connector disconnect is called twice for this code, once above and once
                // here.
                case 1: {
                    if (DhLockPub.getConnector(lockPub) != null) {
                        HexCodec.logKeyTag("====interfaceCallTimeOutHandler=====");
                        DhLockPub.getConnector(lockPub).disconnect();
                    }
                    // The primary callback is always told before any registered one, and its own
                    // try keeps a throw from it from stopping the loop that follows.
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            // Both int arguments receive -6; no other placeholder is sent for a
                            // timed-out connect.
                            DhLockPub.getCallBack(lockPub).connectDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                        }
                    }
                    // Each registered callback gets its own try. A listener that throws, a key
                    // that is not a BlueLockPubCallBack (ClassCastException), or a null flag
                    // (NullPointerException when unboxing in the if) only skips that key, and
                    // iteration goes on with the next.
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            // The flag is fetched from the live map per key; false skips the call,
                            // so disabled registrations stay in the map but stay silent.
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.connectDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 2 reports a timed-out disconnect request; unlike code 1 it adds no second
                // disconnect, so only the one issued before the switch applies.
                case 2: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).disconnectDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                        }
                    }
                    // No earlier case touched its, since only one case runs per message, so this
                    // loop starts from the map's first key.
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.disconnectDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 3 reports a version read with null for both strings and 0 for the int; code
                // 24 reaches the same method with empty strings and -1, so a listener sees either
                // shape depending on which code timed out.
                case 3: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try{
                            DhLockPub.getCallBack(lockPub).readVerInfoCallBack(-6, null, null, 0);
                        }catch (Exception e){
                        }
                    }
                    // Listeners are told in the keySet iteration order of whatever map DhLockPub
                    // supplies, not in any order set here.
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean call = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (call) {
                                callBack.readVerInfoCallBack(-6, null, null, 0);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 4 is a device-info read; status and the trailing int are both -6, with null
                // in the middle object argument.
                case 4: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).readDeviceInfoCallBack(-6, null, -6);
                        } catch (Exception e) {
                        }
                    }
                    // With an empty map the loop body never runs, and only the primary callback,
                    // if set, learns of the failure.
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.readDeviceInfoCallBack(-6, null, -6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // All five int arguments are -6 here, whereas code 35 calls the same method with
                // zeros after the status, so trailing values differ by code for the same callback.
                case 5: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                        } catch (Exception e) {
                        }
                    }
                    // Map keys are unique, so a listener registered more than once still gets
                    // exactly one call from this loop.
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Codes 6 and 36 both end in setDeviceConfigCallBack(-6), so a listener cannot
                // tell those two timeouts apart from the callback alone.
                case 6: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).setDeviceConfigCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.setDeviceConfigCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 7 is a password change; the single status argument is -6 with nothing else
                // to fill.
                case 7: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).modifyDevicePasswordCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.modifyDevicePasswordCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 8 is a name change and follows the same one-argument pattern as code 7,
                // through modifyDeviceNamCallBack.
                case 8: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).modifyDeviceNamCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.modifyDeviceNamCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Codes 9, 10, 12, 13, 14 and 20 all end in openCloseDeviceCallBack(-6, -6); each
                // is written as its own case, so changing the payload for one code leaves the
                // others as they are.
                case 9: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 10 sends the same open/close failure as code 9, both arguments -6.
                case 10: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 11 is a device reset; resetDeviceCallBack takes only the status, here -6.
                case 11: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).resetDeviceCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.resetDeviceCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 12, another code routed to the open/close callback with -6 in both fields.
                case 12: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 13 likewise reports through openCloseDeviceCallBack with -6 and -6.
                case 13: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 14 is again mapped onto the open/close failure, identical in payload to 9,
                // 10, 12 and 13.
                case 14: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 15 fills the int fields with 0 and the string with "0" rather than null, so
                // a listener that reads that string gets a non-null value on timeout.
                case 15: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).readPaswdAndCardKeyCallBack(-6,0,0,"0",0);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.readPaswdAndCardKeyCallBack(-6,0,0,"0",0);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 16 is an add of password or card key; status -6 is the only argument.
                case 16: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).addPaswdAndCardKeyCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.addPaswdAndCardKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 17 is the matching delete, also a one-argument -6 report.
                case 17: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).deletePaswdAndCardKeyCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.deletePaswdAndCardKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 18 is a clock read; the six time fields get -99 while the status alone is
                // -6, so a listener can distinguish the status from the field placeholders.
                case 18: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).readClockCallBack(-6,-99,-99,-99,-99,-99,-99);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.readClockCallBack(-6,-99,-99,-99,-99,-99,-99);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 19 is a clock set; setClockCallBack receives just -6.
                case 19: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).setClockCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.setClockCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 20 is the last code routed to openCloseDeviceCallBack(-6, -6).
                case 20: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).openCloseDeviceCallBack(-6,-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.openCloseDeviceCallBack(-6,-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Codes 21 and 22 both report through configWifiCallBack(-6), so the listener
                // receives the same call for either.
                case 21: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).configWifiCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.configWifiCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 22, the second code sharing configWifiCallBack with code 21.
                case 22: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).configWifiCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.configWifiCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 23 is a server configuration; configServerCallBack gets -6.
                case 23: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).configServerCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.configServerCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 24 calls readVerInfoCallBack like code 3 but with empty strings and -1
                // instead of nulls and 0.
                case 24: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).readVerInfoCallBack(-6, "", "",-1);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.readVerInfoCallBack(-6, "", "",-1);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Code 25 is a Wi-Fi heartbeat configuration. From here on several loops declare
                // the variable as BlueLockPubCallBackExt while casting to BlueLockPubCallBack;
                // that assignment compiles only if BlueLockPubCallBack is a subtype of
                // BlueLockPubCallBackExt, which lets keys cast to the base type receive the
                // methods declared on Ext.
                case 25: {
                    if (DhLockPub.getCallBack(lockPub) != null) {
                        try {
                            DhLockPub.getCallBack(lockPub).configWifiHeartBeatCallBack(-6);
                        } catch (Exception e) {
                        }
                    }
                    while (its.hasNext()) {
                        try {
                            BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                            Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                            if (ret) {
                                callBack.configWifiHeartBeatCallBack(-6);
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                // Codes outside 1–25 enter this nested switch; 26 to 31 match nothing here or
                // deeper, so they get only the disconnect done before the outer switch.
                default: switch (message.what){
                    // Code 32 is a flash key add; flashAddKeyCallBack receives -6.
                    case 32:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).flashAddKeyCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.flashAddKeyCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 33 is a flash read of a key by index, reported with -6 alone.
                    case 33:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).flashReadKeyWithIndexCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.flashReadKeyWithIndexCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 34 is a flash key delete, same single -6 argument.
                    case 34:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).flashDeleteKeyCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.flashDeleteKeyCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 35 uses readDeviceConfigCallBack like code 5 but with 0 for the four
                    // trailing values rather than -6.
                    case 35:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).readDeviceConfigCallBack(-6, 0, 0, 0, 0);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.readDeviceConfigCallBack(-6, 0, 0, 0, 0);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 36 reuses setDeviceConfigCallBack(-6), identical to code 6.
                    case 36:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).setDeviceConfigCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.setDeviceConfigCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 37 is an input-status read; the status is -6 and the reported input
                    // value is 0, not -6.
                    case 37:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).readInputStatusCallBack(-6, 0);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.readInputStatusCallBack(-6, 0);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 38 sets a default device; setDefaultDeviceCallBack gets -6.
                    case 38:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).setDefaultDeviceCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.setDefaultDeviceCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 39 is a device registration, reported as registeDeviceCallBack(-6).
                    case 39:
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).registeDeviceCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.registeDeviceCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Code 40 is a device id and unit configuration, a single -6 argument.
                    case 40: {
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).confDeviceIdAndUnitCallBack(-6);
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    callBack.confDeviceIdAndUnitCallBack(-6);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                    // Code 41 calls two overloads of readDeviceUnitCallBack one after another in
                    // the same try, with empty strings as placeholders.
                    case 41: {
                        if (DhLockPub.getCallBack(lockPub) != null) {
                            try {
                                DhLockPub.getCallBack(lockPub).readDeviceUnitCallBack(-6, "", "");
                                // Because both calls share one try, if the three-argument form
                                // throws, the six-argument form is skipped for the primary
                                // callback.
                                DhLockPub.getCallBack(lockPub).readDeviceUnitCallBack(-6, "", "", "", "", "");
                            } catch (Exception e) {
                            }
                        }
                        while (its.hasNext()) {
                            try {
                                BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                if (ret) {
                                    // The same pairing holds per registered listener: a throw from
                                    // the first overload skips the second for that listener only,
                                    // and the loop moves on.
                                    callBack.readDeviceUnitCallBack(-6, "", "");
                                    callBack.readDeviceUnitCallBack(-6, "", "", "", "", "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                    // Third level, reached by codes not in 1–25 or 32–41; 42 to 47 match nothing
                    // here or below and only disconnect.
                    default: switch (message.what) {
                        // Code 48 is a community-unit read; after status -6 it passes two zeros
                        // and null as the last argument.
                        case 48: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).readCommunityUnitCallBack(-6, 0, 0, null);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.readCommunityUnitCallBack(-6, 0, 0, null);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 49 configures a community unit; confCommunityUnitCallBack gets -6.
                        case 49: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).confCommunityUnitCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.confCommunityUnitCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 50 deletes a community unit, reported with -6 alone.
                        case 50: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).delCommunityUnitCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.delCommunityUnitCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 51 is a lock-record read with the same shape as code 48: -6, 0, 0
                        // and a null final argument.
                        case 51: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).readLockRecordCallBack(-6, 0, 0, null);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.readLockRecordCallBack(-6, 0, 0, null);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 52 deletes lock records; delLockRecordCallBack gets -6.
                        case 52: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).delLockRecordCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.delLockRecordCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 53 reads the GPRS APN; the APN string is passed as empty rather
                        // than null.
                        case 53: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).readGPRSAPNCallBack(-6, "");
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.readGPRSAPNCallBack(-6, "");
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 54 sets the GPRS APN and reports only the -6 status.
                        case 54: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).setGPRSAPNCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.setGPRSAPNCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 55 is a password initialisation; its loop casts and declares the
                        // base BlueLockPubCallBack type.
                        case 55: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).initDevicePasswordCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.initDevicePasswordCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 56 adjusts sensitivity, reported as adjustSensitivityCallBack(-6).
                        case 56: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).adjustSensitivityCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.adjustSensitivityCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Code 57 sets the LoRa lock configuration; setLoraLockConfCallBack gets
                        // -6.
                        case 57: {
                            if (DhLockPub.getCallBack(lockPub) != null) {
                                try {
                                    DhLockPub.getCallBack(lockPub).setLoraLockConfCallBack(-6);
                                } catch (Exception e) {
                                }
                            }
                            while (its.hasNext()) {
                                try {
                                    BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                    Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                    if (ret) {
                                        callBack.setLoraLockConfCallBack(-6);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Last level, for codes outside every range above; 58 to 63, anything
                        // above 67, and 0 or negative codes find no case and end with just the
                        // disconnect.
                        default: switch (message.what) {
                            // Code 64 reads the LoRa lock configuration; after -6 all five
                            // remaining ints are 0.
                            case 64: {
                                if (DhLockPub.getCallBack(lockPub) != null) {
                                    try {
                                        DhLockPub.getCallBack(lockPub).readLoraLockConfCallBack(-6, 0, 0, 0, 0, 0);
                                    } catch (Exception e) {
                                    }
                                }
                                while (its.hasNext()) {
                                    try {
                                        BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                        Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);

                                        if (ret) {
                                            callBack.readLoraLockConfCallBack(-6, 0, 0, 0, 0, 0);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            }
                            // Code 65 sets the LoRa slave list, reported with -6.
                            case 65: {
                                if (DhLockPub.getCallBack(lockPub) != null) {
                                    try {
                                        DhLockPub.getCallBack(lockPub).setLoraSlaveListCallBack(-6);
                                    } catch (Exception e) {
                                    }
                                }
                                while (its.hasNext()) {
                                    try {
                                        BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                        Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                        if (ret) {
                                            callBack.setLoraSlaveListCallBack(-6);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            }
                            // Code 66 is a custom setting; setCustomCallBack receives -6, and this
                            // loop uses the base callback type.
                            case 66: {
                                if (DhLockPub.getCallBack(lockPub) != null) {
                                    try {
                                        DhLockPub.getCallBack(lockPub).setCustomCallBack(-6);
                                    } catch (Exception e) {
                                    }
                                }
                                while (its.hasNext()) {
                                    try {
                                        BlueLockPubCallBack callBack = (BlueLockPubCallBack) its.next();
                                        Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                        if (ret) {
                                            callBack.setCustomCallBack(-6);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            }
                            // Code 67 is the highest code handled; factoryTestCallBack gets -6,
                            // and any larger code reaches no case.
                            case 67: {
                                if (DhLockPub.getCallBack(lockPub) != null) {
                                    try {
                                        DhLockPub.getCallBack(lockPub).factoryTestCallBack(-6);
                                    } catch (Exception e) {
                                    }
                                }
                                while (its.hasNext()) {
                                    try {
                                        BlueLockPubCallBackExt callBack = (BlueLockPubCallBack) its.next();
                                        Boolean ret = (Boolean) DhLockPub.getCallBackMap(lockPub).get(callBack);
                                        if (ret) {
                                            callBack.factoryTestCallBack(-6);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }
}
