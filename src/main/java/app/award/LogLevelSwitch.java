package app.award;

/**
 * Maps a priority's ordinal (see app.enums.EnumOrdinals) to the level whose channels log it:
 * VERBOSE and DEBUG go to level one, INFO to two, WARN to three, ERROR and ASSERT to four.
 */
public final class LogLevelSwitch {
    public static final int[] levels = {1, 1, 2, 3, 4, 4};

    private LogLevelSwitch() {
    }
}
