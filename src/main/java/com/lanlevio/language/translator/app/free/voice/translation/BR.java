/*
 * Generated integer ids for data binding names, numbered densely from 0 in ASCII order, which is
 * why languageSupport comes before languages. Adding a name renumbers every later id, so code must
 * use the constants by name and never by their values.
 */
package com.lanlevio.language.translator.app.free.voice.translation;

/**
 * The data binding property ids: the binding variables and the view models' bindable properties.
 */
public class BR {
  /**
   * 0 is the id data binding uses to mean that all properties changed, as in
   * notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int available = 2;
  public static final int bitmap = 3;
  public static final int buttonEnable = 4;
  public static final int count = 5;
  public static final int ct = 6;
  public static final int favourite = 7;
  public static final int idle = 8;
  public static final int isPremium = 9;
  public static final int isResultEmpty = 10;
  public static final int item = 11;
  public static final int languageSupport = 12;
  public static final int languages = 13;
  public static final int message = 14;
  public static final int names = 15;
  public static final int offlineSupported = 16;
  public static final int source = 17;
  public static final int sourceName = 18;
  public static final int submitted = 19;
  public static final int target = 20;
  public static final int targetName = 21;
  public static final int text = 22;
  public static final int translate = 23;
  public static final int translation = 24;
  public static final int vm = 25;
}
