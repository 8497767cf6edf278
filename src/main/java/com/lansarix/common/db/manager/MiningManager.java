/*
 * Looks up the mining record for the current local day, keyed as yyyyMMdd. If that day has no row
 * yet, it first creates one with the default interval.
 */
package com.lansarix.common.db.manager;

import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.db.DbManager;
import com.lansarix.common.db.MiningDao;
import com.lansarix.common.dbbean.Mining;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述: 用户挖矿数据管理类
 */
public class MiningManager {

    /**
     * Default interval in milliseconds: 10 * 1000 = 10000, given to each new day's record.
     */
    public static final long TIME_MINING_INTERVAL = 10 * 1000;

    private static MiningDao getDAO() {
        return DbManager.getDaoSession(BaseApplication.getInstance()).getMiningDao();
    }

    public static Mining select() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        String date = sf.format(new Date());

        if (getDAO().load(date) == null) {
            getDAO().insertOrReplace(new Mining(date, TIME_MINING_INTERVAL));
        }

        return getDAO().load(date);
    }
}
