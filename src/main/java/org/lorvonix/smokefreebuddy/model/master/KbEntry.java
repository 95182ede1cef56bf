/*
 * Holds one knowledge-base entry: its own key, the key of its section, keys for its title and
 * content, and a position index. The constructor fills everything except title, which stays null
 * until setTitle is called.
 */
package org.lorvonix.smokefreebuddy.model.master;

public class KbEntry {
    /**
     * title is the only mutable field.
     */
    private String title, key, sectionKey, titleKey, contentKey;
    private int index;

    public KbEntry(String key, int index, String sectionKey, String titleKey, String contentKey) {
        this.key = key;
        this.sectionKey = sectionKey;
        this.index = index;
        this.titleKey = titleKey;
        this.contentKey = contentKey;
    }

    public String getKey() {
        return key;
    }

    public String getSectionKey() {
        return sectionKey;
    }

    public int getIndex() {
        return index;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getContentKey() {
        return contentKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
