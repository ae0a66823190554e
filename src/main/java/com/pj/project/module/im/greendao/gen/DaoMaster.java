/*
 * Defines schema version 2 of "im" storage and registers both DAOs. It creates and drops the
 * conversation and message tables together. OpenHelper creates all tables when a database file is
 * first made. DevOpenHelper handles any version change by dropping and recreating both tables, so
 * stored rows do not survive an upgrade. A DaoMaster wraps an open database, and newSession builds
 * a DaoSession from the configs collected by registerDaoClass.
 */
package com.pj.project.module.im.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored in the database file. When it differs from the file's version, onUpgrade runs; going
     * from 1 to 2 wipes both tables.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Conversations are created first, then messages. dropAllTables uses the same order.
        ConversationModelDao.createTable(db, ifNotExists);
        MessageModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ConversationModelDao.dropTable(db, ifExists);
        MessageModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database without tables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in both tables is lost here. onCreate then rebuilds the empty tables at
            // the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android handle in greenDAO's StandardDatabase so the Database-based
        // constructor can be used.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap, which newSession hands to
        // DaoSession.
        registerDaoClass(ConversationModelDao.class);
        registerDaoClass(MessageModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the session identity scope: entities loaded by this session are cached by key and
        // returned as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 打开数据库并创建一个会话
     */
    public static DaoSession newDevSession(Context context, String tagName) {
        // tagName is used as the database file name. Each call builds its own helper and a
        // writable database.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, tagName);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
