/*
 * Maps each chat message cell kind (MINE, OTHER, AUTOMATIC) to the layout resource id that its
 * view is built from.
 */
package org.lorvonix.smokefreebuddy.ui.enums;

import org.lorvonix.smokefreebuddy.R;

public enum ChatMessageView {
      MINE(R.layout.cell_chat_my_message)
    , OTHER(R.layout.cell_chat_other_message)
    , AUTOMATIC(R.layout.cell_chat_automatic_message)
    ;

    private int layoutId;

    ChatMessageView(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
