/*
 * SQLite helper for one database file with two tables: a ledger of amounts, each with a category
 * and the date and time it was inserted, and one row per tracked app with text flags for its
 * running, installed and first-coin states. Insert methods open the database, add one row and
 * close it, while lookups run a query and close the cursor through try-with-resources. The flag
 * lookups read columns by position, so they depend on the column order set in onCreate.
 */
package ads.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    public AppDatabaseHelper(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "database1.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tranjection(id integer primary key AUTOINCREMENT,main_cat text,amount integer,date text,time text)");
        db.execSQL("create table earnapps(id integer primary key AUTOINCREMENT,appid text,appname text,isrunnig text,isinstalled text,usetime text,recentusetime text,coinfirst text)");
    }

    public void insertTransaction(String mainCat, int amount) {
        SQLiteDatabase db = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("main_cat", mainCat);
        contentValues.put("amount", Integer.valueOf(amount));
        // Date and time are formatted separately in the default locale: day-month-year joined by
        // dashes, and a 12-hour clock with seconds and an AM/PM marker.
        contentValues.put("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        Date time = new Date();
        String timeFormat = "hh:mm:ss a";
        contentValues.put("time", new SimpleDateFormat(timeFormat).format(time));
        // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE; id is left to AUTOINCREMENT and the
        // table has no other unique column, so each call adds a new row.
        db.insertWithOnConflict("tranjection", null, contentValues, 5);
        db.close();
    }

    public void insertAppRecord(String packageName, String appName, String isRunning, String isInstalled, String currentTime, String coin) {
        SQLiteDatabase db = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("appid", packageName);
        contentValues.put("appname", appName);
        contentValues.put("isrunnig", isRunning);
        contentValues.put("isinstalled", isInstalled);
        // usetime is never set here and stays null.
        contentValues.put("recentusetime", currentTime);
        contentValues.put("coinfirst", coin);
        int conflictAlgorithm = 5;
        db.insertWithOnConflict("earnapps", null, contentValues, conflictAlgorithm);
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table tranjection");
    }

    public String getTotalAmount() {
        // SUM returns one row even for an empty table, with NULL in that case, so the method
        // returns null; otherwise it returns the total as text, for example "35" for amounts 10
        // and 25.
        try (Cursor cursor = getReadableDatabase().rawQuery("select SUM(amount) as Total FROM tranjection", null)) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex("Total"));
        }
    }

    public boolean isRunning(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("select * from earnapps WHERE appid=?", new String[]{packageName})) {
            if (cursor.getCount() == 0) {
                return false;
            }
            cursor.moveToFirst();
            // Column 3 is isrunnig in the onCreate order; only the first matching row is read, and
            // an unknown package gives false here and in isNotRunning alike.
            if (cursor.getString(3).equalsIgnoreCase("1")) {
                return true;
            }
            return false;
        }
    }

    public boolean isNotRunning(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("select * from earnapps WHERE appid=?", new String[]{packageName})) {
            if (cursor.getCount() == 0) {
                return false;
            }
            cursor.moveToFirst();
            if (cursor.getString(3).equalsIgnoreCase("0")) {
                return true;
            }
            return false;
        }
    }

    public boolean isCoinFirst(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("select * from earnapps WHERE appid=?", new String[]{packageName})) {
            if (cursor.getCount() == 0) {
                return false;
            }
            cursor.moveToFirst();
            // Column 7 is coinfirst.
            if (cursor.getString(7).equalsIgnoreCase("1")) {
                return true;
            }
            return false;
        }
    }
}
