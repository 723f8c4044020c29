/*
 * Six int ids kept as one fixed, ordered array constant.
 */
package layout;

public abstract class AttrIds {
   public static final int [] attrIds = {2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973};
}
