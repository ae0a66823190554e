/*
 * Maps ConversationModel objects to rows of CONVERSATION_MODEL for greenDAO. The Properties give
 * each column's ordinal and name for query builders. createTable and dropTable hold the DDL.
 * bindValues writes an entity into an insert or update statement, readEntity rebuilds one from a
 * cursor, and the key methods tie the _id column to the entity's id. One column order runs through
 * all of them: a Property ordinal n is cursor offset n and bind index n+1, so adding a column
 * means changing each in step.
 */
package com.pj.project.module.im.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pj.project.module.im.model.ConversationModel;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CONVERSATION_MODEL".
 */
public class ConversationModelDao extends AbstractDao<ConversationModel, Long> {

    /**
     * Table name used by the query builders and by the quoted name in the DDL below.
     */
    public static final String TABLENAME = "CONVERSATION_MODEL";

    /**
     * Properties of entity ConversationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Id is
         * the only primary key, and its column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ConversationId = new Property(2, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        /**
         * Unread is a primitive long, so it can never be null and its column is NOT NULL.
         */
        public final static Property Unread = new Property(4, long.class, "unread", false, "UNREAD");
        public final static Property OrgId = new Property(5, String.class, "orgId", false, "ORG_ID");
        public final static Property OrgName = new Property(6, String.class, "orgName", false, "ORG_NAME");
        public final static Property MessageContent = new Property(7, String.class, "messageContent", false, "MESSAGE_CONTENT");
        public final static Property ChatType = new Property(8, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property SendAvatar = new Property(9, String.class, "sendAvatar", false, "SEND_AVATAR");
        public final static Property MsgType = new Property(10, String.class, "msgType", false, "MSG_TYPE");
        public final static Property OrgIdKeyword = new Property(11, String.class, "orgIdKeyword", false, "ORG_ID_KEYWORD");
        public final static Property OrgNameKeyword = new Property(12, String.class, "orgNameKeyword", false, "ORG_NAME_KEYWORD");
        public final static Property PicStr = new Property(13, String.class, "picStr", false, "PIC_STR");
        public final static Property Reserve = new Property(14, String.class, "reserve", false, "RESERVE");
    }


    /**
     * Builds the DAO from its config without a session.
     */
    public ConversationModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the session that DaoSession passes in.
     */
    public ConversationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing. DaoMaster's onCreate
        // passes false, because the database is new there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL bound to _id makes SQLite assign the next row id. AUTOINCREMENT keeps ids of
        // deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CONVERSATION_ID\" TEXT," + // 2: conversationId
                "\"TIME\" TEXT," + // 3: time
                "\"UNREAD\" INTEGER NOT NULL ," + // 4: unread
                "\"ORG_ID\" TEXT," + // 5: orgId
                "\"ORG_NAME\" TEXT," + // 6: orgName
                "\"MESSAGE_CONTENT\" TEXT," + // 7: messageContent
                "\"CHAT_TYPE\" TEXT," + // 8: chatType
                "\"SEND_AVATAR\" TEXT," + // 9: sendAvatar
                "\"MSG_TYPE\" TEXT," + // 10: msgType
                "\"ORG_ID_KEYWORD\" TEXT," + // 11: orgIdKeyword
                "\"ORG_NAME_KEYWORD\" TEXT," + // 12: orgNameKeyword
                "\"PIC_STR\" TEXT," + // 13: picStr
                "\"RESERVE\" TEXT);"); // 14: reserve
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error. DevOpenHelper uses this on
        // upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConversationModel entity) {
        // Statements are reused across entities and null fields skip binding. Without clearing, a
        // null field would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite picks the row id. For
            // example, the first row of an empty table gets 1.
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        // unread is always bound because the primitive cannot be null.
        stmt.bindLong(5, entity.getUnread());
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(6, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(7, orgName);
        }
 
        String messageContent = entity.getMessageContent();
        if (messageContent != null) {
            stmt.bindString(8, messageContent);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(9, chatType);
        }
 
        String sendAvatar = entity.getSendAvatar();
        if (sendAvatar != null) {
            stmt.bindString(10, sendAvatar);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(11, msgType);
        }
 
        String orgIdKeyword = entity.getOrgIdKeyword();
        if (orgIdKeyword != null) {
            stmt.bindString(12, orgIdKeyword);
        }
 
        String orgNameKeyword = entity.getOrgNameKeyword();
        if (orgNameKeyword != null) {
            stmt.bindString(13, orgNameKeyword);
        }
 
        String picStr = entity.getPicStr();
        if (picStr != null) {
            stmt.bindString(14, picStr);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(15, reserve);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConversationModel entity) {
        // The same bindings for Android's SQLiteStatement. The indexes must match the Database
        // overload above one for one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        stmt.bindLong(5, entity.getUnread());
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(6, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(7, orgName);
        }
 
        String messageContent = entity.getMessageContent();
        if (messageContent != null) {
            stmt.bindString(8, messageContent);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(9, chatType);
        }
 
        String sendAvatar = entity.getSendAvatar();
        if (sendAvatar != null) {
            stmt.bindString(10, sendAvatar);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(11, msgType);
        }
 
        String orgIdKeyword = entity.getOrgIdKeyword();
        if (orgIdKeyword != null) {
            stmt.bindString(12, orgIdKeyword);
        }
 
        String orgNameKeyword = entity.getOrgNameKeyword();
        if (orgNameKeyword != null) {
            stmt.bindString(13, orgNameKeyword);
        }
 
        String picStr = entity.getPicStr();
        if (picStr != null) {
            stmt.bindString(14, picStr);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(15, reserve);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets greenDAO run update and refresh on these entities.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column read at the given offset. The offset is non-zero when the
        // row is part of a wider result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConversationModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the table's column order, each read at offset plus its
        // ordinal. A NULL column becomes null, except unread, which is read directly.
        ConversationModel entity = new ConversationModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // conversationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.getLong(offset + 4), // unread
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orgId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orgName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // messageContent
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chatType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sendAvatar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgIdKeyword
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // orgNameKeyword
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // picStr
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // reserve
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationModel entity, int offset) {
        // Refills an existing entity in place from the row, using the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConversationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnread(cursor.getLong(offset + 4));
        entity.setOrgId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrgName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChatType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSendAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgIdKeyword(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrgNameKeyword(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPicStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserve(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ConversationModel entity, long rowId) {
        // Copies the SQLite row id into the entity so later update or delete calls target that
        // row. insertConversation returns the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversationModel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationModel entity) {
        // A null id means the entity has no row id yet.
        return entity.getId() != null;
    }


}
