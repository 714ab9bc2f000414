/*
 * Keeps the authenticator's registrations in one SQLite table whose primary key is the pair (aaid,
 * key_id), with the user name, the stored key bytes and a signature counter. One process-wide
 * instance comes from getInstance. Registration inserts a row, authentication reads the key and
 * raises the counter, and deregistration or a refused registration deletes rows. Reads use the
 * readable database and writes the writable one, and each cursor is closed by try-with-resources.
 */
package com.alnolia.fidocombo.authenticator.common.asm.db;

import android.content.ContentValues;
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
    /**
     * Shared by the whole process; getInstance is synchronized so two first calls at once still
     * build only one helper.
     */
    private static ASMDBHelper sInstance;

    private ASMDBHelper(Context context) {
        // Schema version 1. SQLiteOpenHelper runs onCreate only when the database file does not
        // exist yet, and onUpgrade is empty, so a changed table definition does not reach
        // databases that already exist.
        super(context, DB_NAME, null, 1);
    }

    public static synchronized ASMDBHelper getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so the singleton does not hold on to the activity
            // that asked first.
            sInstance = new ASMDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key makes a second row with the same AAID and key ID fail;
        // sign_count starts at 0 for each new row.
        db.execSQL("CREATE TABLE " + TABLE + " (aaid TEXT NOT NULL, key_id TEXT NOT NULL, user_name TEXT,"
                + " key BLOB, sign_count INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (aaid, key_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The key IDs registered for the AAID; an empty array when there is none. */
    public String[] getKeyIdsWithAAID(String aaid) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key_id"}, "aaid = ?",
                new String[]{aaid}, null, null, null)) {
            // The array is sized from the row count before the loop, and each row fills the next
            // slot in cursor order.
            String[] ids = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getString(0);
            }
            return ids;
        }
    }

    /** The key IDs registered for the user under the AAID. */
    public String[] getKeyIdsWithUser(String aaid, String userName) {
        // Same as getKeyIdsWithAAID, with a second condition on the stored user name.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key_id"}, "aaid = ? AND user_name = ?",
                new String[]{aaid, userName}, null, null, null)) {
            String[] ids = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getString(0);
            }
            return ids;
        }
    }

    public void insert(String aaid, String keyId, String userName, byte[] key) {
        ContentValues values = new ContentValues();
        values.put("aaid", aaid);
        values.put("key_id", keyId);
        values.put("user_name", userName);
        values.put("key", key);
        // insertOrThrow throws android.database.SQLException, a RuntimeException, on a duplicate
        // (aaid, key_id) pair instead of returning -1.
        getWritableDatabase().insertOrThrow(TABLE, null, values);
    }

    /** The stored (encrypted) key of the record, or null. */
    public byte[] getKey(String aaid, String keyId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key"}, "aaid = ? AND key_id = ?",
                new String[]{aaid, keyId}, null, null, null)) {
            // The primary key allows at most one row, so only the first is read.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    /** Counts one more signature with the key; returns the new count. */
    public int nextSignCount(String aaid, String keyId) {
        SQLiteDatabase db = getWritableDatabase();
        // The increment runs in SQL and the new value is read back. With no matching row nothing
        // changes and 0 is returned. Example: a fresh key at 0 returns 1 on its first signature.
        db.execSQL("UPDATE " + TABLE + " SET sign_count = sign_count + 1 WHERE aaid = ? AND key_id = ?",
                new Object[]{aaid, keyId});
        try (Cursor cursor = db.query(TABLE, new String[]{"sign_count"}, "aaid = ? AND key_id = ?",
                new String[]{aaid, keyId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public int delete(String aaid, String keyId) {
        // Returns the number of rows removed: 1 when the record existed, 0 otherwise.
        return getWritableDatabase().delete(TABLE, "aaid = ? AND key_id = ?", new String[]{aaid, keyId});
    }

    /** Deletes every record; returns how many there were. */
    public int deleteAll() {
        // A null where clause removes every row and makes delete return the count removed.
        return getWritableDatabase().delete(TABLE, null, null);
    }
}
