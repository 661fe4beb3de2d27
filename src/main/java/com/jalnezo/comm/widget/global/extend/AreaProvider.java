package com.jalnezo.comm.widget.global.extend;

import java.util.ArrayList;

/**
 * The phone areas a login or a phone binding may use: the entry value is the area code as the
 * phone field shows it ("+86").
 */
public final class AreaProvider {

    /**
     * Each row is {name, code}; group() reads index 0 and 1, so every row needs both.
     */
    private static final String[][] COMMON = {
            {"中国大陆", "+86"}, {"中国香港", "+852"}, {"中国澳门", "+853"}, {"中国台湾", "+886"},
    };

    /**
     * Codes may repeat (+1 twice), so a code alone does not identify one area.
     */
    private static final String[][] OTHER = {
            {"美国", "+1"}, {"加拿大", "+1"}, {"英国", "+44"}, {"德国", "+49"}, {"法国", "+33"},
            {"日本", "+81"}, {"韩国", "+82"}, {"新加坡", "+65"}, {"马来西亚", "+60"}, {"澳大利亚", "+61"},
            {"新西兰", "+64"},
    };

    private AreaProvider() {
    }

    public static ArrayList<ExtendMenu.Group> getAreas() {
        // A new list on each call, common areas first.
        ArrayList<ExtendMenu.Group> groups = new ArrayList<>();
        groups.add(group("常用地区", COMMON));
        groups.add(group("其他地区", OTHER));
        return groups;
    }

    private static ExtendMenu.Group group(String title, String[][] areas) {
        ExtendMenu.Group group = new ExtendMenu.Group(title);
        for (String[] area : areas) {
            group.children.add(new ExtendMenu.Entry(area[0], area[1]));
        }
        return group;
    }
}
