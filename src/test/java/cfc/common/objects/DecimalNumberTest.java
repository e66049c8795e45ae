/*
 * Checks DecimalNumber arithmetic, which changes the number in place. toString shows the resulting
 * scale, so 0.1 plus 0.2 reads exactly 0.3, and a division with an explicit scale rounds as
 * requested.
 */
package cfc.common.objects;

import static org.junit.Assert.assertEquals;

import java.math.RoundingMode;

import org.junit.Test;

public class DecimalNumberTest {

  private static String floor(double d) {
    DecimalNumber n = new DecimalNumber(d);
    n.floor();
    return n.toString();
  }

  @Test
  public void calcolaEsattoConIDecimali() {
    DecimalNumber n = new DecimalNumber(0.1);
    n.add(0.2);
    assertEquals("0.3", n.toString());
    n.minus(1.05);
    assertEquals("-0.75", n.toString());
    n.multiply(-3);
    // -0.75 times -3 is 2.25, shown with three decimals as 2.250.
    assertEquals("2.250", n.toString());
    n.multiply(1.1, 2, RoundingMode.HALF_UP);
    // 2.250 times 1.1 is 2.475, which rounds HALF_UP at two digits to 2.48.
    assertEquals("2.48", n.toString());

    DecimalNumber terzo = new DecimalNumber(1.0);
    terzo.divide(3.0);
    // Plain divide gives one decimal here: 1.0 / 3.0 shows 0.3.
    assertEquals("0.3", terzo.toString());
    terzo.divide(7, 3, RoundingMode.HALF_UP);
    // 0.3 / 7 is 0.04285…, which rounds HALF_UP at three digits to 0.043.
    assertEquals(0.043, terzo.doubleValue(), 0);

    // floor: verso meno infinito, tenendo la scala
    assertEquals("12.00", floor(12.75));
    // -12.75 goes down to -13, not up to -12, and keeps two decimals.
    assertEquals("-13.00", floor(-12.75));
    assertEquals("0.00", floor(0.75));
    assertEquals("-1.00", floor(-0.25));
  } // end of calcolaEsattoConIDecimali
} // end of DecimalNumberTest
