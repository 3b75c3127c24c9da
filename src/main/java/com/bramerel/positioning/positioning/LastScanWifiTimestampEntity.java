/*
 * Room entity keeping one timestamp in last_scan_wifi_timestamp_table; slotId defaults to 1, so
 * every instance built through the constructor carries the same primary key.
 */
package com.bramerel.positioning.positioning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Class for wifi timestamp storage.
 */
@Entity(tableName = "last_scan_wifi_timestamp_table")
public class LastScanWifiTimestampEntity {

    @PrimaryKey
    @ColumnInfo(name = "uid")
    public int slotId = 1;

    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public LastScanWifiTimestampEntity(long timestamp) {
        this.timestamp = timestamp;
    }
}
