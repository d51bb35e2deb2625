/* Stand-in for Realm's configuration: names the store and the file it is kept in. */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final boolean deleteIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.file = new File(builder.context.getFilesDir(), builder.name);
        this.schemaVersion = builder.schemaVersion;
        this.deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public static class Builder {
        private final Context context;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteIfMigrationNeeded;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long version) {
            this.schemaVersion = version;
            return this;
        }

        /**
         * Ignores its modules in this stub, unlike Realm, which limits the store's schema to the
         * classes the modules name.
         */
        public Builder setModules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
