/*
 * Maps MessageModel objects to rows of the MESSAGE_MODEL table for greenDAO: 15 columns with an
 * autoincrement _id key. createTable and dropTable manage the schema, and bindValues writes an
 * entity into an insert or update statement. readEntity and readKey turn a cursor row back into an
 * entity or its key. All of them depend on the same column order given by Properties, so adding or
 * moving a column means changing each of them together. Booleans are stored as INTEGER 1 or 0, and
 * any null field is stored as SQL NULL.
 */
package com.pj.project.module.im.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pj.project.module.im.model.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_MODEL".
 */
public class MessageModelDao extends AbstractDao<MessageModel, Long> {

    /**
     * This is the table name greenDAO uses in the SQL it builds; it matches the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_MODEL";

    /**
     * Properties of entity MessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal is its column index, in the order of the MessageModel
         * constructor: bindValues binds at ordinal + 1 and readEntity reads at offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property MessageId = new Property(2, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property IsUser = new Property(3, Boolean.class, "isUser", false, "IS_USER");
        public final static Property MsgContent = new Property(4, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property IsRead = new Property(6, Boolean.class, "isRead", false, "IS_READ");
        public final static Property Header = new Property(7, String.class, "header", false, "HEADER");
        public final static Property MsgType = new Property(8, String.class, "msgType", false, "MSG_TYPE");
        public final static Property ChatType = new Property(9, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property SendTime = new Property(10, String.class, "sendTime", false, "SEND_TIME");
        public final static Property OrgId = new Property(11, String.class, "orgId", false, "ORG_ID");
        public final static Property OrgName = new Property(12, String.class, "orgName", false, "ORG_NAME");
        public final static Property PicStr = new Property(13, String.class, "picStr", false, "PIC_STR");
        public final static Property Reserve = new Property(14, String.class, "reserve", false, "RESERVE");
    }


    /**
     * DaoSession builds this DAO with that session's cloned, scoped config.
     */
    public MessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "MESSAGE_MODEL"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. _id comes first as INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite assigns the id when none is bound. The two Boolean fields are
        // INTEGER columns.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"MESSAGE_ID\" TEXT," + // 2: messageId
                "\"IS_USER\" INTEGER," + // 3: isUser
                "\"MSG_CONTENT\" TEXT," + // 4: msgContent
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"IS_READ\" INTEGER," + // 6: isRead
                "\"HEADER\" TEXT," + // 7: header
                "\"MSG_TYPE\" TEXT," + // 8: msgType
                "\"CHAT_TYPE\" TEXT," + // 9: chatType
                "\"SEND_TIME\" TEXT," + // 10: sendTime
                "\"ORG_ID\" TEXT," + // 11: orgId
                "\"ORG_NAME\" TEXT," + // 12: orgName
                "\"PIC_STR\" TEXT," + // 13: picStr
                "\"RESERVE\" TEXT);"); // 14: reserve
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail. In either case all
        // stored messages are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills the 1-based parameters of the statement from the entity in column order: parameter n
     * holds the property with ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageModel entity) {
        // Statements are reused, so the bindings are cleared first. A field that is null now is
        // left unbound, which means NULL, instead of keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
 
        Boolean isUser = entity.getIsUser();
        if (isUser != null) {
            // The Boolean is stored as 1 or 0: isUser true binds 1 to parameter 4, while null
            // leaves the parameter NULL, which readEntity turns back into null.
            stmt.bindLong(4, isUser ? 1L: 0L);
        }
 
        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(5, msgContent);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        // isRead follows the same 1, 0 or NULL rule at parameter 7.
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(7, isRead ? 1L: 0L);
        }
 
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(8, header);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(9, msgType);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(10, chatType);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(12, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(13, orgName);
        }
 
        String picStr = entity.getPicStr();
        if (picStr != null) {
            stmt.bindString(14, picStr);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            // reserve, the last column, is parameter 15, matching Reserve's ordinal 14.
            stmt.bindString(15, reserve);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement version does, but for a raw SQLiteStatement; the two
     * versions must stay identical, or rows would differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
 
        Boolean isUser = entity.getIsUser();
        if (isUser != null) {
            stmt.bindLong(4, isUser ? 1L: 0L);
        }
 
        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(5, msgContent);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(7, isRead ? 1L: 0L);
        }
 
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(8, header);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(9, msgType);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(10, chatType);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(12, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(13, orgName);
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
    protected final boolean isEntityUpdateable() {
        // Allows update() and updateInTx(), which DbController uses to mark messages read.
        return true;
    }

    /**
     * The key is the column at offset + 0, and a NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 15-argument constructor, reading each argument at offset
        // + its ordinal, so with offset 0 the isUser value comes from column 3. A NULL column
        // gives null, and Booleans come back true for any nonzero value.
        MessageModel entity = new MessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // messageId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isUser
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isRead
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // header
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // msgType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chatType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sendTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // orgName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // picStr
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // reserve
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, setting a field to null for a
     * NULL column, so no old value survives.
     */
    @Override
    public void readEntity(Cursor cursor, MessageModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getShort(...) != 0 turns a stored 1 into true and 0 into false.
        entity.setIsUser(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setMsgContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRead(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setHeader(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMsgType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChatType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrgName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPicStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserve(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * After an insert, the row id SQLite assigned becomes the entity's id; for example, rowId 42
     * sets id 42, so later updates and deletes on this entity find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(MessageModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method dereferences entity, so it needs a non-null entity. A null id
     * here means the entity has not been inserted.
     */
    @Override
    public boolean hasKey(MessageModel entity) {
        return entity.getId() != null;
    }

}
