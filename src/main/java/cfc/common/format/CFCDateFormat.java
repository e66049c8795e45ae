package cfc.common.format;

import cfc.common.util.DateUtilities;

import java.text.SimpleDateFormat;

/**
 * Holds a date with its text, formatted once at construction; a null date shows as an empty
 * string.
 */
public class CFCDateFormat implements Comparable<CFCDateFormat> {

  public static final int ORDER_NULLS_FIRST = +1;
  public static final int ORDER_NULLS_LAST = -1;

  private java.util.Date date = null;
  private String strDate = null;
  private int orderNulls = ORDER_NULLS_FIRST; // default

  /**
   * Costruttore di default con formattazione data secondo il
   * DateUtilities.getString()
   * @param date
   */
  public CFCDateFormat(java.util.Date date) {
    this.date = date;

    if (this.date != null) {
      strDate = DateUtilities.getString(this.date);
    }
    else {
      strDate = "";
    }
  } // end of CFCDateFormat

  /**
   * Costruttore con formattazione data secondo il pattern indicato
   * @param date
   * @param pattern pattern del formatter
   */
  public CFCDateFormat(java.util.Date date, String pattern) {
    this.date = date;

    if (this.date != null) {
      // A new formatter on each call; a bad pattern throws IllegalArgumentException here, but only
      // when the date is not null.
      SimpleDateFormat sdf = new SimpleDateFormat(pattern);
      strDate = sdf.format(this.date);
    }
    else {
      strDate = "";
    }
  } // end of CFCDateFormat

  /**
   * @return String
   */
  public String toString() {
    return strDate;
  } // end of toString

  /**
   * Ordinamento da emulare sul concetto di ordinamento specchio
   * tra date valorizzate e non valorizzate. Se ASC vanno valutate
   * le date non valorizzate per prime; se DESC sono in ultima.
   */
  @Override
  public int compareTo(CFCDateFormat cfcDateFormat) {

    // Only this object's orderNulls is used. With the default +1 a null date sorts before any set
    // date; with ORDER_NULLS_LAST it sorts after.
    if ((date == null) && (cfcDateFormat.date != null)) {
      return ORDER_NULLS_LAST * getOrderNulls();
    }
    else if ((date != null) && (cfcDateFormat.date == null)) {
      return ORDER_NULLS_FIRST * getOrderNulls();
    }
    else if ((date == null) && (cfcDateFormat.date == null)) {
      return 0; // le date sono identiche
    }

    return date.compareTo(cfcDateFormat.date);
  } // end of compareTo

  /**
   * Regolamento della logica di gestione degli ordinamenti
   * per quanto riguarda le date non valorizzate
   */
  public void setOrderNulls(int orderNulls) {
    // Affects ordering in compareTo only; the formatted text is unchanged.
    this.orderNulls = orderNulls;
  } // end of setOrderNulls

  /**
   * @return int
   */
  public int getOrderNulls() {
    return orderNulls;
  } // end of getOrderNulls
} // end of CFCDateFormat
