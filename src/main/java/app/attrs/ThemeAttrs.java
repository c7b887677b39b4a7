package app.attrs;

/**
 * Styleable attribute ids and the indexes of their entries.
 */
@SuppressWarnings("unused")
public final class ThemeAttrs {
  // static members
  public static final int INDEX_0 = 0;
  public static final int INDEX_1 = 1;
  public static final int INDEX_2 = 2;
  public static final int INDEX_3 = 3;
  /**
   * The entries are read by position with INDEX_0 to INDEX_3, so reordering this array changes
   * what each index refers to.
   */
  public static final int[] ATTRS = {
    16842948,
    2130903468,
    2130903469,
    2130903470
  };
}
