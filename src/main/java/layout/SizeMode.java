/*
 * Two constants: FILL has ordinal 0 and WRAP has ordinal 1.
 */
package layout;

public enum SizeMode {
   FILL,
   WRAP;
}
