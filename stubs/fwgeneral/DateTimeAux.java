// Stand-in for the maker's fwgeneral.DateTimeAux (not served by any registry): only the members this project calls.
package fwgeneral;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

public class DateTimeAux {

	public static long getTime() {
		return System.currentTimeMillis();
	}
	// {year, month, day}
	public static int[] getDate(long lTime) {
		LocalDate date = Instant.ofEpochMilli(lTime).atZone(ZoneId.systemDefault()).toLocalDate();
		return new int[] {date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
	}
	public static String formatDateAmerican(long lTime) {
		return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(lTime));
	}
	public static String formatTimeAmPm(long lTime) {
		return new SimpleDateFormat("h:mm a", Locale.US).format(new Date(lTime));
	}
}
