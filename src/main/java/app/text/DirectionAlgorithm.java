package app.text;

/**
 * Decides the text direction of a run of characters; the first strong character wins.
 */
public interface DirectionAlgorithm {
}
