/*
 * Stand-in for the Crashlytics step that deletes or sends the cached reports under the name the code uses; firebase-crashlytics is not served here.
 */
package h6;

/** o is the task whose success starts the step, p the Crashlytics controller. */
public final class c_2 {
    public final Object o;
    public final Object p;

    public c_2(Object task, Object controller) {
        this.o = task;
        this.p = controller;
    }
}
