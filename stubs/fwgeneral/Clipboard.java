// Stand-in for the maker's fwgeneral.Clipboard (not served by any registry): only the members this project calls.
package fwgeneral;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

public class Clipboard {

	public static void copyText(Component component, String strText) {
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(strText), null);
	}
}
