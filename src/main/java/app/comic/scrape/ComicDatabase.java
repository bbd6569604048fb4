/*
 * Opens a SQLite database that ships prebuilt in the app's assets. The constructor copies the
 * asset file into the app's database path when no copy exists there. onCreate and onUpgrade are
 * empty, so SQLiteOpenHelper never builds or migrates the schema itself. A version number kept in
 * shared preferences forces a fresh copy when it differs from 3. The query methods read the
 * category and saved_story tables by column position into CommonModel lists, and deleteSavedStory
 * removes one row by id.
 */
package app.comic.scrape;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.huydev.readcomic.model.CommonModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ComicDatabase extends SQLiteOpenHelper {

    public static final String TAG = ComicDatabase.class.getSimpleName();
    public final String assetName;
    public final Context context;
    public final String databasePath;
    /**
     * Table and column names used to build the SQL below. The read methods take columns by index,
     * so they depend on the tables' column order rather than on these names.
     */
    public String tableCategory = "category";
    public String columnId = "id";
    public String columnName = "name";
    public String columnThumbnail = "thumbnail";
    public String columnType = "type";
    public String columnUrl = "url";
    public String tableSavedStory = "saved_story";
    public String columnDescription = "description";

    public ComicDatabase(final Context context, final String databaseName, final String assetName) throws IOException {
        // Version 3 is passed to SQLiteOpenHelper and is also compared with the stored preference
        // below. Since onUpgrade does nothing, a version change is handled only by that preference
        // check.
        super(context, databaseName, null, 3);
        this.context = context;
        this.assetName = assetName;

        databasePath = context.getDatabasePath(databaseName).getPath();

        Log.d(TAG, "checkExists()");

        // A new database version drops the old copy so that it is copied from the assets again
        SharedPreferences prefs = this.context.getSharedPreferences("ComicStory", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A missing key reads as -1, so the first run always enters this branch. The new version
        // is committed before the delete, so a failed delete is only logged and is not tried again
        // on later starts.
        if (prefs.getInt("version", -1) != 3) {
            editor.putInt("version", 3);
            editor.commit();
            // The file deleted here is the one named db.db, which is the name every caller in
            // these files passes.
            File dbFile = this.context.getDatabasePath("db.db");
            if (!dbFile.delete()) {
                Log.d(TAG, "Unable to update database");
            } else {
                Log.d(TAG, "dbFile delete");
            }
        }
        File databaseFile = new File(databasePath);
        // When the file is absent, the asset is streamed into it in 1024-byte chunks; read returns
        // -1 at end of stream, which ends the loop. Parent directories are created first so the
        // copy can succeed on a fresh install where the databases folder does not exist yet.
        if (!databaseFile.exists()) {
            Log.d(TAG, "creating database..");
            databaseFile.getParentFile().mkdirs();
            InputStream myInput = this.context.getAssets().open(this.assetName);
            OutputStream myOutput = new FileOutputStream(databaseFile);
            byte[] buffer = new byte[1024];
            for (int length = myInput.read(buffer); length != -1; length = myInput.read(buffer)) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.close();
            Log.d(TAG, this.assetName + " has been copied to " + databaseFile.getAbsolutePath());
        } else {
            Log.d(TAG, "dont init database");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<CommonModel> getCategories() {
        List<CommonModel> commonModels = new ArrayList();
        String selectQuery = "SELECT * FROM " + tableCategory + " ORDER BY name ASC";
        Log.d(TAG, "allCategory:" + selectQuery);
        Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                CommonModel commonModel = new CommonModel();
                // The id and type columns are read as strings and parsed, so a non-numeric value
                // throws NumberFormatException.
                commonModel.id = Integer.parseInt(cursor.getString(0));
                commonModel.name = cursor.getString(1);
                commonModel.url = cursor.getString(2);
                commonModel.type = Integer.parseInt(cursor.getString(3));
                commonModels.add(commonModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The "Home" category always goes first
        CommonModel homeModel = null;
        // Moves the first row named exactly Home to index 0. For example, categories A, Home, B
        // come back as Home, A, B.
        for (int i = 0; i < commonModels.size(); i++) {
            if (commonModels.get(i).name.equals("Home")) {
                homeModel = commonModels.get(i);
                commonModels.remove(i);
                break;
            }
        }
        commonModels.add(0, homeModel);
        return commonModels;
    }

    public List<CommonModel> getSavedStories() {
        List<CommonModel> commonModels = new ArrayList();
        // Rows come back in descending id order, and columns 0 to 5 map to id, name, url,
        // thumbnail, type and description.
        String selectQuery = "SELECT * FROM " + tableSavedStory + " ORDER BY " + columnId + " DESC";
        Log.d(TAG, "allSavedStory:" + selectQuery);
        Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                CommonModel commonModel = new CommonModel();
                commonModel.id = Integer.parseInt(cursor.getString(0));
                commonModel.name = cursor.getString(1);
                commonModel.url = cursor.getString(2);
                commonModel.thumbnail = cursor.getString(3);
                commonModel.type = Integer.parseInt(cursor.getString(4));
                commonModel.description = cursor.getString(5);
                commonModels.add(commonModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return commonModels;
    }

    public void deleteSavedStory(CommonModel commonModel) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches on id alone, bound as a query parameter, so the model's other fields are
        // ignored. The database handle is closed afterwards.
        db.delete(tableSavedStory, new StringBuilder().append(columnId).append(" = ?").toString(), new String[]{String.valueOf(commonModel.id)});
        db.close();
    }
}
