/*
 * Turns a Handler message into a -6 result for one pending command and fans it out to the
 * registered callbacks. On each message, handleMessage first tries to disconnect the BLE
 * connection held by the shared BlueLockPub instance. It then switches on message.what to pick a
 * callback method and its filler arguments, and calls that method on the main callback and then on
 * each key of the callback map whose Boolean value is true. The connection, main callback,
 * listener map and current command all live in that instance and are read through its static
 * accessors, so this handler keeps only the one reference. Each call into callback code has its
 * own try block, and an outer catch covers the rest, so no Exception leaves handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.util.HexCodec;

import java.util.AbstractMap;
import java.util.Iterator;

/**
 * Delivers the failure result -6 for the command in message.what to the main callback
 * and to every enabled listener; a failing callback does not stop the others.
 */
public final class BlueLockCallbackHandler extends Handler {

    /**
     * The instance whose state is consulted on every message. getBleConnection, getPubCallBack,
     * getCallBackMap and getCurrentCommand all take it as their argument, so the handler sees what
     * the object holds when the message is handled, not when the message was sent.
     */
    public final BlueLockPub blueLockPub;

    /**
     * Uses Handler's no-argument constructor, which binds to the Looper of the calling thread. The
     * handler must therefore be created on a thread that has a Looper, and its messages are
     * handled on that thread. The reference is stored as given and passed unchanged to every
     * accessor call in handleMessage.
     */
    public BlueLockCallbackHandler(BlueLockPub blueLockPub) {
        this.blueLockPub = blueLockPub;
    }

    /**
     * Works in two phases: a disconnect attempt that runs for any what value, then a switch that
     * notifies callbacks for the listed values and returns. Each case calls one callback method,
     * or two in case 41, with -6 as its first argument and fixed constants for any other
     * arguments. Receivers therefore get no values taken from the connection or the message beyond
     * which method is called.
     */
    @Override
    public final void handleMessage(Message message) {
        // The disconnect comes before the switch, so it also runs for what values that reach
        // default and notify no one. Because it runs first, disconnect() has already been called
        // by the time any callback runs.
        try {
            // The accessor is called twice, once for the null test and once for the call. When it
            // returns null, no log line is written and no disconnect is attempted, but dispatch
            // still goes on.
            if(BlueLockPub.getBleConnection(this.blueLockPub) != null) {
                HexCodec.logKeyTag("====disconnectDevHandler=====");
                BlueLockPub.getBleConnection(this.blueLockPub).disconnect();
            }
        } catch (Exception e) {
            // Any exception from the log call or from disconnect() is dropped here, so it cannot
            // stop the notifications that follow.
            ;
        }

        // This outer try covers building the iterator and the whole switch. It catches what the
        // per-callback try blocks leave uncovered.
        try {
            // The iterator is built once, before the switch, over the callback map's key set, and
            // whichever case runs consumes it. The keys are listener objects and the values are
            // Boolean enable flags. If the accessor returns null or a map that is not an
            // AbstractMap, the cast or keySet() throws. The outer catch then ends the message, and
            // neither the main callback nor any listener is called.
            Iterator visitBlueLockPubCallBack = ((AbstractMap) BlueLockPub.getCallBackMap(this.blueLockPub)).keySet().iterator();
            // message.what selects the command whose result is reported. Every listed case ends
            // with return, so there is no fall-through. Several values share one call: for
            // example, 9, 10, 12, 13, 14 and 20 all send openCloseDeviceCallBack(-6, -6) to the
            // main callback.
            switch (message.what) {
                // Case 1 reports to connectDeviceCallBack with -6 in both arguments. It is the
                // only case that repeats the disconnect inside the switch, under its own log tag.
                case 1:
                    // This second attempt has no try block of its own. If disconnect() throws
                    // here, the outer catch ends the message and no callback in case 1 runs. The
                    // earlier attempt is different: its failure is ignored.
                    if (BlueLockPub.getBleConnection(this.blueLockPub) != null) {
                        HexCodec.logKeyTag("====interfaceCallTimeOutHandler=====");
                        BlueLockPub.getBleConnection(this.blueLockPub).disconnect();
                    }
                    // The main callback is notified before the listeners in every case. Its
                    // accessor is read once for the null test and again for the call. A null
                    // result skips only this step, not the listener loop.
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        // A private try around each call stops an exception from the main callback
                        // from reaching the outer catch. Without it, that catch would end the
                        // message before any listener is visited.
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).connectDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    // With an empty map the loop body never runs, and only the main callback, if
                    // present, has been notified. The shared iterator is used up here, and since
                    // every case returns afterwards, it is never reused.
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            // Both next() and the cast sit inside the per-listener try. A key that
                            // is not a BlueLockPubCallBack throws ClassCastException after the
                            // iterator has already advanced, so the loop simply continues with the
                            // next key.
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            // The flag is looked up again through the accessor for each key. A
                            // false value skips the listener. A missing or null value makes the
                            // unboxing throw NullPointerException, which the catch below swallows,
                            // so that listener is skipped too. For example, with key A mapped to
                            // true and key B to false, only A receives connectDeviceCallBack(-6,
                            // -6).
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.connectDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 2 sends disconnectDeviceCallBack(-6, -6). Unlike case 1 it does not
                // disconnect again, so the attempt before the switch is the only one.
                case 2:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).disconnectDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.disconnectDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 3 passes null for both object arguments and 0 for the last one. Case 24
                // calls the same readVerInfoCallBack with empty strings and -1 instead. Those
                // filler values are the only difference between the two calls.
                case 3:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readVerInfoCallBack(-6, null, null, 0);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readVerInfoCallBack(-6, null, null, 0);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 4 passes -6 in the first and third slots of readDeviceInfoCallBack and null
                // in the second. A receiver that reads the second argument must handle null, or
                // its exception is swallowed by the per-call catch.
                case 4:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readDeviceInfoCallBack(-6, null, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readDeviceInfoCallBack(-6, null, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 5 puts -6 into all five readDeviceConfigCallBack arguments. Case 35 calls
                // the same method with -6 followed by four zeros.
                case 5:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 6 and case 36 make the identical call setDeviceConfigCallBack(-6), both
                // with the base listener type. They differ only in their switch labels.
                case 6:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setDeviceConfigCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.setDeviceConfigCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 7 reports only the -6 result to modifyDevicePasswordCallBack, in the same
                // order as the other cases: main callback first, then enabled listeners.
                case 7:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).modifyDevicePasswordCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.modifyDevicePasswordCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 8 passes only -6. The method name modifyDeviceNamCallBack is used as it
                // stands, so any change to the callback type's method names must keep this call
                // and the listener call in step.
                case 8:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).modifyDeviceNamCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.modifyDeviceNamCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 9 is the only case whose listener call depends on more than message.what.
                // It also reads the current command stored in the shared instance.
                case 9:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            // The main callback gets openCloseDeviceCallBack(-6, -6) whatever the
                            // current command is. Only the listener calls branch on the command.
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                // command 52 is reported to listeners as a lock initialisation
                                if (BlueLockPub.getCurrentCommand(this.blueLockPub) != 52) {
                                    // Any current command other than 52 takes this branch, for
                                    // example 9 or 0. Listeners then get the same call as in cases
                                    // 10, 12, 13, 14 and 20. The command is read through the
                                    // accessor for each listener, and only after the flag check
                                    // passes.
                                    blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                                } else {
                                    // When the current command equals 52, the listener gets
                                    // initLockCallBack(-6, -6) and no openCloseDeviceCallBack. The
                                    // value tested is the stored current command, not
                                    // message.what, so this check is separate from the case 52
                                    // label further down.
                                    blueLockPubCallBackVisitor.initLockCallBack(-6, -6);
                                }
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 10 sends openCloseDeviceCallBack(-6, -6) to the main callback and to each
                // enabled listener. Unlike case 9, it does not consult the current command.
                case 10:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 11 reports resetDeviceCallBack(-6). That method takes only the result
                // argument, so no filler values are needed.
                case 11:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).resetDeviceCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.resetDeviceCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 12 makes the same calls as case 10. Its own label keeps what value 12 from
                // reaching default, where only the earlier disconnect happens and nobody is
                // notified.
                case 12:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 13 is another openCloseDeviceCallBack case. Without this label, what value
                // 13 would fall into default and produce no callback at all.
                case 13:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 14 matches case 10 and case 13 call for call. A receiver of
                // openCloseDeviceCallBack(-6, -6) cannot tell which of these what values produced
                // it.
                case 14:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 15 passes -6, then 0 and 0, the string "0" and a final 0. The string is the
                // text "0", not null or empty, so a receiver that parses it as an integer gets
                // zero rather than an exception.
                case 15:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readPaswdAndCardKeyCallBack(-6, 0, 0, "0", 0);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readPaswdAndCardKeyCallBack(-6, 0, 0, "0", 0);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                case 16:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).addPaswdAndCardKeyCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.addPaswdAndCardKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                case 17:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).deletePaswdAndCardKeyCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.deletePaswdAndCardKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 18 passes -6 followed by -99 in each of the six remaining int slots of
                // readClockCallBack, so those slots are distinct from the -6 in the result
                // argument.
                case 18:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readClockCallBack(-6, -99, -99, -99, -99, -99, -99);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readClockCallBack(-6, -99, -99, -99, -99, -99, -99);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 19 reports setClockCallBack(-6) and uses the base listener type, like every
                // case from 1 to 24.
                case 19:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setClockCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.setClockCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 20 joins the openCloseDeviceCallBack group. Like cases 10, 12, 13 and 14,
                // it ignores the current command.
                case 20:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).openCloseDeviceCallBack(-6, -6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.openCloseDeviceCallBack(-6, -6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Cases 21 and 22 both report configWifiCallBack(-6), so a receiver cannot tell
                // from the call which of the two commands ended.
                case 21:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).configWifiCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.configWifiCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 22 duplicates case 21. Removing either label would send that what value to
                // default, which notifies no one.
                case 22:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).configWifiCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.configWifiCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 23 reports configServerCallBack(-6) with the base listener type.
                case 23:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).configServerCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.configServerCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 24 sends readVerInfoCallBack with empty strings and -1, not the nulls and 0
                // of case 3. Receivers that call methods on the string arguments work here, but
                // would throw on case 3's nulls, and the per-call catch would swallow that
                // exception.
                case 24:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readVerInfoCallBack(-6, "", "", -1);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readVerInfoCallBack(-6, "", "", -1);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 25 is the first case that casts listeners to BlueLockPubCallBackExt. The
                // main callback is called with configWifiHeartBeatCallBack directly, so the
                // accessor's return type already offers this method without a cast.
                case 25:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).configWifiHeartBeatCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            // A key that does not implement BlueLockPubCallBackExt fails this
                            // cast, the exception is swallowed, and the loop moves on. Only
                            // listeners of the extended type are told about this command, even
                            // when other listeners have a true flag.
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.configWifiHeartBeatCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;

                // Case 32 follows case 25 directly. What values 26 to 31 have no label and go to
                // default, where only the earlier disconnect attempt happens.
                case 32:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).flashAddKeyCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.flashAddKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 33 reports flashReadKeyWithIndexCallBack(-6) to extended listeners only.
                // Base-only listeners fail the cast and are skipped.
                case 33:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).flashReadKeyWithIndexCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.flashReadKeyWithIndexCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 34 reports flashDeleteKeyCallBack(-6), with the same extended-type filter
                // as cases 32 and 33.
                case 34:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).flashDeleteKeyCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.flashDeleteKeyCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 35 passes zeros, not -6, in the last four readDeviceConfigCallBack slots.
                // It casts listeners to the base type rather than the extended type used by the
                // cases around it.
                case 35:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readDeviceConfigCallBack(-6,0,0,0,0);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readDeviceConfigCallBack(-6,0, 0, 0, 0);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 36 repeats case 6 exactly, including the base listener type.
                case 36:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setDeviceConfigCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.setDeviceConfigCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 37 passes -6 and a second argument of 0 to readInputStatusCallBack.
                case 37:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readInputStatusCallBack(-6,0);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.readInputStatusCallBack(-6,0);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 38 switches back to the extended type. A listener that only implements the
                // base type is skipped here because the cast fails.
                case 38:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setDefaultDeviceCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.setDefaultDeviceCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 39 uses the base type again for registeDeviceCallBack(-6). The method name
                // is used as it stands.
                case 39:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).registeDeviceCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.registeDeviceCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 40 reports confDeviceIdAndUnitCallBack(-6) to extended listeners only.
                case 40:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).confDeviceIdAndUnitCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.confDeviceIdAndUnitCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 41 calls two overloads of readDeviceUnitCallBack, first with three
                // arguments and then with six. Every string argument is empty.
                case 41:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readDeviceUnitCallBack(-6,"","");
                            // Both calls share one try block. If the three-argument call throws,
                            // the six-argument call is skipped for the main callback, and the
                            // exception goes no further.
                            BlueLockPub.getPubCallBack(this.blueLockPub).readDeviceUnitCallBack(-6,"","","","","");
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                // Listeners get the same pair of calls in the same order, also
                                // under one try. A throw from the first overload skips the second
                                // for that listener only.
                                blueLockPubCallBackExtVisitor.readDeviceUnitCallBack(-6,"","");
                                blueLockPubCallBackExtVisitor.readDeviceUnitCallBack(-6,"","","","","");
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 48 follows case 41. What values 42 to 47 have no label and end in default.
                // readCommunityUnitCallBack gets -6, two zeros and null as its last argument.
                case 48:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readCommunityUnitCallBack(-6,0,0,null);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.readCommunityUnitCallBack(-6,0,0,null);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 49 reports confCommunityUnitCallBack(-6) to extended listeners only.
                case 49:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).confCommunityUnitCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.confCommunityUnitCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 50 reports delCommunityUnitCallBack(-6), with the same filter as case 49.
                case 50:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).delCommunityUnitCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.delCommunityUnitCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 51 passes readLockRecordCallBack the -6 result, two zeros and null, the
                // same shape as case 48. A receiver must handle the null last argument.
                case 51:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readLockRecordCallBack(-6,0,0,null);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.readLockRecordCallBack(-6,0,0,null);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // This label matches message.what equal to 52, not the current command tested in
                // case 9. It reports delLockRecordCallBack(-6) to extended listeners.
                case 52:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).delLockRecordCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.delLockRecordCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 53 gives readGPRSAPNCallBack an empty string, not null, as its second
                // argument.
                case 53:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readGPRSAPNCallBack(-6,"");
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.readGPRSAPNCallBack(-6,"");
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 54 reports setGPRSAPNCallBack(-6) to extended listeners only.
                case 54:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setGPRSAPNCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.setGPRSAPNCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Cases 55 and 56 cast listeners to the base type even though they sit among
                // extended cases. A listener is skipped here unless it implements
                // BlueLockPubCallBack.
                case 55:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).initDevicePasswordCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.initDevicePasswordCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 56 reports adjustSensitivityCallBack(-6), with the same base-type filter as
                // case 55.
                case 56:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).adjustSensitivityCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.adjustSensitivityCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 57 reports setLoraLockConfCallBack(-6) to extended listeners. What values
                // 58 to 63 have no label and go to default.
                case 57:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setLoraLockConfCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.setLoraLockConfCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 64 gives readLoraLockConfCallBack -6 and five zeros. The zeros are
                // constants, not values read from anywhere.
                case 64:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).readLoraLockConfCallBack(-6,0,0,0,0,0);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.readLoraLockConfCallBack(-6,0,0,0,0,0);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 65 reports setLoraSlaveListCallBack(-6) to extended listeners only.
                case 65:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setLoraSlaveListCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBackExt blueLockPubCallBackExtVisitor = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackExtVisitor)).booleanValue()) {
                                blueLockPubCallBackExtVisitor.setLoraSlaveListCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Case 66 uses the base type for setCustomCallBack(-6). It is the last base-type
                // case in the switch.
                case 66:
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).setCustomCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            BlueLockPubCallBack blueLockPubCallBackVisitor = (BlueLockPubCallBack) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(blueLockPubCallBackVisitor)).booleanValue()) {
                                blueLockPubCallBackVisitor.setCustomCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;

                // Case 67 casts listeners to the extended type, as the other extended cases do,
                // and calls factoryTestCallBack(-6) on the main callback first.
                case 67: //for factory test
                    if (BlueLockPub.getPubCallBack(this.blueLockPub) != null) {
                        try {
                            BlueLockPub.getPubCallBack(this.blueLockPub).factoryTestCallBack(-6);
                        } catch (Exception e) {
                            ;
                        }
                    }
                    while (visitBlueLockPubCallBack.hasNext()) {
                        try {
                            // The same per-listener rules apply here: a failed cast, a false flag
                            // or a missing flag skips this key without ending the loop.
                            BlueLockPubCallBackExt ccc = (BlueLockPubCallBackExt) visitBlueLockPubCallBack.next();
                            if (((Boolean) BlueLockPub.getCallBackMap(this.blueLockPub).get(ccc)).booleanValue()) {
                                ccc.factoryTestCallBack(-6);
                            }
                        } catch (Exception e) {
                            ;
                        }
                    }
                    return;
                // Any unlisted what value, for example 26, 42 or 100, returns here without
                // notifying anyone. The disconnect attempt before the switch has already run.
                default:
                    return;
            }
        } catch (Exception e) {
            ;
        }
    }
}
