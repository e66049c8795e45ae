/*
 * Checks that getOS reads os.name at call time, mapping a Windows name to OS_WINDOWS, a Mac name
 * to OS_MAC, and Linux to OS_UNDEFINED.
 */
package cfc.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OSUtilitiesTest {

  @Test
  public void riconosceIlSistemaOperativo() {
    String osName = System.getProperty("os.name");
    try {
      System.setProperty("os.name", "Windows 11");
      assertEquals(OSUtilities.OS_WINDOWS, OSUtilities.getOS());
      System.setProperty("os.name", "Mac OS X");
      assertEquals(OSUtilities.OS_MAC, OSUtilities.getOS());
      System.setProperty("os.name", "Linux");
      assertEquals(OSUtilities.OS_UNDEFINED, OSUtilities.getOS());
    }
    finally {
      // Restores the real property so later tests in the same JVM see the true system.
      System.setProperty("os.name", osName);
    }
  } // end of riconosceIlSistemaOperativo
} // end of OSUtilitiesTest
