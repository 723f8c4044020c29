package app.trace;

/**
 * One frame of a recorded stack trace: program counter, symbol, file, offset and how important
 * the frame is for grouping the report.
 */
public final class StackFrame {
    public final Integer importance;
    public final Long pc;
    public final Long offset;
    public final String symbol;
    public final String file;

    public StackFrame(Integer importance, Long pc, Long offset, String symbol, String file) {
        this.importance = importance;
        this.pc = pc;
        this.offset = offset;
        this.symbol = symbol;
        this.file = file;
    }

    @Override
    public final String toString() {
        return "Frame{pc=" + pc + ", symbol=" + symbol + ", file=" + file + ", offset=" + offset + ", importance=" + importance + "}";
    }
}
