// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker, not served
// here): holds one Date and shows it as text in the parts chosen for display, without the wheels;
// the date is picked by typing it in that form.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The library's version reads its scrolling wheels, so it has no typed text that can fail to
 * parse. Here, when the text does not parse, getDate puts the stored date back in the field and
 * returns that date.
 */
public class SingleDateAndTimePicker extends AppCompatEditText {
  private Date date = new Date();
  private boolean displayDays = true;
  private boolean displayDaysOfMonth;
  private boolean displayMonths;
  private boolean displayYears;
  private boolean displayHours = true;
  private boolean displayMinutes = true;

  public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    show();
  }

  public Date getDate() {
    try {
      date = format().parse(String.valueOf(getText()));
    } catch (ParseException e) {
      show();
    }
    return date;
  }

  public void setDefaultDate(Date date) {
    if (date != null) {
      this.date = date;
    }
    show();
  }

  public void setDisplayDays(boolean displayDays) {
    this.displayDays = displayDays;
    show();
  }

  public void setDisplayDaysOfMonth(boolean displayDaysOfMonth) {
    this.displayDaysOfMonth = displayDaysOfMonth;
    show();
  }

  public void setDisplayMonths(boolean displayMonths) {
    this.displayMonths = displayMonths;
    show();
  }

  public void setDisplayYears(boolean displayYears) {
    this.displayYears = displayYears;
    show();
  }

  public void setDisplayHours(boolean displayHours) {
    this.displayHours = displayHours;
    show();
  }

  public void setDisplayMinutes(boolean displayMinutes) {
    this.displayMinutes = displayMinutes;
    show();
  }

  private void show() {
    setText(format().format(date));
  }

  private SimpleDateFormat format() {
    StringBuilder pattern = new StringBuilder();
    if (displayDays) pattern.append("EEE ");
    if (displayDaysOfMonth) pattern.append("dd ");
    if (displayMonths) pattern.append("MMMM ");
    if (displayYears) pattern.append("yyyy ");
    if (displayHours) pattern.append("HH");
    if (displayMinutes) pattern.append(displayHours ? ":mm" : "mm");
    return new SimpleDateFormat(pattern.toString().trim());
  }
}
