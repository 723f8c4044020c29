package app.sql;

/** One step of a longer operation; finish() marks it done and runs what waits on it. */
public final class Step {

    private final Runnable onFinish;
    private boolean finished;

    public Step(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
