/*
 * Maps each InsiderCallbackType ordinal to a switch label: NOTIFICATION_OPEN gets 1 and every
 * other constant 0. If that constant is absent, the NoSuchFieldError is swallowed and the map
 * stays all 0.
 */
package com.ixvovo.globalmall.insider;

import com.pelteno.insider.InsiderCallbackType;

public abstract class InsiderCallbackSwitchMap {
    public static final int[] $SwitchMap$com$pelteno$insider$InsiderCallbackType = new int[InsiderCallbackType.values().length];

    static {
        try {
            $SwitchMap$com$pelteno$insider$InsiderCallbackType[InsiderCallbackType.NOTIFICATION_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
