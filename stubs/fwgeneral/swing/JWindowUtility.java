// Stand-in for the maker's fwgeneral.swing.JWindowUtility (not served by any registry): only the members this project calls.
package fwgeneral.swing;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JOptionPane;

public class JWindowUtility {

	public static void center(Window window) {
		window.setLocationRelativeTo(null);
	}
	public static void beep() {
		Toolkit.getDefaultToolkit().beep();
	}
	public static void reportMessage(String strTitle, String strMessage) {
		JOptionPane.showMessageDialog(null, strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
	}
	public static void reportException(String strWhere, Exception e) {
		e.printStackTrace();
		JOptionPane.showMessageDialog(null, strWhere + "\n" + e, "Exception", JOptionPane.ERROR_MESSAGE);
	}
	public static int optionBox(String strTitle, String strMessage, String strButtons, int iMessageType) {
		return optionBox(null, strTitle, strMessage, strButtons, iMessageType);
	}
	// strButtons: the button names separated by spaces, an underscore standing for a space; returns the index of the button clicked
	public static int optionBox(Component parent, String strTitle, String strMessage, String strButtons, int iMessageType) {
		String[] strOptions = strButtons.replace(' ', '\n').replace('_', ' ').split("\n");
		return JOptionPane.showOptionDialog(parent, strMessage, strTitle, JOptionPane.DEFAULT_OPTION, iMessageType, null,
				strOptions, strOptions[0]);
	}
}
