/*
 * Identifies the running platform by searching the os.name system property for "Windows", then
 * "Mac". It returns OS_UNDEFINED when the property is missing or neither word matches.
 */
package cfc.common.util;

/**
 * Classe di utility per il riconoscimento del sistema operativo.
 */
public class OSUtilities {

  public static final int OS_UNDEFINED = 0;
  public static final int OS_WINDOWS = 1;
  public static final int OS_MAC = 2;

  private OSUtilities() {
  }

  public static int getOS() {
    String osName = System.getProperty("os.name");
    if (osName == null)
      return OS_UNDEFINED;

    if (osName.indexOf("Windows") != -1)
      return OS_WINDOWS;

    if (osName.indexOf("Mac") != -1)
      return OS_MAC;

    return OS_UNDEFINED;
  }

}
