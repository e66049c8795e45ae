/*
 * Checks that CFCDateFormat prints a date with its default day-month-year pattern or with a given
 * pattern, and prints an empty string when the date is null. It also checks the ordering: null
 * dates sort before real ones unless ORDER_NULLS_LAST is set.
 */
package cfc.common.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cfc.common.util.DateUtilities;

import java.util.Date;

import org.junit.Test;

public class CFCDateFormatTest {

  @Test
  public void mostraLaDataOVuotoPerNessuna() throws Exception {
    Date d = DateUtilities.getDate("05-03-2026");
    assertEquals("05-03-2026", new CFCDateFormat(d).toString());
    assertEquals("2026/03", new CFCDateFormat(d, "yyyy/MM").toString());
    // Null prints as "" whether or not a pattern is given.
    assertEquals("", new CFCDateFormat(null).toString());
    assertEquals("", new CFCDateFormat(null, "yyyy/MM").toString());
  } // end of mostraLaDataOVuotoPerNessuna

  @Test
  public void ordinaLeDateVuotePrimaODopo() throws Exception {
    CFCDateFormat vuota = new CFCDateFormat(null);
    CFCDateFormat prima = new CFCDateFormat(DateUtilities.getDate("01-01-2026"));
    CFCDateFormat dopo = new CFCDateFormat(DateUtilities.getDate("02-01-2026"));

    assertTrue(prima.compareTo(dopo) < 0);
    assertTrue(vuota.compareTo(prima) < 0);
    assertTrue(prima.compareTo(vuota) > 0);
    // Two null dates compare as equal.
    assertEquals(0, vuota.compareTo(new CFCDateFormat(null)));

    // Both operands get the setting before comparing, so the null ends up last from either side of
    // compareTo.
    vuota.setOrderNulls(CFCDateFormat.ORDER_NULLS_LAST);
    prima.setOrderNulls(CFCDateFormat.ORDER_NULLS_LAST);
    assertTrue(vuota.compareTo(prima) > 0);
    assertTrue(prima.compareTo(vuota) < 0);
  } // end of ordinaLeDateVuotePrimaODopo
} // end of CFCDateFormatTest
