package app.storage2;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Events waiting for upload, kept in a SQLite database per instance name so they survive a restart.
 * A row's timestamp is its insertion time made strictly increasing, so it also orders the rows and
 * marks how far a sent batch reached.
 */
public class EventQueue {

    private static final String TABLE = "events";
    private static final String COLUMN_TIME = "created_at";
    private static final String COLUMN_DATA = "data";

    private final SQLiteOpenHelper helper;

    public EventQueue(String instanceName, Context context) {
        helper = new SQLiteOpenHelper(context, "report_" + instanceName + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_TIME + " INTEGER PRIMARY KEY, "
                        + COLUMN_DATA + " TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Returns the number of queued events, or -1 when the event was not stored.
     */
    public int insert(JSONObject event) {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.execSQL("INSERT INTO " + TABLE + " (" + COLUMN_TIME + ", " + COLUMN_DATA + ") VALUES (max(?, (SELECT IFNULL(MAX("
                            + COLUMN_TIME + "), 0) + 1 FROM " + TABLE + ")), ?)",
                    new Object[]{System.currentTimeMillis(), event.toString()});
            return (int) DatabaseUtils.queryNumEntries(db, TABLE);
        } catch (SQLException e) {
            return -1;
        }
    }

    /**
     * The oldest events, at most count.
     */
    public List<CacheEntry> getEvents(int count) {
        return query(String.valueOf(count));
    }

    public List<CacheEntry> getAll() {
        return query(null);
    }

    public long lastEventId(List<CacheEntry> events) {
        return events.get(events.size() - 1).getTimestamp();
    }

    /**
     * Removes the events up to and including lastId; returns how many were removed.
     */
    public int deleteEvents(long lastId) {
        return helper.getWritableDatabase().delete(TABLE, COLUMN_TIME + " <= ?", new String[]{String.valueOf(lastId)});
    }

    public void close() {
        helper.close();
    }

    private List<CacheEntry> query(String limit) {
        List<CacheEntry> events = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_TIME, COLUMN_DATA},
                null, null, null, null, COLUMN_TIME, limit)) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(1);
                CacheEntry entry = new CacheEntry();
                entry.setTimestamp(cursor.getLong(0));
                entry.setKey(data);
                entry.setSizeBytes((long) data.getBytes(StandardCharsets.UTF_8).length);
                events.add(entry);
            }
        }
        return events;
    }
}
