/*
 * Checks that DateUtilities parses and formats dates with the default day-month-year pattern and
 * with custom patterns, at minute and second precision. It also covers null inputs, the rejection
 * of an out-of-range hour or minute, and day and hour differences across a year boundary.
 */
package cfc.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import cfc.common.CFCException;

import java.util.Date;

import org.junit.Test;

public class DateUtilitiesTest {

  @Test
  public void leggeEScriveDateEOre() throws Exception {
    Date giorno = DateUtilities.getDate("05-03-2026");
    assertEquals("05-03-2026", DateUtilities.getString(giorno));
    assertEquals("03/2026", DateUtilities.getStringMonthYear(giorno));
    assertEquals(2026, DateUtilities.getYear(giorno));
    // A date parsed with a custom pattern equals the one parsed with the default pattern, so both
    // resolve to the same instant.
    assertEquals(giorno, DateUtilities.getDate("2026/03/05", "yyyy/MM/dd"));
    assertEquals("2026/03/05", DateUtilities.getString(giorno, "yyyy/MM/dd"));

    Date ora = DateUtilities.getDateUpToMinutes("05-03-2026", 9, 5);
    // Building from day, hour and minute gives the same instant as parsing the combined "day
    // hour:minute" text.
    assertEquals(ora, DateUtilities.getDateUpToMinutes("05-03-2026 09:05"));
    assertEquals("05-03-2026 09:05", DateUtilities.getStringUpToMinutes(ora));
    assertEquals("09:05", DateUtilities.getStringFormatTime(ora));
    assertEquals("09:05", DateUtilities.getStringFormatTime(9, 5));
    assertEquals("05-03-2026 09:05:07", DateUtilities.getStringUpToSeconds(
        DateUtilities.getDateUpToSeconds("05-03-2026 09:05:07")));
    // getDate(Date, String) takes the day from the date and the time of day from the "14:30" text.
    assertEquals("05-03-2026 14:30", DateUtilities.getStringUpToMinutes(
        DateUtilities.getDate(giorno, "14:30")));

    // Null in gives null out for getString and getDate, and 0 for getYear.
    assertNull(DateUtilities.getString(null));
    assertNull(DateUtilities.getDate(null));
    assertEquals(0, DateUtilities.getYear(null));
  } // end of leggeEScriveDateEOre

  @Test
  public void rifiutaOreOMinutiFuoriIntervallo() {
    // Hour 24 and minute -1 both throw CFCException instead of producing a date.
    assertThrows(CFCException.class, () -> DateUtilities.getDateUpToMinutes("05-03-2026", 24, 0));
    assertThrows(CFCException.class, () -> DateUtilities.getDateUpToMinutes("05-03-2026", 0, -1));
  } // end of rifiutaOreOMinutiFuoriIntervallo

  @SuppressWarnings("deprecation")
  @Test
  public void contaIGiorniELeOreTraDueDate() throws Exception {
    Date fineAnno = DateUtilities.getDateUpToMinutes("31-12-2025 23:00");
    Date inizioAnno = DateUtilities.getDateUpToMinutes("01-01-2026 01:00");
    // The two times are only two hours apart but fall on different calendar days, so the
    // difference is 1 day, and -1 with the arguments swapped.
    assertEquals(1, DateUtilities.getDaysDifference(fineAnno, inizioAnno));
    assertEquals(-1, DateUtilities.getDaysDifference(inizioAnno, fineAnno));
    assertEquals(1, DateUtilities.getDiffInDays(fineAnno, inizioAnno));
    // 1 January to 1 March 2026 spans 31 + 28 = 59 days.
    assertEquals(59, DateUtilities.getDiffInDays(DateUtilities.getDate("01-01-2026"),
                                                 DateUtilities.getDate("01-03-2026")));

    Date dieci = DateUtilities.getDateUpToMinutes("01-01-2026 10:00");
    Date quattordici = DateUtilities.getDateUpToMinutes("01-01-2026 14:00");
    assertEquals(4, DateUtilities.getDiffInHours(dieci, quattordici));
    assertEquals(-4, DateUtilities.getDiffInHours(quattordici, dieci));
    // From 23:00 to 01:00 the next day, getDiffInHours counts 2.
    assertEquals(2, DateUtilities.getDiffInHours(fineAnno, inizioAnno));
  } // end of contaIGiorniELeOreTraDueDate
} // end of DateUtilitiesTest
