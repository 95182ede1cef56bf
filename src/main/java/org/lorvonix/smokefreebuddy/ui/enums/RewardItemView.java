/*
 * Maps each reward cell in the chat, SENT or RECEIVED, to the layout resource id its view is
 * inflated from.
 */
package org.lorvonix.smokefreebuddy.ui.enums;

import org.lorvonix.smokefreebuddy.R;

public enum RewardItemView {
      SENT(R.layout.cell_chat_reward_sent)
    , RECEIVED(R.layout.cell_chat_reward_received)
    ;

    private int layoutId;

    RewardItemView(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
