package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The saved projects of one arch shape: a table of its own in the app's database. */
public final class ArchTable extends SQLiteOpenHelper {
    public final String tableName;

    public ArchTable(Context context, String tableName) {
        super(context, tableName + ".db", null, 1);
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + tableName + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " info TEXT, contact TEXT, color TEXT, unit_saved TEXT, date_time TEXT, json_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
