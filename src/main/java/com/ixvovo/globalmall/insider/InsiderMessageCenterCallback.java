/*
 * Receives Insider message-center data as a JSON array and decodes it with Gson into a List of
 * InsiderMessage. It then posts a DialogShowListener, built from the host's activity, code 12 and
 * that list, to the activity's UI thread.
 */
package com.ixvovo.globalmall.insider;

import dialog.DialogShowListener;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelteno.insider.MessageCenterData;
import com.ixvovo.globalmall.member.MessageActivity;

import app.member.ui.MessageGroupFilter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public final class InsiderMessageCenterCallback implements MessageCenterData {
    public final MessageGroupFilter host;

    public InsiderMessageCenterCallback(final InsiderEventTracker insiderEventTracker, final MessageGroupFilter host) {
        this.host = host;
    }

    @Override
    public final void loadMessageCenterData(final JSONArray jsonArray) {
        // The TypeToken subclass keeps the element type, so Gson builds InsiderMessage objects
        // rather than maps.
        final Type type = new InsiderMessageListType().getType();
        final List list = (List) new Gson().fromJson(jsonArray.toString(), type);
        final int default_TAB_POSITION = MessageActivity.DEFAULT_TAB_POSITION;
        final Activity activity = this.host.activity;
        // A null host activity throws here, before anything is posted.
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new DialogShowListener(activity, 12, list));
    }
}
