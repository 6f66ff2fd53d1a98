/*
 * Lets the user pick a server project, then copies that project's jar, and optionally chosen
 * auxiliary files, to the server and reports the result. The constructor hides the calling app and
 * lists the sorted server subdirectories. Choosing one shows the create-jar instructions in a
 * detached frame and builds the installer helper. That frame's first button reads the project's
 * specs file, queues the jar copy and asks about auxiliary files, which arrive through
 * selectedFilePaths. The No answer and the file selector's callback both end in exitUpdate, which
 * copies each queued pair, reports the jar's server time and shows the caller again.
 */
package ixrivia;

import fweconlab.EconLabJarInstallerUtility;

import fwgeneral.DateTimeAux;
import fwgeneral.FileUtility;
import fwgeneral.Sorters;
import fwgeneral.swing.JFileSelector;
import fwgeneral.swing.JFileSelectorInterface;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class LabInstallerUploadAppend extends JFrame implements JFileSelectorInterface, LabDetachedFrameInterface {

	/**
	 * Shown in the window title.
	 */
	String strVersion = "2025.04.07";
	
		private static final long serialVersionUID = 1L;
	 	private JPanel contentPane;
	
	 	JTextArea textArea;
	
	 	LabInstallerAux installerAux;
	 	
	 	JComboBox<String> comboBoxServerItems;
	
	 	boolean bWriteInformation = true;
	 	JFileSelector fileSelector;
	 	/**
	 	 * Pairs queued for copying: index 0 is the source path and index 1 the server destination.
	 	 * The jar pair is added first, and auxiliary files follow it.
	 	 */
	 	Vector<String[]> vecFiles = new Vector<String[]>(0);	 	
	 	/**
	 	 * Lines read from the project's specs file on the server. Element 0 is used as the jar's
	 	 * source path and as the folder the file selector opens in.
	 	 */
	 	String[] strSpecs;
		
		LabDetachedFrame detachedFrame;
		/**
		 * Stays false until an item event arrives with no selection, so early events do not open
		 * the instructions.
		 */
		boolean bShowDisplay = false;
	 	CreateProjectLabApp parent;
	 	String strProjectName;
		
		/**
		 * A null array skips the auxiliary files, but the selector is still closed and the upload
		 * still runs, so the jar is copied either way.
		 */
		public void selectedFilePaths(String[] strFilePaths) {
			if (strFilePaths != null) {
				LabInstallerUploadAux.insertAuxDirFilesIntoVector(installerAux, strFilePaths, vecFiles);
			}			
			fileSelector.dispose();
			exitUpdate();
		}

		/**
		 * Button 0 closes the instruction frame and goes on to the upload. Any other button ends
		 * the whole JVM through System.exit, not just this window.
		 */
		public void detachedFrameButtonClicked(int iDetachedFrameButton) {
			if (iDetachedFrameButton == 0) {
				detachedFrame.quit();
				uploadAuxFilesQuery();
			} else {
				System.exit(0);
			}
		}
		
	public LabInstallerUploadAppend(CreateProjectLabApp parent) {
		
		this.parent = parent;
		// The parent stays hidden until exitUpdate shows it again.
		this.parent.setVisible(false);
	
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 680, 440);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		setContentPane(contentPane);
		setTitle("Jar Installer Server Update - Version: " + strVersion);
		
		detachedFrame = new LabDetachedFrame(this);
	 	JScrollPane scrollPane = new JScrollPane();
	 	scrollPane.setBounds(17, 56, 632, 206);
	 	contentPane.add(scrollPane);
	 	
	 	textArea = new JTextArea();
	 	scrollPane.setViewportView(textArea);
		
		JLabel labelProjectNameHeader = new JLabel("Project");
		labelProjectNameHeader.setHorizontalAlignment(SwingConstants.RIGHT);
		labelProjectNameHeader.setBounds(17, 21, 221, 16);
		contentPane.add(labelProjectNameHeader);
	 	
		comboBoxServerItems = new JComboBox<String>();
		comboBoxServerItems.addItemListener(new ItemListener() {
			public void itemStateChanged(final ItemEvent arg0) {
				displayJarInstructions();
			}
		});
		comboBoxServerItems.setBounds(248, 17, 189, 27);
		contentPane.add(comboBoxServerItems);
	
		String strDirectory = LabInstallerAux.getServerDirectory();
		String[] strSubDirectories = FileUtility.getListOfDirectories(strDirectory);
		Sorters.sortArray(strSubDirectories);
		for (int i = 0; i < strSubDirectories.length; i++) {
			comboBoxServerItems.addItem(strSubDirectories[i]);
		}
		// Adding the first item selects it in the default combo model. Clearing the selection here
		// leaves no project chosen and fires the null-selection event that sets bShowDisplay.
		comboBoxServerItems.setSelectedIndex(-1);
		
		JLabel labelServer = new JLabel("Server");
		labelServer.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		labelServer.setBounds(502, 21, 129, 16);
		contentPane.add(labelServer);
		labelServer.setText("Unix Server");
		labelServer.setForeground(Color.red);
		LabInstallerAux.connectToServerQuery();
		JWindowUtility.center(this);
		setVisible(true);
	}
	
	/*****************************************************************************************************************
	 * displayJarInstructions()
	 */
	
	protected void displayJarInstructions() {
		strProjectName = (String) comboBoxServerItems.getSelectedItem();
		// Once the constructor's setSelectedIndex(-1) has made the flag true, only choices the
		// user makes afterwards reach the lines below.
		if (!bShowDisplay) {
			bShowDisplay = strProjectName == null;
			return;
		}		
		Dimension dimDetachedFrame = new Dimension(300, 200);
		detachedFrame.setTitle("Create Jar File");
		detachedFrame.setDialogueLocation("CC", dimDetachedFrame, LabInstructions.strInstructionCreateJarAppend);
		detachedFrame.setVisible(true);
		// installerAux is only assigned here, so the upload steps need a project to have been
		// chosen first.
		installerAux = new LabInstallerAux(strProjectName);
	}
	
	/*****************************************************************************************************************
	 * uploadAuxFilesQuery()
	 */
	
	private void uploadAuxFilesQuery() {
		// Builds the link from directory JarServerDirectory/<project> under the server link, name
		// <project>Specs and extension txt. For example, project Alpha gives AlphaSpecs in
		// JarServerDirectory/Alpha.
		String strJarSpecsPathLink = FileUtility.constructFileLink(EconLabJarInstallerUtility.getServerUnixLink() + "/" + "JarServerDirectory/" + strProjectName, 
				strProjectName + "Specs", "txt");			
		strSpecs = EconLabJarInstallerUtility.readJarUnixSpecsFile(strJarSpecsPathLink);
		String strServerProjectFilePath = installerAux.constructFilePath("J");
		String[] strProjectFileFromToFilePaths = {strSpecs[0], strServerProjectFilePath};
		// The jar pair goes in before any auxiliary file, so it is copied first.
		vecFiles.addElement(strProjectFileFromToFilePaths);
		installerAux.writeInstallProjectSpecsFile(strSpecs[0]);
		int iReplyAuxDirFiles =  JWindowUtility.optionBox(this, "AuxDir Files", "Do you want to download auxillary files?", "Yes No", JOptionPane.INFORMATION_MESSAGE);
		// Any reply other than Yes, including closing the box, skips the selector and uploads only
		// the jar.
		if (iReplyAuxDirFiles == JOptionPane.YES_OPTION) {
			// The chosen paths come back through selectedFilePaths, which finishes the upload.
			fileSelector = new JFileSelector(this, this, "M", null);
			String strSourceFileDirectory = FileUtility.getFileDirectory(strSpecs[0]);
			fileSelector.setDirectory(strSourceFileDirectory);
		} else {
			exitUpdate();
		}
	}
	
	/*****************************************************************************************************************
	 * exitUpdate()
	 */
	
	private void exitUpdate() {
		LabInstallerUploadAux installerServerUpload = new LabInstallerUploadAux();
		// Copies every queued pair, the jar first.
		installerServerUpload.uploadFiles(installerAux, vecFiles);
		String strServerProjectFilePath = installerAux.constructFilePath("J");
		// The server jar's last-modified time is what the message reports as the upload time.
		long lUploadTime = FileUtility.lastModified(strServerProjectFilePath);
		JWindowUtility.reportMessage("Upload Successful", "Upload Time: " + DateTimeAux.formatDateAmerican(lUploadTime) + 
				" " + DateTimeAux.formatTimeAmPm(lUploadTime));
		this.parent.setVisible(true);
		this.dispose();
	}
}
