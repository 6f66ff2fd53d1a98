/*
 * Copies queued source/destination file pairs to the server while showing a small frame with a
 * progress bar. The static insertAuxDirFilesIntoVector turns chosen auxiliary files into pairs
 * aimed at the project's server auxiliary directory, creating that directory when it is missing.
 * uploadFiles copies every pair, then sizes the bar to the pair count and starts a ProgressBarAux
 * with this object. userTask copies the pair for one step and advances the bar.
 */
package ixrivia;

import fwgeneral.FileUtility;
import fwgeneral.swing.JWindowUtility;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

 public class LabInstallerUploadAux extends JFrame implements ProgressBarAuxInterface {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	JProgressBar progressBar;

	public LabInstallerUploadAux() {
		// Closing this progress frame exits the application, not just the frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		setContentPane(contentPane);
	
		progressBar = new JProgressBar();
		progressBar.setBounds(104, 69, 187, 20);
		contentPane.add(progressBar);
		// The frame appears as soon as the object is built.
		setVisible(true);
	}
	
	/*****************************************************************************************************************
	 * insertAuxDirFilesIntoVector()
	 * @param installerAux
	 * @param strAuxDirFilePaths
	 * @param vecFiles
	 */
	
	public static void insertAuxDirFilesIntoVector(LabInstallerAux installerAux, String[] strAuxDirFilePaths, 
			Vector<String[]> vecFiles) {		
		// The destination directory is derived from the first file only and created once, so all
		// files are expected to share it. An empty array fails at index 0.
		String strToFilePath = installerAux.constructServerAuxDirPath(FileUtility.getFileNameExtension(strAuxDirFilePaths[0]));
		String strAuxDirDirectory = FileUtility.getFileDirectory(strToFilePath);
		if (!FileUtility.isDirectory(strAuxDirDirectory)) {
			FileUtility.createDirectory(strAuxDirDirectory);
		}
		for (int i = 0; i < strAuxDirFilePaths.length; i++) {
			// Each file's destination is built from the name getFileNameExtension takes from its
			// own path.
			strToFilePath = installerAux.constructServerAuxDirPath(FileUtility.getFileNameExtension(strAuxDirFilePaths[i]));
			String[] strFromToFiles = {strAuxDirFilePaths[i], strToFilePath};
			vecFiles.addElement(strFromToFiles);						
		}		
	}
	
	/**
	 * Set by uploadFiles to the last pair in the vector, and userTask's error report prints it.
	 */
	String[] strFromToFiles = null;
	LabInstallerAux installerAux;
	Vector<String[]> vecFiles;
	
	/*****************************************************************************************************************
	 * uploadFiles()
	 * @param installerAux
	 * @param vecFiles
	 */
	
	public void uploadFiles(final LabInstallerAux installerAux, Vector<String[]> vecFiles) {
		this.installerAux = installerAux;
		this.vecFiles = vecFiles;
		for (int i = 0; i < vecFiles.size(); i++) {
			String[] strFromToFiles = vecFiles.elementAt(i); 
			// A failed copy is reported and the loop moves on, so one bad pair does not stop the
			// rest.
			try {
				FileUtility.copyFile(strFromToFiles[0], strFromToFiles[1]);
			} catch (Exception e) {
				JWindowUtility.reportException("JarServerUpload.updateFiles.uploadFiles(...)" + "\n"
				+ "    strFromToFiles[0]: " + strFromToFiles[0] + "\n"
				+ "    strFromToFiles[1]: " + strFromToFiles[1], e);
			}
		}
		
		// Leaves the field holding the last pair.
		for (int i = 0; i < vecFiles.size(); i++) {
			this.strFromToFiles = vecFiles.elementAt(i); 
		}
		
		// With three pairs the bar runs from 0 to 3, and with none the maximum is 0.
		int iProgressBarMaximum = vecFiles.size();
		progressBar.setMaximum(iProgressBarMaximum);
		progressBar.setVisible(true);
		new ProgressBarAux(this, iProgressBarMaximum);
		progressBar.setStringPainted(true);
		progressBar.setString(null);		
	}
	
	/*****************************************************************************************************************
	 * userTask() - copies the file pair for progress step i
	 */
	
	public void userTask(int i) {
		// The value is set before the copy and is one past the index. For three pairs, steps 0, 1
		// and 2 show 1, 2 and 3, and step 2 also prints Completed.
		progressBar.setValue(i + 1);
		try {
			String[] strFromToFiles = vecFiles.elementAt(i); 
			FileUtility.copyFile(strFromToFiles[0], strFromToFiles[1]);
			System.out.println(strFromToFiles[0] + "\n" + strFromToFiles[1] + "\n");
		} catch (Exception e) {
			JWindowUtility.reportException("JarServerUpload.updateFiles.uploadFiles(...)" + "\n"
			+ "    strFromToFiles[0]: " + this.strFromToFiles[0] + "\n"
			+ "    strFromToFiles[1]: " + this.strFromToFiles[1], e);
		}
		if (i == vecFiles.size() - 1) {
			System.out.println("Completed");
		}
	}

 }
