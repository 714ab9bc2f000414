/*
 * Unlike Realm, which can use an unencrypted file, this stub's Realm always encrypts with the key,
 * so opening or saving without one fails.
 */
package io.realm;

/**
 * Stand-in for Realm's configuration (see Realm): the file name, the schema version and the
 * 64-byte encryption key.
 */
public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final byte[] encryptionKey;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.encryptionKey = builder.encryptionKey;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private byte[] encryptionKey;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
