/*
 * Groups four button lists: services, member login entries, public-transport buttons and setting
 * buttons. Each is read through a getter that returns a new empty list when the field is null, and
 * the class has no setters.
 */
package com.ixvovo.globalmall.model.local;

import java.util.ArrayList;
import java.util.List;

public class ButtonObject {

    private List<Service> service;
    private List<MemberLoginEntry> member_login_entry;
    private List<WMCRMButtonModel> public_transport;
    private List<WMCRMButtonModel> setting;

    /**
     * The getter name differs from the field member_login_entry, so any code that looks up this
     * list by name must use getMember_entrance.
     */
    public List<MemberLoginEntry> getMember_entrance() {
        if (member_login_entry == null) return new ArrayList<>();
        return member_login_entry;
    }

    public List<WMCRMButtonModel> getPublic_transport() {
        if (public_transport == null) return new ArrayList<>();
        return public_transport;
    }

    public List<Service> getService() {
        if (service == null) return new ArrayList<>();
        return service;
    }

    public List<WMCRMButtonModel> getSetting() {
        if (setting == null) return new ArrayList<>();
        return setting;
    }
}
