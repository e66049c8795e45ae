/*
 * A mutable decimal value that changes in place on each operation. Every double operand goes
 * through Double.toString before becoming a BigDecimal. This keeps the short decimal form: 0.1
 * becomes exactly 0.1, not its binary expansion.
 */
package cfc.common.objects;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalNumber
{
  private BigDecimal number = null;

  public DecimalNumber(double d)
  {
    this.number = getBigDecimal(d);
  }

  private BigDecimal getBigDecimal(double d)
  {
    // The resulting scale is the digit count after the point: 2.5 gives "2.5" with scale 1, and
    // 10.0 gives "10.0" with scale 1.
    return new BigDecimal(Double.toString(d));
  }

  public void add(double d)
  {
    BigDecimal v = getBigDecimal(d);
    this.number = this.number.add(v);
  }

  public void minus(double d)
  {
    BigDecimal temp = getBigDecimal(d);
    temp = temp.negate();
    this.number = this.number.add(temp);
  }

  public void multiply(double d)
  {
    BigDecimal v = getBigDecimal(d);
    this.number = this.number.multiply(v);
  }

  public void multiply(double d, int newScale, RoundingMode roundingMode)
  {
    // Rounding is applied once, after the exact product is computed.
    this.multiply(d);
    this.number = this.number.setScale(newScale, roundingMode);
  }

  public void divide(double d)
  {
    BigDecimal v = getBigDecimal(d);
    // The result keeps the larger of the two scales and rounds toward negative infinity. For
    // example, 10 divided by 3 (both scale 1) gives 3.3, and -10 divided by 3 gives -3.4.
    int scale = Math.max(this.number.scale(), v.scale());
    this.number = this.number.divide(v, scale,  RoundingMode.FLOOR);
  }

  public void divide(double d, int scale, RoundingMode roundingMode)
  {
    BigDecimal v = getBigDecimal(d);
    this.number = this.number.divide(v, scale, roundingMode);
  }

  /**
   * Keeps only the integer digits, rounding toward negative infinity, then restores the original
   * scale. For example, 12.75 gives 12.00 and -0.25 gives -1.00.
   */
  public void floor()
  {
    int scale = this.number.scale();
    this.number = this.number.setScale(Math.min(scale, 0), RoundingMode.FLOOR);
    this.number = this.number.setScale(Math.max(scale, this.number.scale()));
  }

  public double doubleValue()
  {
    return this.number.doubleValue();

  }

  public String toString()
  {
    return this.number.toString();
  }
}
