/*
 * Maps each Signal constant's ordinal to a switch label: MIDDLE to 1, FAR to 2, any other constant
 * to 0.
 */
package app.tag;

import com.alnovik.welravio.bean.Signal;

public abstract class SignalOrdinalMap {
    public static final int[] $SwitchMap$com$alnovik$welravio$bean$Signal;

    static {
        int[] iArr = new int[Signal.values().length];
        iArr[Signal.MIDDLE.ordinal()] = 1;
        iArr[Signal.FAR.ordinal()] = 2;
        $SwitchMap$com$alnovik$welravio$bean$Signal = iArr;
    }
}
