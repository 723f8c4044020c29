/*
 * Base button model extended by the hotkey, member, profile, service and setting types. It holds a
 * button id, ga event label and ga screen name keys, a config key and type, a control config key
 * and a title. Every string getter except the no-argument getTitle turns null into an empty
 * string. The title doubles as a string-resource name, and the config key is resolved through
 * PreferenceHelper.
 */
package com.ixvovo.globalmall.model.local;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class WMCRMButtonModel {

    private String control_config_key;

    /**
     * Defaults to 0 when never set.
     */
    private int button_id;
    private String ga_event_label_key;
    private String ga_screen_name_key;
    private String config_key;
    private String config_type;
    private String title;

    public String getControlConfigKey() {
        return control_config_key == null ? "" : control_config_key;
    }

    public void setControlConfigKey(String control_config_key) {
        this.control_config_key = control_config_key;
    }

    public int getButtonID() {
        return button_id;
    }

    public String getGaEventLabelKey() {
        return ga_event_label_key == null ? "" : ga_event_label_key;
    }

    public String getGaScreenNameKey() {
        return ga_screen_name_key == null ? "" : ga_screen_name_key;
    }

    public String getConfigKey() {
        return config_key == null ? "" : config_key;
    }

    public String getConfigType() {
        return config_type == null ? "" : config_type;
    }

    public void setButtonID(int id) {
        this.button_id = id;
    }

    public void setGaEventLabelKey(String ga_event_label_key) {
        this.ga_event_label_key = ga_event_label_key;
    }

    public void setGaScreenNameKey(String ga_screen_name_key) {
        this.ga_screen_name_key = ga_screen_name_key;
    }

    public void setConfigKey(String config_key) {
        this.config_key = config_key;
    }

    public void setConfigType(String config_type) {
        this.config_type = config_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw title, which may be null, unlike the other string getters.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Treats title as the name of a string resource in the app package. A missing name gives id 0,
     * getString then throws, and the catch returns an empty string instead.
     */
    public String getTitle(Context context) {
        try {
            return context.getResources().getString(
                    context.getResources().getIdentifier(
                            title,
                            "string",
                            context.getPackageName()
                    )
            );
        } catch (Exception e) {
            return "";
        }
    }

    public String getTitle(Context context, String url) {
        try {
            return context.getResources().getString(
                    context.getResources().getIdentifier(
                            title,
                            "string",
                            context.getPackageName()
                    )
            );
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Passes config_key to PreferenceHelper exactly as stored, even when null, and any exception
     * from that lookup yields an empty string.
     */
    public String getConfigTitle(Context context) {
        try {
            return PreferenceHelper.getConfigTitle(context, config_key);
        } catch (Exception e) {
            return "";
        }
    }

}
