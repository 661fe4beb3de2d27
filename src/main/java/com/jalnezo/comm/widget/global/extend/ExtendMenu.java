package com.jalnezo.comm.widget.global.extend;

import java.util.ArrayList;

/**
 * A menu of groups, each a title over its entries; an entry shows a name and stands for a value.
 */
public final class ExtendMenu {

    private ExtendMenu() {
    }

    public static final class Group {
        public final String title;
        /**
         * The reference is final but the list stays mutable: groups are filled after construction.
         */
        public final ArrayList<Entry> children = new ArrayList<>();

        public Group(String title) {
            this.title = title;
        }
    }

    public static final class Entry {
        public final String name;
        /**
         * Values may repeat across entries, as AreaProvider's area codes do.
         */
        public final String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
