/*
 * Checks that CFCTimeFormat shows a count of minutes as hours and two-digit minutes, with no wrap
 * at 24 hours. It also checks that the natural order puts the longest duration first.
 */
package cfc.common.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CFCTimeFormatTest {

  @Test
  public void mostraIMinutiComeOreEMinuti() {
    assertEquals("2:05", new CFCTimeFormat(125).toString());
    assertEquals("0:45", new CFCTimeFormat(45).toString());
    // 1500 minutes is exactly 25 hours, shown as "25:00" rather than folded into days.
    assertEquals("25:00", new CFCTimeFormat(1500).toString());
  } // end of mostraIMinutiComeOreEMinuti

  @Test
  public void ordinaPrimaLaDurataPiuLunga() {
    List<CFCTimeFormat> durate = new ArrayList<CFCTimeFormat>(Arrays.asList(
        new CFCTimeFormat(30), new CFCTimeFormat(125), new CFCTimeFormat(60)));
    // The natural order sorts 30, 125, 60 into 125, 60, 30.
    Collections.sort(durate);
    assertEquals("[2:05, 1:00, 0:30]", durate.toString());

    assertEquals(0, new CFCTimeFormat(60).compareTo(new CFCTimeFormat(60)));
    // Comparing with null gives a negative result even for zero minutes, so null sorts after every
    // duration.
    assertTrue(new CFCTimeFormat(0).compareTo(null) < 0);
  } // end of ordinaPrimaLaDurataPiuLunga
} // end of CFCTimeFormatTest
