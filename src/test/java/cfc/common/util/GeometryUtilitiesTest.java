/*
 * Checks that getScaledInBoxDimension shrinks width and height by the same factor to fit inside a
 * box, and leaves a size that already fits unchanged.
 */
package cfc.common.util;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

public class GeometryUtilitiesTest {

  @Test
  public void adattaNelBoxTenendoLeProporzioni() {
    // The width limits here: 400/800 = 0.5, so 800x600 becomes 400x300.
    assertEquals(new Dimension(400, 300), GeometryUtilities.getScaledInBoxDimension(800, 600, 400, 400));
    // The height limits here: 300/600 = 0.5, so 300x600 becomes 150x300.
    assertEquals(new Dimension(150, 300), GeometryUtilities.getScaledInBoxDimension(300, 600, 400, 300));
    // 100x50 already fits in 400x400 and is not enlarged.
    assertEquals(new Dimension(100, 50), GeometryUtilities.getScaledInBoxDimension(100, 50, 400, 400));
  } // end of adattaNelBoxTenendoLeProporzioni
} // end of GeometryUtilitiesTest
