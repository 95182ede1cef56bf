package org.lorvonix.smokefreebuddy.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.util.Date;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.SmokerItem;
import org.lorvonix.smokefreebuddy.model.SmokerReward;
import org.lorvonix.smokefreebuddy.model.enums.ChatKind;
import org.lorvonix.smokefreebuddy.storage.CursorHelper;
import org.lorvonix.smokefreebuddy.ui.enums.ChatItemView;
import org.lorvonix.smokefreebuddy.ui.enums.ChatMessageView;
import org.lorvonix.smokefreebuddy.ui.enums.RewardItemView;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

/**
 * The chat timeline over the cursor of SmokeFreeOpenHelper.getChatCursor: messages, alerts,
 * events and rewards ordered by date. Each row uses the cell layout that ui.enums chooses for it
 * and shows its text, its time and the name of its author; my own messages also show whether the
 * partner has read them. Partner content not yet reported as read is passed to
 * ChatPresenter.setItemRead while it is shown.
 */
public class ChatItemAdapter extends CursorAdapter {

    /**
     * Every cell layout, one view type each.
     */
    private static final int[] LAYOUTS = {
            ChatMessageView.MINE.getLayoutId(),
            ChatMessageView.OTHER.getLayoutId(),
            ChatMessageView.AUTOMATIC.getLayoutId(),
            ChatItemView.SENT.getLayoutId(),
            ChatItemView.UNREAD.getLayoutId(),
            ChatItemView.READ.getLayoutId(),
            RewardItemView.SENT.getLayoutId(),
            RewardItemView.RECEIVED.getLayoutId(),
    };

    private final long currentUserId;
    private final String myName;
    private final String otherName;
    private final ChatPresenter presenter;

    /**
     * ChatActivity names the two names buddyName and smokerName, but ChatPresenterImpl passes the
     * current user's nickname first and the partner's second, whatever the roles.
     *
     * @param myName    nickname of the current user
     * @param otherName nickname of the partner
     */
    public ChatItemAdapter(Context context, Cursor cursor, long currentUserId, String myName,
            String otherName, ChatPresenter presenter) {
        super(context, cursor, 0);
        this.currentUserId = currentUserId;
        this.myName = myName;
        this.otherName = otherName;
        this.presenter = presenter;
    }

    /**
     * The adapter owns the cursors it is given, so the replaced one is closed.
     */
    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor oldCursor = super.swapCursor(newCursor);
        if (oldCursor != null && oldCursor != newCursor) {
            oldCursor.close();
        }
        return oldCursor;
    }

    @Override
    public int getViewTypeCount() {
        return LAYOUTS.length;
    }

    @Override
    public int getItemViewType(int position) {
        int layoutId = getLayoutId((Cursor) getItem(position));
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLayoutId(cursor), parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView textView = (TextView) view.findViewById(R.id.text);
        // The automatic message cell has no name and only my message cell has a read state.
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView readStateView = (TextView) view.findViewById(R.id.read_state);

        ChatKind kind = CursorHelper.getChatKindFromCursor(cursor);
        String author;
        Date date;
        if (kind == ChatKind.MESSAGE) {
            Message message = CursorHelper.getMessageFromChatCursor(cursor);
            textView.setText(presenter.getMessageContent(message));
            author = message.getAuthorId() == currentUserId ? myName : otherName;
            date = message.getDate();
            if (readStateView != null) {
                int statusLabel = message.getStatus().getResourceId();
                readStateView.setText(statusLabel != 0 ? context.getString(statusLabel) : "");
            }
            if (message.getRecipientId() == currentUserId && message.getStatus() != Message.Status.READ) {
                presenter.setItemRead(date);
            }
        } else if (kind == ChatKind.REWARD) {
            // A reward's user is its recipient; its author is the other one.
            SmokerReward reward = CursorHelper.getRewardFromChatCursor(cursor);
            boolean received = reward.getUserId() == currentUserId;
            textView.setText(MasterUtils.replacePlaceholderWithActualName(reward.getTitle(),
                    received ? myName : otherName));
            author = received ? otherName : myName;
            date = reward.getDate();
            if (received && reward.isUnread()) {
                presenter.setItemRead(date);
            }
        } else {
            // Alerts and events: the owner sees the smoker title, the partner the buddy title,
            // both with the owner's name in place of the placeholder.
            SmokerItem item = kind == ChatKind.ALERT
                    ? CursorHelper.getAlertFromChatCursor(cursor)
                    : CursorHelper.getEventFromChatCursor(cursor);
            boolean mine = item.getUserId() == currentUserId;
            author = mine ? myName : otherName;
            textView.setText(MasterUtils.replacePlaceholderWithActualName(
                    mine ? item.getSmokerTitle() : item.getTitle(), author));
            date = item.getDate();
        }

        if (nameView != null) {
            nameView.setText(author);
        }
        ((TextView) view.findViewById(R.id.date)).setText(DateUtils.formatDateWithTimeForChat(date, context));
    }

    /**
     * The cell layout of the cursor's current row, as chosen by ui.enums through CursorHelper.
     */
    private int getLayoutId(Cursor cursor) {
        ChatKind kind = CursorHelper.getChatKindFromCursor(cursor);
        if (kind == ChatKind.MESSAGE) {
            return CursorHelper.getChatMessageViewFromCursor(cursor, currentUserId).getLayoutId();
        } else if (kind == ChatKind.REWARD) {
            return CursorHelper.getChatRewardViewFromCursor(cursor, currentUserId).getLayoutId();
        }
        return CursorHelper.getChatItemViewFromCursor(cursor, currentUserId).getLayoutId();
    }
}
