package cfc.common.util;

import java.awt.Dimension;

public class GeometryUtilities
{
  private GeometryUtilities()
  {
  }

  /**
   *
   * @param width int
   * @param height int
   * @param boxWidth int
   * @param boxHeight int
   * @return Dimension : la dimensione ridimensionata. Se la dimensione di partenza
   * è minore della box, la dimendione ritornata è uguale a quella di partenza.
   */
  public static Dimension getScaledInBoxDimension(int width, int height, int boxWidth, int boxHeight)
  {
    // Only scales down, dividing both sides by the larger ratio so that both fit and the aspect
    // ratio is kept. For example, 800x600 in a 400x400 box gives ratio 2 and a size of 400x300.
    int w = width;
    int h = height;

    if (width>boxWidth || height>boxHeight) {
      double wRatio = (double)width/boxWidth;
      double hRatio = (double)height/boxHeight;
      double ratio = Math.max(wRatio, hRatio);
      w = (int)(width/ratio);
      h = (int)(height/ratio);
    }
    return new Dimension(w, h);
  }
}
