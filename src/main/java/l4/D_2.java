package l4;

/**
 * The stored form of a crash report's custom attribute: {@code a} is the key, {@code b} the
 * value. Attributes are kept sorted by key.
 */
public final class D_2 extends h0_2 {
    public final String a;
    public final String b;

    public D_2(String key, String value) {
        this.a = key;
        this.b = value;
    }
}
