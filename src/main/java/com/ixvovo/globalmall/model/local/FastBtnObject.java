/*
 * Holds six button groups: member home, service, setting, hotkey, member profile and drawer lists.
 * Each is read through a getter that returns a new empty list when the field is null.
 */
package com.ixvovo.globalmall.model.local;

import java.util.ArrayList;
import java.util.List;

public class FastBtnObject {

    private List<MemberHome> member_home;
    /**
     * These two lists are public and can be assigned or set to null directly, and the getters
     * still return an empty list in that case.
     */
    public List<Service> service;
    public List<Setting> setting;
    private List<Hotkey> hotkey_info;
    private List<MemberProfile> member_profile;
    private List<Drawer> drawer_info;

    public List<Drawer> getDrawer_info() {
        if (drawer_info == null) return new ArrayList<>();
        return drawer_info;
    }

    public List<Hotkey> getHotkey_info() {
        if (hotkey_info == null) return new ArrayList<>();
        return hotkey_info;
    }

    public List<MemberHome> getMember_home() {
        if (member_home == null) return new ArrayList<>();
        return member_home;
    }

    public List<MemberProfile> getMember_profile() {
        if (member_profile == null) return new ArrayList<>();
        return member_profile;
    }

    public List<Service> getService() {
        if (service == null) return new ArrayList<>();
        return service;
    }

    public List<Setting> getSetting() {
        if (setting == null) return new ArrayList<>();
        return setting;
    }
}
