package l4;

/**
 * A custom key/value attribute attached to a crash report.
 */
public abstract class h0_2 {
}
