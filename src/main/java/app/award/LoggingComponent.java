package app.award;

/** Something that logs through a set of channels, one per level and flag combination. */
public interface LoggingComponent {
    LogChannels logger();
}
