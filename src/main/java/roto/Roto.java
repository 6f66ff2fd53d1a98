/*
 * Shows a small always-on-top window of five check boxes placed in one ButtonGroup. Checking one
 * unchecks any other, so at most one stays checked. No listener is attached and no selection is
 * read, so the window only displays the choice.
 */
package roto;

import java.awt.EventQueue;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class Roto extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private final ButtonGroup buttonGroup = new ButtonGroup();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Roto frame = new Roto();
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
	public Roto() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 115, 203);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// Without a layout manager each box sits at the fixed bounds set below.
		contentPane.setLayout(null);

		setContentPane(contentPane);
		setAlwaysOnTop(true);
		
		JCheckBox chckbxAvgWhip = new JCheckBox("Avg Whip");
		buttonGroup.add(chckbxAvgWhip);
		chckbxAvgWhip.setBounds(6, 6, 128, 23);
		contentPane.add(chckbxAvgWhip);
		
		JCheckBox chckbxEraHr = new JCheckBox("Era HR");
		buttonGroup.add(chckbxEraHr);
		chckbxEraHr.setBounds(6, 35, 128, 23);
		contentPane.add(chckbxEraHr);
		
		JCheckBox chckbxRbiR = new JCheckBox("RBI R");
		buttonGroup.add(chckbxRbiR);
		chckbxRbiR.setBounds(6, 70, 128, 23);
		contentPane.add(chckbxRbiR);
		
		JCheckBox chckbxSbSav = new JCheckBox("SB Sav");
		buttonGroup.add(chckbxSbSav);
		chckbxSbSav.setBounds(6, 124, 128, 23);
		contentPane.add(chckbxSbSav);
		
		// With absolute layout the y bound sets the position, not the order of adding. So this box
		// appears between RBI R and SB Sav although it is added last.
		JCheckBox chckbxKW = new JCheckBox("K W");
		buttonGroup.add(chckbxKW);
		chckbxKW.setBounds(6, 95, 128, 23);
		contentPane.add(chckbxKW);
	}

}
