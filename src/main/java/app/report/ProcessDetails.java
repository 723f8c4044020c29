/*
 * Holds one process's values for a crash report in boxed or String fields, any of which may be
 * null, and prints them through toString.
 */
package app.report;

/** A crash report's entry for one process of the app. */
public final class ProcessDetails {
    public final Integer pid;
    public final Integer importance;
    public final String processName;
    public final Boolean defaultProcess;

    public ProcessDetails(Integer pid, Integer importance, String processName, Boolean defaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String toString() {
        // processName is printed first here, unlike the constructor's order, and a null field
        // prints as "null".
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
