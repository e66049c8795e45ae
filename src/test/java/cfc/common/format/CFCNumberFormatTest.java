/*
 * Checks the Italian-style output of CFCNumberFormat: a dot between thousands groups, a comma
 * before the decimals, and rounding to the requested digits. Grouping can be turned off, and a
 * currency symbol can sit before or after the number with one space. It also checks that
 * comparison uses the value rather than the printed text.
 */
package cfc.common.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CFCNumberFormatTest {

  @Test
  public void mostraLImportoAllItaliana() {
    assertEquals("1.234.567,89", new CFCNumberFormat(1234567.891, 2).toString());
    // With zero digits, 1234567.891 rounds up to 1234568.
    assertEquals("1.234.568", new CFCNumberFormat(1234567.891, 0).toString());
    CFCNumberFormat senzaGruppi = new CFCNumberFormat(1234567.891, 0);
    senzaGruppi.setGroupingSize(false);
    assertEquals("1234568", senzaGruppi.toString());

    CFCNumberFormat dopo = new CFCNumberFormat(1234.5, 2);
    dopo.setSymbol("EUR", CFCNumberFormat.SYMBOL_POSTFIX);
    // Two digits pad 1234.5 out to "1.234,50".
    assertEquals("1.234,50 EUR", dopo.toString());

    CFCNumberFormat prima = new CFCNumberFormat(1234.5, 1);
    prima.setSymbol("EUR", CFCNumberFormat.SYMBOL_PREFIX);
    assertEquals("EUR 1.234,5", prima.toString());
  } // end of mostraLImportoAllItaliana

  @Test
  public void ordinaPerValoreNonPerTesto() {
    // stesso testo "1,00", valori diversi
    CFCNumberFormat a = new CFCNumberFormat(1.001, 2);
    CFCNumberFormat b = new CFCNumberFormat(1.004, 2);
    assertEquals(a.toString(), b.toString());
    // compareTo sees the unrounded 1.001 and 1.004, not the identical printed text.
    assertTrue(a.compareTo(b) < 0);
    assertTrue(b.compareTo(a) > 0);
  } // end of ordinaPerValoreNonPerTesto
} // end of CFCNumberFormatTest
