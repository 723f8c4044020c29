package app.filter;

/**
 * Which value of the app's build a library-version entry reports: 8 the target SDK, 9 the minimum
 * SDK, 10 the device form factor, anything else the installer's package name.
 */
public final class ItemFilter {

    public static final int TARGET_SDK = 8;
    public static final int MIN_SDK = 9;
    public static final int DEVICE_FORM = 10;
    public static final int INSTALLER = 11;

    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }
}
