/*
 * Drives a Swing tool that adds component code and specs to a lab Java file inside an Eclipse
 * project. The constructor hides the parent and opens a file selector. Its callback,
 * selectedFilePaths, checks that the file sits in an Eclipse/project/src/package layout, derives
 * the package, project and lab names, and builds the path and copy helpers. A new lab is first
 * generated from the template and copied into Eclipse. After that, both kinds of lab follow the
 * same loop: the detached frame's Next rereads the lab, the table lists unprocessed components, a
 * click writes code segments into temporary copies, and saveSpecs copies them back into Eclipse or
 * quits.
 */
package ixrivia;

import fweconlab.JEconLabDialogue;

import fwgeneral.FileUtility;
import fwgeneral.swing.JFileSelector;
import fwgeneral.swing.JFileSelectorInterface;
import fwgeneral.swing.JTableAux;
import fwgeneral.swing.JTableAuxInterface;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class LabCreateCodeAndSpecs extends JFrame implements JFileSelectorInterface, JTableAuxInterface, 
	LabDetachedFrameInterface {
	String strVersion = "2025.04.07";
	String strDocumentsPath = FileUtility.getDocumentsPath();
	String strStartDirectory = CreateProjectLabApp.getStartDirectory();
	String strTemplateFolderPath = CreateProjectLabApp.getTemplateFolderPath();
	String strChildFolderPath;
	String strPackageFolderPath;
	String strProjectFolderPath;
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	JTableAux tableComponentAux;
	String[][] strComponentArray;  // [Row: component] [Col: Component type] [Col: Name] [Col: text]
	String strComponentType;
	CreateLabConstructFilePaths filePaths;
	CreateLabCopyFiles copyFiles;
	CreateLabFillUnprocessedComponentTable unprocessedComponents;
	CreateLabConstructSegments createSegments;
	private JScrollPane scrollPaneComponents;
	JScrollPane scrollPaneInstructions;
	JEconLabDialogue instructions;
	JButton buttonNext;
	int iStep;
	boolean bExistingLab;  // lab exists or must create a new lab
	/**
	 * True until a fill of the component table finds rows; while it is true, an empty result
	 * raises the not-saved warning instead of the save-or-exit prompt.
	 */
	boolean bFirstFillCompPass;
	String[] strInstructions;
	String[] strAllComponentTypes;
	String[][] strGenericComponentInfo;  // [Row:] [Col: Type][Col: Name][Col: Text]
	/**
	 * Newline-separated, indented names of the components whose code was written since the last
	 * save; a non-empty value means temporary changes are waiting for saveSpecs.
	 */
	String strAddedComponents = "";
	JFileSelector fileSelector;
	String strLabName;
	String strPackageName;
	String strLabFilePath;
	JLabel labelLabName;
	CreateProjectLabApp parent;
	LabDetachedFrame detachedFrame;
	/**
	 * Callback from the file selector. A null array means the selection was cancelled, so the tool
	 * returns to the parent; otherwise only the first path is used, and setup runs before the
	 * selector is disposed.
	 */
	@Override
	public void selectedFilePaths(String[] strFilePaths) {
		if (strFilePaths != null) {
			strLabFilePath = strFilePaths[0];
			setupFilesAndInitialize();
			fileSelector.dispose();
		}
		else {
			fileSelector.dispose();
			parent.setVisible(true);
			this.dispose();
		}
	}
	/**
	 * Receives the detached frame's button code. Next reruns setupFilesAndInitialize, which
	 * rebuilds the helpers and rereads the lab so that components saved in Eclipse since the last
	 * pass appear; Cancel deletes the temporary files and returns to the parent.
	 */
	public void detachedFrameButtonClicked(int iDetachedFrameButton) {
		// 1: Cancel, otherwise Next
		if (iDetachedFrameButton == 1) {
			cleanUp();
			parent.setVisible(true);
			detachedFrame.quit();
			this.dispose();
		}
		else {
			setupFilesAndInitialize();
		}
	}
	/**
	 * The frame itself stays hidden at the end; work continues only once the file selector calls
	 * selectedFilePaths.
	 */
	public LabCreateCodeAndSpecs(CreateProjectLabApp parent, boolean bExistingLab) {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.parent = parent;
		parent.setVisible(false);
		detachedFrame = new LabDetachedFrame(this);
		setBounds(100, 100, 700, 508);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		setContentPane(contentPane);
		setTitle("Add Java Code and Specs" +" - Version: "+ strVersion );
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Unsaved specs are offered for saving and the temporary files are removed before
				// System.exit ends the whole JVM, not just this frame.
				if (copyFiles != null) {
					if (!strAddedComponents.equals("")) {
						saveSpecs();
						copyFiles.deleteTempFiles();
					}
				}
				System.exit(0);
			}	
		});
		scrollPaneComponents = new JScrollPane();
		scrollPaneComponents.setBounds(15, 53, 668, 114);
		contentPane.add(scrollPaneComponents);
		
		labelLabName = new JLabel("Lab Name");
		labelLabName.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		labelLabName.setHorizontalAlignment(SwingConstants.CENTER);
		labelLabName.setBounds(15, 11, 608, 30);
		contentPane.add(labelLabName);
		
		//  Code
		strAllComponentTypes = CreateLabUtility.getAllComponentTypes();
		labelLabName.setText("");
		
		
		//  Instructions
		scrollPaneInstructions = new JScrollPane();
		scrollPaneInstructions.setBounds(15, 179, 668, 226);
		contentPane.add(scrollPaneInstructions);
		instructions = new JEconLabDialogue(scrollPaneInstructions);
		
		buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				saveSpecs();
			}
		});
		buttonNext.setBounds(253, 417, 117, 29);
		contentPane.add(buttonNext);
		// The table, the instructions and the Next button stay hidden until a lab file has been
		// set up.
		buttonNext.setVisible(false);
		scrollPaneComponents.setVisible(false);
		scrollPaneInstructions.setVisible(false);
		
		this.setVisible(false);
		JWindowUtility.center(this);
		this.bExistingLab = bExistingLab;
		openFileSelector();
	}
	//  Table click method
	public void cellClicked() {
		// Called by JTableAux on a click. The clicked row's type picks the code generator, with
		// JScrollBar rows routed to the JEconLabScrollBar generator, and once the specs are
		// written the whole table is rebuilt from the unprocessed components.
		int iSelectedRow = tableComponentAux.getSelectedRow();
		String strComponentTypeFromTable = strComponentArray[iSelectedRow][0];
		if (strComponentTypeFromTable.equals("JScrollBar")) {
			strComponentType = "JEconLabScrollBar";
		}
		else {
			strComponentType = strComponentTypeFromTable;
		}
		strAddedComponents += addSpecs(strComponentType);  // returns strAddedComponents as blank string if nothing is selected or list of selected components
		fillAllComponentTable();
	}
	/**
	 * Opens the selector in mode O for an existing lab and S for a new one, filtered to java
	 * files; its answer arrives in selectedFilePaths.
	 */
	private void openFileSelector() {
		String strMode = "";
		if (bExistingLab) {
			strMode = "O";
		}
		else {
			strMode = "S";
		}
		fileSelector = new JFileSelector(this, this, strMode, "java");
		fileSelector.setDirectory(strStartDirectory);
	}
	/**
	 * The order matters: the package check may end the program, the project info must be set
	 * before the helpers are built from its paths, and the child folder is simply the project
	 * folder.
	 */
	protected void setupFilesAndInitialize() {
		checkForPackage(strLabFilePath);
		setProjectInfo();
		this.strChildFolderPath = strProjectFolderPath;
		
		filePaths = new CreateLabConstructFilePaths(strPackageFolderPath, strProjectFolderPath, strChildFolderPath, 
				strLabName, strTemplateFolderPath);
		copyFiles = new CreateLabCopyFiles(filePaths, strAllComponentTypes, strChildFolderPath);
		// The label uses the file name held in a local variable; the field strLabName is the one
		// set by setProjectInfo.
		String strLabName = FileUtility.getFileName(strLabFilePath);
		labelLabName.setText(strLabName +" Application");
		bFirstFillCompPass = true;
		
		// For a new lab, initializeClasses runs while bExistingLab is false, so the template fills
		// the temporary files. These are copied into Eclipse and deleted. Then the flag flips and
		// the helpers are rebuilt, so the following initializeClasses reads the lab back from
		// Eclipse.
		if (!bExistingLab) {
			createNewLab();
			copyFiles.fromTempToEclipse();
			cleanUp();
			bExistingLab = true;
			setProjectInfo();
			this.strChildFolderPath = strProjectFolderPath;
			filePaths = new CreateLabConstructFilePaths(strPackageFolderPath, strProjectFolderPath, strChildFolderPath, 
					strLabName, strTemplateFolderPath);
			copyFiles = new CreateLabCopyFiles(filePaths, strAllComponentTypes, strChildFolderPath);
			strLabName = FileUtility.getFileName(strLabFilePath);
			labelLabName.setText(strLabName +" Application");
			
			displayInstructionsAddComponents();
			this.initializeClasses();
		}
		else {
			displayProcessComponents();
			this.initializeClasses();
			this.fillAllComponentTable();
		}
	}
	/**
	 * Requires exactly five separators from the Eclipse folder onward, which matches
	 * Eclipse/project/src/package/file: for /home/me/Documents/Eclipse/Proj/src/pkg/Lab.java the
	 * tail /Eclipse/Proj/src/pkg/Lab.java has five. A path without an Eclipse folder counts zero,
	 * and any count other than five ends the program after the message.
	 */
	private void checkForPackage(String strLabFilePath) {
		String strFileSeparator = System.getProperty("file.separator");
		String strEclipse = strFileSeparator +"Eclipse"+ strFileSeparator;
		int iEclipseLocation = strLabFilePath.indexOf(strEclipse);
		char[] cEclipseSubstring = (iEclipseLocation < 0 ? "" : strLabFilePath.substring(iEclipseLocation)).toCharArray();
		int iNbrOfFileSeparators = 0;
		char[] cFileSeparator = strFileSeparator.toCharArray();
		for (int i=0; i<cEclipseSubstring.length; i++) {
			if (cEclipseSubstring[i] == cFileSeparator[0]) {
				iNbrOfFileSeparators++;
			}
		}
		if (iNbrOfFileSeparators != 5) {
			String strReport = "You much place this Java file in the package of\na Java project. Do so and then return to app.";
			JWindowUtility.reportMessage("Ecilpse Project and Package", strReport);
			System.exit(0);
		}
	}
	private void displayProcessComponents() {
		setVisible(true);
		instructions.setDialogueText(LabInstructions.strInstructionAddComponents);
		scrollPaneInstructions.setVisible(true);
		buttonNext.setVisible(true);
	}
	/**
	 * The package name is taken as the next-to-last element of the split lab path.
	 */
	private void setProjectInfo() {
		strPackageFolderPath	= FileUtility.getFileDirectory(strLabFilePath);
		strLabName				= FileUtility.getFileName(strLabFilePath);
		strProjectFolderPath	= getProjectFolderPath();
		String[] strSplitVec 	= CreateLabUtility.fileSeparatorSplit(strLabFilePath);
		strPackageName			= strSplitVec[strSplitVec.length-2];
	}
	/**
	 * Scans the package folder path for a separator-src-separator run and returns everything
	 * before it. A later match replaces an earlier one, and no match leaves an empty string. For
	 * /home/me/Documents/Eclipse/Proj/src/pkg the result is /home/me/Documents/Eclipse/Proj.
	 */
	private String getProjectFolderPath() {
		char[] cSrcName =  {File.separatorChar, 's', 'r', 'c', File.separatorChar};
		String strProjectFolderPath = "";
		char[] cPackageFolderPath = strPackageFolderPath.toCharArray();
		for (int i=0; i<cPackageFolderPath.length; i++) {
			for (int j=0; j<cSrcName.length; j++) {
				if (!(cPackageFolderPath[i+j] == cSrcName[j])) {
					break;
				}
				// Reached only when every character of the run has matched at offset i.
				if (j == cSrcName.length-1) {
					strProjectFolderPath = strPackageFolderPath.substring(0, i);
				}
			}
		}
		return strProjectFolderPath;
	}
	//  Create New Lab Methods
	private void createNewLab() {
		this.initializeClasses();
	}
	/**
	 * An existing lab is read from its Eclipse file, and a new one from the template with its lab
	 * and package names. Either way, the component info feeds a fresh unprocessed-component
	 * builder and a fresh segment builder.
	 */
	private void initializeClasses() {
		if (bExistingLab) {
			strGenericComponentInfo = copyFiles.fromEclipseToUnedited();
		}
		else {
			if (copyFiles != null) {
				strGenericComponentInfo = copyFiles.fromTemplateToUnedited(strLabName, strPackageName);
			}
		}
		unprocessedComponents = new CreateLabFillUnprocessedComponentTable(strAllComponentTypes, filePaths, strGenericComponentInfo);	
		createSegments = new CreateLabConstructSegments (strLabName, strChildFolderPath);
	}
	/**
	 * Collects the rows of every component type except JEconLabSearch and JScrollBar into one
	 * table. strComponentArray is reassigned for each type, so it ends up as either the combined
	 * rows or a blank row, matching the table that is shown.
	 */
	private void fillAllComponentTable() {
		detachedFrame.setVisible(false);
		String[] strComponentTypes = CreateLabUtility.getAllComponentTypes();
		Vector<String[]> vecAllComponentArray = new Vector<String[]>(0);
		for (int i=0; i<strComponentTypes.length; i++) {
			String strComponentType = strComponentTypes[i];
			if (strComponentType.equals("JEconLabSearch") || strComponentType.equals("JScrollBar")) {
				continue;
			}
			strComponentArray = unprocessedComponents.constructComponentArray(strComponentType);
			for (int j=0; j<strComponentArray.length; j++) {
				vecAllComponentArray.addElement(strComponentArray[j]);
			}
		}
		int iNbrOfNewComponents = vecAllComponentArray.size();
		// Nothing new on the first pass points to an unsaved lab or to no added components, so the
		// user can either quit or go back to the instructions.
		if ((iNbrOfNewComponents == 0) && (bFirstFillCompPass)) {
			scrollPaneInstructions.setVisible(false);
			scrollPaneComponents.setVisible(false);
			detachedFrame.setVisible(false);
			String strMessage = "You have not\n" +
					"    added any new components\n" +
					" or\n" +
					"    saved "+ strLabName +".java by typing\n" +
					"    Command-s (Mac) or Ctrl-s (PC).\n" +
					"\nDo you want to continue?";
			int iReply = JWindowUtility.optionBox("Problem", strMessage, "Yes No", JOptionPane.NO_OPTION);
			if (iReply == JOptionPane.NO_OPTION) {
				quit();
			}
			else {
				setVisible(false);
				displayInstructionsAddComponents();
			}
			return;
		}
		bFirstFillCompPass = false;
		// Each row keeps its three columns: type, name and text.
		String[][] strAllComponentArray = new String[iNbrOfNewComponents][3];
		for (int i=0; i<iNbrOfNewComponents; i++) {
			strAllComponentArray[i] = vecAllComponentArray.elementAt(i);
		}
		if (strAllComponentArray.length > 0) {
			tableComponentAux = new JTableAux(this, scrollPaneComponents, strAllComponentArray);  // Note: cellClicked() defined in this class
			strComponentArray = strAllComponentArray;
			tableComponentAux.setHeaderNamesString("Type Name Text");
			Font font = new Font("Dialog", Font.BOLD, 12);
			tableComponentAux.setHeaderFont(font);
			tableComponentAux.setSelectionMode("R");
			tableComponentAux.setSelectionMultiple(true);
			tableComponentAux.setAutoResize(true);
			tableComponentAux.setVisible(true);
			setArrayCellColors(strAllComponentArray);
		}
		else if (bExistingLab) {
			// On a later pass with no rows left, a hidden blank table keeps tableComponentAux
			// non-null, and the user is asked to save before choosing to add more or exit.
			String[][] strBlanks = {{"","",""}};
			strComponentArray = strBlanks;
			tableComponentAux = new JTableAux(this, scrollPaneComponents, strBlanks);
			tableComponentAux.setVisible(false);
			tableComponentAux.setAutoResize(true);
			scrollPaneInstructions.setVisible(false);
			scrollPaneComponents.setVisible(false);
			
			saveSpecs();
			if (!isDisplayable()) {
				return;  // saveSpecs quit the tool
			}
			
			String strMessage = "Do you want to add additional components or exit?";
			int iOption = JWindowUtility.optionBox("Add Components", strMessage, "Add_Components Exit", JOptionPane.NO_OPTION);
			if (iOption == JOptionPane.NO_OPTION) {
				quit();
			}
			else {
				displayInstructionsAddComponents();
			}
			
		}
	}  
	/**
	 * Cuts the documents path and the nine characters of /Eclipse/ off the project path to get the
	 * project name: with a documents path of /home/me/Documents (18 characters) and a project at
	 * /home/me/Documents/Eclipse/Proj, substring(27) gives Proj. The main frame's panes are hidden
	 * and the instructions go to the detached frame, whose Next button resumes the loop.
	 */
	private void displayInstructionsAddComponents() {
		int iDocumentsPathLength = strDocumentsPath.length();
			String strProjectName = strProjectFolderPath.substring(iDocumentsPathLength + ("/Eclipse/").length());
			String strInstructionNewSpecFile = LabInstructions.getInstructionCreateNewComponents(strProjectName, strPackageName, strLabName);
			buttonNext.setVisible(false);
			instructions.setDialogueText(strInstructionNewSpecFile);
			scrollPaneInstructions.setVisible(false);
			scrollPaneComponents.setVisible(false);
			
			Dimension dimDetachedFrame = new Dimension(450, 190);
			detachedFrame.setDialogueLocation("RT", dimDetachedFrame, strInstructionNewSpecFile);
			detachedFrame.setTitle("Adding New Components");
			detachedFrame.setVisible(true);
	}
	/**
	 * Marks problems in the text column. A JScrollBar row has its text replaced by a status, red
	 * when both its value and its sbMsg message component are missing and pink when one of them
	 * is. Any other type except JComboBox turns red and reads Text absent when its text is empty.
	 */
	private void setArrayCellColors(String[][] strAllComponentArray) {
		for (int i=0; i<strAllComponentArray.length; i++) {
			if (strAllComponentArray[i][0].equals("JScrollBar")) {
				boolean bValuePresent = strAllComponentArray[i][2] != null;
				boolean bMessagePresent = isMessage(strAllComponentArray[i][1]);
				String strValueAndMsg = "";
				if (bValuePresent && bMessagePresent) {
					strValueAndMsg = "Both value and message present.";
				}
				else if (!bValuePresent && !bMessagePresent) {
					strValueAndMsg = "Both value and message absent.";
					tableComponentAux.setArrayColors(Color.red, Color.white, i, 2);			
				}
				else if (!bValuePresent) {
					strValueAndMsg = "Value absent.";
					tableComponentAux.setArrayColors(Color.pink, Color.white, i, 2);
				}
				else {
					strValueAndMsg = "Message absent.";
					tableComponentAux.setArrayColors(Color.pink, Color.white, i, 2);
				}
				tableComponentAux.setValueAt(strValueAndMsg, i, 2);
			}
			else if (!strAllComponentArray[i][0].equals("JComboBox") && (strAllComponentArray[i][2].equals(""))) {
				tableComponentAux.setArrayColors(Color.red, Color.white, i, 2);
				tableComponentAux.setValueAt("Text absent", i, 2);
			}
		}
	}
	/**
	 * Shows only the rows of one type, renaming JScrollBar to JEconLabScrollBar so that clicks on
	 * them pick that generator; JEconLabSearch tables label the third column JLabel. An empty
	 * result replaces an existing table with a single blank row, but creates none when there was
	 * no table.
	 */
	private void fillComponentTable(String strComponentType) {
		this.strComponentType = strComponentType;
		strComponentArray = unprocessedComponents.constructComponentArray(strComponentType);
		for (int i=0; i<strComponentArray.length; i++) {
			if (strComponentArray[i][0].equals("JScrollBar")) {
				strComponentArray[i][0] = "JEconLabScrollBar";
			}
		}
	 
		if (strComponentArray.length > 0) {
			tableComponentAux = new JTableAux(this, scrollPaneComponents, strComponentArray);
			if (strComponentType.equals("JEconLabSearch")) {
				tableComponentAux.setHeaderNamesString("Type Name JLabel");
			}
			else {
				tableComponentAux.setHeaderNamesString("Type Name Text");
			}
			tableComponentAux.setSelectionMode("R");
			tableComponentAux.setSelectionMultiple(true);
			tableComponentAux.setAutoResize(true);
			tableComponentAux.setVisible(true);
		}
		else {
			if (tableComponentAux != null) {
				String[][] strBlanks = {{"","",""}};
				tableComponentAux = new JTableAux(this, scrollPaneComponents, strBlanks);
				tableComponentAux.setAutoResize(true);
			}
		}
	}
	/**
	 * Returns an empty string when there is no table, no selection or no rows; otherwise it
	 * returns the indented names of the selected rows, one per line. The selected rows are read
	 * from strComponentArray, so that array must match the table currently shown.
	 */
	private String addSpecs(String strComponentType) {
		if (tableComponentAux == null) {
			return "";
		}
		if (tableComponentAux.getSelectedRowCount() == 0) {
			return "";
		}
		if (strComponentArray.length == 0) {
			return "";
		}
		String strAddedComponents = "";
		int[] iSelectedComponentRows = tableComponentAux.getSelectedRows();
		String[][] strSelectedComponents = new String[iSelectedComponentRows.length][];
		for (int i=0; i<iSelectedComponentRows.length; i++) {
			strSelectedComponents[i] = strComponentArray[iSelectedComponentRows[i]];
			
			strAddedComponents += "   "+ strSelectedComponents[i][1] +"\n";
		}
		// Runs once, or twice for a scroll bar whose message component exists. After the scroll
		// bar code is written, the first selected row's text is set to the message name
		// (scrollBarPrice becomes sbMsgPrice), and the same rows are written again as
		// JEconLabSearch, which always ends the loop.
		while (true) {
			String[] strCodeSegments = createSegments.constructCodeSegments(strComponentType, strSelectedComponents);
			CreateLabWriteSegmentsToFiles.insertCodeSegments(filePaths, strCodeSegments);
			// Special processing for JScrollBar
			if (strComponentType.equals("JEconLabScrollBar") && isMessage(strSelectedComponents[0][1])) {
				fillComponentTable("JEconLabSearch");
				String strMessageName = strSelectedComponents[0][1].replaceAll("scrollBar", "sbMsg");
				strSelectedComponents[0][2] = strMessageName;
				strComponentType = "JEconLabSearch";
			}
			else {
				break;
			}
		}
		return strAddedComponents;
	}
	/**
	 * A scroll bar has a message when the component info holds a name equal to its own with
	 * scrollBar replaced by sbMsg.
	 */
	private boolean isMessage(String strScrollBarName) {
		boolean bMessageExists = false;
		String strMessageName = strScrollBarName.replaceAll("scrollBar", "sbMsg");
		for (int i=0; i<strGenericComponentInfo.length; i++) {
			if (strGenericComponentInfo[i][1].equals(strMessageName)) {
				bMessageExists = true;
			}
		}
		return bMessageExists;
	}
	/**
	 * With pending additions, Yes copies the temporary files into Eclipse and clears the list,
	 * while No quits; with none pending, Exit quits. Any answer that does not quit hides this
	 * frame and shows the instructions again.
	 */
	private void saveSpecs() {
		int iOption;
		if (!strAddedComponents.equals("")) {
			iOption = JWindowUtility.optionBox(this, "Confirmation", "The following component specs were added:\n"+ strAddedComponents +"Do you want to save the changes?",
					"Yes No", JOptionPane.YES_OPTION);
			if (iOption == JOptionPane.YES_OPTION) {
				copyFiles.fromTempToEclipse();
				strAddedComponents = "";
			}
			else if (iOption == JOptionPane.NO_OPTION) {
				quit();
				return;
			}
		}
		else {
			iOption = JWindowUtility.optionBox(this, "Confirmation", "You have not added any components\nDo you want to continue or exit?",
					"Continue Exit", JOptionPane.YES_OPTION);
			if (iOption == JOptionPane.NO_OPTION) {
				quit();
				return;
			}
		}
		setVisible(false);
		displayInstructionsAddComponents();
	}
	/**
	 * Deletes the temporary files, shows the parent again and disposes both this frame and the
	 * detached frame; callers check isDisplayable afterwards to learn whether it ran.
	 */
	private void quit() {
		cleanUp();
		this.setVisible(false);
		parent.setVisible(true);
		detachedFrame.quit();
		this.dispose();
	}
	/**
	 * copyFiles stays null until a lab file has been set up.
	 */
	private void cleanUp() {
		if (copyFiles != null) {
			copyFiles.deleteTempFiles();
		}
	}
}
