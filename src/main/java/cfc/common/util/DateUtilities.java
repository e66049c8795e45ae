package cfc.common.util;

import cfc.common.CFCException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Utility per la data
 */
public class DateUtilities
{
  /**
   * Static helpers only. A new SimpleDateFormat is built on every call because instances are not
   * thread-safe.
   */
  private DateUtilities()
  {

  }

  /**
   * Parses "dd-MM-yyyy"; null input gives null. SimpleDateFormat is lenient by default, so day 32
   * of January rolls over into February instead of failing.
   */
  public static Date getDate(String strDate) throws ParseException
  {
    if (strDate == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    return sdf.parse(strDate);
  }

  /**
   * Hours and minutes are range-checked before the string is built. Each is padded to two digits,
   * so 9 and 5 give "09:05", which is appended to strDate after a space to match "dd-MM-yyyy
   * HH:mm".
   */
  public static Date getDateUpToMinutes(String strDate, int hours, int minutes) throws ParseException, CFCException {

    if (hours<0 || hours>23 || minutes<0 || minutes>59)
      throw new CFCException("Invalid hours or minutes value");

    String str =
      strDate +
      " " +
      (hours<10 ? "0" : "") + hours +
      ":" +
      (minutes<10 ? "0" : "") + minutes;

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    return sdf.parse(str);
  }

  public static Date getDateUpToMinutes(String strDate) throws ParseException
  {
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    return sdf.parse(strDate);
  }

  public static Date getDateUpToSeconds(String strDate) throws ParseException
  {
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    return sdf.parse(strDate);
  }

  /**
   * Null date gives null. format is a SimpleDateFormat pattern, and an invalid pattern throws
   * IllegalArgumentException.
   */
  public static String getString(Date date, String format)
  {
    if (date == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.format(date);
  }

  public static Date getDate(String strDate, String format) throws ParseException
  {
    if (strDate == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.parse(strDate);
  }

  /**
   * Year in the default time zone; a null date gives 0 instead of throwing.
   */
  public static int getYear(Date date)
  {
    if (date == null)
      return 0;

    GregorianCalendar gc = new GregorianCalendar();
    gc.setTime(date);
    return gc.get(Calendar.YEAR);
  }

  public static String getString(Date date)
  {
    if (date == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    return sdf.format(date);
  }

  public static String getStringUpToSeconds(Date date)
  {
    if (date == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    return sdf.format(date);
  }

  public static String getStringUpToMinutes(Date date)
  {
    if (date == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    return sdf.format(date);
  }

  /**
   * Sets only the hour and minute on today's date. The calendar is lenient, so out-of-range values
   * roll over: 25 and 70 give "02:10".
   */
  public static String getStringFormatTime(int hh, int mm)
  {

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    GregorianCalendar gc = new GregorianCalendar();
    gc.setTime(new Date());
    gc.set(Calendar.HOUR_OF_DAY, hh);
    gc.set(Calendar.MINUTE, mm);
    return sdf.format(gc.getTime());
  }

  public static String getStringFormatTime(Date d)
  {
    if (d == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    return sdf.format(d);
  }

  /**
   * Restitusce la differenza in giorni tra due date. Il risultato può essere positivo
   * o negativo: se positivo la data di fine è successiva a quella di inizio, se negativa
   * accade il contrario.
   * @param startDate Data di inizio
   * @param endDate Data di fine
   * @return Differenza in giorni.
   * @deprecated Utilizzare la funzione {@link #getDaysDifference(Date, Date)}
   */
  @Deprecated
  public static int getDiffInDays(Date startDate, Date endDate)
  {
    GregorianCalendar gcStart = new GregorianCalendar();
    gcStart.setTime(startDate);
    GregorianCalendar gcEnd = new GregorianCalendar();
    gcEnd.setTime(endDate);

    int startDay = gcStart.get(GregorianCalendar.DAY_OF_YEAR);
    int endDay = gcEnd.get(GregorianCalendar.DAY_OF_YEAR);
    int startYear = gcStart.get(GregorianCalendar.YEAR);
    int endYear = gcEnd.get(GregorianCalendar.YEAR);
    final int MAX_DAYS_YEAR = 365;

    int diffDays =  ( (endYear - startYear) * MAX_DAYS_YEAR ) + (endDay - startDay);
    // un giorno in più per ogni anno bisestile attraversato
    for (int year = Math.min(startYear, endYear); year < Math.max(startYear, endYear); year++)
      if (gcStart.isLeapYear(year))
        diffDays += Integer.signum(endYear - startYear);

    return diffDays;
  }

  /**
   * Restitusce la differenza in giorni tra due date. Il risultato può essere positivo
   * o negativo: se positivo la data di fine è successiva a quella di inizio, se negativa
   * accade il contrario.
   * @param startDate Data di inizio
   * @param endDate Data di fine
   * @return Differenza in giorni.
   */
  public static int getDaysDifference(Date startDate, Date endDate) throws ParseException {
    // Both dates go through "dd-MM-yyyy" strings, which drops the time of day so that only
    // calendar days are counted. 23:00 on one day to 01:00 the next gives 1.
    String strStartDate = DateUtilities.getString(startDate);
    String strEndDate = DateUtilities.getString(endDate);
    Date d0 = DateUtilities.getDate(strStartDate);
    Date d1 = DateUtilities.getDate(strEndDate);
    long t0 = d0.getTime();
    long t1 = d1.getTime();
    long millisPerDay = 24* 60 * 60 * 1000;
    // arrotondamento per compensare i giorni di 23 o 25 ore dell'ora legale
    return (int) Math.round((double) (t1 - t0) / millisPerDay);
  }

  public static int getDiffInHours(Date startDate, Date endDate)
  {
    GregorianCalendar gcStart = new GregorianCalendar();
    gcStart.setTime(startDate);
    GregorianCalendar gcEnd = new GregorianCalendar();
    gcEnd.setTime(endDate);

    int startHour = gcStart.get(GregorianCalendar.HOUR_OF_DAY);
    int endHour = gcEnd.get(GregorianCalendar.HOUR_OF_DAY);

    // le ore dell'orologio, più 24 per ogni giorno di calendario tra le due date
    return endHour - startHour + 24 * getDiffInDays(startDate, endDate);
  }

  public static String getStringMonthYear(Date date)
  {
    if (date == null)
      return null;

    SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
    return sdf.format(date);
  }

  /**
   *
   * @param giorno Date
   * @param oraMinuti String: formato "oo:mm"
   * @return Date
   */
  public static Date getDate(Date giorno, String oraMinuti)
  {
    GregorianCalendar gc = new GregorianCalendar();
    gc.setTime(giorno);

    int index = oraMinuti.lastIndexOf(":");
    String ora = "00";
    String minuti = "00";

    if (index!=-1) {
      ora = oraMinuti.substring(0, index);
      minuti = oraMinuti.substring(index+1);
    }

    gc.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ora));
    gc.set(Calendar.MINUTE, Integer.parseInt(minuti));
    return gc.getTime();
  }

}
