package app.award;

/**
 * The logging side of the award (exchange) screens: one set of channels under the screen's tag.
 */
public class AwardProvider implements LoggingComponent {
    private final LogChannels channels;

    public AwardProvider(String tag) {
        this.channels = new LogChannels(tag);
    }

    @Override
    public LogChannels logger() {
        return channels;
    }
}
