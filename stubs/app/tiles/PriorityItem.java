package app.tiles;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import org.osmdroid.config.Configuration;

/** Stands in for osmdroid's tile database writer (an AAR) under an invented name: the cache file and its database. */
public class PriorityItem {
    public static File dbFile = new File(System.getProperty("java.io.tmpdir"), "osmdroid-cache.db");

    public static synchronized SQLiteDatabase openDatabase() {
        File folder = Configuration.getInstance().getOsmdroidTileCache();
        if (folder != null) {
            folder.mkdirs();
            dbFile = new File(folder, "cache.db");
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS tiles (key INTEGER, provider TEXT, tile BLOB, expires INTEGER, PRIMARY KEY (key, provider))");
        return db;
    }

    public static void logError(Exception e) {
        Log.e("SqlTileWriter", "Unable to use the tile cache", e);
    }
}
