/*
 * Keeps BIOTP key data in one SQLite table, one row per key name, behind a single shared helper.
 * Every write goes through update, which changes the key's row or inserts it when none exists. The
 * wrap key, RSA key and token can therefore be stored in any order, and each write keeps the other
 * columns. Reads return null when no row is found.
 */
package com.alnolia.biotp.otp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnolia.fido.uaf.application.ReturnUAFRequest;
import com.alnolia.fido.uaf.application.UAFMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The BIOTP key store: per key name, the user, the encrypted wrap key, the encrypted RSA private
 * key (when there is no keystore) and the user's OTP token.
 */
public class OTPDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "otp_key";
    private static OTPDBHelper sInstance;

    private OTPDBHelper(Context context) {
        super(context, "biotp.db", null, 1);
    }

    public static synchronized OTPDBHelper getInstance(Context context) {
        if (sInstance == null) {
            // Using the application context keeps the shared helper from holding an activity
            // alive.
            sInstance = new OTPDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key_name is the primary key, so there is at most one row per key; user_name is not
        // unique.
        db.execSQL("CREATE TABLE " + TABLE + " (key_name TEXT PRIMARY KEY, user_name TEXT, wrap_key BLOB,"
                + " rsa_key BLOB, otp_token TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored key names, or null when there is none. */
    public String[] getKeyname() {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key_name"}, null, null, null, null, null)) {
            if (cursor.getCount() == 0) {
                return null;
            }
            String[] names = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                names[i] = cursor.getString(0);
            }
            return names;
        }
    }

    /** Deletes every row; returns how many there were. */
    public int delete() {
        return getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * BIOTP hands on the server's Dereg reply that it just gave the FIDO client (the one string its
     * returnUAFRequest calls take); deletes the rows of the keys that reply names.
     */
    public int deleteOtpDB(String deregReply) {
        // The reply holds the UAF request as a JSON string, which holds the protocol message as
        // another string. That message is a JSON array of requests whose authenticators carry aaid
        // and keyID. A missing field makes the call throw.
        String message = UAFMessage.fromJSON(ReturnUAFRequest.fromJSON(deregReply).getUafRequest()).getUafProtocolMessage();
        int deleted = 0;
        for (JsonElement request : JsonParser.parseString(message).getAsJsonArray()) {
            for (JsonElement authenticator : request.getAsJsonObject().getAsJsonArray("authenticators")) {
                JsonObject key = authenticator.getAsJsonObject();
                // The row name is built as it was at storage, aaid, "_", keyID; aaid A and keyID K
                // give "A_K". A key with no row adds 0 to the count.
                deleted += getWritableDatabase().delete(TABLE, "key_name = ?",
                        new String[]{OTP.getBiotpKeyName(key.get("aaid").getAsString(), key.get("keyID").getAsString())});
            }
        }
        return deleted;
    }

    public String getOtpToken(String userName) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"otp_token"}, "user_name = ?",
                new String[]{userName}, null, null, null)) {
            // When several rows share the user name, the first row the query yields is returned,
            // and the query sets no order.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public byte[] getOtpRSAKey(String keyName) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"rsa_key"}, "key_name = ?",
                new String[]{keyName}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    public void insertWrapKey(String keyName, byte[] wrapKey) {
        put(keyName, "wrap_key", wrapKey);
    }

    public void insertOtpRSAKey(String keyName, byte[] rsaKey) {
        put(keyName, "rsa_key", rsaKey);
    }

    public void setOtpToken(String keyName, String userName, String token) {
        ContentValues values = new ContentValues();
        values.put("user_name", userName);
        values.put("otp_token", token);
        update(keyName, values);
    }

    private void put(String keyName, String column, byte[] value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        update(keyName, values);
    }

    private void update(String keyName, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // update returns the number of rows changed, and 0 means the key is new.
        // insertWrapKey("A_K", w) on an empty table inserts {A_K, w}. A later
        // insertOtpRSAKey("A_K", r) then fills rsa_key on that same row and leaves wrap_key.
        if (db.update(TABLE, values, "key_name = ?", new String[]{keyName}) == 0) {
            // The key name is added only for the insert, since the update matches the row by it.
            values.put("key_name", keyName);
            db.insert(TABLE, null, values);
        }
    }
}
