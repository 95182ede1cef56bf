package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

/**
 * Common fields of an alert, event or reward that belongs to one user of the challenge. The
 * content is the master key of the item; the titles are resolved from the master messages when
 * the item is read from a resolved view.
 */
public class SmokerItem {

    private long itemId;
    private long userId;
    private Date date;
    private String itemKey;

    /**
     * The constructor flag is named read by the subclasses, but every caller passes the value of
     * the unread column (JSON items pass true), so it is kept as "unread".
     */
    private boolean unread;

    /**
     * Title as seen by the partner of the item's owner, with the name placeholder still in it.
     */
    private String title;

    /**
     * Title as seen by the item's owner.
     */
    private String smokerTitle;

    public SmokerItem(long id, long userId, Date date, String itemKey, boolean unread) {
        this.itemId = id;
        this.userId = userId;
        this.date = date;
        this.itemKey = itemKey;
        this.unread = unread;
    }

    public long getItemId() {
        return itemId;
    }

    public long getUserId() {
        return userId;
    }

    public Date getDate() {
        return date;
    }

    /**
     * @return the master key of the alert, event or reward
     */
    public String getItemKey() {
        return itemKey;
    }

    public boolean isUnread() {
        return unread;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmokerTitle() {
        return smokerTitle;
    }

    public void setSmokerTitle(String smokerTitle) {
        this.smokerTitle = smokerTitle;
    }
}
