/*
 * Stand-in for Crashlytics' BreadcrumbSource under the name the code uses; firebase-crashlytics
 * is not served here.
 */
package i4;

/** A source of breadcrumbs, which hands them to the registered handler. */
public interface a_2 {
    void g(j4.o_2 handler);
}
