package home;

import io.reactivex.Single;

/**
 * Source of the stored tags for the home screen presenter.
 */
public interface TagSource {

    Single getTags();
}
