package app.cardview;

/**
 * Padding that a card adds around its content so that the shadow and the rounded corners do not
 * cover it.
 */
public final class RoundRectHelper {
    /** 1 - cos(45 degrees): how far a rounded corner reaches into the content. */
    private static final double CORNER_FACTOR = 1 - Math.cos(Math.toRadians(45));

    private RoundRectHelper() {
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + CORNER_FACTOR * cornerRadius);
        }
        return maxShadowSize;
    }

    /** The shadow falls 1.5 times further below the card than to its sides. */
    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + CORNER_FACTOR * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
