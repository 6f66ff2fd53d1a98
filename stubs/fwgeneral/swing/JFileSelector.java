// Stand-in for the maker's fwgeneral.swing.JFileSelector (not served by any registry): only the members this project calls.
// A window of its own holding a JFileChooser; it never blocks its caller and hands the paths on to the interface.
package fwgeneral.swing;

import fwgeneral.FileUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

public class JFileSelector extends JFrame {

	private static final long serialVersionUID = 1L;
	JFileChooser fileChooser;

	// strMode: "O" open one file, "S" save to a new file, "M" open several files; strExtension null: any file
	public JFileSelector(JFrame parent, JFileSelectorInterface inter, String strMode, String strExtension) {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		fileChooser = new JFileChooser();
		if (strMode.equals("S")) {
			fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		}
		fileChooser.setMultiSelectionEnabled(strMode.equals("M"));
		if (strExtension != null) {
			fileChooser.setFileFilter(new FileNameExtensionFilter(strExtension, strExtension));
		}
		fileChooser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (!ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
					inter.selectedFilePaths(null);
					return;
				}
				File[] fileSelected = fileChooser.getSelectedFiles();
				if (fileSelected.length == 0) {
					fileSelected = new File[] {fileChooser.getSelectedFile()};
				}
				String[] strFilePaths = new String[fileSelected.length];
				for (int i = 0; i < fileSelected.length; i++) {
					strFilePaths[i] = fileSelected[i].getAbsolutePath();
				}
				inter.selectedFilePaths(strFilePaths);
			}
		});
		setContentPane(fileChooser);
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}
	public void setDirectory(String strDirectory) {
		fileChooser.setCurrentDirectory(new File(strDirectory));
	}
	public void setPartialDirectory(String strDirectoryName) {
		setDirectory(FileUtility.constructDirectory(FileUtility.getDocumentsPath(), strDirectoryName));
	}
}
