// Stand-in for the maker's fweconlab.JEconLabDialogue (not served by any registry): only the members this project calls.
// A read-only styled text pane; markup: `RED and `BLK set the colour, `BLD toggles bold, `0xHHHH is that character.
package fweconlab;

import java.awt.Color;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class JEconLabDialogue {

	JTextPane textPane;

	public JEconLabDialogue(JScrollPane scrollPane) {
		textPane = new JTextPane();
		textPane.setEditable(false);
		scrollPane.setViewportView(textPane);
	}
	public void setDialogueText(String strText) {
		textPane.setText("");
		StyledDocument document = textPane.getStyledDocument();
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		String[] strPieces = strText.split("`", -1);
		try {
			document.insertString(0, strPieces[0], attributes);
			for (int i = 1; i < strPieces.length; i++) {
				String strPiece = strPieces[i];
				if (strPiece.startsWith("0x")) {
					strPiece = (char) Integer.parseInt(strPiece.substring(2, 6), 16) + strPiece.substring(6);
				}
				else {
					if (strPiece.startsWith("RED")) {
						StyleConstants.setForeground(attributes, Color.red);
					}
					else if (strPiece.startsWith("BLK")) {
						StyleConstants.setForeground(attributes, Color.black);
					}
					else if (strPiece.startsWith("BLD")) {
						StyleConstants.setBold(attributes, !StyleConstants.isBold(attributes));
					}
					strPiece = strPiece.substring(3);
				}
				document.insertString(document.getLength(), strPiece, new SimpleAttributeSet(attributes));
			}
		}
		catch (BadLocationException e) {
			e.printStackTrace();
		}
		textPane.setCaretPosition(0);
	}
}
