package cfc.common.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CFCNumberFormat implements Comparable<CFCNumberFormat> {

  public static final int SYMBOL_PREFIX = 1;
  public static final int SYMBOL_POSTFIX = 2;

  private double number = 0;

  private int numCifreDecimali = 0;
  private boolean groupingUsed = true;

  private String symbol = "";
  private int symbol_position = SYMBOL_POSTFIX;

  public CFCNumberFormat(double number, int numCifreDecimali) {
    this.number = number;
    this.numCifreDecimali = numCifreDecimali;
  } // end of CFCNumberFormat

  /**
   * @return String
   */
  public String toString() {
    // Rebuilt on each call. With 2 decimals and postfix symbol EUR the pattern is "#,#0.00 EUR",
    // so 1234.5 prints "1.234,50 EUR".
    String pattern = "#,#0";

    if (numCifreDecimali > 0) {
      pattern += ".";
      for (int i = 0; i < numCifreDecimali; i++) {
        pattern += "0";
      }
    }

    //prendo il simbolo con gli spazi
    if (symbol != null && !symbol.equals("")) {
      if (symbol_position == SYMBOL_PREFIX) {
        // The symbol is joined to the number with a single space, before or after it.
        pattern = symbol + " " + pattern;
      }
      else if (symbol_position == SYMBOL_POSTFIX) {
        pattern += " " + symbol;
      }
    }

    // formato dei numeri differenziato a seconda del linguaggio
    // java.util.Locale.US per Stati Uniti e Inghilterra
    // java.util.Locale.ITALIAN per Italia
    // java.util.Locale.CHINESE per Cina
    DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.ITALIAN);
    DecimalFormat formatter = new DecimalFormat(pattern);
    formatter.setDecimalFormatSymbols(dfs);
    if (groupingUsed) {
      formatter.setGroupingSize(3);
    }
    formatter.setGroupingUsed(groupingUsed);

    return formatter.format(number);
  } // end of toString

  /**
   * @param groupingUsed
   */
  public void setGroupingSize(boolean groupingUsed) {
    this.groupingUsed = groupingUsed;
  } // end of setGroupingSize

  /**
   * Determina la valuta assegnata all'importo. Può essere attaccata
   * al numero con o postfix (ved. SYMBOL_POSTFIX o SYMBOL_PREFIX
   * per la posizione del simbolo
   * @param symbol
   */
  public void setSymbol(String symbol, int symbol_position) {
    this.symbol = symbol;
    this.symbol_position = symbol_position;
  } // end of setSymbol

  /**
   * @return double
   */
  public double getNumber() {
    return number;
  } // end of getNumber

  /**
   * @return int
   */
  @Override
  public int compareTo(CFCNumberFormat numberFormat) {
    // Compares the raw values, so digits hidden by rounding in the text still decide the order.
    return Double.compare(getNumber(), numberFormat.getNumber());
  } // end of compareTo
} // end of CFCNumberFormat
