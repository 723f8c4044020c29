/*
 * Plain data holder with a mode byte and three int counters, without behaviour.
 */
package app.receivers;

public final class ScanSettings {
    public byte mode;
    public int countA;
    public int countB;
    public int countC;
}
