/*
 * Fills "{}" placeholders in a message and writes it to android.util.Log under the channel's tag
 * and priority. The send methods differ only in how many arguments they pass to format; note that
 * sendThree takes the message first.
 */
package app.award;

import android.util.Log;

/**
 * One log output: a tag and a priority. A message may carry "{}" placeholders, filled in order
 * by the arguments; arguments left over are appended.
 */
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void sendNone(String message) {
        write(message);
    }

    public void sendOne(Object arg, String message) {
        write(format(message, arg));
    }

    public void sendTwo(Object first, Object second, String message) {
        write(format(message, first, second));
    }

    public void sendThree(String message, Object first, Object second, Object third) {
        write(format(message, first, second, third));
    }

    /**
     * A null message is formatted as "null". Example: "a {} b {}" with args (1) gives "a 1 b {}",
     * and "x" with args (1, 2) gives "x 1 2".
     */
    public static String format(String message, Object... args) {
        StringBuilder out = new StringBuilder();
        String text = String.valueOf(message);
        int from = 0;
        int used = 0;
        while (used < args.length) {
            int at = text.indexOf("{}", from);
            // Fewer placeholders than arguments: the loop after the text appends each leftover
            // argument after a space.
            if (at < 0) {
                break;
            }
            out.append(text, from, at).append(args[used++]);
            from = at + 2;
        }
        out.append(text.substring(from));
        for (; used < args.length; used++) {
            out.append(' ').append(args[used]);
        }
        return out.toString();
    }

    private void write(String text) {
        Log.println(priority, tag, text);
    }
}
