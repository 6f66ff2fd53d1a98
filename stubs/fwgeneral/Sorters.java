// Stand-in for the maker's fwgeneral.Sorters (not served by any registry): only the members this project calls.
package fwgeneral;

import java.util.Arrays;

public class Sorters {

	public static void sortArray(String[] strArray) {
		Arrays.sort(strArray);
	}
}
