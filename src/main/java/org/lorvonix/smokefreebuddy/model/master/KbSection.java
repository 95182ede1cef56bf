/*
 * Holds a knowledge-base section identified by key, with an index and a name that is set later.
 */
package org.lorvonix.smokefreebuddy.model.master;

public class KbSection {
    private String key, name;
    private int index;

    public KbSection(String key, int index) {
        this.key = key;
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality and hash use key alone, so two sections with the same key but different index or
     * name count as the same in sets and maps. A null key throws here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        return ((o != null) && (o instanceof KbSection) && key.equals(((KbSection) o).getKey()));
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
