/*
 * Holds the app's two Realm configurations and opens Realm instances from them. The single
 * instance is created when the class loads. The app database takes its schema version from the
 * DB_VERSION property, and the account database takes its name and version from AccountConst. Both
 * configurations delete the database file instead of migrating it when the schema no longer
 * matches, so stored data is lost on a version change.
 */
package com.garraro.base.database;

import android.text.TextUtils;

import com.garraro.base.account.AccountConst;
import com.garraro.base.account.module.AccountModuleModel;
import com.garraro.utils.PropertiesManager;
import com.garraro.utils.globle.GlobalContext;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DataBaseServant {

    /**
     * Because the instance is created eagerly, a missing DB_VERSION fails on first use of the
     * class, wrapped in ExceptionInInitializerError.
     */
    private static DataBaseServant ourInstance = new DataBaseServant();
    private RealmConfiguration appConf;
    private RealmConfiguration accountConf;

    public static DataBaseServant g() {
        return ourInstance;
    }

    private DataBaseServant() {
        String dbVersionStr = PropertiesManager.g().getPropertie("DB_VERSION");
        if (TextUtils.isEmpty(dbVersionStr)) {
            throw new RuntimeException("请配置DB_VERSION属性");
        }
        // Long.decode also accepts hex and octal, so "0x10" gives 16 and "010" gives 8.
        long dbVersion = Long.decode(dbVersionStr);

        appConf = new RealmConfiguration.Builder(GlobalContext.getApplication())
                .name("app.realm")
                .schemaVersion(dbVersion)
                .setModules(Realm.getDefaultModule(),new AccountModuleModel())
                .deleteRealmIfMigrationNeeded()
                .build();

        accountConf = new RealmConfiguration.Builder(GlobalContext.getApplication())
                .name(AccountConst.ACCOUNT_DB_NAME)
                .schemaVersion(AccountConst.ACCOUNT_DB_VERSION)
                .setModules(new AccountModuleModel())
                .deleteRealmIfMigrationNeeded()
                .build();
    }


    public RealmConfiguration getAppRealmConfiguration() {
        return appConf;
    }

    /**
     * Each call opens a Realm reference that the caller must close on the same thread.
     */
    public Realm getAppRealm() {
        return Realm.getInstance(appConf);
    }

    public Realm getAccountRealm() {
        return Realm.getInstance(accountConf);
    }
}
