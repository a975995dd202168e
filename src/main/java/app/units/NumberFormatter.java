/*
 * Parses numbers out of free text and formats decimals with a chosen count of fraction digits,
 * always emitting '.' as the separator. DecimalFormat instances for 0 to 4 places are built once
 * in a static map, and other counts build a fresh pattern per call. formatLength picks the place
 * count from the unit string in ArchGlobals.units.
 */
package app.units;

import app.sequence.MatchSequence;
import runtime.ArchGlobals;
import text.FirstMatchSupplier;
import text.MatcherMatch;
import text.NextMatchFunction;
import text.RegexPattern;
import kotlin.text.StringsKt;
import util.result.Tuple2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NumberFormatter {
   /**
    * Keys are autoboxed Integers 0 to 4, each mapped to a DecimalFormat with that many optional
    * fraction digits.
    */
   public static final LinkedHashMap formats;

   static {
      Tuple2[] pairs = new Tuple2[]{new Tuple2(0, new DecimalFormat("#")), new Tuple2(1, new DecimalFormat("#.#")), new Tuple2(2, new DecimalFormat("#.##")), new Tuple2(3, new DecimalFormat("#.###")), new Tuple2(4, new DecimalFormat("#.####"))};
      LinkedHashMap result = new LinkedHashMap(ArchGlobals.mapCapacity(pairs.length));
      int i = 0;

      for(int count = pairs.length; i < count; ++i) {
         Tuple2 it = pairs[i];
         result.put(it.first, it.second);
      }

      formats = result;
   }

   public static String normalizeDecimal(String s) {
      // Replaces every comma with a dot, e.g. "1,5" becomes "1.5"; DecimalFormat uses
      // default-locale symbols and may emit a comma.
      if (StringsKt.indexOf(s, ',', 0, false) >= 0) {
         s = s.replace(',', '.');
         ArchGlobals.checkExpressionNotNull(s, "this as java.lang.String\u2026replace(oldChar, newChar)");
      }

      return s;
   }

   // Joins every run of digits, dots and commas and parses the result with '.' as separator.
   public static double parseNumber(String s) {
      RegexPattern pattern = new RegexPattern("[0-9.,]+");
      if (s.length() < 0) {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + s.length());
      }

      FirstMatchSupplier firstMatch = new FirstMatchSupplier(pattern, s, 0);
      NextMatchFunction nextMatch = NextMatchFunction.INSTANCE;
      MatchSequence matches = new MatchSequence(firstMatch);
      StringBuilder sb = new StringBuilder();

      // Matches are concatenated with no separator: "a1b2" gives "12", which parses to 12.0, and
      // "Price 1,5 kg" gives "1.5". Text without digits yields "", and "1.2.3" stays invalid; both
      // make parseDouble throw NumberFormatException.
      for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
         MatcherMatch match = (MatcherMatch) iterator.next();
         String group = match.matcher.group();
         ArchGlobals.checkExpressionNotNull(group, "matchResult.group()");
         sb.append(group);
      }

      String result = sb.toString();
      ArchGlobals.checkExpressionNotNull(result, "result.toString()");
      return Double.parseDouble(normalizeDecimal(result));
   }

   public static String formatDecimal(double value, int n) {
      // n is autoboxed to Integer so it matches the map keys; only 0 to 4 hit the cache.
      NumberFormat format = (DecimalFormat)formats.get(n);
      if (format == null) {
         // Uncached precision: "#." followed by n '#' characters.
         StringBuilder builder = new StringBuilder("#.");
         // Negative counts are rejected before any pattern is built; for example, n = 6 yields
         // "#.######".
         if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + ".");
         }

         String repeated;
         switch(n) {
         case 0:
            repeated = "";
            break;
         case 1:
            repeated = "#".toString();
            break;
         default:
            char hash = "#".charAt(0);
            char[] chars = new char[n];

            for(int i = 0; i < n; ++i) {
               chars[i] = hash;
            }

            repeated = new String(chars);
         }

         format = new DecimalFormat(builder.append(repeated).toString());
      }

      // The '#' digits drop trailing zeros, so 2.50 with n = 2 prints "2.5". DecimalFormat rounds
      // with HALF_EVEN by default.
      String formatted = format.format(value);
      ArchGlobals.checkExpressionNotNull(formatted, "roundDecimalFormat(n).format(this)");
      return normalizeDecimal(formatted);
   }

   // The number of decimal places depends on the configured length unit.
   public static String formatLength(double value) {
      String unit = ArchGlobals.units;
      int decimals;
      // "cm" gives 1 place and "in" gives 2; "mm" and any other string give 0. For example,
      // 12.3456 prints "12.3" in cm, "12.35" in inches and "12" otherwise.
      switch(unit) {
      case "cm":
         decimals = 1;
         break;
      case "in":
         decimals = 2;
         break;
      case "mm":
      default:
         decimals = 0;
      }

      return formatDecimal(value, decimals);
   }
}
