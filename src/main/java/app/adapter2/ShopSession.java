package app.adapter2;

/**
 * The shop that the member is browsing in this process: screens that offer a shop-bound service
 * (the voucher transfer's shop-code line, for one) read its code here. Null until a shop is set.
 */
public final class ShopSession {
    private static final ShopSession INSTANCE = new ShopSession();

    /** The selected shop's code, a String, or null when none is selected. */
    public volatile Object shopCode;

    private ShopSession() {
    }

    public static ShopSession getInstance() {
        return INSTANCE;
    }
}
