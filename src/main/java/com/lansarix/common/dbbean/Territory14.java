package com.lansarix.common.dbbean;

import com.lansarix.common.db.DaoSession;
import com.lansarix.common.db.Territory14Dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for one tile. daoSession and myDao are transient, so Java serialization skips
 * them and a deserialized copy starts detached.
 */
public class Territory14 {

    private int tileX;
    private int tileY;

    private String number;

    private int isSale;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient Territory14Dao myDao;

    public Territory14() {
    }

    public Territory14(int tileX, int tileY, String number, int isSale) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.number = number;
        this.isSale = isSale;
    }


    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity; delete, refresh and update
        // then throw DaoException until a session is set again.
        myDao = daoSession != null ? daoSession.getTerritory14Dao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Without this check the call would fail with a NullPointerException instead of a
        // DaoException that explains the cause.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public int getIsSale() {
        return isSale;
    }

    public String getNumber() {
        return number;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    @Override
    public String toString() {
        // Output includes daoSession and myDao, so it reads "null" for both while detached.
        return "Territory14{" +
                "tileX=" + tileX +
                ", tileY=" + tileY +
                ", number='" + number + '\'' +
                ", isSale=" + isSale +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
