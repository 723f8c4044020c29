package app.card;

/**
 * Told when the details of a member card have been loaded, so that the screen can show them.
 */
public interface CardCallback {

    /** The loaded card; listeners that do not show cards ignore it. */
    default void onCardInfoLoaded (Object cardInfo) {
    }
}
