/*
 * Checks that CFCIntegerFormat prints zero as an empty string unless its second argument is true,
 * keeps the minus sign on negatives, and compares by numeric value.
 */
package cfc.common.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CFCIntegerFormatTest {

  @Test
  public void mostraIlNumeroVuotoPerZeroEOrdinaPerValore() {
    assertEquals("", new CFCIntegerFormat(0, false).toString());
    assertEquals("0", new CFCIntegerFormat(0, true).toString());
    assertEquals("-42", new CFCIntegerFormat(-42, false).toString());

    assertTrue(new CFCIntegerFormat(-42, false).compareTo(new CFCIntegerFormat(0, false)) < 0);
    // The order follows the value whatever the zero flag says: 7 is greater than 3.
    assertTrue(new CFCIntegerFormat(7, false).compareTo(new CFCIntegerFormat(3, true)) > 0);
  } // end of mostraIlNumeroVuotoPerZeroEOrdinaPerValore
} // end of CFCIntegerFormatTest
