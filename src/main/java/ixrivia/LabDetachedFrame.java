/*
 * Shows an always-on-top frame holding scrollable instruction text with Next and Cancel buttons,
 * and reports clicks to the LabDetachedFrameInterface given to the constructor. The owner sizes,
 * places and fills the frame through setDialogueLocation, and each resize of the content pane lays
 * out the scroll pane and buttons again.
 */
package ixrivia;

import fweconlab.JEconLabDialogue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class LabDetachedFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	JEconLabDialogue dialogue;
	JScrollPane scrollPane;
	JButton buttonNext, buttonCancel;
	Dimension dimButton;
	LabDetachedFrameInterface inter;
	
	public LabDetachedFrame(LabDetachedFrameInterface inter) {
		this.inter = inter;
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setAlwaysOnTop(true);
		setTitle("Child Frame");
		setVisible(false);
		
		contentPane = new JPanel();
		contentPane.addComponentListener(new ComponentAdapter() {
			// Keeps the scroll pane and buttons fitted whenever the content pane changes size.
			public void componentResized(ComponentEvent ce) {
				resizeScrollPane();
			}
		});
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		Dimension dim = new Dimension(200, 200);
		setPreferredSize(dim);
		setContentPane(contentPane);
		
		// Button codes passed to the interface: 0 = Next, 1 = Cancel
		buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				inter.detachedFrameButtonClicked(0);
			}
		});
		buttonNext.setBounds(32, 78, 92, 30);
		contentPane.add(buttonNext);
		
		buttonCancel = new JButton("Cancel");
		buttonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				inter.detachedFrameButtonClicked(1);
			}
		});	
		buttonCancel.setBounds(131, 79, 86, 30);
		contentPane.add(buttonCancel);
		
		scrollPane = new JScrollPane();
		contentPane.add(scrollPane);
		
		dialogue = new JEconLabDialogue(scrollPane);
		contentPane.setOpaque(true);
	}
	/**
	 * The scroll pane takes the frame's width and the content pane's height minus one button
	 * height. Both buttons sit just below it, with Cancel 100 pixels to the right of Next, while
	 * Next keeps its current x.
	 */
	protected void resizeScrollPane() {
		Dimension dimDetachedFrame = this.getSize();
		int iScrollPaneHeight = contentPane.getHeight() - buttonNext.getSize().height;
		Dimension dimScrollPane = new Dimension(dimDetachedFrame.width, iScrollPaneHeight);
		scrollPane.setSize(dimScrollPane);
		
		Point pointButtonLocation = buttonNext.getLocation();
		pointButtonLocation.y = iScrollPaneHeight;
		buttonNext.setLocation(pointButtonLocation);
		// setLocation has already taken Next's coordinates, so moving the point now affects only
		// Cancel.
		pointButtonLocation.x += 100;
		buttonCancel.setLocation(pointButtonLocation);
	}
	/**
	 * The first letter of the location code sets x (C for centre, R for right, anything else for
	 * left) and the second sets y (C for centre, B for bottom, anything else for top), so the code
	 * needs two letters. For RT with a 450 by 190 frame on a 1440 by 900 screen, x is 990 and y is
	 * 0.
	 */
	protected void setDialogueLocation(String strLocation, Dimension dimDetachedFrame, String strMessage) {
		this.setSize(dimDetachedFrame);
		scrollPane.setSize(dimDetachedFrame);
		
		Dimension dimParentSize = Toolkit.getDefaultToolkit().getScreenSize();
		char[] cLocation = strLocation.toCharArray();
		int iXLocation = 0;
		int iYLocation = 0;
		if (cLocation[0] == 'C') {
			iXLocation = dimParentSize.width/2 - dimDetachedFrame.width/2;
		}
		else if (cLocation[0] == 'R') {
			iXLocation = dimParentSize.width  - dimDetachedFrame.width;
		}
		if (cLocation[1] == 'C') {
			iYLocation = dimParentSize.height/2 - dimDetachedFrame.height/2;
		}
		else if (cLocation[1] == 'B') {
			iYLocation = dimParentSize.height - dimDetachedFrame.height;
		}
		Point pointLocation = new Point(iXLocation, iYLocation);
		this.setLocation(pointLocation);
		
		dialogue.setDialogueText(strMessage);
	}
	protected void quit() {
		this.dispose();
	}
	
}
