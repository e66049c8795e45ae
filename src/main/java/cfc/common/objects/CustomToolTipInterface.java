/*
 * Implemented by objects that provide their own tooltip text.
 */
package cfc.common.objects;

public interface CustomToolTipInterface
{
  public String getCustomToolTip();
}
