/*
 * A wizard frame walks the user through publishing a jar and its installer to a server: choose the
 * jar, write an InstallerSpecs.java source file, wait for a freshly built installer jar, generate
 * an HTML page, then upload the files. Control moves between this frame, a LabDetachedFrame of
 * instructions and JFileSelector dialogs, all of which call back into it. The index iInstruction
 * decides which step each detached-frame click runs. The flag bProjectFilePath tells
 * selectedFilePaths whether a selection is the project jar or auxiliary files. The fields lTime,
 * strProjectName, installerAux and vecFiles carry state between the steps.
 */
package ixrivia;

import fweconlab.EconLabJarInstallerUtility;

import fwgeneral.Clipboard;
import fwgeneral.DateTimeAux;
import fwgeneral.FileAsciiWrite;
import fwgeneral.FileUtility;
import fwgeneral.swing.JFileSelector;
import fwgeneral.swing.JFileSelectorInterface;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class LabInstallerUploadNew extends JFrame implements JFileSelectorInterface,LabDetachedFrameInterface {
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	String strVersion = "2025.04.07";
	CreateProjectLabApp parent;
	String strSpecsFilePackage = "ixrivia";
	JTextArea textArea;
	JLabel labelProjectNameHeader;
	JLabel labelHtmlBrowserTabHeader;
	JLabel labelHtmlHeaderTitleHeader;
	private JTextField textFieldProjectName;
	private JTextField textFieldBrowserTab;
	private JTextField textFieldHeaderTitle;
	JLabel labelSourceProjectFilePath;
	JLabel labelServerBaseDirectory;
	JLabel labelUnixServer;
	JScrollPane scrollPane;
	String[] strInstructions;
	JButton buttonNext;
	JButton buttonSourceProjectFilePath;
	LabInstallerAux installerAux;
	/**
	 * True while the file selector is picking the project jar. serverSetup clears it before
	 * offering auxiliary files, so the next selection is sent for upload instead.
	 */
	boolean bProjectFilePath;
	/**
	 * Moment just before the user is told to build the installer jar.
	 * checkInstallerJarCreationTime accepts only an installer file modified after it.
	 */
	long lTime;
	String strProjectName;
	JFileSelector fileSelector;
	/**
	 * Each element is a {sourcePath, serverPath} pair. serverSetup adds the project jar pair first
	 * and the installer jar pair second, and auxiliary files may be appended after them.
	 */
	Vector<String[]> vecFiles = new Vector<String[]>(0);
	String[] strSpecs;
	String strEclipseDirectory;
	String strHtmlFileLink;
	LabDetachedFrame detachedFrame;
	boolean bMessageInstructions;
	/**
	 * Starts at -1, so the first instructionController call shows the create-jar instructions.
	 * Each later click on detached-frame button 0 moves one step further.
	 */
	int iInstruction = -1;
	/**
	 * A null array means the selector closed without a choice, so the selector is only disposed.
	 */
	public void selectedFilePaths(String[] strFilePaths) {
		if(strFilePaths == null) {
			fileSelector.dispose();
			return;
		}
		if(bProjectFilePath) {
			// Only the first path is used for the project jar, because the selector was opened in
			// "O" mode with a "jar" filter.
			String strProjectFilePath = strFilePaths[0];
			initializeLabels(strProjectFilePath);
			installerAux.writeInstallProjectSpecsFile(strProjectFilePath);
		} else {
			if(strFilePaths != null) {
				// Auxiliary files are merged into vecFiles before the upload, so they go up
				// together with the jar and installer pairs.
				LabInstallerUploadAux.insertAuxDirFilesIntoVector(installerAux,strFilePaths,vecFiles);
			}
			fileSelector.setVisible(false);
			installerServerUpload.uploadFiles(installerAux, vecFiles);

			System.out.println("kdkdkd");
			report();
		}
		fileSelector.dispose();
	}
	LabInstallerUploadAux installerServerUpload = new LabInstallerUploadAux();
	@Override
	public void detachedFrameButtonClicked(int iDetachedFrameButton) {
		// Button 1 only hides the instructions. Button 0 advances the wizard by one step.
		if(iDetachedFrameButton == 1) {
			detachedFrame.setVisible(false);
		}
		if(iDetachedFrameButton == 0) {
			instructionController();
		}
	}




	/**
	 * Create the frame.
	 */
	public LabInstallerUploadNew(CreateProjectLabApp parent) {

		
		// Set up;
		this.parent = parent;
		// The parent is hidden for the whole wizard.
		parent.setVisible(false);
		detachedFrame = new LabDetachedFrame(this);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 660, 400);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		setContentPane(contentPane);
		setTitle("Jar Installer Server Setup - Version: " + strVersion);
		scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 209, 631, 104);
		contentPane.add(scrollPane);
		textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
		
		labelProjectNameHeader = new JLabel("Jar File Name");
		labelProjectNameHeader.setHorizontalAlignment(SwingConstants.RIGHT);
		labelProjectNameHeader.setBounds(10, 110, 109, 16);
		contentPane.add(labelProjectNameHeader);
		
		textFieldProjectName = new JTextField();
		textFieldProjectName.setColumns(10);
		textFieldProjectName.setBounds(131, 106, 266, 26);
		contentPane.add(textFieldProjectName);
		
		buttonSourceProjectFilePath = new JButton("Click Here Then Select Jar File");
		buttonSourceProjectFilePath.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {setProjectName();}});
		buttonSourceProjectFilePath.setBounds(170, 49, 266, 29);
		contentPane.add(buttonSourceProjectFilePath);
		
		labelSourceProjectFilePath = new JLabel("");
		labelSourceProjectFilePath.setBounds(131, 78, 506, 16);
		contentPane.add(labelSourceProjectFilePath);
		
		labelHtmlBrowserTabHeader = new JLabel("Browser Tab");
		labelHtmlBrowserTabHeader.setHorizontalAlignment(SwingConstants.RIGHT);
		labelHtmlBrowserTabHeader.setBounds(10, 145, 109, 16);
		contentPane.add(labelHtmlBrowserTabHeader);
		
		textFieldBrowserTab = new JTextField();
		textFieldBrowserTab.setColumns(10);
		textFieldBrowserTab.setBounds(131, 140, 510, 26);
		contentPane.add(textFieldBrowserTab);
		
		labelHtmlHeaderTitleHeader = new JLabel("Header Title");
		labelHtmlHeaderTitleHeader.setHorizontalAlignment(SwingConstants.RIGHT);
		labelHtmlHeaderTitleHeader.setBounds(10, 175, 109, 16);
		contentPane.add(labelHtmlHeaderTitleHeader);
		
		textFieldHeaderTitle = new JTextField();
		textFieldHeaderTitle.setColumns(10);
		textFieldHeaderTitle.setBounds(131, 170, 510, 26);
		contentPane.add(textFieldHeaderTitle);
		
		buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { createInstallerSpecsQuery();}});
		buttonNext.setBounds(264, 323, 102, 29);
		Font font = buttonNext.getFont();
		font = new Font(font.getFontName(),Font.BOLD,font.getSize());
		buttonNext.setForeground(Color.BLACK);
		buttonNext.setFont(font);

		contentPane.add(buttonNext);
		
		labelUnixServer = new JLabel("New label");
		labelUnixServer.setBounds(499, 14, 142, 16);
		contentPane.add(labelUnixServer);
		
		
		labelServerBaseDirectory = new JLabel("Server Base Directory: ");
		labelServerBaseDirectory.setHorizontalAlignment(SwingConstants.LEFT);
		labelServerBaseDirectory.setBounds(10, 14, 477, 16);
		contentPane.add(labelServerBaseDirectory);
		labelUnixServer.setText("Unix Server");
		
		
		// Start program;
		setVisibles(false);
		// The select-jar button stays hidden while the Eclipse directory is worked out, and the
		// detail fields stay hidden until a jar is chosen.
		buttonSourceProjectFilePath.setVisible(false);
		getEclipseDirectory();
		buttonSourceProjectFilePath.setVisible(true);
		// The frame is shown and centred only while the server connection query runs, then hidden
		// again until step 0 brings it back.
		setVisible(true);
		JWindowUtility.center(this);
		LabInstallerAux.connectToServerQuery();
		setVisible(false);

		instructionController();
	}
	// Advances through the instruction steps, one step per call.
	private void instructionController() {
		// Step -1 shows the create-jar instructions. Step 0 reveals this frame so the jar can be
		// picked. Step 1 checks the installer jar and goes on to the server setup. Any later call
		// only increments the counter.
		if(iInstruction < 0) {
			Dimension dimDetachedFrame = new Dimension(320,200);
			detachedFrame.setTitle("Create Jar File");
			detachedFrame.setDialogueLocation("RC",dimDetachedFrame, LabInstructions.strInstructionCreateJarNew);
			detachedFrame.setVisible(true);
		} else if(iInstruction == 0) {
			detachedFrame.setVisible(false);
			getSourceProjectFilePath();
		} else if(iInstruction == 1) {
			detachedFrame.setVisible(false);
			checkInstallerJarCreationTime();
		}
		iInstruction++;
	}




	protected void setProjectName() {
		buttonSourceProjectFilePath.setVisible(false);
		bProjectFilePath = true;
		// The selector calls selectedFilePaths back with the chosen path; the "Eclipse" partial
		// directory sets where browsing starts.
		fileSelector = new JFileSelector(this,this, "O","jar");
		fileSelector.setPartialDirectory("Eclipse");
		JWindowUtility.center(fileSelector);
	}
	protected void getSourceProjectFilePath() {
		setVisible(true);
		buttonSourceProjectFilePath.setVisible(true);
		JWindowUtility.center(this);
		setAlwaysOnTop(false);
	}
	private void getEclipseDirectory() {
		strEclipseDirectory = "";
		String strJarUtility = EconLabJarInstallerUtility.getWindowPath(this);
		String strSeparator = File.separator;
		// From a jar the directory holding it is used. Otherwise the path is cut at the first bin
		// segment, for example "/ws/Proj/bin/ixrivia/" gives "/ws/Proj". A non-jar path without a
		// bin segment makes substring throw.
		if(strJarUtility.endsWith(".jar")) {
			strEclipseDirectory = strJarUtility.substring(0,strJarUtility.lastIndexOf(strSeparator));
		} else {
			String strBinSubdirectory = strSeparator + "bin" + strSeparator;
			strEclipseDirectory = strJarUtility.substring(0,strJarUtility.indexOf(strBinSubdirectory));
		}
	}

	private void initializeLabels(String strProjectFilePath) {
		strProjectName = FileUtility.getFileName(strProjectFilePath);
		labelSourceProjectFilePath.setText(strProjectFilePath);
		textFieldProjectName.setText(strProjectName);
		// installerAux is rebuilt from the file name without its path. Later steps use it to build
		// both the server paths and the local installer paths.
		installerAux = new LabInstallerAux(strProjectName);
		labelServerBaseDirectory.setText(LabInstallerAux.getServerDirectory());
		setVisibles(true);
		// Defaults for the two HTML replacements. The user may edit them before pressing Next.
		textFieldBrowserTab.setText(strProjectName + " Installer");
		textFieldHeaderTitle.setText("Installation Instructions for " + strProjectName);
		textArea.setText("Change the brower tab and/or header title if desired.");
	}
	private void setVisibles(boolean bVisible) {
		scrollPane.setVisible(bVisible);
		labelProjectNameHeader.setVisible(bVisible);
		labelHtmlBrowserTabHeader.setVisible(bVisible);
		labelHtmlHeaderTitleHeader.setVisible(bVisible);
		textFieldProjectName.setVisible(bVisible);
		textFieldBrowserTab.setVisible(bVisible);
		textFieldHeaderTitle.setVisible(bVisible);
		buttonNext.setVisible(bVisible);
	}
	protected void createInstallerSpecsQuery() {
		setVisible(false);
		// The time is recorded before the specs file is written and the instructions are shown, so
		// an installer jar built before this moment is rejected.
		lTime = DateTimeAux.getTime();
		// The last path component of the Eclipse directory, for example "/ws/Proj" gives "Proj",
		// goes into the installer-building instructions.
		String strJarInstallerDirectory = strEclipseDirectory.substring(strEclipseDirectory.lastIndexOf(File.separator)+1);
		createInstallerSpecsFile();
		Dimension dimDetachedFrame = new Dimension(300,175);
		detachedFrame.setDialogueLocation("RC",dimDetachedFrame, LabInstructions.getInstructionInstaller(strJarInstallerDirectory));
		detachedFrame.setTitle("Create Installer Jar");
		detachedFrame.setVisible(true);
		bMessageInstructions = false;
	}
	protected void checkInstallerJarCreationTime() {
		while(true) {
			// installerAux and the installer path are rebuilt on every pass, so each retry checks
			// the file on disk again.
			installerAux = new LabInstallerAux(strProjectName);
			String strInstallerFilePath = FileUtility.constructFilePath(strEclipseDirectory,installerAux.getFWFileNameExt("I"));
			long lInstallerFileTime = FileUtility.lastModified(strInstallerFilePath);	
			if(lInstallerFileTime > lTime) {
				break;
			}
			JWindowUtility.beep();
			// A NO_OPTION reply ends the process. Any other reply repeats the check, so the loop
			// ends only once a newer installer jar exists.
			if(JWindowUtility.optionBox("Error","You must complete this step", "Continue Exit",JOptionPane.INFORMATION_MESSAGE) == JOptionPane.NO_OPTION) {
				System.exit(0);
			}
		} 		
		serverSetup();

	}
	// Writes InstallerSpecs.java holding the project name into the source package.
	private void createInstallerSpecsFile() {
		// This local lTime shadows the field, so writing the specs file leaves the field's check
		// time as it was.
		long lTime = DateTimeAux.getTime();
		int [] iDate = DateTimeAux.getDate(lTime);
		// The header comment joins date fields 1, 2 and 0 from getDate, separated by slashes.
		String strSpecsFileText = "// InstallerSpecs.java. " + iDate[1] + "/" + iDate[2] + "/" + iDate[0] + ".\n";
		strSpecsFileText += "package " + strSpecsFilePackage + ";\n";
		strSpecsFileText += "public class InstallerSpecs {\n";
		strSpecsFileText += "\tstatic public String strProjectName = " + "\"" + strProjectName + "\"" + ";\n";
		strSpecsFileText += "}\n";
		// The file is written under src/ixrivia inside the Eclipse directory, matching the package
		// declared in the generated text. A write failure is reported in a dialog and the wizard
		// carries on.
		String strInstallerSpecsFilePath = FileUtility.constructFilePath(strEclipseDirectory + "/src/" + strSpecsFilePackage,
				"InstallerSpecs.java");
		try {
			FileAsciiWrite faw = new FileAsciiWrite(strInstallerSpecsFilePath);
			faw.write(strSpecsFileText);
			faw.flush();
			faw.close();	
		} catch(Exception e) {
			JWindowUtility.reportException("JarServerSetup.createInstallerSpecsFile()", e);
		}	
	}

	public void serverSetup() {
		String strSourceFilePath = labelSourceProjectFilePath.getText();
		String strServerClientFileName = textFieldProjectName.getText();
		String strMissingInfo = "";
		// Both checks run before returning, so with both values empty the dialog lists two lines
		// and nothing is uploaded.
		if(strSourceFilePath.equals("")) {
			strMissingInfo += "\n\tFile path not specified.";
		}
		if(strServerClientFileName.equals("")) {
			strMissingInfo += "\n\tServer file not specified.";
		}
		if(!strMissingInfo.equals("")) {
			JWindowUtility.optionBox(this,"Missing info","The following information is missing" + strMissingInfo, "OK",JOptionPane.ERROR_MESSAGE);
			return;
		}
		serverSetup(strSourceFilePath,strServerClientFileName);
	}
	private void serverSetup(String strSourceFilePath, String strServerClientFileName) { 
		// strSpecs holds the source path together with "-1".
		strSpecs = new String[] {strSourceFilePath,"-1"};
		String strServerProjectFilePath = installerAux.constructFilePath("J");
		// Jar pair: the local jar goes to the server path built from key "J". The installer pair
		// that follows goes from the Eclipse directory to the key "I" path.
		String [] strProjectFileFromToFilePaths = new String [] {strSourceFilePath,strServerProjectFilePath};
		vecFiles.addElement(strProjectFileFromToFilePaths);
		String strFWInstallerJarPath = FileUtility.constructFilePath(strEclipseDirectory,installerAux.getFWFileNameExt("I"));
		String strServerInstallerPath = installerAux.constructFilePath("I");
		String [] strInstallerFromToFilePaths = new String [] {strFWInstallerJarPath,strServerInstallerPath};
		vecFiles.addElement(strInstallerFromToFilePaths);
		String strHtmlTemplateFilePath = FileUtility.constructFilePath(strEclipseDirectory,installerAux.getFWFileNameExt("H"));
		// The name comes from the editable text field, so an edited name sets the HTML paths and
		// links, while installerAux keeps the selected jar's name.
		String strProjectName = textFieldProjectName.getText();
		String strServerSubdirectory = EconLabJarInstallerUtility.getServerSubdirectory();
		String strHtmlSubdirectory = strServerSubdirectory + "/" + strProjectName;
		String strHtmlDirectory = FileUtility.constructDirectory(LabInstallerAux.getServerDirectory(), strProjectName);
		String strHtmlFilePath = FileUtility.constructFilePath(strHtmlDirectory, strProjectName + ".html");
		String strServerUnixLink = EconLabJarInstallerUtility.getServerUnixLink();
		strHtmlFileLink = strServerUnixLink + "/" + strHtmlSubdirectory + "/" + strProjectName + ".html";
		// Replacement order is browser tab, header title, installer link, then the link text of
		// the project name plus "Installer". They fill the HTML template read from the Eclipse
		// directory.
		String strInstallerLink = strServerUnixLink + "/" + "/" + strHtmlSubdirectory + "/" + strProjectName + "Installer.jar";
		String [] strHtmlReplacements = new String[]{textFieldBrowserTab.getText(),textFieldHeaderTitle.getText(),
				strInstallerLink,strProjectName + "Installer"};
		LabInstallerHtmlFile.writeReplacementFile(strHtmlTemplateFilePath, strHtmlFilePath, strHtmlReplacements);
		// The public link to the generated page is put on the clipboard.
		Clipboard.copyText(this,strHtmlFileLink);
		setAlwaysOnTop(false);
		// The flag is cleared before any auxiliary selector opens, so its callback takes the
		// upload branch of selectedFilePaths.
		bProjectFilePath = false;
		detachedFrame.quit();
		int iReplyAuxDirFiles = JWindowUtility.optionBox(this,"AuxDir Files","Do you want to download auxillary files?","Yes No",JOptionPane.INFORMATION_MESSAGE);
		if(iReplyAuxDirFiles == JOptionPane.YES_OPTION) {
			// In "M" mode the selection starts in the jar's directory. The upload then runs from
			// selectedFilePaths, while a No reply uploads at once.
			fileSelector = new JFileSelector(this,this,"M",null);
			String strSourceFileDirectory = FileUtility.getFileDirectory(strSourceFilePath);
			fileSelector.setDirectory(strSourceFileDirectory);
		} else {
			installerServerUpload.uploadFiles(installerAux, vecFiles);
			report();
		}
	}
	/**
	 * Prints a single marker line to standard output after an upload.
	 */
	public void report() {
		System.out.println("report");
	}
	
}
