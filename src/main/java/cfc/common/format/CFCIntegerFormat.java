package cfc.common.format;

public class CFCIntegerFormat implements Comparable<CFCIntegerFormat> {

  public static final int SYMBOL_PREFIX = 1;
  public static final int SYMBOL_POSTFIX = 2;

  private int number = 0;
  private boolean showZero = false;

  public CFCIntegerFormat(int number, boolean showZero) {
    this.number = number;
    this.showZero = showZero;
  } // end of CFCIntegerFormat

  /**
   * @return String
   */
  public String toString() {
    String str = "";

    // Zero renders as an empty string unless showZero is set, in which case it prints "0".
    if ( (number != 0) || (showZero)  ) {
      str = String.valueOf(number);
    }

    return str;
  } // end of toString

  /**
   * @return int
   */
  public int getNumber() {
    return number;
  } // end of getNumber

  /**
   * @return int
   */
  @Override
  public int compareTo(CFCIntegerFormat numberFormat) {
    // Ascending by numeric value; showZero has no effect on ordering.
    return Integer.compare(getNumber(), numberFormat.getNumber());
  } // end of compareTo
} // end of CFCIntegerFormat
