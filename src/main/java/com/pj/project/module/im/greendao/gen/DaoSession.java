/*
 * Holds one DAO per IM table, for ConversationModel and MessageModel, each built on a config
 * cloned from the master map and given an identity scope of the requested type. The constructor
 * scopes both configs, builds the DAOs against this session and registers them by entity class, so
 * AbstractDaoSession's generic entity calls find them. The getters hand out those same instances
 * for the life of the session.
 */
package com.pj.project.module.im.greendao.gen;

import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.im.model.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-local configs: setting their identity scope does not touch the entries in
     * daoConfigMap.
     */
    private final DaoConfig conversationModelDaoConfig;
    private final DaoConfig messageModelDaoConfig;

    private final ConversationModelDao conversationModelDao;
    private final MessageModelDao messageModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session works on its own copy of the master's configs, with an identity scope of the
        // given type.
        conversationModelDaoConfig = daoConfigMap.get(ConversationModelDao.class).clone();
        conversationModelDaoConfig.initIdentityScope(type);

        messageModelDaoConfig = daoConfigMap.get(MessageModelDao.class).clone();
        messageModelDaoConfig.initIdentityScope(type);

        // Each DAO is created only after initIdentityScope, so it starts with its config already
        // scoped.
        conversationModelDao = new ConversationModelDao(conversationModelDaoConfig, this);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);

        // Registration maps each entity class to its DAO, and the session's generic insert, load
        // and delete by entity depend on it. An entity class not registered here has no DAO in
        // this session.
        registerDao(ConversationModel.class, conversationModelDao);
        registerDao(MessageModel.class, messageModelDao);
    }

    /**
     * Returns the same DAO object on every call.
     */
    public ConversationModelDao getConversationModelDao() {
        return conversationModelDao;
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }

}
