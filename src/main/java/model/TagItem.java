package model;

import app.core.TagEntity;

import com.alnovik.welravio.bean.Signal;

/**
 * A stored tag as the signal monitor follows it: its current signal, and the signal and time of
 * the last signal event posted for it.
 */
public final class TagItem {
    public TagEntity tag;
    public final String name;
    public Signal signal;
    public Signal lastSignal;
    public long lastSignalTime;

    public TagItem(TagEntity tag) {
        this.tag = tag;
        this.name = tag.nickname;
        this.signal = tag.signal != null ? tag.signal : Signal.NEAR;
        // Starts at the current signal, so the first event is posted only on a change.
        this.lastSignal = this.signal;
    }
}
