/*
 * Stores saved videos in one SQLite table through SQLiteOpenHelper. addVideo writes one row from a
 * VideoVO, and getVideoWithParentName reads back the matching rows as new VideoVO values. Each of
 * the two calls opens the database and closes it before returning, so callers can make a fresh
 * helper per use.
 */
package dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import models.VideoVO;

/**
 * The saved videos, one row per video and parent name.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "savedvideos.db";
    /**
     * Raising this number runs onUpgrade, which drops and recreates the table, and every saved
     * video is lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_VIDEOS = "videos";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The unique pair lets one video be saved under several parents but only once per parent.
        // The autoincrement id records insertion order for reads.
        db.execSQL("CREATE TABLE " + TABLE_VIDEOS + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " video_id TEXT NOT NULL, title TEXT, parent_name TEXT NOT NULL,"
                + " UNIQUE (video_id, parent_name))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEOS);
        onCreate(db);
    }

    /**
     * Saving the same video under the same parent again keeps the one row.
     */
    public void addVideo(VideoVO video) {
        ContentValues values = new ContentValues();
        values.put("video_id", video.getVideoId());
        values.put("title", video.getTitle());
        values.put("parent_name", video.getParentName());
        SQLiteDatabase db = getWritableDatabase();
        try {
            // With CONFLICT_IGNORE, a repeated (video_id, parent_name) pair is skipped instead of
            // throwing. A null video id or parent name breaks NOT NULL and is skipped the same
            // way.
            db.insertWithOnConflict(TABLE_VIDEOS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } finally {
            db.close();
        }
    }

    /**
     * The videos saved under exactly this parent name, oldest first.
     */
    public ArrayList<VideoVO> getVideoWithParentName(String parentName) {
        ArrayList<VideoVO> videos = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_VIDEOS, new String[]{"video_id", "title", "parent_name"},
                "parent_name = ?", new String[]{parentName}, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                // These column indexes follow the projection array: 0 is video_id, 1 is title and
                // 2 is parent_name.
                videos.add(new VideoVO(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
            db.close();
        }
        return videos;
    }
}
