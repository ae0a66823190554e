/*
 * Keeps one greenDAO session over the SQLite file "im.db" and uses it to insert, query, update and
 * delete conversation rows and message rows. The constructor opens a writable database, builds a
 * DaoMaster and session, and caches both DAOs that every other method uses. Most methods first
 * call getInfo to read the logged-in user from preferences and restrict their SQL to that user's
 * userId. When no user is stored, they do nothing or return an empty list or null.
 * searchMessageAll, searchMessageIsReadByWhere, the inserts and updateMessage do not filter by
 * user.
 */
package com.pj.project.module.im;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pj.project.module.im.greendao.gen.ConversationModelDao;
import com.pj.project.module.im.greendao.gen.DaoMaster;
import com.pj.project.module.im.greendao.gen.DaoSession;
import com.pj.project.module.im.greendao.gen.MessageModelDao;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.module.login.model.LoginModel;
import com.selsarel.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;

/**
 * im数据库
 */

public class DbController {

    /**
     * Kept so either database getter can rebuild the helper for "im.db" if mHelper is null.
     */
    private Context context;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * The shared instance, created lazily by getInstance.
     */
    private static DbController mDbController;

    /**
     * Uses double-checked locking, so only the first caller's context is used and the context
     * passed on later calls is ignored.
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }

    private ConversationModelDao conversationModelDao;
    private MessageModelDao messageModelDao;

    /**
     * Opens or creates "im.db" through DevOpenHelper and wraps a writable handle, because the same
     * DAOs serve reads and writes. The session uses the session identity scope, which is why the
     * update methods call detachAll.
     */
    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "im.db", null);//创建数据库；
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        conversationModelDao = mDaoSession.getConversationModelDao();
        messageModelDao = mDaoSession.getMessageModelDao();
    }

    /**
     * Asks the helper, created on demand with the same file name, for a readable handle.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "im.db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "im.db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    /**
     * 删除指定会话及其消息记录
     */
    public void deleteConversation(String orgId) {
        // Deletes the user's conversation row with this conversationId, then that conversation's
        // messages. executeDeleteWithoutDetachingEntities removes the rows in SQL but leaves any
        // already-loaded entities in the session cache.
        LoginModel.UserInfoDTO userInfo = getInfo();
        // With no stored user, neither the conversation nor its messages are deleted.
        if (userInfo != null) {
            conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.ConversationId.eq(orgId), ConversationModelDao.Properties.UserId.eq(userInfo.userId)).buildDelete().executeDeleteWithoutDetachingEntities();
            //删除该组织下消息记录
            deleteMessage(orgId);
        }
    }

    /** 删除指定会话的消息记录
     * @param orgId 组织id
     */
    public void deleteMessage(String orgId) {
        LoginModel.UserInfoDTO userInfo = getInfo();
        if (userInfo != null) {
            // Messages belong to a conversation through the MessageId column, which is compared
            // with the org id here.
            messageModelDao.queryBuilder().where(MessageModelDao.Properties.MessageId.eq(orgId), MessageModelDao.Properties.UserId.eq(userInfo.userId)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 从sp中读取登录信息，然后获取用户信息
     */
    public LoginModel.UserInfoDTO getInfo() {
        // Reads the login JSON under "userInformation/" again on every call, so a change of login
        // applies to the next query at once. Returns null when the string is blank or fromJson
        // yields null.
        String userInfo = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInformation/");
        LoginModel.UserInfoDTO info = null;
        if (!StringUtil.isBlank(userInfo)) {
            LoginModel model = JsonUtils.fromJson(userInfo, LoginModel.class);
            if (model != null) {
                info = model.userInfo;
            }
        }
        return info;
    }


    /************************************* insert ***************************************************/

    /**
     * 增加一条会话数据
     */
    public long insertConversation(ConversationModel model) {
        // Returns the new row id, which updateKeyAfterInsert also writes back into the model. A
        // model whose _id already exists in the table makes the insert fail.
        return conversationModelDao.insert(model);
    }

    /**
     * A model with an existing _id replaces that row. A model with a null id becomes a new row.
     */
    public void insertConversationOrReplace(ConversationModel model) {
        conversationModelDao.insertOrReplace(model);
    }

    /**
     * 增加一条消息数据
     */
    public long insertMessage(MessageModel model) {
        return messageModelDao.insert(model);
    }

    public void insertMessageOrReplace(MessageModel model) {
        messageModelDao.insertOrReplace(model);
    }


    /*************************************** search ***********************************************/

    /**
     * 查询会话记录
     * @param keyword 输入字
     */
    public List<ConversationModel> searchConversationAll(String keyword) {
        // Starts as an empty list, so callers get an empty list rather than null when no user is
        // stored.
        List<ConversationModel> list = new ArrayList<>();
        LoginModel.UserInfoDTO userInfo = getInfo();
        if (userInfo != null) {
            // TIME is a TEXT column, so the ascending order is lexical: "10" sorts before "9". A
            // keyword such as "ab" becomes ORG_NAME LIKE '%ab%'. A % or _ inside the keyword also
            // acts as a wildcard.
            if (StringUtil.isBlank(keyword)) {
                list = conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.UserId.eq(userInfo.userId)).orderAsc(ConversationModelDao.Properties.Time).list();
            } else {
                //模糊查询，根据输入的字符
                list = conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.UserId.eq(userInfo.userId), ConversationModelDao.Properties.OrgName.like("%" + keyword + "%")).orderAsc(ConversationModelDao.Properties.Time).list();
            }
        }
        return list;
    }



    /**
     * 根据 会话ID 和聊天类型查询本地会话;
     *
     * @param orgId 组织id
     * @param chatType 聊天类型
     */
    public List<ConversationModel> searchConversationByWhere(String orgId, String chatType) {
        LoginModel.UserInfoDTO userInfo = getInfo();
        // Unlike searchConversationAll, this returns null when no user is stored, so callers must
        // check for null.
        List<ConversationModel> list = null;
        if (userInfo != null) {
            list = conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.ConversationId.eq(orgId), ConversationModelDao.Properties.ChatType.eq(chatType), ConversationModelDao.Properties.UserId.eq(userInfo.userId)).list();
        }
        return list;
    }

    /**
     * 查询本地所有聊天记录
     */
    public List<MessageModel> searchMessageAll() {
        // Returns every stored message of every user, with no ordering.
        return messageModelDao.queryBuilder().list();
    }

    /**
     * 根据messageId和chatType查询本地聊天记录，按发送时间排序
     *
     * @param messageId
     * @param chatType
     */
    public List<MessageModel> searchMessageByWhere(String messageId, String chatType) {
        List<MessageModel> list = new ArrayList<>();
        LoginModel.UserInfoDTO userInfo = getInfo();
        if (userInfo != null) {
            // Newest first by SendTime. SendTime is compared as stored in that column.
            list = messageModelDao.queryBuilder().where(MessageModelDao.Properties.MessageId.eq(messageId), MessageModelDao.Properties.ChatType.eq(chatType), MessageModelDao.Properties.UserId.eq(userInfo.userId)).orderDesc(MessageModelDao.Properties.SendTime).list();
        }
        return list;
    }

    /**
     * 根据messageId、chatType和IsRead查询本地聊天记录
     *
     * @param messageId
     * @param chatType
     * @param isRead
     */
    public List<MessageModel> searchMessageIsReadByWhere(String messageId, String chatType, Boolean isRead) {
        // Not restricted to the current user. Matches on messageId, chatType and read flag only.
        return messageModelDao.queryBuilder().where(MessageModelDao.Properties.MessageId.eq(messageId), MessageModelDao.Properties.ChatType.eq(chatType), MessageModelDao.Properties.IsRead.eq(isRead)).list();
    }

    /***************************************update*********************************************/

    /**
     * 更新会话数据
     */
    public void updateConversation(ConversationModel model, boolean isPrivateContactsSingle) {
        // Merges the given model into the stored row found by conversationId (equal to
        // model.getOrgId()), chatType and user. unique() throws if more than one row matches, and
        // returns null when none does, in which case nothing is written.
        LoginModel.UserInfoDTO loginModel = getInfo();
        if (loginModel != null) {
            ConversationModel newModel = conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.ConversationId.eq(model.getOrgId()), ConversationModelDao.Properties.ChatType.eq(model.getChatType()), ConversationModelDao.Properties.UserId.eq(loginModel.userId)).build().unique();
            if (newModel != null) {
                // Blank fields in the model keep the stored values, so callers can pass a partly
                // filled model.
                if (!StringUtil.isBlank(model.getMessageContent())) {
                    newModel.setMessageContent(model.getMessageContent());
                }
                if (!StringUtil.isBlank(model.getTime())) {
                    newModel.setTime(model.getTime());
                }
                // unread is copied without a check, so a model with 0 resets the stored count.
                newModel.setUnread(model.getUnread());
                if (!StringUtil.isBlank(model.getMsgType())) {
                    newModel.setMsgType(model.getMsgType());
                }
                if (!StringUtil.isBlank(model.getOrgName())) {
                    newModel.setOrgName(model.getOrgName());
                }
                // Group avatars are replaced whenever a non-blank one is given. A USER_CHAT avatar
                // is replaced only when isPrivateContactsSingle is false. For example, a single
                // chat with isPrivateContactsSingle true keeps its old avatar. The stored chatType
                // is non-null here because the query matched it by equality.
                if (newModel.getChatType().equals("GROUP_CHAT")) {
                    if (!StringUtil.isBlank(model.getSendAvatar())) {
                        newModel.setSendAvatar(model.getSendAvatar());
                    }
                }
                if (!isPrivateContactsSingle) {
                    if (newModel.getChatType().equals("USER_CHAT")) {
                        if (!StringUtil.isBlank(model.getSendAvatar())) {
                            newModel.setSendAvatar(model.getSendAvatar());
                        }
                    }
                }
                conversationModelDao.update(newModel);
                // Clears cached conversation entities from the session, so later queries rebuild
                // objects from the updated rows.
                conversationModelDao.detachAll();
            }
        }
    }


    /**
     * 更新多条消息数据
     */
    public void updateInTxMessage(List<MessageModel> list) {
        // Updates all entities in one transaction. Each entity needs its _id set so its row can be
        // found.
        messageModelDao.updateInTx(list);
    }


    /**
     * 更新单条数据
     */
    public void updateMessage(MessageModel model) {
        // Finds the stored row by messageId alone, without user or chatType. unique() throws if
        // several rows share it. The model gets the stored _id, and then every column of the row
        // is overwritten with the model's fields, nulls included. Without a match, nothing is
        // written.
        MessageModel newModel = messageModelDao.queryBuilder().where(MessageModelDao.Properties.MessageId.eq(model.getMessageId())).build().unique();
        if (newModel != null) {
            model.setId(newModel.getId());
            messageModelDao.update(model);
        }
    }

    /**
     * 修改群会话头像
     */
    public void updateConversation(String groupId, String imgUrl) {
        // Finds the user's GROUP_CHAT conversation for groupId. A blank imgUrl keeps the old
        // avatar but the row is still written back.
        LoginModel.UserInfoDTO loginModel = getInfo();
        if (loginModel != null) {
            ConversationModel groupConversation = conversationModelDao.queryBuilder().where(ConversationModelDao.Properties.ConversationId.eq(groupId), ConversationModelDao.Properties.ChatType.eq("GROUP_CHAT"), ConversationModelDao.Properties.UserId.eq(loginModel.userId)).build().unique();
            if (groupConversation != null) {
                if (!StringUtil.isBlank(imgUrl)) {
                    groupConversation.setSendAvatar(imgUrl);
                }
                conversationModelDao.update(groupConversation);
                conversationModelDao.detachAll();
            }
        }
    }
}
