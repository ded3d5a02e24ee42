/*
 * Holds fixed integer identifier tables grouped by resource kind, exposed as public static arrays
 * that other code reads by name and index.
 */
package app.ids;

/**
 * Only static constants are declared, so callers use the arrays directly without an instance.
 */
public final class ResourceIds {
    /**
     * final fixes only the array reference. Its elements can still be written by any code that
     * holds it.
     */
    public static final int[] drawableIds = {
      2130903096,
      2130903461,
      2130903519,
      2130903554,
      2130903598,
      2130903650
    };
    public static final int[] colorIds = {
      2130903163,
      2130903454,
      2130903541
    };
    public static final int[] styleIds = {
      2130903094,
      2130903095,
      2130903276,
      2130903309,
      2130903324
    };
    public static final int[] dimenIds = {
      2130903089,
      2130903417,
      2130903482
    };
    /**
     * The trailing comma after the last value adds no element, so this array holds eleven entries.
     */
    public static final int[] stringIds = {
      2130903487,
      2130903488,
      2130903489,
      2130903490,
      2130903491,
      2130903492,
      2130903493,
      2130903494,
      2130903495,
      2130903496,
      2130903497,
    };
    /**
     * Thirty-two consecutive values.
     */
    public static final int[] layoutIds = {
      2130903188,
      2130903189,
      2130903190,
      2130903191,
      2130903192,
      2130903193,
      2130903194,
      2130903195,
      2130903196,
      2130903197,
      2130903198,
      2130903199,
      2130903200,
      2130903201,
      2130903202,
      2130903203,
      2130903204,
      2130903205,
      2130903206,
      2130903207,
      2130903208,
      2130903209,
      2130903210,
      2130903211,
      2130903212,
      2130903213,
      2130903214,
      2130903215,
      2130903216,
      2130903217,
      2130903218,
      2130903219
    };
    /**
     * Nineteen values. As in stringIds, the trailing comma adds no element.
     */
    public static final int[] iconIds = {
      2130903498,
      2130903499,
      2130903500,
      2130903501,
      2130903502,
      2130903503,
      2130903504,
      2130903505,
      2130903506,
      2130903507,
      2130903508,
      2130903509,
      2130903510,
      2130903511,
      2130903512,
      2130903513,
      2130903514,
      2130903515,
      2130903516,
    };
}
