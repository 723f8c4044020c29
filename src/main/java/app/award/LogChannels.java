package app.award;

import android.util.Log;

/**
 * The channels of one logger. Level one is debug output, two is info, three is warnings and four
 * errors; the primary and secondary channels of levels two and three write the same priority
 * under a tag suffix, so that they can be filtered apart.
 */
public final class LogChannels {
    public final LogChannel levelOne;
    public final LogChannel levelTwoPrimary;
    public final LogChannel levelTwoSecondary;
    public final LogChannel levelTwoDefault;
    public final LogChannel levelThreePrimary;
    public final LogChannel levelThreeSecondary;
    public final LogChannel levelThreeDefault;
    public final LogChannel levelFour;
    public final LogChannel otherLevel;

    public LogChannels(String tag) {
        this.levelOne = new LogChannel(tag, Log.DEBUG);
        this.levelTwoPrimary = new LogChannel(tag + ".primary", Log.INFO);
        this.levelTwoSecondary = new LogChannel(tag + ".secondary", Log.INFO);
        this.levelTwoDefault = new LogChannel(tag, Log.INFO);
        this.levelThreePrimary = new LogChannel(tag + ".primary", Log.WARN);
        this.levelThreeSecondary = new LogChannel(tag + ".secondary", Log.WARN);
        this.levelThreeDefault = new LogChannel(tag, Log.WARN);
        this.levelFour = new LogChannel(tag, Log.ERROR);
        this.otherLevel = new LogChannel(tag, Log.VERBOSE);
    }
}
