package app.measurement;

/**
 * The current analytics session: the last page recorded and when the session started.
 */
public final class ConsentSession {

    /** Keeps the name of the last page viewed. */
    public static final class PageStore {
        private String value;

        public synchronized void save (String page) {
            this.value = page;
        }
    }

    /** Keeps when the session started, in milliseconds; 0 until a page has been recorded. */
    public static final class SessionTimer {
        private long start;

        public synchronized void setStart (long start) {
            this.start = start;
        }

        public synchronized long getStart () {
            return this.start;
        }
    }

    public final PageStore pageStore = new PageStore();
    public final SessionTimer sessionTimer = new SessionTimer();
}
