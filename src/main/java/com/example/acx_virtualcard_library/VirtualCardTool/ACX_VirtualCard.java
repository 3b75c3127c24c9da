/*
 * Static entry points for the virtual card library. Each call checks its input or the local card
 * store, records what later work needs in shared static holders such as QrCardState and CardCache,
 * and then either starts a background task or hands a wrapped callback to
 * VirtualCardBle.checkBleState. Results come back through Callback, which carries a string, or
 * through CallbackWithArrayList, which carries JSON strings. Failures detected here are JSON
 * strings from SecretHasher with a numeric code, such as 60 for a bad or unknown active code and
 * 80 for a missing card to delete.
 */
package com.example.acx_virtualcard_library.VirtualCardTool;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.example.acx_virtualcard_library.BLE.VirtualCardBle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AcxStore;
import unnamed.CardActivationTask;
import unnamed.CardCache;
import unnamed.CardStatusTask;
import unnamed.DeleteCardCallback;
import unnamed.DeleteCardTask;
import unnamed.QrCardState;
import unnamed.RegisterUserTask;
import unnamed.ScanListCallback;
import unnamed.SecretHasher;
import unnamed.VirtualCardCallback;

public class ACX_VirtualCard {

  //callback interface
  public interface Callback {
  public  void onSuccess(String s);
  public   void onFailed(String s);
  }

  /**
   * List variant used by ACX_getCardRecord and ACX_scanBLE; onSuccess receives a list of JSON
   * strings.
   */
  public interface CallbackWithArrayList{
      public void onSuccess(ArrayList<String> arrayList);
      public void onFailed(String s);
  }

  //handle for Delay tasks
  public static Handler handler = new Handler();

  //getQRCodeMsaage
  public static void ACX_getQRCodeMsaage(Context tempContext, String _activeCodeString, Callback _SO){

      Handler tempHandler = handler;

      // status is set to "1" before validation and reset to "0" on each early failure, so it stays
      // "1" only once CardActivationTask has been started. ACX_cancelQR also resets it to "0".
      QrCardState.status = "1";
      QrCardState.store = new AcxStore(tempContext);
      QrCardState.resultBuilder = new SecretHasher();

        // The active code must be exactly 8 characters. For example, "1234567" fails here with
        // code 60 before any lookup.
        if(_activeCodeString.length() != 8){

            String errorMessage = QrCardState.resultBuilder.buildResultJson("60","activeCode error");
            _SO.onFailed(errorMessage);
            QrCardState.status = "0";
            return;
        }

        // A code of valid length with no stored row also fails with code 60.
        Cursor cursor = QrCardState.store.queryByActiveCode(_activeCodeString);
        int cardCount = cursor.getCount();
        cursor.close();

        if(cardCount<1){
            String errorMessage = QrCardState.resultBuilder.buildResultJson("60","have no card");
            _SO.onFailed(errorMessage);
            QrCardState.status = "0";
            return;
        }

      new Thread(new CardActivationTask(_SO, _activeCodeString, tempHandler)).start();


      return;
    }

    //cancel qr code
    public static  void ACX_cancelQR(){
        // Writes the same "0" value that the error paths of ACX_getQRCodeMsaage leave behind.
        QrCardState.status = "0";
    }


    //connect with ble action
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void ACX_connectBLEACtion(Context _context, String devicdID, String _activeCode){

        // The device id and active code travel inside VirtualCardCallback, which checkBleState
        // calls with the result of its BLE checks.
        final ACX_VirtualCard.Callback SO = new VirtualCardCallback(_context, devicdID, _activeCode);

        VirtualCardBle.checkBleState(_context, SO);
    }

    //set ip addr
    public static void ACX_setIPAddress(String _ipAddress, Context _context, Callback _SO){

        CardCache.setIpAddress(_ipAddress, _context, _SO);
    }

    //delete card
    public static void ACX_deleteCard(String _activeCode, Context _context, Callback _SO){

        String ipAddress = CardCache.ipAddress;
        final AcxStore store = new AcxStore(_context);
        final SecretHasher resultBuilder = new SecretHasher();

        Cursor cursor = store.queryByActiveCode(_activeCode);

        // With no matching row, the cursor is closed here and code 80 is reported; otherwise the
        // first row's DeviceID is read before the cursor is closed.
        if(cursor.getCount()<1) {
            String message = resultBuilder.buildResultJson("80", "delete error ,have no this activeCode data");  //delete error, have no data for this activeCode
            _SO.onFailed(message);
            cursor.close();

            return;
        }

        cursor.moveToFirst();
        final String deviceID = cursor.getString(cursor.getColumnIndex("DeviceID"));
        cursor.close();

        final DeleteCardCallback callback = new DeleteCardCallback(store, _activeCode, _context, resultBuilder, _SO);

        // These are set before the delete thread starts, so they hold this call's values, and a
        // later call overwrites them.
        CardCache.context = _context;
        CardCache.code = _activeCode;

        new Thread(new DeleteCardTask(_context, deviceID, callback)).start();

        return;
    }


    //get card record
    public static void ACX_getCardRecord(Context _context, CallbackWithArrayList _SO){

        String status =QrCardState.status;

        QrCardState.store = new AcxStore(_context);
        QrCardState.resultBuilder = new SecretHasher();

        // Reads every stored card; an empty table gives code 107.
        final Cursor cursor = QrCardState.store.queryAcxTable();

        final int count = cursor.getCount();
        if(count<=0){
            String errorMessage = QrCardState.resultBuilder.buildResultJson("107","cards not be found"); //have no card
            cursor.close();
            _SO.onFailed(errorMessage);

            return ;
        }

        try {


            QrCardState.cards.clear();
            // Each row becomes one JSON string with activeCode, cardNumber, staffID, staffName and
            // companyName taken from the matching columns.
            for (int i = 0; i < count; i++) {

                cursor.moveToPosition(i);

                final String activeCodeString = cursor.getString(cursor.getColumnIndex("active_code"));
                final String CardNumberString = cursor.getString(cursor.getColumnIndex("card_id"));
                final String staffID = cursor.getString(cursor.getColumnIndex("staffID"));
                final String staffName = cursor.getString(cursor.getColumnIndex("staffName"));
                final String companyName = cursor.getString(cursor.getColumnIndex("company_name"));

                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("activeCode", activeCodeString).put("cardNumber",
                                CardNumberString)
                        .put("staffID", staffID)
                        .put("staffName",
                                staffName)
                        .put("companyName", companyName);

                // Rows are appended to the shared QrCardState.cards, which this method clears
                // before the loop, and the whole list is passed to onSuccess.
                QrCardState.cards.add(jsonObject.toString());
            }

            _SO.onSuccess(QrCardState.cards);

        }catch (final JSONException e){
            // A JSON failure reports its message instead of a list. The cursor is closed after the
            // try in both cases.
            _SO.onFailed(e.getMessage());
            e.printStackTrace();
        }
        cursor.close();

        return;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void ACX_scanBLE(Context tempContext, CallbackWithArrayList SO){

        // Wraps the caller's list callback so checkBleState can report through the single-string
        // Callback interface.
        final ACX_VirtualCard.Callback callback = new ScanListCallback(SO);
        VirtualCardBle.checkBleState(tempContext, callback);

    }


    public static void ACX_CheckCardStatus(Context context, String _activeCode, Callback SO){
         // Only the context is stored in CardCache; the active code goes to the task directly.
         CardCache.context = context;
        new CardStatusTask( context, _activeCode, SO).start();
    }

    public static void ACX_RegisterUser(String _activeCode, Context _context, Callback SO){
            // CardCache receives the code and context, and state is set to "current", before
            // RegisterUserTask starts. The task itself is given only the context, resultBuilder
            // and callback.
            CardCache.code = _activeCode;
            CardCache.context = _context;
            CardCache.state = "current";

        SecretHasher resultBuilder = new SecretHasher();

            new RegisterUserTask( _context, resultBuilder, SO).start();

            return ;
    }


}
