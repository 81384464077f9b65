/*
 * Holds the LoginDataDao of one session, built from a copy of the master's config with the
 * requested identity scope. clear empties that session's entity cache without touching the
 * database.
 */
package com.valvotro.newdoctor.db.gen;

import com.valvotro.newdoctor.entity.LoginData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one DaoMaster session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig loginDataDaoConfig;

    private final LoginDataDao loginDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session has its own identity scope rather than sharing one
        // cache across sessions.
        loginDataDaoConfig = daoConfigMap.get(LoginDataDao.class).clone();
        loginDataDaoConfig.initIdentityScope(type);

        loginDataDao = new LoginDataDao(loginDataDaoConfig, this);

        registerDao(LoginData.class, loginDataDao);
    }

    public void clear() {
        // Only the cache is emptied; later loads read fresh rows from the table.
        loginDataDaoConfig.clearIdentityScope();
    }

    public LoginDataDao getLoginDataDao() {
        return loginDataDao;
    }
}
