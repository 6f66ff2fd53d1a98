/*
 * The launcher window for the lab tools. Each of its four buttons builds a new tool object and
 * passes it this frame. The static helpers give the Eclipse folder under Documents and the
 * Templates folder under the working directory. The server mount fields default per platform
 * unless the ixrivia.serverUnixDirectory property is set.
 */
package ixrivia;

import fwgeneral.FileUtility;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class CreateProjectLabApp extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * The version appears in the window title.
	 */
	String strVersion = "2025.04.07";
	// Where the Unix server is mounted; the setting ixrivia.serverUnixDirectory points both at another folder
	static String strServerUnixDirectoryMac = System.getProperty("ixrivia.serverUnixDirectory", "/Volumes/unix");
	static String strServerUnixDirectoryWindow = System.getProperty("ixrivia.serverUnixDirectory", "U:");

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					CreateProjectLabApp frame = new CreateProjectLabApp();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public CreateProjectLabApp() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The buttons sit at y 20, 61, 102 and 143. Each is 29 high with 12 between them, so the
		// last ends at 172, inside the 230 height.
		setBounds(100, 100, 380, 230);
		setTitle("Create Project Lab - Version: " + strVersion);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);

		setContentPane(contentPane);
		
		JButton buttonNewLab = new JButton("Create New Lab");
		buttonNewLab.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The flag is the only difference from the Add Java Code and Specs button, which
				// passes true.
				new LabCreateCodeAndSpecs(CreateProjectLabApp.this, false);
			}
		});
		buttonNewLab.setBounds(40, 20, 300, 29);
		contentPane.add(buttonNewLab);
		
		JButton buttonCodeAndSpecs = new JButton("Add Java Code and Specs to Lab");
		buttonCodeAndSpecs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				new LabCreateCodeAndSpecs(CreateProjectLabApp.this, true);
			}
		});
		buttonCodeAndSpecs.setBounds(40, 61, 300, 29);
		contentPane.add(buttonCodeAndSpecs);
		
		JButton buttonInstallerNew = new JButton("Set Up New Jar Installer");
		buttonInstallerNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Setting up a new installer and updating one are handled by separate classes.
				new LabInstallerUploadNew(CreateProjectLabApp.this);
			}
		});
		buttonInstallerNew.setBounds(40, 102, 300, 29);
		contentPane.add(buttonInstallerNew);
		
		JButton buttonInstallerAppend = new JButton("Update Jar Installer");
		buttonInstallerAppend.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				new LabInstallerUploadAppend(CreateProjectLabApp.this);
			}
		});
		buttonInstallerAppend.setBounds(40, 143, 300, 29);
		contentPane.add(buttonInstallerAppend);
	}
	
	static String getStartDirectory() {
		// The Eclipse folder inside the user's Documents folder.
		return FileUtility.constructDirectory(FileUtility.getDocumentsPath(), "Eclipse");
	}
	static String getTemplateFolderPath() {
		// This is resolved against the working directory, so the app must be started from the
		// folder holding Templates for LabTemplate.java to be found.
		return FileUtility.constructDirectory(System.getProperty("user.dir"), "Templates");
	}
}
