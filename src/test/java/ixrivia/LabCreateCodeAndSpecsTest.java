/*
 * Runs the lab tool end to end inside a temporary home folder. Each lab .java is made from
 * Templates/LabTemplate.java with extra components added, and is opened through a main-window
 * tool. The test then clicks rows of the component table and answers the confirmation dialogs. It
 * checks the specs .txt, the inserted listener code and that the result still compiles. Other
 * tests call the copy, table-filling, segment-building and segment-writing classes directly on the
 * same files. user.home is pointed at the temporary folder before each test and restored
 * afterwards.
 */
package ixrivia;

import static ixrivia.LabInstallerTest.choose;
import static ixrivia.LabInstallerTest.startApp;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.SwingTestUtility.answerDialog;
import static swingtest.SwingTestUtility.find;
import static swingtest.SwingTestUtility.findWindow;
import static swingtest.SwingTestUtility.isDialogShowing;
import static swingtest.SwingTestUtility.onEdt;
import static swingtest.SwingTestUtility.waitFor;

import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import swingtest.SwingTestUtility;

class LabCreateCodeAndSpecsTest {

	/**
	 * Components as WindowBuilder writes them. btnGo gets its text in the constructor, lblTitle
	 * through setText and lblPrice gets none. scrollBarRate has a setValue and a matching
	 * sbMsgRate label, scrollBarSize has neither, and the JPanel is not a handled type.
	 */
	static String strComponents = "\t\tJButton btnGo = new JButton(\"Go\");\n"
			+ "\t\tcontentPane.add(btnGo);\n"
			+ "\t\tJLabel lblPrice = new JLabel();\n"
			+ "\t\tJLabel lblTitle;\n"
			+ "\t\tlblTitle = new JLabel();\n"
			+ "\t\tlblTitle.setText(\"Title\");\n"
			+ "\t\tJComboBox<String> comboBoxUnits = new JComboBox<String>();\n"
			+ "\t\tJScrollBar scrollBarRate = new JScrollBar();\n"
			+ "\t\tscrollBarRate.setValue(5);\n"
			+ "\t\tJLabel sbMsgRate = new JLabel(\"Rate\");\n"
			+ "\t\tJScrollBar scrollBarSize = new JScrollBar();\n"
			+ "\t\tJPanel panel = new JPanel();\n";
	@TempDir
	Path pathHome;
	Path pathProject, pathPackage, pathLab;
	CreateProjectLabApp app;
	/**
	 * The real user.home is read when the test instance is built, before setUpHome replaces it, so
	 * tearDown can put it back.
	 */
	String strUserHome = System.getProperty("user.home");

	@BeforeEach
	void setUpHome() throws Exception {
		System.setProperty("user.home", pathHome.toString());
		// The lab files go in src/pkg of a project under Documents/Eclipse/Proj in the temporary
		// home.
		pathProject = pathHome.resolve("Documents/Eclipse/Proj");
		pathPackage = Files.createDirectories(pathProject.resolve("src/pkg"));
	}

	@AfterEach
	void tearDown() {
		SwingTestUtility.disposeAll();
		System.setProperty("user.home", strUserHome);
	}

	// A lab made from the template, with these components added to its constructor as WindowBuilder adds them
	Path writeLab(String strLabName, String strAddedCode) throws Exception {
		// Renames the template's package and class, widens the JFrame import to javax.swing.* so
		// that the added components compile, and puts the added code right after
		// setContentPane(contentPane).
		String strJava = Files.readString(Paths.get("Templates/LabTemplate.java")).replace("templatepackage", "pkg")
				.replace("LabTemplate", strLabName).replace("import javax.swing.JFrame;", "import javax.swing.*;")
				.replace("\t\tsetContentPane(contentPane);\n", "\t\tsetContentPane(contentPane);\n" + strAddedCode);
		// An empty specs file sits beside the .java, so the lab starts with no specs lines.
		Files.writeString(pathPackage.resolve(strLabName + ".txt"), "");
		return Files.writeString(pathPackage.resolve(strLabName + ".java"), strJava);
	}
	// Opens MyLab, holding these added components, as the main window's code-and-specs tool does
	LabCreateCodeAndSpecs openLab(String strAddedCode) throws Exception {
		pathLab = writeLab("MyLab", strAddedCode);
		app = startApp("Add Java Code and Specs to Lab");
		LabCreateCodeAndSpecs lab = findWindow(LabCreateCodeAndSpecs.class);
		// choose approves the file later on the event thread, so this returns before the tool has
		// read the lab.
		choose(lab.fileSelector, pathLab.toFile());
		return lab;
	}
	void assertCompiles(Path pathJava) {
		// The system compiler returns 0 when compiling succeeds; the class files go into a classes
		// folder in the temporary home.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", pathHome.resolve("classes").toString(),
				pathJava.toString()));
	}
	CreateLabConstructFilePaths constructFilePaths() {
		// Paths for MyLab in src/pkg of Proj. Their strUneditedJavaFilePath and
		// strUneditedSpecsFilePath are the files that the later steps read and write.
		return new CreateLabConstructFilePaths(pathPackage.toString(), pathProject.toString(), pathProject.toString(), "MyLab",
				CreateProjectLabApp.getTemplateFolderPath());
	}
	String[][] rows(JTable table) {
		// Reads columns 0 to 2 of each row as strings, in the shape of the arrays asserted
		// against.
		String[][] strRows = new String[table.getRowCount()][3];
		for (int i = 0; i < strRows.length; i++) {
			for (int j = 0; j < 3; j++) {
				strRows[i][j] = (String) table.getValueAt(i, j);
			}
		}
		return strRows;
	}
	void clickRow(LabCreateCodeAndSpecs lab, String strName) {
		onEdt(() -> {
			JTable table = find(lab, JTable.class, t -> t.isShowing());
			for (int i = 0; i < table.getRowCount(); i++) {
				if (table.getValueAt(i, 1).equals(strName)) {
					table.setRowSelectionInterval(i, i);
					// After row i is selected, a single MOUSE_CLICKED event is dispatched straight
					// to the table at x 5, two pixels below the row's top. For example, row 2 with
					// a row height of 16 is clicked at y 34.
					table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, i * table.getRowHeight() + 2, 1, false));
					return;
				}
			}
		});
	}

	@Test
	void newLabIsWrittenFromTheTemplateAndTheInstructionsShow() throws Exception {
		startApp("Create New Lab");
		LabCreateCodeAndSpecs lab = findWindow(LabCreateCodeAndSpecs.class);
		// NewLab.java does not exist yet; choosing it as the file name makes the tool write it and
		// an empty NewLab.txt.
		choose(lab.fileSelector, pathPackage.resolve("NewLab.java").toFile());
		waitFor("the instructions", () -> lab.detachedFrame.isVisible());
		onEdt(() -> assertEquals("Adding New Components", lab.detachedFrame.getTitle()));
		String strJava = Files.readString(pathPackage.resolve("NewLab.java"));
		assertTrue(strJava.startsWith("package pkg;") && strJava.contains("public class NewLab extends JFrame"), strJava);
		assertEquals("", Files.readString(pathPackage.resolve("NewLab.txt")));
		assertCompiles(pathPackage.resolve("NewLab.java"));
	}

	@Test
	void codeAndSpecsOfTheClickedComponentsGoIntoTheLab() throws Exception {
		LabCreateCodeAndSpecs lab = openLab(strComponents);
		JTable table = waitFor("the component table", () -> find(lab, JTable.class, t -> t.isShowing()));
		// The expected rows are ordered by type, then by name. A label without text reads "Text
		// absent", and a scroll bar row says whether both a value and an sbMsg label were found.
		onEdt(() -> assertArrayEquals(new String[][] {{"JButton", "btnGo", "Go"}, {"JComboBox", "comboBoxUnits", ""},
				{"JLabel", "lblPrice", "Text absent"}, {"JLabel", "lblTitle", "Title"}, {"JLabel", "sbMsgRate", "Rate"},
				{"JScrollBar", "scrollBarRate", "Both value and message present."},
				{"JScrollBar", "scrollBarSize", "Both value and message absent."}}, rows(table)));
		clickRow(lab, "btnGo");
		clickRow(lab, "scrollBarRate");
		// Clicking two of the seven rows leaves five.
		onEdt(() -> assertEquals(5, find(lab, JTable.class, t -> t.isShowing()).getRowCount()));
		// Next is clicked through invokeLater because the confirmation dialog is modal and would
		// block an invokeAndWait call; answerDialog answers it from this thread.
		SwingUtilities.invokeLater(() -> lab.buttonNext.doClick());
		// The confirmation lists the clicked component names, each indented by three spaces.
		assertTrue(answerDialog("Confirmation", "Yes").contains("   btnGo\n   scrollBarRate\n"));
		waitFor("the instructions", () -> lab.detachedFrame.isVisible());
		// The scroll bar gives two specs lines: JEconLabScrollBar with its setValue value 5, and
		// JEconLabSearch pairing it with sbMsgRate.
		assertEquals("JButton\tbtnGo\tGo\nJEconLabScrollBar\tscrollBarRate\t5\nJEconLabSearch\tscrollBarRate\tsbMsgRate\n",
				Files.readString(pathPackage.resolve("MyLab.txt")));
		String strJava = Files.readString(pathLab);
		assertTrue(strJava.contains("btnGo.addActionListener(new ActionListener() {")
				&& strJava.contains("scrollBarRate.addAdjustmentListener(new AdjustmentListener() {"), strJava);
		assertCompiles(pathLab);
		// Cancel on the instructions is expected to bring back the main window.
		onEdt(() -> lab.detachedFrame.buttonCancel.doClick());
		onEdt(() -> assertTrue(app.isVisible() && !lab.detachedFrame.isVisible()));
	}

	@Test
	void nextWithNoComponentClickedOffersExitAndExitEndsTheTool() throws Exception {
		LabCreateCodeAndSpecs lab = openLab(strComponents);
		waitFor("the component table", () -> find(lab, JTable.class, t -> t.isShowing()));
		SwingUtilities.invokeLater(() -> lab.buttonNext.doClick());
		// With no row clicked, Next asks whether to exit, and Exit disposes the tool without
		// writing any specs.
		assertTrue(answerDialog("Confirmation", "Exit").startsWith("You have not added any components"));
		waitFor("the main window", () -> app.isVisible());
		onEdt(() -> assertTrue(!lab.isDisplayable() && !lab.detachedFrame.isVisible()));
		assertEquals("", Files.readString(pathPackage.resolve("MyLab.txt")));
	}

	@Test
	void cancellingTheFileSelectorShowsTheMainWindowAgain() {
		app = startApp("Add Java Code and Specs to Lab");
		LabCreateCodeAndSpecs lab = findWindow(LabCreateCodeAndSpecs.class);
		// The chooser is the selector's content pane; it is cancelled later on the event thread.
		SwingUtilities.invokeLater(() -> ((JFileChooser) lab.fileSelector.getContentPane()).cancelSelection());
		waitFor("the main window", () -> app.isVisible());
	}

	@Test
	void noToSavingAfterTheLastRowEndsTheToolWithoutAnotherQuestion() throws Exception {
		LabCreateCodeAndSpecs lab = openLab("\t\tJButton btnGo = new JButton(\"Go\");\n");
		waitFor("the component table", () -> find(lab, JTable.class, t -> t.isShowing()));
		// Clicking the only row brings up a modal confirmation, so the click runs on a thread of
		// its own while this thread answers No.
		new Thread(() -> clickRow(lab, "btnGo")).start();
		answerDialog("Confirmation", "No");
		waitFor("the main window", () -> app.isVisible());
		// No further dialog follows the No.
		onEdt(() -> assertFalse(isDialogShowing()));
		onEdt(() -> assertTrue(!lab.isDisplayable() && !lab.detachedFrame.isVisible()));
	}

	@Test
	void addingSpecsKeepsTheSpecsOfAFileThatIsNotUtf8() throws Exception {
		// lblPrice is already in a specs file written as ISO-8859-1, where é is a single byte and
		// so is not valid UTF-8.
		pathLab = writeLab("MyLab", "\t\tJButton btnGo = new JButton(\"Go\");\n\t\tJLabel lblPrice = new JLabel(\"Pr\u00e9cis\");\n"
				+ "\t\tJLabel lblTitle = new JLabel(\"Prix (\u20ac)\");\n");
		Files.write(pathPackage.resolve("MyLab.txt"), "JLabel\tlblPrice\tPr\u00e9cis\n".getBytes(StandardCharsets.ISO_8859_1));
		app = startApp("Add Java Code and Specs to Lab");
		LabCreateCodeAndSpecs lab = findWindow(LabCreateCodeAndSpecs.class);
		choose(lab.fileSelector, pathLab.toFile());
		JTable table = waitFor("the component table", () -> find(lab, JTable.class, t -> t.isShowing()));
		// lblPrice is left out because the specs already hold it; lblTitle's euro sign reaches the
		// table intact from the UTF-8 .java.
		onEdt(() -> assertArrayEquals(new String[][] {{"JButton", "btnGo", "Go"}, {"JLabel", "lblTitle", "Prix (\u20ac)"}}, rows(table)));
		clickRow(lab, "btnGo");
		SwingUtilities.invokeLater(() -> lab.buttonNext.doClick());
		answerDialog("Confirmation", "Yes");
		waitFor("the instructions", () -> lab.detachedFrame.isVisible());
		// readFile falls back to ISO-8859-1 for the old specs and writeFile stores UTF-8, so the é
		// reads back unchanged, followed by the new line.
		assertEquals("JLabel\tlblPrice\tPr\u00e9cis\nJButton\tbtnGo\tGo\n", Files.readString(pathPackage.resolve("MyLab.txt")));
		String strJava = Files.readString(pathLab);
		assertTrue(strJava.contains("new JLabel(\"Pr\u00e9cis\")") && strJava.contains("btnGo.addActionListener("), strJava);
	}

	@Test
	void labWithNoNewComponentAsksWhetherToContinue() throws Exception {
		LabCreateCodeAndSpecs lab = openLab("");
		// A lab with nothing added brings up a Problem dialog, and No ends the tool.
		assertTrue(answerDialog("Problem", "No").startsWith("You have not\n    added any new components"));
		waitFor("the main window", () -> app.isVisible());
		onEdt(() -> assertFalse(lab.isDisplayable()));
	}

	@Test
	void componentInfoTakesTextFromConstructorOrSetTextAndScrollBarValueFromSetValue() throws Exception {
		writeLab("MyLab", strComponents);
		// fromEclipseToUnedited gives {type, name, text} in source order. The text comes from the
		// constructor argument or setText, and a scroll bar's text from setValue. A label with no
		// text gets "", and a scroll bar without setValue gets null.
		String[][] strInfo = new CreateLabCopyFiles(constructFilePaths(), CreateLabUtility.getAllComponentTypes(),
				pathProject.toString()).fromEclipseToUnedited();
		assertArrayEquals(new String[][] {{"JButton", "btnGo", "Go"}, {"JLabel", "lblPrice", ""}, {"JLabel", "lblTitle", "Title"},
				{"JComboBox", "comboBoxUnits", ""}, {"JScrollBar", "scrollBarRate", "5"}, {"JLabel", "sbMsgRate", "Rate"},
				{"JScrollBar", "scrollBarSize", null}}, strInfo);
	}

	@Test
	void unprocessedComponentsLeaveOutThoseTheSpecsHoldAndPairScrollBarsWithTheirMessages() throws Exception {
		writeLab("MyLab", strComponents);
		CreateLabConstructFilePaths filePaths = constructFilePaths();
		String[][] strInfo = new CreateLabCopyFiles(filePaths, CreateLabUtility.getAllComponentTypes(),
				pathProject.toString()).fromEclipseToUnedited();
		// The specs now hold btnGo and scrollBarSize, so both must drop out of the unprocessed
		// arrays.
		Files.writeString(Paths.get(filePaths.strUneditedSpecsFilePath), "JButton\tbtnGo\tGo\nJEconLabScrollBar\tscrollBarSize\t\n");
		CreateLabFillUnprocessedComponentTable unprocessed = new CreateLabFillUnprocessedComponentTable(
				CreateLabUtility.getAllComponentTypes(), filePaths, strInfo);
		assertEquals(0, unprocessed.constructComponentArray("JButton").length);
		assertArrayEquals(new String[][] {{"JScrollBar", "scrollBarRate", "5"}}, unprocessed.constructComponentArray("JEconLabScrollBar"));
		// scrollBarRate pairs with sbMsgRate through the shared Rate ending, as scrollBarXXXX
		// pairs with sbMsgXXXX.
		assertArrayEquals(new String[][] {{"JEconLabSearch", "scrollBarRate", "sbMsgRate"}}, unprocessed.constructComponentArray("JEconLabSearch"));
		// All three labels remain, sbMsgRate included.
		assertEquals(3, unprocessed.constructComponentArray("JLabel").length);
	}

	@Test
	void codeGoesAtTheEndOfTheConstructorPastBracesInLiteralsAndComments() throws Exception {
		// The braces inside a string, a char, a line comment and a block comment must not end the
		// constructor, while the if block's real braces balance each other.
		Path pathLab = writeLab("MyLab", "\t\tJButton btnGo = new JButton(\"}\");\n\t\t// don't close here: }\n"
				+ "\t\tif (btnGo != null) { btnGo.setText(\"{\" + '}'); }\n\t\t/* } */\n");
		// A method now follows the constructor, so the end that is found has to be the
		// constructor's and not the class's.
		Files.writeString(pathLab, Files.readString(pathLab).replace("\n}\n", "\tvoid after() {\n\t}\n}\n"));
		CreateLabConstructFilePaths filePaths = constructFilePaths();
		new CreateLabCopyFiles(filePaths, CreateLabUtility.getAllComponentTypes(), pathProject.toString()).fromEclipseToUnedited();
		String[] strSegments = new CreateLabConstructSegments("MyLab", pathProject.toString()).constructCodeSegments("JButton",
				new String[][] {{"JButton", "btnGo", "}"}});
		CreateLabWriteSegmentsToFiles.insertCodeSegments(filePaths, strSegments);
		String strJava = Files.readString(Paths.get(filePaths.strUneditedJavaFilePath));
		// The code lands after the block comment and before the line holding the constructor's
		// closing brace.
		assertTrue(strJava.contains("\t\t/* } */\n" + strSegments[0] + "\t}\n\tvoid after() {"), strJava);
		assertEquals("JButton\tbtnGo\t}\n", Files.readString(Paths.get(filePaths.strUneditedSpecsFilePath)));
		// The edited file is copied over the lab so that the compiler sees the inserted code.
		Files.writeString(pathLab, strJava);
		assertCompiles(pathLab);
	}
}
