/*
 * Stores mobile and FIDO credentials, the sites a credential is shared with, Salto keys, site
 * end-to-end keys, digital IDs, notifications and single named values in one SQLite file, and
 * brings older files up to the current schema when they are opened. The constructor opens the file
 * and runs the versioned migration steps before any other method can use the connection. The data
 * methods take the static sLock, which all instances in the process share, so their statements are
 * serialised. Writes that take more than one statement run inside a SqliteTransaction savepoint,
 * which is released after complete() or rolled back otherwise. Dates are stored as whole seconds
 * and turned back into milliseconds on read.
 */
package com.mellarel.security.mobileaccess;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The default database implementation that uses sqlite3.
 */
class DefaultDatabase implements Database {
    /**
     * The current database schema version. Older databases are upgraded to this version on open.
     */
    private static final int CURRENT_DB_VERSION = 13;

    /**
     * Used to synchronise access to the database.
     */
    private static final Object sLock = new Object();

    /**
     * The one connection that every method uses. It is opened in the constructor and closed by
     * close().
     */
    @NonNull
    private final SQLiteDatabase mDatabase;

    /**
     * A new file reports version 0, so it passes through every migration step in order and ends
     * with the full version 13 schema. A file already at version 13 skips the upgrade. A file with
     * a higher version runs no step, but upgradeDatabase still sets its version to 13.
     */
    public DefaultDatabase(@NonNull File dbFile) {
        mDatabase = SQLiteDatabase.openOrCreateDatabase(dbFile, null);

        int currentVersion = mDatabase.getVersion();
        if (currentVersion != CURRENT_DB_VERSION) {
            upgradeDatabase(mDatabase, currentVersion, CURRENT_DB_VERSION);
        }
    }

    /**
     * Arguments are bound as strings, so numeric values such as facility IDs are passed through
     * String.valueOf. SQLite applies the INTEGER column's numeric affinity to the bound text when
     * it compares. The caller owns the returned cursor.
     */
    @NonNull
    private Cursor executeQuery(@NonNull String sqlQuery, String... arguments) {
        return mDatabase.rawQuery(sqlQuery, arguments);
    }

    /**
     * Unlike executeQuery, arguments keep their types here. Byte arrays bind as blobs, numbers as
     * integers and Boolean as 1 or 0. Other objects such as URI or UUID bind as their toString
     * text.
     */
    private void executeUpdate(@NonNull String sqlUpdate, Object... arguments) {
        mDatabase.execSQL(sqlUpdate, arguments);
    }

    /**
     * Columns are read by position, so the cursor must follow the order Id, CredentialID, Title,
     * Body, OccurrenceTime, Status used by getNotification and getNotifications. OccurrenceTime is
     * in seconds: 1700000000 becomes a Date of 1700000000000 ms.
     */
    private BroadcastNotification mapDataRowToDbNotification(Cursor cursor) {
        return new Database.BroadcastNotification(
                cursor.getLong(0),
                cursor.getBlob(1),
                cursor.getString(2),
                cursor.getString(3),
                new Date(cursor.getLong(4) * 1000L),
                NotificationStatus.parse(cursor.getInt(5))
        );
    }

    /**
     * Formats a byte array as an sqlite3 blob literal:
     *
     * <em>x'00112233445566'</em>
     *
     * @param bytes The byte array to convert.
     * @return The sqlite3 literal for that byte array.
     */
    private static String sqliteLiteral(byte[] bytes) {
        // Hex encoding lets a blob key be written into the SQL text instead of being bound. A
        // two-byte array yields four hex digits between x' and '.
        return "x'" + Util.byteArrayToHexString(bytes) + "'";
    }

    /**
     * Applies, in ascending order, each schema step whose version is above currentVersion and at
     * or below newVersion, so later steps can rely on tables and columns made by earlier ones. All
     * steps share one BEGIN/COMMIT pair.
     */
    private static void upgradeDatabase(
            @NonNull SQLiteDatabase db,
            int currentVersion,
            int newVersion)
    {
        db.execSQL("BEGIN");

        // Version 2 starts with a flat FIDO table that holds facility, name and key data in each
        // row.
        if (currentVersion < 2 && newVersion >= 2) {
            // Create FIDO credential table.
            db.execSQL("CREATE TABLE FidoCredential(" +
                            "CredentialID BLOB, " +
                            "FacilityID INTEGER, " +
                            "Name TEXT, " +
                            "AppID TEXT, " +
                            "AAID BLOB, " +
                            "KeyID BLOB" +
                            ")");
        }

        if (currentVersion < 3 && newVersion >= 3) {
            db.execSQL("ALTER TABLE FidoCredential ADD COLUMN RegistrationDate INTEGER");
        }

        // Version 4 splits the flat FIDO table. One MobileCredential row per distinct CredentialID
        // takes the facility, name and registration date, and FidoCredential keeps only the key
        // columns. The distinct IDs are collected into memory, and that cursor is closed before
        // any table is created or changed.
        if (currentVersion < 4 && newVersion >= 4) {
            List<byte[]> mobileCredentialIds = new ArrayList<>();

            try (Cursor cursor = db.rawQuery("SELECT DISTINCT CredentialID FROM FidoCredential;", null)) {
                while (cursor.moveToNext()) {
                    mobileCredentialIds.add(cursor.getBlob(0));
                }
            }

            // New table to store the Mobile Credential information.
            db.execSQL("CREATE TABLE IF NOT EXISTS MobileCredential(" +
                    "CredentialID BLOB PRIMARY KEY NOT NULL, " +
                    "FacilityID INTEGER, " +
                    "Name TEXT, " +
                    "RegistrationDate INTEGER, " +
                    "SessionUrl TEXT" +
                    ")");

            // Populate the new table from the existing FIDO credential rows.
            for (byte[] id : mobileCredentialIds) {
                // LIMIT 1 takes the first FIDO row for the ID. When one credential had several
                // FIDO rows, its facility, name and date therefore come from that one row, and the
                // inner loop runs at most once.
                try (Cursor newCursor = db.rawQuery(String.format(
                        "SELECT FacilityID, Name, RegistrationDate FROM FidoCredential " +
                                "WHERE CredentialID = x'%s' LIMIT 1;", Util.byteArrayToHexString(id)), null)) {
                    while (newCursor.moveToNext()) {
                        int facilityId = newCursor.getInt(0);
                        String name = newCursor.getString(1);
                        long regDate = newCursor.getLong(2);
                        // The session URL is a fixed base followed by the URL-safe Base64 form of
                        // the credential ID.
                        String sessionUrl = String.format("%s/api/mobile_credentials/%s/session",
                                "https://api.example",
                                Util.encodeBase64UrlSafe(id));
                        db.execSQL("INSERT INTO MobileCredential(CredentialID, FacilityID, Name, RegistrationDate, SessionUrl) " +
                                "VALUES(?,?,?,?,?)", new Object[] { id, facilityId, name, regDate, sessionUrl });
                    }
                }
            }

            // Temporary table to store Fido credential information with the foreign key relationship.
            db.execSQL("CREATE TABLE new_FidoCredential(" +
                    "CredentialID BLOB, " +
                    "AppID TEXT, " +
                    "AAID BLOB, " +
                    "KeyID BLOB, " +
                    "FOREIGN KEY (CredentialID) REFERENCES MobileCredential(CredentialID)" +
                    ");");

            // Copy the information from the previous fido credentials into the new table.
            db.execSQL("INSERT INTO new_FidoCredential SELECT CredentialID, AppID, AAID, KeyID FROM FidoCredential;");

            // Drop the original.
            db.execSQL("DROP TABLE IF EXISTS FidoCredential;");

            // Rename the new one to the old one.
            db.execSQL("ALTER TABLE new_FidoCredential RENAME TO FidoCredential;");
        }

        // Existing credentials get E2eKeyInCloud = 0 explicitly, because ALTER TABLE leaves an
        // added column without a default as null. The version 9 rebuild later drops this column,
        // since its column list omits it.
        if (currentVersion < 5 && newVersion >= 5) {
            db.execSQL("ALTER TABLE MobileCredential ADD COLUMN E2eKeyInCloud INTEGER");
            db.execSQL("UPDATE MobileCredential SET E2eKeyInCloud = 0");
        }

        // Version 7 creates the notification, Salto key, site key, digital ID and single value
        // tables. Notifications.Id is INTEGER PRIMARY KEY, so it aliases the rowid that
        // addNotification reads back with last_insert_rowid().
        if (currentVersion < 7 && newVersion >= 7) {
            // Add LastUpdateUri column to the mobile credential table.
            db.execSQL("ALTER TABLE MobileCredential ADD COLUMN LastUpdateUri TEXT");

            // Notification table to store received notification
            db.execSQL("CREATE TABLE Notifications(Id INTEGER PRIMARY KEY, CredentialID BLOB, Title TEXT, Body TEXT, OccurrenceTime INTEGER, Status INTEGER)");

            // Salto key table
            db.execSQL("CREATE TABLE SaltoKeys(" +
                    "CredentialID BLOB NOT NULL," +
                    "SaltoServerID TEXT NOT NULL,"+
                    "Name TEXT,"+
                    "Value TEXT,"+
                    "IssueTime INTEGER,"+
                    "ExpiryTime INTEGER,"+
                    "PRIMARY KEY (CredentialID, SaltoServerID)"+
                    ")");
            // Site key table
            db.execSQL("CREATE TABLE SiteE2eKeys(" +
                    "CredentialID BLOB NOT NULL," +
                    "SiteE2eKey BLOB NOT NULL," +
                    "PRIMARY KEY (CredentialID)"+
                    ")");

            // Digital ID table
            db.execSQL("CREATE TABLE DigitalIds(" +
                    "CredentialID BLOB NOT NULL," +
                    "DigitalID BLOB NOT NULL," +
                    "Name TEXT NOT NULL," +
                    "ActivationTime INTEGER," +
                    "ExpiryTime INTEGER," +
                    "StatusValue TEXT NOT NULL," +
                    "StatusType TEXT NOT NULL," +
                    "PRIMARY KEY (CredentialID, DigitalID)" +
                    ")");

            // Name/value table for single stored values
            db.execSQL("CREATE TABLE SingleValues(" +
                    "Name TEXT NOT NULL," +
                    "Value TEXT," +
                    "PRIMARY KEY (Name)" +
                    ")");
        }


        // NOT NULL with DEFAULT 0 makes every existing row read as not revoked.
        if (currentVersion < 8 && newVersion >= 8) {
            // Column to record if a credential is revoked.
            db.execSQL("ALTER TABLE MobileCredential ADD COLUMN Revoked INTEGER NOT NULL DEFAULT 0");
        }

        // Renaming the old table frees the name for the new one. The rebuild leaves
        // MobileCredential with exactly the listed columns, which drops E2eKeyInCloud, and the
        // copy keeps every other value, including Revoked.
        if (currentVersion < 9 && newVersion >= 9) {
            // Rebuild the MobileCredential table with the current column set.
            db.execSQL("ALTER TABLE MobileCredential RENAME TO MobileCredential_v8;");
            db.execSQL("CREATE TABLE IF NOT EXISTS MobileCredential(" +
                    "CredentialID BLOB PRIMARY KEY NOT NULL, " +
                    "FacilityID INTEGER, " +
                    "Name TEXT, " +
                    "RegistrationDate INTEGER, " +
                    "SessionUrl TEXT," +
                    "LastUpdateUri TEXT," +
                    "Revoked INTEGER NOT NULL DEFAULT 0" +
                    ")");
            // Columns are named on both sides, so the copy does not depend on the old table's
            // column order.
            db.execSQL("INSERT INTO MobileCredential(CredentialID, FacilityID, Name, RegistrationDate, SessionUrl, LastUpdateUri, Revoked) SELECT CredentialID, FacilityID, Name, RegistrationDate, SessionUrl, LastUpdateUri, Revoked FROM MobileCredential_v8;");
            // The old copy is dropped only after its rows have been copied.
            db.execSQL("DROP TABLE MobileCredential_v8");
        }

        // Version 10 discards all stored digital IDs by recreating the table with the same layout.
        // It also deletes the two E2E single values, so getE2eIv and getEncryptedE2eSecretKey
        // return null until they are set again.
        if(currentVersion < 10 && newVersion >= 10)
        {
            //Clear digital id table
            db.execSQL(("DROP TABLE DigitalIds"));
            db.execSQL("CREATE TABLE DigitalIds(" +
                    "CredentialID BLOB NOT NULL," +
                    "DigitalID BLOB NOT NULL," +
                    "Name TEXT NOT NULL," +
                    "ActivationTime INTEGER," +
                    "ExpiryTime INTEGER," +
                    "StatusValue TEXT NOT NULL," +
                    "StatusType TEXT NOT NULL," +
                    "PRIMARY KEY (CredentialID, DigitalID)" +
                    ")");

            //Remove E2e Iv and Key values
            db.execSQL(("DELETE FROM SingleValues WHERE NAME = 'E2eIv' OR  NAME = 'EncryptedE2eSecretKey';"));
        }

        // Dropping any existing table first lets this step run on a file that already has the
        // table.
        if(currentVersion < 12 && newVersion >= 12)
        {
            //Create table for storing credential info, shared from external sites
            db.execSQL(("DROP TABLE IF EXISTS MobileCredentialSharedSites;"));
            db.execSQL("CREATE TABLE MobileCredentialSharedSites(" +
                    "CredentialID BLOB NOT NULL," +
                    "Name TEXT NOT NULL, "+
                    "FacilityID INTEGER NOT NULL," +
                    "PRIMARY KEY (CredentialID, FacilityID)" +
                    ")");
        }

        // Existing Salto keys and digital IDs get SourceSiteFacilityId 0. deleteSharedCredential
        // later removes rows by this column.
        if(currentVersion < 13 && newVersion >= 13)
        {
            //Add source site columns to support external site keys
            db.execSQL("ALTER TABLE DigitalIds ADD COLUMN SourceSiteFacilityId INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE SaltoKeys ADD COLUMN SourceSiteFacilityId INTEGER NOT NULL DEFAULT 0");
        }

        db.execSQL("COMMIT");
        // The version is written only after the commit, so it changes only once the schema work
        // has been committed.
        db.setVersion(newVersion);
    }

    /**
     * Upserts by the (CredentialID, DigitalID) key. The INSERT OR IGNORE creates the row when it
     * is missing, and the UPDATE then rewrites name, times and status either way.
     * SourceSiteFacilityId is written only by the insert, so an existing row keeps its first
     * source site. Times are stored as whole seconds, or null when absent: 1500 ms stores 1. Both
     * statements share one savepoint, so a failure in either rolls back both.
     */
    @Override
    public void addDigitalId(@NonNull DigitalId digitalId) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {

                // Attempt to insert a new row, but it does nothing if the row already exists.
                executeUpdate("INSERT OR IGNORE INTO DigitalIds(CredentialId, DigitalId, Name, ActivationTime, ExpiryTime, StatusValue, StatusType, SourceSiteFacilityId) VALUES(?,?,?,?,?,?,?,?)",
                        digitalId.credentialId,
                        digitalId.id,
                        digitalId.name,
                        digitalId.activationTime != null ? digitalId.activationTime.getTime() / 1000L : null,
                        digitalId.expiryTime != null ? digitalId.expiryTime.getTime()/1000L : null,
                        digitalId.statusValue,
                        digitalId.statusType,
                        digitalId.sourceSiteFacilityId);

                // Then update the existing row.
                executeUpdate("UPDATE DigitalIds SET Name = ?, ActivationTime = ?, ExpiryTime = ?, StatusValue = ?, StatusType = ?" +
                                "WHERE CredentialId = " + sqliteLiteral(digitalId.credentialId) +
                                " AND DigitalId = " + sqliteLiteral(digitalId.id),
                        digitalId.name,
                        digitalId.activationTime != null ? digitalId.activationTime.getTime() / 1000L : null,
                        digitalId.expiryTime != null ? digitalId.expiryTime.getTime()/1000L : null,
                        digitalId.statusValue,
                        digitalId.statusType);

                // Commit the transaction.
                t.complete();
            }
        }
    }

    /**
     * Inserts without a conflict check. FidoCredential has no key, so adding the same values twice
     * gives two rows.
     */
    @Override
    public void addFidoCredential(@NonNull FidoCredential credential) {
        synchronized (sLock) {
            executeUpdate("INSERT INTO FidoCredential (CredentialID, AppID, AAID, KeyID) VALUES (?, ?, ?, ?);",
                    credential.credentialId, credential.appId, credential.aaid, credential.keyId);
        }
    }

    /**
     * registrationDate must be non-null, because it is read to compute seconds. LastUpdateUri is
     * not set here and stays null until setLastUpdateUri is called.
     */
    @Override
    public void addMobileCredential(@NonNull MobileCredential credential) {
        synchronized (sLock) {
            long regTime = credential.registrationDate.getTime() / 1000L;
            String sessionUri = credential.sessionUri != null ? credential.sessionUri.toString() : null;
            executeUpdate("INSERT INTO MobileCredential(CredentialID, FacilityID, Name, RegistrationDate, SessionUrl, Revoked) " +
                            "VALUES(?,?,?,?,?,?)",
                    credential.credentialId, credential.facilityId, credential.name, regTime, sessionUri, credential.revoked);
        }
    }

    /**
     * Inserts the row, then reads last_insert_rowid() while still holding sLock, so no other
     * insert through this class can come between the two. The returned copy carries the new Id. A
     * cursor with no row or a null value ends in FatalError.
     */
    @Override
    @NonNull
    public BroadcastNotification addNotification(@NonNull BroadcastNotification notification) {
        synchronized (sLock) {
            long occurrenceTime = notification.occurrenceTime.getTime() / 1000L;
            executeUpdate("INSERT INTO Notifications(CredentialID, Title, Body, OccurrenceTime, Status) VALUES(?,?,?,?,?)",
                    notification.credentialId,
                    notification.title,
                    notification.body,
                    occurrenceTime,
                    notification.status.getValue());
            try (Cursor cursor = executeQuery("SELECT last_insert_rowid()")) {
                if(cursor.moveToNext()
                    && !cursor.isNull(0))
                {
                    return notification.copy(cursor.getLong(0));
                }
                else
                {
                    throw new FatalError("The database did not produce a database ID");
                }
            }
        }
    }

    /**
     * Uses the same upsert as addDigitalId, keyed by (CredentialID, SaltoServerID), with the key
     * columns bound as parameters. SourceSiteFacilityId is written only on the first insert.
     */
    @Override
    public void addSaltoKey(@NonNull SaltoKey saltoKey) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {

                // Attempt to insert a new row, but it does nothing if the row already exists.
                executeUpdate("INSERT OR IGNORE INTO SaltoKeys(CredentialId, SaltoServerId, Name, Value, IssueTime, ExpiryTime, SourceSiteFacilityId) VALUES(?,?,?,?,?,?,?)",
                        saltoKey.credentialId,
                        saltoKey.saltoServerId,
                        saltoKey.name,
                        saltoKey.value,
                        saltoKey.issueTime != null ? saltoKey.issueTime.getTime() / 1000L : null,
                        saltoKey.expiryTime != null ? saltoKey.expiryTime.getTime()/1000L : null,
                        saltoKey.sourceSiteFacilityId);

                // Then update the existing row.
                executeUpdate("UPDATE SaltoKeys SET Name = ?, Value = ?, IssueTime = ?, ExpiryTime = ? WHERE CredentialId = ? AND SaltoServerId = ?",
                        saltoKey.name,
                        saltoKey.value,
                        saltoKey.issueTime != null ? saltoKey.issueTime.getTime() / 1000L : null,
                        saltoKey.expiryTime != null ? saltoKey.expiryTime.getTime()/1000L : null,
                        saltoKey.credentialId,
                        saltoKey.saltoServerId);

                // Commit the transaction.
                t.complete();
            }
        }
    }

    /**
     * Upserts a shared site keyed by (CredentialID, FacilityID). When the pair already exists,
     * only its Name is refreshed.
     */
    @Override
    public void addSharedCredential(@NonNull byte[] credentialId, @NonNull SharedCredential sharedCredential) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {

                // Attempt to insert a new row, but it does nothing if the row already exists.
                executeUpdate("INSERT OR IGNORE INTO MobileCredentialSharedSites(CredentialID, Name, FacilityID) VALUES(?,?,?)",
                        credentialId,
                        sharedCredential.name,
                        sharedCredential.facilityId);

                // Then update the existing row.
                executeUpdate("UPDATE MobileCredentialSharedSites SET Name = ? " +
                                "WHERE CredentialID = ? " +
                                "AND FacilityID = ?",
                        sharedCredential.name,
                        credentialId,
                        sharedCredential.facilityId);

                // Commit the transaction.
                t.complete();
            }
        }
    }

    /**
     * Upserts the single site key of a credential. CredentialID is the primary key, so a second
     * call replaces the stored key value.
     */
    @Override
    public void addSiteE2eKey(@NonNull SiteE2eKey siteE2eKey) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {

                // Attempt to insert a new row, but it does nothing if the row already exists.
                executeUpdate("INSERT OR IGNORE INTO SiteE2eKeys(CredentialId, SiteE2eKey) VALUES(?,?)",
                        siteE2eKey.credentialId,
                        siteE2eKey.siteE2eKey);

                // Then update the existing row.
                executeUpdate("UPDATE SiteE2eKeys SET SiteE2eKey = "  + sqliteLiteral(siteE2eKey.siteE2eKey) +
                                " WHERE CredentialId = " + sqliteLiteral(siteE2eKey.credentialId));

                // Commit the transaction.
                t.complete();
            }
        }
    }

    @Override
    public void close() {
        // Ends the one connection this instance holds; later calls on the instance have no open
        // connection to use.
        mDatabase.close();
    }

    /**
     * LIMIT 1 caps the result at one row, mapped to a placeholder. The list size is therefore 1
     * when any FIDO row exists and 0 when the table is empty.
     */
    @Override
    public boolean containsFidoCredentials() {
        synchronized (sLock) {
            List<Object> queryResult = CursorUtils.arrayList(executeQuery("SELECT 1 FROM FidoCredential LIMIT 1;"), new Mapping<Cursor, Object>() {
                @Override public Object map(Cursor source) {
                    return 1;
                }
            });
            return queryResult.size() == 1;
        }
    }

    /**
     * Removes one digital ID, matched by both blob keys written in as hex literals.
     */
    @Override
    public void deleteDigitalId(@NonNull byte[] credentialId, @NonNull byte[] id) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM DigitalIds WHERE CredentialId = " + sqliteLiteral(credentialId)
                            + "AND DigitalId =" + sqliteLiteral(id));
        }
    }

    @Override
    public void deleteDigitalIdsForCredential(@NonNull byte[] credentialId)
    {
        synchronized (sLock) {
            // Removes every digital ID of the credential, whatever its source site.
            executeUpdate("DELETE FROM DigitalIds WHERE CredentialId = " + sqliteLiteral(credentialId));
        }
    }

    @Override
    public void deleteFidoCredential(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            // Removes all FIDO rows tied to this mobile credential ID.
            executeUpdate("DELETE FROM FidoCredential WHERE CredentialID = " + sqliteLiteral(credentialId));
        }
    }

    /**
     * Deletes the credential row and its shared-site rows. FIDO credentials, Salto keys, site keys
     * and digital IDs with that ID are not touched here.
     */
    @Override
    public void deleteMobileCredential(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM MobileCredential WHERE CredentialID = " + sqliteLiteral(credentialId));

            //Clear shared credentials
            executeUpdate("DELETE FROM MobileCredentialSharedSites WHERE CredentialId = " + sqliteLiteral(credentialId));
        }
    }

    /**
     * Shared-site rows are deleted first because their subquery finds the credential IDs through
     * the MobileCredential rows that the second statement deletes. In the other order, the
     * subquery would match nothing.
     */
    @Override
    public void deleteMobileCredential(int facilityId) {
        synchronized (sLock) {

            //Clear shared credentials
            executeUpdate("DELETE FROM MobileCredentialSharedSites WHERE CredentialID IN " +
                            "(SELECT CredentialID FROM MobileCredential WHERE FacilityID = ?)",
                    facilityId);

            executeUpdate("DELETE FROM MobileCredential WHERE FacilityID = ?", facilityId);
        }
    }

    /**
     * Builds the IN list by joining the IDs with commas: {3, 8} gives Id in (3,8).
     */
    @Override
    public void deleteNotifications(Long[] ids) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM Notifications WHERE Id in (" + TextUtils.join(",", ids) + ")");
        }
    }

    /**
     * The server ID binds as its UUID text, which matches the text that getSaltoKeys parses back
     * with UUID.fromString.
     */
    @Override
    public void deleteSaltoKey(@NonNull byte[] credentialId, @NonNull UUID saltoKeyServerId) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM SaltoKeys WHERE CredentialId = " + sqliteLiteral(credentialId) +
                    " AND SaltoServerId = ?", saltoKeyServerId);
        }
    }

    @Override
    public void deleteSaltoKeysForCredential(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            // Removes every Salto key of the credential, from every source site.
            executeUpdate("DELETE FROM SaltoKeys WHERE CredentialId = " + sqliteLiteral(credentialId));
        }
    }

    /**
     * Removing a shared site also removes this credential's Salto keys and digital IDs whose
     * SourceSiteFacilityId is that site. The credential's rows with other source values stay.
     */
    @Override
    public void deleteSharedCredential(@NonNull byte[] credentialId, int facilityId) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM MobileCredentialSharedSites WHERE CredentialId = " + sqliteLiteral(credentialId) +
                            " AND FacilityID = ?",
                    facilityId);

            //Clear keys specific to this site
            executeUpdate("DELETE FROM SaltoKeys WHERE CredentialId = " + sqliteLiteral(credentialId) +
                            " AND SourceSiteFacilityId = ?",
                    facilityId);

            executeUpdate("DELETE FROM DigitalIds WHERE CredentialId = " + sqliteLiteral(credentialId) +
                            " AND SourceSiteFacilityId = ?",
                    facilityId);
        }
    }

    /**
     * Removes all shared-site rows of the credential, leaving the keys and digital IDs tagged with
     * those sites in place.
     */
    @Override
    public void deleteSharedCredentials(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM MobileCredentialSharedSites WHERE CredentialId = " + sqliteLiteral(credentialId));
        }
    }

    @Override
    public void deleteSiteE2eKeysForCredential(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            executeUpdate("DELETE FROM SiteE2eKeys WHERE CredentialId = " + sqliteLiteral(credentialId));
        }
    }

    /**
     * Prefers a non-revoked credential of the facility itself and falls back to a credential
     * shared with that facility only when none exists. Returns the raw CredentialID blob, or null
     * when neither table matches. There is no ORDER BY, so SQLite decides which row LIMIT 1 picks
     * when several match.
     */
    @Override
    @Nullable
    public byte[] findMobileCredentialToUse(int facilityId) {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT CredentialID FROM MobileCredential WHERE FacilityID = ? AND Revoked = 0 LIMIT 1", String.valueOf(facilityId))) {
                if (cursor.moveToNext()) {
                    return cursor.getBlob(0);
                }
            }

            //If no local credential has this Facility ID, fall back to a credential
            //shared with that facility.
            try (Cursor cursor = executeQuery("SELECT CredentialID FROM MobileCredentialSharedSites WHERE FacilityID = ? LIMIT 1", String.valueOf(facilityId)))
            {
                if (cursor.moveToNext()) {
                    return cursor.getBlob(0);
                }
            }

            return null;
        }
    }

    /**
     * Rows are mapped in SELECT order. Null times stay null rather than becoming the epoch,
     * because isNull is checked before getLong.
     */
    @Override
    @NonNull
    public List<DigitalId> getDigitalIds() {
        synchronized (sLock) {
            return CursorUtils.arrayList(executeQuery("SELECT CredentialId, DigitalId, Name, ActivationTime, ExpiryTime, StatusValue, StatusType, SourceSiteFacilityId FROM DigitalIds"), new Mapping<Cursor, DigitalId>() {
                @Override
                public DigitalId map(Cursor source) {
                    return new DigitalId(
                            source.getBlob(0),
                            source.getBlob(1),
                            source.getString(2),
                            source.isNull(3) ? null : new Date(source.getLong(3) * 1000L),
                            source.isNull(4) ? null : new Date(source.getLong(4) * 1000L),
                            source.getString(5),
                            source.getString(6),
                            source.getInt(7));
                }
            });
        }
    }

    /**
     * Returns null both when no E2eIv row exists and when setE2eIv(null) stored a null value.
     */
    @Override
    @Nullable
    public String getE2eIv() {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT Value FROM SingleValues WHERE Name = ?", "E2eIv")) {
                if (cursor.moveToNext() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
                return null;
            }
        }
    }

    @Override
    @Nullable
    public String getEncryptedE2eSecretKey() {
        // Same lookup as getE2eIv under the EncryptedE2eSecretKey name.
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT Value FROM SingleValues WHERE Name = ?", "EncryptedE2eSecretKey")) {
                if (cursor.moveToNext() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
                return null;
            }
        }
    }

    /**
     * The TEXT column holds the seconds written by setLastUpdateTime as decimal text. getLong
     * converts that text back, and the result is scaled by 1000.
     */
    @Nullable
    @Override
    public Date getLastUpdateTime() {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT Value FROM SingleValues WHERE Name = ?", "LastUpdatedTime")) {
                if (cursor.moveToNext() && !cursor.isNull(0)) {
                    return new Date(cursor.getLong(0) * 1000L);
                }
                return null;
            }
        }
    }

    /**
     * Returns null when the credential is missing or its LastUpdateUri is unset. A stored string
     * that is not a valid URI makes URI.create throw.
     */
    @Override
    @Nullable
    public URI getLastUpdateUri(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT LastUpdateUri FROM MobileCredential WHERE CredentialID = " + sqliteLiteral(credentialId))) {
                if (cursor.moveToNext() && !cursor.isNull(0)) {
                    return URI.create(cursor.getString(0));
                }
                return null;
            }
        }
    }

    /**
     * CredentialID is the primary key, so at most one row matches and the loop returns on the
     * first. regDate is passed on in the stored seconds. Revoked reads as true only for the value
     * 1.
     */
    @Override
    @Nullable
    public MobileCredential getMobileCredential(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT FacilityID, Name, RegistrationDate, SessionUrl, Revoked FROM MobileCredential WHERE CredentialID = " + sqliteLiteral(credentialId))) {
                while (cursor.moveToNext()) {
                    int facilityId = cursor.getInt(0);
                    String name = cursor.getString(1);
                    long regDate = cursor.getLong(2);
                    String sessionUrl = cursor.getString(3);
                    boolean revoked = cursor.getInt(4) == 1;
                    return new MobileCredential(credentialId, facilityId, name, regDate, sessionUrl, revoked);
                }
            }
        }
        return null;
    }

    /**
     * With ACTIVE_ONLY, only rows where Revoked = 0 are returned. Any other filter value,
     * including null, returns all credentials.
     */
    @Override
    @NonNull
    public List<MobileCredential> getMobileCredentials(MobileCredentialFilter filter) {
        synchronized (sLock) {
            String query = "SELECT CredentialID, FacilityID, Name, RegistrationDate, SessionUrl, Revoked FROM MobileCredential";
            if (filter == MobileCredentialFilter.ACTIVE_ONLY) {
                query += " WHERE Revoked = 0";
            }

            return CursorUtils.arrayList(executeQuery(query), new Mapping<Cursor, MobileCredential>() {
                @Override
                public MobileCredential map(Cursor source) {
                    return new MobileCredential(
                            source.getBlob(0),
                            source.getInt(1),
                            source.getString(2),
                            source.getLong(3),
                            source.getString(4),
                            source.getInt(5) == 1
                    );
                }
            });
        }
    }

    /**
     * The ID is appended to the SQL as text. A null ID gives Id = null, which matches no row, so
     * null is returned.
     */
    @Override
    @Nullable
    public BroadcastNotification getNotification(Long notificationId) {
        synchronized (sLock) {
            try (Cursor cursor = executeQuery("SELECT Id, CredentialID, Title, Body, OccurrenceTime, Status FROM Notifications WHERE Id = " + notificationId)) {
                if (!cursor.moveToNext()) {
                    return null;
                }
                return mapDataRowToDbNotification(cursor);
            }
        }
    }

    @NonNull
    @Override
    public List<BroadcastNotification> getNotifications() {
        synchronized (sLock) {
            // Each row goes through mapDataRowToDbNotification, which depends on this exact column
            // order.
            return CursorUtils.arrayList(executeQuery("SELECT Id, CredentialID, Title, Body, OccurrenceTime, Status FROM Notifications"), new Mapping<Cursor, BroadcastNotification>() {
                @Override
                public BroadcastNotification map(Cursor source) {
                    return mapDataRowToDbNotification(source);
                }
            });
        }
    }

    /**
     * UNION drops duplicates across both tables: own facilities {5, 7} and shared {7, 9} yield the
     * three IDs 5, 7 and 9.
     */
    @NonNull
    @Override
    public int[] getRegisteredFacilityIds() {
        synchronized (sLock) {
            //Facility IDs of the own mobile credentials plus those of any shared sites.
            Cursor cursor = executeQuery("SELECT FacilityID FROM MobileCredential UNION " +
                    "SELECT DISTINCT FacilityID FROM MobileCredentialSharedSites");
            List<Integer> facilities = CursorUtils.arrayList(cursor, new Mapping<Cursor, Integer>() {
                @Override
                public Integer map(Cursor source) {
                    return source.getInt(0);
                }
            });
            // The boxed list is copied into a primitive array of the same size, one element per
            // row.
            int[] facilityInts = new int[facilities.size()];
            int i = 0;
            for (Integer facilityId : facilities) {
                facilityInts[i] = facilityId;
                i++;
            }
            return facilityInts;
        }
    }

    /**
     * SaltoServerId must hold UUID text, or UUID.fromString throws while the rows are mapped.
     */
    @NonNull
    @Override
    public List<SaltoKey> getSaltoKeys() {
        synchronized (sLock) {
            return CursorUtils.arrayList(executeQuery("SELECT CredentialId, SaltoServerId, Name, Value, IssueTime, ExpiryTime, SourceSiteFacilityId FROM SaltoKeys"), new Mapping<Cursor, SaltoKey>() {
                @Override
                public SaltoKey map(Cursor source) {
                    return new SaltoKey(
                            source.getBlob(0),
                            UUID.fromString(source.getString(1)),
                            source.getString(2),
                            source.getString(3),
                            source.isNull(4) ? null : new Date(source.getLong(4) * 1000L),
                            source.isNull(5) ? null : new Date(source.getLong(5) * 1000L),
                            source.getInt(6));
                }
            });
        }
    }

    @NonNull
    @Override
    public List<SharedCredential> getSharedCredentials(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            // Lists the sites this credential is shared with, as name and facility pairs.
            return CursorUtils.arrayList(executeQuery("SELECT Name, FacilityID FROM MobileCredentialSharedSites WHERE CredentialID = " + sqliteLiteral(credentialId)), new Mapping<Cursor, SharedCredential>() {
                @Override
                public SharedCredential map(Cursor source) {
                    return new SharedCredential(
                            source.getString(0),
                            source.getInt(1)
                    );
                }
            });
        }
    }

    @NonNull
    @Override
    public List<SiteE2eKey> getSiteE2eKeys() {
        synchronized (sLock) {
            return CursorUtils.arrayList(executeQuery("SELECT CredentialId, SiteE2eKey FROM SiteE2eKeys"), new Mapping<Cursor, SiteE2eKey>() {
                @Override
                public SiteE2eKey map(Cursor source) {
                    return new SiteE2eKey(
                            source.getBlob(0),
                            source.getBlob(1)
                    );
                }
            });
        }
    }

    /**
     * The caller's ID is reused as the CredentialID of each result instead of being read back from
     * the column.
     */
    @NonNull
    @Override
    public List<FidoCredential> getFidoCredentials(@NonNull final byte[] mobileCredentialId) {
        synchronized (sLock) {
            String query = "SELECT AppID, AAID, KeyID from FidoCredential WHERE CredentialID = " + sqliteLiteral(mobileCredentialId);
            return CursorUtils.arrayList(executeQuery(query), new Mapping<Cursor, FidoCredential>() {
                @Override
                public FidoCredential map(Cursor source) {
                    return new FidoCredential(
                            mobileCredentialId,
                            source.getString(0),
                            source.getBlob(1),
                            source.getBlob(2));
                }
            });
        }
    }

    /**
     * The inner join keeps only FIDO rows whose credential is a local MobileCredential of the
     * facility. Credentials that are only shared with the facility are not returned.
     */
    @NonNull
    @Override
    public List<FidoCredential> getFidoCredentials(int facilityId) {
        synchronized (sLock) {
            String query = "SELECT fc.CredentialID, AppID, AAID, KeyID FROM FidoCredential fc " +
                    "INNER JOIN MobileCredential mc ON fc.CredentialID = mc.CredentialID " +
                    "WHERE mc.FacilityID = ?";
            return CursorUtils.arrayList(executeQuery(query, String.valueOf(facilityId)), new Mapping<Cursor, FidoCredential>() {
                @Override
                public FidoCredential map(Cursor source) {
                    return new FidoCredential(
                            source.getBlob(0),
                            source.getString(1),
                            source.getBlob(2),
                            source.getBlob(3));
                }
            });
        }
    }

    /**
     * true is bound as 1, the value that getMobileCredential and getMobileCredentials read as
     * revoked. An unknown ID updates no row and raises no error.
     */
    @Override
    public void markMobileCredentialRevoked(@NonNull byte[] credentialId) {
        synchronized (sLock) {
            executeUpdate("UPDATE MobileCredential SET Revoked = ? WHERE CredentialID = " + sqliteLiteral(credentialId), true);
        }
    }

    /**
     * Opens a savepoint on the shared connection. Callers use try-with-resources and call
     * complete() before the block ends; otherwise close() rolls the work back.
     */
    @Override
    @NonNull
    public SqliteTransaction beginTransaction() {
        return new SqliteTransaction(mDatabase);
    }

    /**
     * Uses the same insert-then-update upsert on the SingleValues name key. A null iv stores NULL,
     * which getE2eIv reports as null.
     */
    @Override
    public void setE2eIv(@Nullable String iv) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {
                executeUpdate("INSERT OR IGNORE INTO SingleValues(Name, Value) VALUES(?,?)", "E2eIv", iv);
                executeUpdate("UPDATE SingleValues SET Value = ? WHERE Name = ?", iv, "E2eIv");
                t.complete();
            }
        }
    }

    /**
     * Same upsert as setE2eIv under the EncryptedE2eSecretKey name.
     */
    @Override
    public void setEncryptedE2eSecretKey(@Nullable String encryptedSecretKey) {
        synchronized (sLock) {
            try (Transaction t = beginTransaction()) {
                executeUpdate("INSERT OR IGNORE INTO SingleValues(Name, Value) VALUES(?,?)", "EncryptedE2eSecretKey", encryptedSecretKey);
                executeUpdate("UPDATE SingleValues SET Value = ? WHERE Name = ?", encryptedSecretKey, "EncryptedE2eSecretKey");
                t.complete();
            }
        }
    }

    @Override
    public void setLastUpdateTime(@NonNull Date lastUpdated) {
        synchronized (sLock) {
            // Milliseconds are cut to whole seconds before storage: 1500 ms stores 1 and reads
            // back as 1000 ms.
            long now = lastUpdated.getTime() / 1000;
            try (Transaction t = beginTransaction()) {
                executeUpdate("INSERT OR IGNORE INTO SingleValues(Name, Value) VALUES(?,?)", "LastUpdatedTime", now);
                executeUpdate("UPDATE SingleValues SET Value = ? WHERE Name = ?", now, "LastUpdatedTime");
                t.complete();
            }
        }
    }

    /**
     * The URI binds as its string form. An unknown credential ID changes no row.
     */
    @Override
    public void setLastUpdateUri(@NonNull byte[] credentialId, @NonNull URI uri) {
        synchronized (sLock) {
            executeUpdate("UPDATE MobileCredential SET LastUpdateUri = ? WHERE CredentialID = " + sqliteLiteral(credentialId), uri);
        }
    }

    /**
     * A null uri sets SessionUrl to NULL.
     */
    @Override
    public void setMobileCredentialSessionUri(@NonNull byte[] credentialId, URI uri) {
        synchronized (sLock) {
            executeUpdate("UPDATE MobileCredential SET SessionUrl = ? WHERE CredentialID = " + sqliteLiteral(credentialId), uri);
        }
    }

    /**
     * Stores the integer value of the status, which NotificationStatus.parse maps back when the
     * row is read.
     */
    @Override
    public void setNotificationStatus(Long notificationId, NotificationStatus status) {
        synchronized (sLock) {
            executeUpdate("UPDATE Notifications SET Status = ? WHERE Id = " + notificationId, status.getValue());
        }
    }

    /**
     * Wraps one SQLite SAVEPOINT. Savepoints nest, so one transaction can open inside another. The
     * outermost savepoint also starts the SQL transaction, and its release commits it. close()
     * commits only after complete(); otherwise it rolls the savepoint's work back.
     */
    public static class SqliteTransaction implements Database.Transaction {
        /**
         * Savepoint name. It defaults to a random UUID, so nested savepoints get distinct names.
         */
        private final String mName;
        private final SQLiteDatabase mDatabase;
        /**
         * Starts false, so closing without complete() undoes the work.
         */
        private boolean mCommitOnClose = false;

        public SqliteTransaction(SQLiteDatabase database) {
            this(database, UUID.randomUUID().toString());
        }

        public SqliteTransaction(SQLiteDatabase database, String name) {
            mDatabase = database;
            mName = name;

            // Takes sLock like the data methods. The lock is reentrant, so a caller that already
            // holds it does not block here.
            synchronized (sLock) {
                database.execSQL("SAVEPOINT '" + name + "'");
            }
        }

        @Override
        public void close() {
            synchronized (sLock) {
                if (mCommitOnClose) {
                    mDatabase.execSQL("RELEASE SAVEPOINT '" + mName + "'");
                } else {
                    // ROLLBACK TO undoes the work but leaves the savepoint open, so RELEASE must
                    // follow to remove it from the savepoint stack.
                    mDatabase.execSQL("ROLLBACK TO SAVEPOINT '" + mName + "'");
                    mDatabase.execSQL("RELEASE SAVEPOINT '" + mName + "'");
                }
            }
        }
        @Override
        public void complete() {
            // Only marks the work for commit; nothing is written until close().
            mCommitOnClose = true;
        }

        /**
         * Only clears the commit mark; the work is undone at close().
         */
        @Override public void rollback() {
            mCommitOnClose = false;
        }
    }
}
