package app.tagui;

import com.alnovik.welravio.bean.Signal;

public abstract class SignalSwitchMap {

    // Maps each Signal ordinal to its case index in a switch over Signal.
    public static final int[] $SwitchMap$com$alnovik$welravio$bean$Signal;

    static {
        // Unlisted ordinals stay 0, which matches no case and falls to default.
        int[] ordinals = new int[Signal.values().length];
        ordinals[Signal.NEAR.ordinal()] = 1;
        ordinals[Signal.MIDDLE.ordinal()] = 2;
        ordinals[Signal.FAR.ordinal()] = 3;
        $SwitchMap$com$alnovik$welravio$bean$Signal = ordinals;
    }
}
