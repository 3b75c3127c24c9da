/*
 * Creates and opens the SQLite database at schema version 1 with two tables: acx_table, whose
 * columns are all text apart from the autoincrement id, and acx, which holds key/value pairs.
 * SQLiteOpenHelper calls onCreate once, when the file does not exist yet. onUpgrade runs only if
 * the version passed to the constructor is higher than the one stored in the file.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The virtual card library's database that AcxStore reads and writes: acx_table (one row per card,
 * the columns AcxStore inserts) and acx (setting key/value rows).
 */
public final class AcxDbHelper extends SQLiteOpenHelper {
    /**
     * The file name in the app's database directory; opening a different name starts a new, empty
     * database.
     */
    public static final String DATABASE_NAME = "acx.db";

    public AcxDbHelper(Context context) {
        // A null factory means the default cursor factory; 1 is the schema version stored in the
        // file and compared on each open.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every card column is declared text, so the strength, rssi and enable values are stored
        // as strings.
        db.execSQL("create table acx_table (id integer primary key autoincrement, " +
                "active_code text, card_id text, note text, staffID text, staffName text, key_one text," +
                "key_two text, company_name text, bluetooth_isHave text, qrCode_isHave text, button_isHave text, swing_isHave text," +
                "handsFree_isHave text, strengthButton_isNum text, strengthSwing_isNum text, strengthHandsFree_isNum text, bluetoothEnable text, qr_codeEnable text," +
                "buttonEnable text, swingEnable text, handsfreeEnable text, button_rssi_value text, swing_rssi_value text, handsfree_rssi_value text," +
                "playSoundEnable text, vibrateEnable text, language text, ExpiryDateTime text, updateDeviceID text, license_key_index text," +
                "qr_code_key1 text, qr_code_key2 text, qr_code_content1 text, qr_code_content2 text, qr_code_active_time text, qr_sp_time text," +
                "sys_key_num text, logoImgUrl text, persionImgUrl text, ePass text, expiryDateTime_ePass text, position text," +
                "epass_Show_CardNo text, epass_Show_CompanyLogo text, ePass_Show_ExpiryAt text, epass_Show_Name text, epass_Show_Photo text, epass_Show_StaffCardID text," +
                "epass_Show_Position text, DeviceID text, alicloudTime text)");
        // Settings are rows rather than columns, so a new setting needs no schema change; acxKey
        // has no unique constraint, so the database accepts duplicate keys.
        db.execSQL("create table acx (id integer primary key autoincrement, acxKey text, acxValue text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
