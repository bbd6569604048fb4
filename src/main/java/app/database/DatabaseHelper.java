/*
 * Opens the local SQLite database named TRUYENTRANH at schema version 1. When the database is
 * first created, it makes save_table with an integer primary key id and text columns for title,
 * thumbnail and href.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public String tag = "DatabaseHandler";

    public DatabaseHelper(Context context) {
        super(context, "TRUYENTRANH", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.d(tag, "onCreate");
        sqLiteDatabase.execSQL("CREATE TABLE save_table(id INTEGER PRIMARY KEY,title TEXT,thumbnail TEXT,href TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
