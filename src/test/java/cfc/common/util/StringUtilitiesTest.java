/*
 * Checks null-aware string helpers: equality, pattern search, common prefix, truncation, padding
 * on either side, and upper-casing the first letter of each word.
 */
package cfc.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilitiesTest {

  @Test
  public void confrontaECercaIlTesto() {
    assertTrue(StringUtilities.equals(null, null));
    assertFalse(StringUtilities.equals(null, "a"));
    assertFalse(StringUtilities.equals("a", null));
    // Contents are compared, so a separate String instance with the same text is equal.
    assertTrue(StringUtilities.equals("a", new String("a")));

    // The second argument is a regular expression: "a.c" matches abc, while "^b" fails because abc
    // does not start with b.
    assertTrue(StringUtilities.contains("abc", "a.c"));
    assertFalse(StringUtilities.contains("abc", "^b"));

    // The spaces around " abx " do not count, so it shares "ab" with abcd; "xab" and "ab" share
    // nothing because only the start is compared.
    assertEquals("ab", StringUtilities.getCommonStart("abcd", " abx "));
    assertEquals("ab", StringUtilities.getCommonStart("ab", "abcd"));
    assertEquals("", StringUtilities.getCommonStart("xab", "ab"));
  } // end of confrontaECercaIlTesto

  @Test
  public void adattaIlTestoAllaLunghezza() {
    assertEquals("ab", StringUtilities.trunc("abc", 2));
    assertEquals("abc", StringUtilities.trunc("abc", 5));
    assertEquals("", StringUtilities.trunc(null, 2));

    assertEquals("00042", StringUtilities.lPad(5, '0', "42"));
    // A longer string is cut to its first characters rather than padded: "12345" to 2 gives "12".
    // Null pads to all fill characters.
    assertEquals("12", StringUtilities.lPad(2, '0', "12345"));
    assertEquals("***", StringUtilities.lPad(3, '*', null));
    assertEquals("ab---", StringUtilities.rPad(5, '-', "ab"));
    assertEquals("12", StringUtilities.rPad(2, '-', "12345"));
  } // end of adattaIlTestoAllaLunghezza

  @Test
  public void maiuscolaLaPrimaLetteraDiOgniParola() {
    // Each word gets an upper-case first letter and a lower-case rest. A letter after an
    // apostrophe also starts a word, as in L'Acqua.
    assertEquals("Hello World 3D", StringUtilities.upperFirstLetterWords("hELLO wORLD 3d"));
    assertEquals("L'Acqua", StringUtilities.upperFirstLetterWords("l'acqua"));
    assertEquals("", StringUtilities.upperFirstLetterWords(null));
  } // end of maiuscolaLaPrimaLetteraDiOgniParola
} // end of StringUtilitiesTest
