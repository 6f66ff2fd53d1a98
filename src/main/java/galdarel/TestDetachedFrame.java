/*
 * Builds a test window whose three radio-button groups decide where a DetachedFrame appears. The
 * first group picks the whole screen or this window, and the other two pick the horizontal and
 * vertical edge. Pressing Go joins the groups' action commands into a three-letter code in the
 * order reference, horizontal, vertical, which is the character order setDialogueLocation reads.
 * It then shows the child. A single child frame is created once and reused, and it hides itself by
 * calling back into closeDetachedFrame.
 */
package galdarel;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class TestDetachedFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private final ButtonGroup buttonGroupScreenOrFrame = new ButtonGroup();
	private final ButtonGroup buttonGroupVertical = new ButtonGroup();
	private final ButtonGroup buttonGroupHorizontal = new ButtonGroup();
	DetachedFrame detachedFrame;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The window is built and shown on the event dispatch thread, where Swing components are
		// meant to be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					TestDetachedFrame frame = new TestDetachedFrame();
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
	public TestDetachedFrame() {
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);

		setContentPane(contentPane);
		
		JButton btnGo = new JButton("Go");
		btnGo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				go();
			}
		});
		btnGo.setBounds(142, 192, 117, 29);
		contentPane.add(btnGo);
		
		// Each group starts with one button selected, and a click cannot clear a radio button in a
		// group. So go always finds a selection in all three groups.
		JRadioButton rdbtnLeft = new JRadioButton("Left");
		rdbtnLeft.setSelected(true);
		buttonGroupHorizontal.add(rdbtnLeft);
		rdbtnLeft.setBounds(232, 77, 141, 23);
		// The action command is the letter go copies into the location code. C serves both centre
		// buttons because its position in the code tells them apart.
		rdbtnLeft.setActionCommand("L");
		contentPane.add(rdbtnLeft);
		
		JRadioButton rdbtnHorizontalCenter = new JRadioButton("Center");
		buttonGroupHorizontal.add(rdbtnHorizontalCenter);
		rdbtnHorizontalCenter.setBounds(232, 111, 141, 23);
		rdbtnHorizontalCenter.setActionCommand("C");
		contentPane.add(rdbtnHorizontalCenter);
		
		JRadioButton rdbtnRight = new JRadioButton("Right");
		buttonGroupHorizontal.add(rdbtnRight);
		rdbtnRight.setBounds(232, 146, 141, 23);
		rdbtnRight.setActionCommand("R");
		contentPane.add(rdbtnRight);
		
		JRadioButton rdbtnTop = new JRadioButton("Top");
		rdbtnTop.setSelected(true);
		buttonGroupVertical.add(rdbtnTop);
		rdbtnTop.setBounds(39, 77, 141, 23);
		rdbtnTop.setActionCommand("T");
		contentPane.add(rdbtnTop);
		
		JRadioButton rdbtnVerticalCenter = new JRadioButton("Center");
		buttonGroupVertical.add(rdbtnVerticalCenter);
		rdbtnVerticalCenter.setBounds(39, 111, 141, 23);
		rdbtnVerticalCenter.setActionCommand("C");
		contentPane.add(rdbtnVerticalCenter);
		
		JRadioButton rdbtnBottom = new JRadioButton("Bottom");
		buttonGroupVertical.add(rdbtnBottom);
		rdbtnBottom.setBounds(39, 146, 141, 23);
		rdbtnBottom.setActionCommand("B");
		contentPane.add(rdbtnBottom);
		
		JRadioButton rdbtnEntireScreen = new JRadioButton("Entire Screen");
		rdbtnEntireScreen.setSelected(true);
		buttonGroupScreenOrFrame.add(rdbtnEntireScreen);
		rdbtnEntireScreen.setBounds(39, 18, 141, 23);
		rdbtnEntireScreen.setActionCommand("S");
		contentPane.add(rdbtnEntireScreen);
		
		JRadioButton rdbtnThisFrame = new JRadioButton("This Frame");
		buttonGroupScreenOrFrame.add(rdbtnThisFrame);
		rdbtnThisFrame.setBounds(232, 18, 141, 23);
		rdbtnThisFrame.setActionCommand("F");
		contentPane.add(rdbtnThisFrame);
		
		// The child starts hidden and is shown only from go.
		detachedFrame = new DetachedFrame(this);
		
	}

	private void go() {
		
		// With the defaults this yields SLT, which puts the child at the screen's top-left corner.
		// Choosing This Frame, Right and Bottom yields FRB.
		String strLocation = buttonGroupScreenOrFrame.getSelection().getActionCommand()
				+ buttonGroupHorizontal.getSelection().getActionCommand() + buttonGroupVertical.getSelection().getActionCommand();
		Dimension dimDetachedFrame = detachedFrame.getPreferredSize();
		String strMessage = "Message";
		
		detachedFrame.setDialogueLocation(strLocation, dimDetachedFrame, strMessage);
		detachedFrame.setVisible(true);
	}
	/**
	 * Hiding keeps the same child for the next Go press instead of building a new one.
	 */
	protected void closeDetachedFrame() {
		detachedFrame.setVisible(false);
	}
}
