/*
 * Describes a drawer entry with a title, a hotkey id, a normal and a selected icon name, and a
 * list of Hotkey sub-items. Every getter replaces null with an empty string or a fresh empty list,
 * so callers need no null checks, and there are no setters.
 */
package com.ixvovo.globalmall.model.local;

import java.util.ArrayList;
import java.util.List;

public class Drawer {

    private String title;
    private String hotkey_id;
    private String feature_image_icon_name;
    private String selected_feature_image_icon_name;
    private List<Hotkey> sub;

    public String getFeature_image_icon_name() {
        if (feature_image_icon_name == null) return "";
        return feature_image_icon_name;
    }

    public String getHotkey_id() {
        if (hotkey_id == null) return "";
        return hotkey_id;
    }

    public String getSelected_feature_image_icon_name() {
        if (selected_feature_image_icon_name == null) return "";
        return selected_feature_image_icon_name;
    }

    public List<Hotkey> getSub() {
        // The empty list is newly created on each call and is not stored.
        if (sub == null) return new ArrayList<>();
        return sub;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }
}
