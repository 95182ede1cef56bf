/*
 * Lists the app's info sections. Each holds a title id and up to two content ids from R.
 */
package org.lorvonix.smokefreebuddy.model.enums;

import org.lorvonix.smokefreebuddy.R;

public enum InfoSection {

    /**
     * The content slots take either kind of id: the overlay constants pass drawables, while the
     * others pass strings in contentId.
     */
    INFO_HELP_OVERLAY_QUITTER(
            R.string.info_help_overlay_title_quitter, R.drawable.quitter_overlay_1, R.drawable.quitter_overlay_2),
    INFO_HELP_OVERLAY_BUDDY(
            R.string.info_help_overlay_title_buddy, R.drawable.buddy_overlay, 0),
    /**
     * Every constant but INFO_HELP_OVERLAY_QUITTER passes 0 as additionalContentId. INFO_VIDEO and
     * INFO_UZH_SURVEY pass 0 for both content ids, so callers must handle 0 from these getters.
     */
    INFO_HOW_IT_WORKS(R.string.more_info, R.string.info_info, 0),
    INFO_VIDEO(R.string.info_video_title, 0, 0),
    INFO_SUPPORT(R.string.info_support_title, R.string.info_help, 0),
    INFO_LEGAL(R.string.info_legal_title, R.string.info_campaign, 0),
    INFO_SURVEY(R.string.survey_title, R.string.info_survey, 0),
    INFO_DATA(R.string.info_data_title, R.string.info_data, 0),
    INFO_FEEDBACK(R.string.feedback, R.string.info_feedback, 0),
    INFO_UZH_SURVEY(R.string.tracking_join_survey, 0, 0);

    private int titleId;
    private int contentId;
    private int additionalContentId;

    InfoSection(int titleId, int contentId, int additionalContentId) {
        this.titleId = titleId;
        this.contentId = contentId;
        this.additionalContentId = additionalContentId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getContentId() {
        return contentId;
    }

    public int getAdditionalContentId() {
        return additionalContentId;
    }

}
