package loading;

/** A view that can show or hide its loading state. */
public interface LoadingController {
    void setLoading(boolean loading);
}
