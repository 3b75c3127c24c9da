/*
 * Keeps string settings in SQLite through the helper's writable database. insertAcxTableRow maps
 * one JSON object onto a 51-column acx_table row, two query methods return raw cursors, and rows
 * are updated or deleted by active_code. A separate acx table holds one key/value row per setting:
 * insertDefaultRows seeds it, getAcxValue reads an entry and updateAcxValue changes one. Each
 * method first reopens the database into the shared sqLiteDatabase field, and the writing methods
 * close it after a successful statement. Most failures come back as false or null;
 * insertDefaultRows swallows them, and the constructor lets them propagate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import org.json.JSONObject;

public final class AcxStore {
        /**
         * Used only to fetch getWritableDatabase() handles; nothing here closes the helper itself.
         */
        public AcxDbHelper dbHelper;
        /**
         * Each method overwrites this handle with a fresh getWritableDatabase() result before
         * using it. So no method relies on the state a previous call left, even when that call
         * closed the database.
         */
        public SQLiteDatabase sqLiteDatabase;

        /**
         * Opens the database at construction with no catch, so a failure to open it is thrown to
         * the caller here, not turned into a false or null later.
         */
        public AcxStore(Context context) {
            dbHelper = new AcxDbHelper(context);
            sqLiteDatabase = dbHelper.getWritableDatabase();
        }

        /**
         * Parses a JSON payload and inserts it as one acx_table row. Parse and insert errors are
         * caught inside and return false, as does a RuntimeException outside that block, such as
         * when the database cannot be opened.
         */
        public final boolean insertAcxTableRow(String qr_code_json_string){
            try{
                // Reopened on every call because the previous write leaves a closed handle in the
                // field; a RuntimeException from opening lands in the outer catch.
                sqLiteDatabase = dbHelper.getWritableDatabase();
                try{
                    // Malformed JSON throws JSONException here, and the inner catch turns it into
                    // false before anything is inserted.
                    JSONObject qr_code_json = new JSONObject(qr_code_json_string);
                    // Binds 51 values to 51 placeholders, and the array order must match the
                    // column list one for one. A column added, removed or moved needs the same
                    // change in the list, the placeholder rows and the array. Every key must exist
                    // in the JSON: get and getString throw JSONException on a missing key, and
                    // then no row is written. active_code is read with get and String.valueOf, so
                    // a number such as 123 is stored as the text "123".
                    sqLiteDatabase.execSQL("insert into acx_table " +
                            "(active_code,card_id,note,staffID,staffName,key_one,key_two,company_name," +
                            "bluetooth_isHave,qrCode_isHave,button_isHave,swing_isHave,handsFree_isHave," +
                            "strengthButton_isNum,strengthSwing_isNum,strengthHandsFree_isNum," +
                            "bluetoothEnable,qr_codeEnable,buttonEnable,swingEnable,handsfreeEnable," +
                            "button_rssi_value,swing_rssi_value,handsfree_rssi_value,playSoundEnable," +
                            "vibrateEnable,language,ExpiryDateTime,updateDeviceID,license_key_index," +
                            "qr_code_key1,qr_code_key2,qr_code_content1,qr_code_content2,qr_code_active_time," +
                            "qr_sp_time,sys_key_num,logoImgUrl,persionImgUrl,ePass,expiryDateTime_ePass," +
                            "position,epass_Show_CardNo,epass_Show_CompanyLogo," +
                            "ePass_Show_ExpiryAt,epass_Show_Name,epass_Show_Photo,epass_Show_StaffCardID," +
                            "epass_Show_Position,DeviceID,alicloudTime) " +
                            "values (" +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?,?,?,?,?,?,?,?,?,?," +
                            "?)", new Object[]{
                            String.valueOf(qr_code_json.get("active_code")),
                            qr_code_json.getString("card_id"),
                            qr_code_json.getString("note"),
                            qr_code_json.getString("staffID"),
                            qr_code_json.getString("staffName"),
                            qr_code_json.getString("key_one"),
                            qr_code_json.getString("key_two"),
                            qr_code_json.getString("company_name"),
                            qr_code_json.getString("bluetooth_isHave"),
                            qr_code_json.getString("qrCode_isHave"),
                            qr_code_json.getString("button_isHave"),
                            qr_code_json.getString("swing_isHave"),
                            qr_code_json.getString("handsFree_isHave"),
                            qr_code_json.getString("strengthButton_isNum"),
                            qr_code_json.getString("strengthSwing_isNum"),
                            qr_code_json.getString("strengthHandsFree_isNum"),
                            qr_code_json.getString("bluetoothEnable"),
                            qr_code_json.getString("qr_codeEnable"),
                            qr_code_json.getString("buttonEnable"),
                            qr_code_json.getString("swingEnable"),
                            qr_code_json.getString("handsfreeEnable"),
                            qr_code_json.getString("button_rssi_value"),
                            qr_code_json.getString("swing_rssi_value"),
                            qr_code_json.getString("handsfree_rssi_value"),
                            qr_code_json.getString("playSoundEnable"),
                            qr_code_json.getString("vibrateEnable"),
                            qr_code_json.getString("language"),
                            qr_code_json.getString("ExpiryDateTime"),
                            qr_code_json.getString("updateDeviceID"),
                            qr_code_json.getString("license_key_index"),
                            qr_code_json.getString("qr_code_key1"),
                            qr_code_json.getString("qr_code_key2"),
                            qr_code_json.getString("qr_code_content1"),
                            qr_code_json.getString("qr_code_content2"),
                            qr_code_json.getString("qr_code_active_time"),
                            qr_code_json.getString("qr_sp_time"),
                            qr_code_json.getString("sys_key_num"),
                            qr_code_json.getString("logoImgUrl"),
                            qr_code_json.getString("persionImgUrl"),
                            qr_code_json.getString("ePass"),
                            qr_code_json.getString("expiryDateTime_ePass"),
                            qr_code_json.getString("position"),
                            qr_code_json.getString("epass_Show_CardNo"),
                            qr_code_json.getString("epass_Show_CompanyLogo"),
                            qr_code_json.getString("ePass_Show_ExpiryAt"),
                            qr_code_json.getString("epass_Show_Name"),
                            qr_code_json.getString("epass_Show_Photo"),
                            qr_code_json.getString("epass_Show_StaffCardID"),
                            qr_code_json.getString("epass_Show_Position"),
                            qr_code_json.getString("DeviceID"),
                            qr_code_json.getString("alicloudTime")
                    });
                }
                catch(Exception e){
                    new StringBuilder().append("----------------- insert error : ").append(e.getMessage());
                    // The handle is closed on this path too, so a rejected payload still leaves
                    // the database closed before returning false.
                    sqLiteDatabase.close();
                    return false;
                }
                sqLiteDatabase.close();
                return true;
            }
            catch(RuntimeException e){
                e.printStackTrace();
                new StringBuilder().append("----------------- error 1 : ").append(e.getMessage());
                return false;
            }
        }

        /**
         * Returns an open cursor over every acx_table row, or null if opening or querying throws a
         * RuntimeException. The database is left open because the cursor still reads from it; the
         * caller owns the cursor and must close it.
         */
        public final Cursor queryAcxTable(){
            try{
                sqLiteDatabase = dbHelper.getWritableDatabase();
                return sqLiteDatabase.rawQuery("select * from acx_table ", null);
            }
            catch(RuntimeException e){
                e.printStackTrace();
                new StringBuilder().append("----------------- error 2 : ").append(e.getMessage());
                return null;
            }
        }

        /**
         * Same contract as queryAcxTable, filtered by active_code. The argument goes through
         * String.valueOf, so a null code is bound as the text "null" and matches only rows holding
         * that text. No match gives an empty cursor, not null.
         */
        public final Cursor queryByActiveCode(String get_active_code){
            try{
                sqLiteDatabase = dbHelper.getWritableDatabase();
                return sqLiteDatabase.rawQuery("select * from acx_table where active_code=?", new String[]{String.valueOf(get_active_code)});
            }
            catch(RuntimeException e){
                e.printStackTrace();
                new StringBuilder().append("----------------- error 3 ： ").append(e.getMessage());
                return null;
            }
        }

        /**
         * Deletes every acx_table row whose active_code equals the argument, after the same
         * String.valueOf conversion as the queries. execSQL reports no affected-row count, so true
         * only means the statement ran; a code that matches nothing also returns true, and any
         * exception gives false.
         */
        public final boolean deleteByActiveCode(String get_active_code){
            try{
                sqLiteDatabase = dbHelper.getWritableDatabase();
                sqLiteDatabase.execSQL("delete from acx_table where active_code=?", new Object[]{String.valueOf(get_active_code)});
                sqLiteDatabase.close();
                return true;
            }
            catch(Exception e){
                new StringBuilder().append("----------------- error 11 : ").append(e.getMessage());
                return false;
            }
        }

        /**
         * Sets one column on the rows matching get_active_code. Only the value and the code are
         * bound; field_name is spliced into the SQL text, so it must be an existing acx_table
         * column, or SQLite rejects the statement and false comes back. Example: ("A1",
         * "language", "en") runs update acx_table set language = ? where active_code=? with ["en",
         * "A1"]. As with delete, true comes back even when no row matched.
         */
        public final boolean updateAcxTableField(String get_active_code,String field_name,String field_value){
            try{
                sqLiteDatabase = dbHelper.getWritableDatabase();
                sqLiteDatabase.execSQL("update acx_table set "+field_name+" = ? where active_code=?", new Object[]{String.valueOf(field_value), String.valueOf(get_active_code)});
                sqLiteDatabase.close();
                return true;
            }
            catch(Exception e){
                new StringBuilder().append("----------------- error 10 : ").append(e.getMessage());
                return false;
            }
        }

        /**
         * Returns the acxValue stored for a key in the acx table. An absent key gives an empty
         * string, and a RuntimeException gives null. The annotation silences the lint warning that
         * getColumnIndex may return -1.
         */
        @SuppressLint("Range")
        public final String getAcxValue(String acxk){
            try {
                sqLiteDatabase = dbHelper.getWritableDatabase();
                Cursor cursor = sqLiteDatabase.rawQuery("select * from acx where acxKey=?", new String[]{String.valueOf(acxk)});
                // On an empty cursor moveToFirst only returns false, and the count checks below
                // then skip every read.
                cursor.moveToFirst();
                String rKey = "";
                String rValue = "";
                // One matching row is the direct case: that row's acxValue is taken as is.
                if (cursor.getCount() == 1){
                    rKey = cursor.getString(cursor.getColumnIndex("acxKey"));
                    rValue = cursor.getString(cursor.getColumnIndex("acxValue"));
                }
                else{
                    // With duplicate keys the loop overwrites on every row, so the last row in
                    // cursor order wins: rows holding "a", "b", "c" return "c".
                    if(cursor.getCount() > 1){
                        while(cursor.isAfterLast() == false){
                            rKey = cursor.getString(cursor.getColumnIndex("acxKey"));
                            rValue = cursor.getString(cursor.getColumnIndex("acxValue"));
                            cursor.moveToNext();
                        }
                    }
                }
                cursor.close();
                // A missing key returns "" here, not null, so a caller cannot tell it apart from a
                // stored empty value.
                return rValue;
            }
            catch(RuntimeException e){
                e.printStackTrace();
                new StringBuilder().append("----------------- error 7 : ").append(e.getMessage());
                return null;
            }
        }

        /**
         * Changes an existing acx key only; an update never creates a row. A key that
         * insertDefaultRows did not seed stays absent, yet the method still returns true. Both
         * arguments pass through String.valueOf, so a null value is stored as the text "null".
         */
        public final boolean updateAcxValue(String acxK,String acxV){
            try {
                sqLiteDatabase = dbHelper.getWritableDatabase();
                sqLiteDatabase.execSQL("update acx set acxValue = ? where acxKey=?", new Object[]{String.valueOf(acxV), String.valueOf(acxK)});
                sqLiteDatabase.close();
                return true;
            }
            catch(Exception e){
                new StringBuilder().append("----------------- error 6 : ").append(e.getMessage());
                return false;
            }
        }

        /**
         * Seeds the acx table with one row per setting key, 52 inserts in all, each with a fixed
         * starting value. Nothing here checks for rows already present; if a repeated call adds
         * duplicates, getAcxValue resolves them by taking the last row.
         */
        public final void insertDefaultRows(){
            try{
                String uniqueID = Build.SERIAL;
                sqLiteDatabase = dbHelper.getWritableDatabase();
                // The inserts run one by one with no transaction. If one throws, the keys before
                // it stay, the rest are never written, and the catch below only swallows the
                // error.
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('active_code' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('key_one' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('key_two' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('card_id' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('ExpiryDateTime' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('updateDeviceID' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('license_key_index' , '1')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('playSoundEnable' , 'false')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('vibrateEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('bluetoothEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_codeEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('buttonEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('swingEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('handsfreeEnable' , 'true')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('company_name' , 'Matrix Research Limited')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('handsfree_rssi_value' , '100')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('swing_rssi_value' , '100')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('button_rssi_value' , '100')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('sys_key_num' , '1')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_sp_time' , '0')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_code_key1' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_code_key2' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_code_content1' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qr_code_content2' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('qrCode_isHave' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('bluetooth_isHave' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('button_isHave' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('swing_isHave' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('handsFree_isHave' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('strengthButton_isNum' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('strengthSwing_isNum' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('strengthHandsFree_isNum' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('language' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('alicloudTime' , '0')");
                // The lowercase acxkey still names the acxKey column, since SQLite treats
                // identifiers case-insensitively.
                sqLiteDatabase.execSQL("insert into acx (acxkey,acxValue) values ('qr_code_active_time' , '5')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('sin_id' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('staffID' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('staffName' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('note' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('logoImgUrl' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('persionImgUrl' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('ePass' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('expiryDateTime_ePass' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('position' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_CardNo' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_CompanyLogo' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('ePass_Show_ExpiryAt' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_Name' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_Photo' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_StaffCardID' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('epass_Show_Position' , '')");
                sqLiteDatabase.execSQL("insert into acx (acxKey,acxValue) values ('DeviceID' , '')");
                sqLiteDatabase.close();
            }
            catch(Exception e){
                new StringBuilder().append("----------------- error 5 : ").append(e.getMessage());
            }
        }
    }
