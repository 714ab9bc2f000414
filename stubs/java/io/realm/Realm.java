/*
 * Keeps rows in memory per model class name, read once on opening and rewritten whole to the file
 * on each commit; unlike Realm, it checks neither the calling thread nor the schema version.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Realm database, whose library needs Android-only native code and a bytecode
 * transformer. A realm is one file in the app's files folder holding its rows as JSON, per model
 * class, encrypted with AES-256-GCM under the first 32 bytes of the configuration's 64-byte key
 * (a 12-byte random IV before the cipher text). Opening it with another key fails, as with Realm.
 * Rows read are live: changes made inside a transaction are written on commit.
 */
public class Realm {
    private static File filesDir;

    private final RealmConfiguration configuration;
    private final File file;
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private boolean inTransaction;

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    /**
     * Unlike Realm's cached per-thread instance, each call makes a new one, so instances on one
     * file don't see each other's commits.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    /**
     * Unlike Realm, this deletes the file even while an instance on it is open, instead of
     * throwing.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        File target = new File(filesDir, configuration.name);
        return !target.exists() || target.delete();
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(filesDir, configuration.name);
        if (file.exists()) {
            load();
        }
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        save();
        inTransaction = false;
    }

    /**
     * Unlike Realm, the instance stays usable after closing.
     */
    public void close() {
        inTransaction = false;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E row = constructor.newInstance();
            table(clazz).add(row);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " can't be created", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, (List<E>) (List<?>) table(clazz));
    }

    /** A detached copy of the row: later changes to it are not stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E row) {
        // Unlike Realm, this also copies objects that were never added to a realm.
        return (E) gson.fromJson(gson.toJson(row), row.getClass());
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    boolean remove(RealmObject row) {
        for (List<RealmObject> rows : tables.values()) {
            if (rows.remove(row)) {
                return true;
            }
        }
        return false;
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>());
    }

    private void load() {
        try {
            byte[] sealed = Files.readAllBytes(file.toPath());
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(sealed, 12));
            String json = new String(cipher.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8);
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey(), true, RealmObject.class.getClassLoader());
                List<RealmObject> rows = table(clazz);
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    rows.add((RealmObject) gson.fromJson(element, clazz));
                }
            }
        } catch (IOException | GeneralSecurityException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Illegal Argument: Invalid format of Realm file.", e);
        }
    }

    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            for (RealmObject row : entry.getValue()) {
                rows.add(gson.toJsonTree(row));
            }
            root.add(entry.getKey(), rows);
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            byte[] body = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(root.toString().getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            Files.write(file.toPath(), out);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Realm file can't be written", e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(configuration.encryptionKey, 0, 32, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
