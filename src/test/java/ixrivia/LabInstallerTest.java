/*
 * Tests the installer tools against a server folder inside a temporary directory. The
 * new-installer steps write the specs, html, jars and aux files there. The update tool reads
 * existing specs and copies the jar again, and setup without input reports what is missing. The
 * static helpers start the main window on a chosen tool, choose files in a JFileSelector and wait
 * for ProgressBarAux upload threads; LabCreateCodeAndSpecsTest reuses startApp and choose.
 * Installer.jar beside bin/ is created only when absent, and only then deleted afterwards.
 */
package ixrivia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.SwingTestUtility.answerDialog;
import static swingtest.SwingTestUtility.findButton;
import static swingtest.SwingTestUtility.findWindow;
import static swingtest.SwingTestUtility.isDialogShowing;
import static swingtest.SwingTestUtility.onEdt;
import static swingtest.SwingTestUtility.waitFor;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fwgeneral.swing.JFileSelector;
import swingtest.SwingTestUtility;

class LabInstallerTest {

	@TempDir
	Path pathTemp;
	Path pathServer, pathJar, pathInstallerJar, pathInstallerSpecs;
	boolean bInstallerJarCreated;

	@BeforeEach
	void setUpServerAndProject() throws Exception {
		pathServer = Files.createDirectories(pathTemp.resolve("server"));
		// Both platform server folders and the fweconlab.serverUnixLink property, as a file: link,
		// point at the temporary server folder.
		CreateProjectLabApp.strServerUnixDirectoryMac = pathServer.toString();
		CreateProjectLabApp.strServerUnixDirectoryWindow = pathServer.toString();
		System.setProperty("fweconlab.serverUnixLink", "file:" + pathServer);
		pathJar = Files.createDirectories(pathTemp.resolve("Eclipse/Proj")).resolve("Proj.jar");
		Files.writeString(pathJar, "project jar");
		// the project folder: the folder above bin/
		Path pathProject = Paths.get(LabInstallerUploadNew.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
		pathInstallerJar = pathProject.resolve("Installer.jar");
		pathInstallerSpecs = pathProject.resolve("src/ixrivia/InstallerSpecs.java");
		// An existing Installer.jar is kept; bInstallerJarCreated records whether tearDown must
		// delete it.
		if (!Files.exists(pathInstallerJar)) {
			Files.writeString(pathInstallerJar, "installer jar");
			bInstallerJarCreated = true;
		}
	}

	@AfterEach
	void tearDown() throws Exception {
		// Upload threads can outlive a test's last check, so they are awaited before the windows
		// and files are removed.
		waitForUploadToEnd();
		SwingTestUtility.disposeAll();
		if (bInstallerJarCreated) {
			Files.delete(pathInstallerJar);
		}
		// deleteIfExists returns true only when it deleted the file, and only then is its folder
		// deleted too.
		if (Files.deleteIfExists(pathInstallerSpecs)) {
			Files.deleteIfExists(pathInstallerSpecs.getParent());
		}
	}

	static void waitForUploadToEnd() {
		// Polls the live threads until none is a ProgressBarAux, since each upload runs its steps
		// on a thread of its own.
		waitFor("the upload to end", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ProgressBarAux));
	}
	static CreateProjectLabApp startApp(String strTool) {
		AtomicReference<CreateProjectLabApp> app = new AtomicReference<>();
		onEdt(() -> {
			app.set(new CreateProjectLabApp());
			app.get().setVisible(true);
			// The tool's button is clicked in the same event-thread call that shows the main
			// window.
			findButton(app.get(), strTool).doClick();
		});
		return app.get();
	}
	static void choose(JFileSelector fileSelector, File... files) {
		// Runs later on the event thread so that the caller can go on, for example to answer a
		// dialog the choice brings up.
		SwingUtilities.invokeLater(() -> {
			JFileChooser fileChooser = (JFileChooser) fileSelector.getContentPane();
			fileChooser.setSelectedFiles(files);
			fileChooser.approveSelection();
		});
	}

	@Test
	void newInstallerPutsSpecsHtmlJarsAndAuxFilesOnTheServer() throws Exception {
		startApp("Set Up New Jar Installer");
		LabInstallerUploadNew installer = findWindow(LabInstallerUploadNew.class);
		onEdt(() -> assertEquals("Create Jar File", installer.detachedFrame.getTitle()));
		onEdt(() -> installer.detachedFrame.buttonNext.doClick());
		onEdt(() -> installer.buttonSourceProjectFilePath.doClick());
		choose(installer.fileSelector, pathJar.toFile());
		Path pathServerProject = pathServer.resolve("JarServerDirectory/Proj");
		// The specs file's first line holds the project jar's path.
		waitFor("the specs file", () -> Files.exists(pathServerProject.resolve("ProjSpecs.txt")));
		assertEquals(pathJar.toString(), Files.readAllLines(pathServerProject.resolve("ProjSpecs.txt")).get(0));
		onEdt(() -> assertEquals(pathJar.toString(), installer.labelSourceProjectFilePath.getText()));

		onEdt(() -> installer.buttonNext.doClick());
		// The time the next instructions appear, to which Installer.jar's date is compared below.
		long lInstructionsShown = System.currentTimeMillis();
		assertTrue(Files.readString(pathInstallerSpecs).contains("strProjectName = \"Proj\";"));
		onEdt(() -> assertEquals("Create Installer Jar", installer.detachedFrame.getTitle()));
		JFileSelector fileSelectorJar = installer.fileSelector;
		Thread.sleep(10);
		SwingUtilities.invokeLater(() -> installer.detachedFrame.buttonNext.doClick());
		// Installer.jar was built before these instructions: the step is asked for until it is built after them
		waitFor("the step's error", () -> isDialogShowing());
		// Dating Installer.jar one millisecond after lInstructionsShown makes it count as built
		// after the instructions, so Continue gets past the error.
		Files.setLastModifiedTime(pathInstallerJar, FileTime.fromMillis(lInstructionsShown + 1));
		answerDialog("Error", "Continue");
		answerDialog("AuxDir Files", "Yes");
		// The html holds each replacement, the tab and header text and the installer name and
		// link; the link comes out with // after the server link.
		String strHtml = Files.readString(pathServerProject.resolve("Proj.html"));
		for (String strValue : new String[] {"Proj Installer", "Installation Instructions for Proj", "ProjInstaller",
				"file:" + pathServer + "//JarServerDirectory/Proj/ProjInstaller.jar"}) {
			assertTrue(strHtml.contains(strValue), strValue);
		}
		// The html page's link is left on the system clipboard.
		assertEquals("file:" + pathServer + "/JarServerDirectory/Proj/Proj.html",
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

		// The aux step brings up a new file selector. Because waitFor treats null as not yet, this
		// waits until the field holds a different selector.
		JFileSelector fileSelectorAux = waitFor("the aux file selector", () -> installer.fileSelector != fileSelectorJar ? installer.fileSelector : null);
		Path pathAux = Files.writeString(pathTemp.resolve("data.txt"), "aux data");
		choose(fileSelectorAux, pathAux.toFile());
		waitFor("the aux file on the server", () -> Files.exists(pathServerProject.resolve("AuxDir/data.txt")));
		// The copies are made on an upload thread, so the file checks wait for that thread to end.
		waitForUploadToEnd();
		assertEquals("project jar", Files.readString(pathServerProject.resolve("Proj.jar")));
		// The installer jar is copied byte for byte as ProjInstaller.jar.
		assertArrayEquals(Files.readAllBytes(pathInstallerJar), Files.readAllBytes(pathServerProject.resolve("ProjInstaller.jar")));
		assertEquals("aux data", Files.readString(pathServerProject.resolve("AuxDir/data.txt")));
	}

	@Test
	void updateReadsTheSpecsThroughTheServerLinkAndCopiesTheJarAgain() throws Exception {
		Path pathServerProject = Files.createDirectories(pathServer.resolve("JarServerDirectory/Proj"));
		Files.createDirectories(pathServer.resolve("JarServerDirectory/Another"));
		// The existing specs: the jar path on the first line and 1000 on the second.
		Files.writeString(pathServerProject.resolve("ProjSpecs.txt"), pathJar + "\n1000");
		Files.writeString(pathJar, "project jar, version 2");
		CreateProjectLabApp app = startApp("Update Jar Installer");
		LabInstallerUploadAppend append = findWindow(LabInstallerUploadAppend.class);
		onEdt(() -> {
			// The combo box lists both folders under JarServerDirectory, with Another first.
			assertEquals(2, append.comboBoxServerItems.getItemCount());
			assertEquals("Another", append.comboBoxServerItems.getItemAt(0));
			append.comboBoxServerItems.setSelectedItem("Proj");
			assertTrue(append.detachedFrame.isVisible());
		});
		SwingUtilities.invokeLater(() -> append.detachedFrame.buttonNext.doClick());
		answerDialog("AuxDir Files", "No");
		// The success message begins with the upload time.
		assertTrue(answerDialog("Upload Successful", "OK").startsWith("Upload Time: "));
		waitFor("the main window", () -> app.isVisible());
		waitForUploadToEnd();
		assertEquals("project jar, version 2", Files.readString(pathServerProject.resolve("Proj.jar")));
		assertEquals(pathJar.toString(), Files.readAllLines(pathServerProject.resolve("ProjSpecs.txt")).get(0));
	}

	@Test
	void serverSetupWithoutJarPathOrNameReportsMissingInfo() {
		startApp("Set Up New Jar Installer");
		LabInstallerUploadNew installer = findWindow(LabInstallerUploadNew.class);
		// serverSetup runs with no jar and no server file chosen; it is queued because its message
		// dialog is modal.
		SwingUtilities.invokeLater(() -> installer.serverSetup());
		String strMessage = answerDialog("Missing info", "OK");
		assertTrue(strMessage.contains("File path not specified.") && strMessage.contains("Server file not specified."), strMessage);
		// Nothing has been added to vecFiles.
		assertTrue(installer.vecFiles.isEmpty());
	}
}
