package cfc.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility per le stringhe
 */
public class StringUtilities
{

  private StringUtilities()
  {
  }

  /**
   * Determina se le due stringhe sono uguali, considerando riferimenti null uguali.
   * @param str0 String
   * @param str1 String
   * @return boolean
   */
  public static boolean equals(String str0, String str1) {

    if (str0 == null && str1 == null)
      return true;

    // Qui al massimo una delle due stringhe è null
    if (str0 == null && str1 != null)
      return false;

    if (str0 != null && str1 == null)
      return false;

    return str0.equals(str1);
  }

  /**
   * Ritorna la sottostringa dell'origine che inizia all'inizio fino al numero specificato di caratteri.<br>
   * Se la stringa non è riempita per il numero di caratteri specificato, la stringa in uscita
   * avrà tutti i caratteri.
   * @param str Stringa.
   * @param length Numero di caratteri di <code>str</code> da prendere.
   * @return Stringa.
   */
  public static String trunc(String str, int length)
  {
    // Null or a negative length gives an empty string. ("abc", 2) gives "ab", and ("abc", 5) gives
    // "abc".
    if (str == null || length < 0)
      return "";

    return str.substring(0, Math.min(str.length(), length));
  }

  /**
   * substr is a regular expression, not literal text. "a.c" is found in "abc", and an invalid
   * pattern such as "(" throws PatternSyntaxException.
   */
  public static boolean contains(String str, String substr)
  {
    Pattern pattern = Pattern.compile(substr);
    Matcher matcher = pattern.matcher(str);
    return matcher.find();
  }


  /**
   * Both strings are trimmed first, so "abcd" and " abx " give "ab". Only the shorter string's
   * prefixes are tried.
   */
  public static String getCommonStart(String s1, String s2)
  {
    s1 = s1.trim();
    s2 = s2.trim();
    String s =  "";

    // La stringa con dimensione minore sarà la principale
    if (s1.length() < s2.length())
    {
      s = s1;
      s1 = s2;
      s2 = s;
      s = "";
    }

    // Ciclo sulla stringa di dimensione più piccola, controllando se
    // é contenuta in quella più grande
    boolean contiene = true;
    // Stops at the first mismatch, because a longer prefix cannot match either.
    for (int i = 0; i < s2.length() && contiene; i++)
    {
      String temp = s2.substring(0, i + 1);
      if (s1.startsWith(temp))
        s = temp;
      else
        contiene = false;
    }

    return s;
  }

  /**
   * Esegue il left padding della stringa passata con il carattere specificato.
   * Nel caso la lunghezza del valore della stringa sia maggiore di quella passata
   * come argomento, la stringa restituita sarà composta dai caratteri di partenza
   * fino al valore della lunghezza passata come argomento.
   * @param lunghezza int : lunghezza della stringa da restituire.
   * @param carattereRiempitivo char : carattere da utilizzare nel padding.
   * @param valore String : stringa da considerare per il padding.
   * @return String
   */
  public static String lPad(int lunghezza,
                            char carattereRiempitivo,
                            String valore) {

    // lunghezza must not be negative, or substring throws. lPad(5, '0', "42") gives "00042", and
    // lPad(2, '0', "12345") gives "12".
    StringBuffer sb = new StringBuffer("");

    if (valore == null)
      valore = "";

    // tronca il valore alla lunghezza richiesta
    if(valore.length() >= lunghezza)
      valore = valore.substring(0, lunghezza);

    // esegue il left padding della stringa
    for(int i=0; i<lunghezza - valore.length(); i++)
      sb.append(carattereRiempitivo);

    sb.append(valore);

    return sb.toString();
  }

  /**
   * Esegue il right padding della stringa passata con il carattere specificato.
   * Nel caso la lunghezza del valore della stringa sia maggiore di quella passata
   * come argomento, la stringa restituita sarà composta dai caratteri di partenza
   * fino al valore della lunghezza passata come argomento.
   * @param lunghezza int : lunghezza della stringa da restituire.
   * @param carattereRiempitivo char : carattere da utilizzare nel padding.
   * @param valore String : stringa da considerare per il padding.
   * @return String
   */
  public static String rPad(int lunghezza,
                            char carattereRiempitivo,
                            String valore) {

    // The same rules as lPad, with padding after the value: rPad(5, '-', "ab") gives "ab---".
    StringBuffer sb = new StringBuffer("");

    if (valore == null)
      valore = "";

    // tronca il valore alla lunghezza richiesta
    if(valore.length() >= lunghezza)
      valore = valore.substring(0, lunghezza);

    // esegue il right padding della stringa
    sb.append(valore);
    for(int i=0; i<lunghezza - valore.length(); i++)
      sb.append(carattereRiempitivo);

    return sb.toString();
  }

  /**
   * Converte il primo carattere di ogni parola presente nella stringa in maiuscolo
   * ed i caratteri rimanenti trasforma in minuscolo.
   * Se la stringa è vuota o è null, la stringa restituita è vuota.
   * Ogni carattere che segue un carattere non alfabetico (es. un numero) viene
   * convertito in maiuscolo.
   * @param s String
   * @return String
   */
  public static String upperFirstLetterWords(String s) {
    // A letter is upper-cased when the preceding character is not a letter, and lower-cased
    // otherwise. Case mapping uses the default locale. "hELLO wORLD 3d" gives "Hello World 3D".
    if (s == null)
      return "";

    StringBuffer buffer = new StringBuffer("");
    int n = s.length();
    boolean precedenteCarattereNonLettera = true;

    for (int i = 0; i < n; i++) {
      char c = s.charAt(i);
      String letter = String.valueOf(c);


      String newLetter = (precedenteCarattereNonLettera) ? letter.toUpperCase()
                                                         : letter.toLowerCase();

      buffer.append(newLetter);

      precedenteCarattereNonLettera = !Character.isLetter(c);
    }

    return buffer.toString();
  }
}
