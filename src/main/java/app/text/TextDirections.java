package app.text;

import app.wallet.WalletCardHelper;

/**
 * The shared text direction rule: first strong character decides, left-to-right when there is
 * none.
 */
public final class TextDirections {
    public static final DirectionAlgorithm FIRST_STRONG = new DirectionAlgorithm() {
    };
    public static final WalletCardHelper defaultHeuristic = new WalletCardHelper(FIRST_STRONG, false);

    private TextDirections() {
    }
}
