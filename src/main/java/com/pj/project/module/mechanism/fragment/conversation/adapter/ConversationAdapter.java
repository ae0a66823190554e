package com.pj.project.module.mechanism.fragment.conversation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.control.CircleNumberView;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.NineCellBitmapUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.JsonUtils;
import app.common.StringUtil;

/**
 * 消息列表适配器
 */
public class ConversationAdapter extends CommonAdapter<ConversationModel> {

    public ConversationAdapter(Context context, int layoutId, List<ConversationModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final ConversationModel conversationModel, int position) {
        //会话名称
        holder.setText(R.id.tv_conversation_name, conversationModel.getOrgName());
        //会话时间
        holder.setText(R.id.tv_conversation_time, conversationModel.getTime());

        //未读卡片
        CircleNumberView angleMarkView = (CircleNumberView) holder.getView(R.id.cnv_angle_mark);
        // The count text is set even when it is zero, but the badge is then hidden, so 0 is never
        // shown.
        angleMarkView.setNumber(String.valueOf(conversationModel.getUnread()));
        angleMarkView.setVisibility(conversationModel.getUnread() == 0 ? View.GONE : View.VISIBLE);


        //会话头像
        holder.setImageResource(R.id.iv_conversation_header, R.mipmap.icon_default_avatar);
        holder.itemView.setTag(R.id.iv_conversation_header, conversationModel);
        // getChatType() is dereferenced directly, so it must not be null.
        if (conversationModel.getChatType().equals("GROUP_CHAT")) {
            //群聊
            if (!StringUtil.isBlank(conversationModel.getSendAvatar())) {
                // For group chats sendAvatar holds a JSON array of strings, one per cell of the
                // combined picture.
                List<String> picList = JsonUtils.parseList(conversationModel.getSendAvatar(), String.class);
                if (picList != null && picList.size() != 0) {
                    // The combined picture is 1000 px square, with 20 px between cells and 20 px
                    // of padding.
                    NineCellBitmapUtil nineCellBitmapUtil = NineCellBitmapUtil.with()
                            .setBitmapSize(1000)
                            .setItemMargin(20)
                            .setPaddingSize(20)
                            .build();
                    nineCellBitmapUtil.collectBitmap(picList, bitmap -> {
                        if (bitmap != null && holder.itemView.getTag(R.id.iv_conversation_header) == conversationModel) {
                            holder.setImageBitmap(R.id.iv_conversation_header, bitmap);
                        }
                    });
                }
            }

        } else {
            //单聊
            GlideUtils.setRequestOptionsHeaderBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_conversation_header), conversationModel.getSendAvatar());
        }
        //会话内容
        if (!StringUtil.isBlank(conversationModel.getMsgType())) {
            // Only MSG_TEXT shows the message content, MSG_PIC shows the fixed text "图片" (picture)
            // and any other type shows nothing.
            if (conversationModel.getMsgType().equals("MSG_TEXT")) {
                //文本
                holder.setText(R.id.tv_conversation_content, !StringUtil.isBlank(conversationModel.getMessageContent()) ? conversationModel.getMessageContent() : "");
            } else if (conversationModel.getMsgType().equals("MSG_PIC")) {
                //图片
                holder.setText(R.id.tv_conversation_content, "图片");
            } else {
                //其他
                holder.setText(R.id.tv_conversation_content, "");
            }
        } else {
            // Without a message type the content is shown as plain text.
            holder.setText(R.id.tv_conversation_content, !StringUtil.isBlank(conversationModel.getMessageContent()) ? conversationModel.getMessageContent() : "");
        }
    }
}
