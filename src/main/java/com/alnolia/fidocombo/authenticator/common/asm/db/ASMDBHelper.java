package com.alnolia.fidocombo.authenticator.common.asm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The authenticator's records: the key IDs registered per AAID, with the user name and the key.
 */
public class ASMDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "asm.db";
    private static final String TABLE = "reg_record";
    private static ASMDBHelper sInstance;

    private ASMDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized ASMDBHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ASMDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (aaid TEXT NOT NULL, key_id TEXT NOT NULL, user_name TEXT,"
                + " key BLOB, PRIMARY KEY (aaid, key_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The key IDs registered for the AAID; an empty array when there is none. */
    public String[] getKeyIdsWithAAID(String aaid) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key_id"}, "aaid = ?",
                new String[]{aaid}, null, null, null)) {
            String[] ids = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getString(0);
            }
            return ids;
        }
    }

    /** Deletes every record; returns how many there were. */
    public int deleteAll() {
        return getWritableDatabase().delete(TABLE, null, null);
    }
}
