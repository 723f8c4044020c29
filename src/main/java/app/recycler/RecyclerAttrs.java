/*
 * Three static arrays of attribute ids, holding one, six and ten entries. Code that reads styled
 * attributes by index depends on each id keeping its position, so entries should not be reordered.
 */
package app.recycler;

public abstract class RecyclerAttrs {

    public static final int[] ultimateRecyclerAttrs = {
            2130969553
    };

    public static final int[] fastScrollAttrs = {
            2130969192,
            2130969936,
            2130969937,
            2130969938,
            2130969939,
            2130969940
    };

    public static final int[] refreshLayoutAttrs = {
            2130969593,
            2130969594,
            2130969595,
            2130969596,
            2130969597,
            2130969598,
            2130969599,
            2130969600,
            2130969601,
            2130969602
    };
}
