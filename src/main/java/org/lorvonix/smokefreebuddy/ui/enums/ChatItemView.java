/*
 * Maps each chat list cell variant (SENT, UNREAD, READ) to the layout resource id that its view is
 * inflated from.
 */
package org.lorvonix.smokefreebuddy.ui.enums;

import org.lorvonix.smokefreebuddy.R;

public enum ChatItemView {
      SENT(R.layout.cell_chat_item_sent)
    , UNREAD(R.layout.cell_chat_item_unread)
    , READ(R.layout.cell_chat_item_read);

    private int layoutId;

    ChatItemView(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
