package coroutine;

/**
 * The app-wide scope for work that is not tied to one screen: it lives as long as the process.
 */
public final class AppScope {
    public static final AppScope INSTANCE = new AppScope();

    private AppScope() {
    }
}
