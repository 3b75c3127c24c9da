package com.bramerel.positioning.utils.cache;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bramerel.positioning.positioning.BuildingEntity;
import com.bramerel.positioning.positioning.CurrentLatLon;
import com.bramerel.positioning.positioning.CurrentVenue;
import com.bramerel.positioning.positioning.FloorEntity;
import com.bramerel.positioning.positioning.LastScanWifiTimestampEntity;
import com.bramerel.positioning.positioning.PositioningDao;

/**
 * The positioning SDK's cache: the last Wi-Fi scan time and the last venue, building, floor and
 * location, one row each, kept across runs.
 */
@Database(entities = {LastScanWifiTimestampEntity.class, CurrentLatLon.class, CurrentVenue.class,
        BuildingEntity.class, FloorEntity.class}, version = 1, exportSchema = false)
public abstract class CacheDatabase extends RoomDatabase {

    private static volatile CacheDatabase instance;

    public abstract PositioningDao cacheDao();

    /**
     * One database for the process. The SDK reads and writes it from its own worker threads and
     * from the callbacks of the Wi-Fi scan, so main-thread queries are allowed.
     */
    public static CacheDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CacheDatabase.class,
                                    "positioning_cache.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
