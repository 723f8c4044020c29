/*
 * Stand-in for a Play services measurement internal (the consent settings), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

import java.util.EnumMap;

/**
 * Consent for each storage type. A consent string is "G1" followed by one character per type in
 * the order of {@link l0_2}: '1' granted, '0' denied, anything else unset; unset counts as granted.
 */
public class m0_2 {
    private final EnumMap<l0_2, Boolean> values = new EnumMap<>(l0_2.class);
    /** Where the settings came from (100 for the app's own manifest and calls). */
    public final int source;

    public m0_2(int source) {
        this.source = source;
    }

    public static m0_2 d(String consent, int source) {
        m0_2 settings = new m0_2(source);
        if (consent != null && consent.startsWith("G1")) {
            l0_2[] types = l0_2.values();
            for (int i = 0; i < types.length && 2 + i < consent.length(); i++) {
                char c = consent.charAt(2 + i);
                if (c == '1') {
                    settings.values.put(types[i], Boolean.TRUE);
                } else if (c == '0') {
                    settings.values.put(types[i], Boolean.FALSE);
                }
            }
        }
        return settings;
    }

    /** Whether storage of the type is allowed. */
    public boolean i(l0_2 type) {
        Boolean value = values.get(type);
        return value == null || value;
    }

    public void put(l0_2 type, boolean granted) {
        values.put(type, granted);
    }
}
