/*
 * Lazily opens lord.db through greenDAO and returns one shared DaoSession. The first call builds
 * it under the class lock with a second null check, so first calls that race still make only one
 * session; later calls skip the lock.
 */
package com.lansarix.common.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * 描述: 数据库管理类，持有唯一的DaoSession
 */
public class DbManager {

    private static final String DB_NAME = "lord.db";

    private static volatile DaoSession daoSession;

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (DbManager.class) {
                if (daoSession == null) {
                    // Uses the application context so the cached session does not hold the
                    // caller's context.
                    Database db = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME).getWritableDb();
                    daoSession = new DaoMaster(db).newSession();
                }
            }
        }
        return daoSession;
    }
}
