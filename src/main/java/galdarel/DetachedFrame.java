/*
 * Provides an always-on-top child window that starts hidden and that a TestDetachedFrame places
 * and shows. The owner calls setDialogueLocation with a three-letter code, a size and a message.
 * That method sizes the window and positions it against the screen or the owner, then passes the
 * text to the JEconLabDialogue bound to the scroll pane. Both buttons hand control back to the
 * owner's closeDetachedFrame. A resize of the content pane re-lays the pane and buttons by hand.
 */
package galdarel;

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
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class DetachedFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	JEconLabDialogue dialogue;
	JScrollPane scrollPane;
	JButton buttonNext;
	JButton buttonCancel;
	Dimension dimButton;
	TestDetachedFrame parent;
	
	/**
	 * Create the frame.
	 */
	public DetachedFrame(TestDetachedFrame parent) {
		
		super();
		// Hiding rather than disposing keeps this one instance alive, so the owner can show it
		// again on every request.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		this.parent = parent;
		setAlwaysOnTop(true);
		setTitle("Child Frame");
		setVisible(false);

		contentPane = new JPanel();
		contentPane.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				resizeScrollPane();
			}
		});
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager every child needs explicit bounds, which is why resizeScrollPane
		// moves the scroll pane and buttons itself.
		contentPane.setLayout(null);
		Dimension dim = new Dimension(200, 200);
		// The owner reads this preferred size back and passes it to setDialogueLocation, so 200 by
		// 200 becomes the shown size.
		setPreferredSize(dim);
		setContentPane(contentPane);
		
		buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parent.closeDetachedFrame();
			}
		});
		buttonNext.setBounds(32, 154, 92, 30);
		contentPane.add(buttonNext);
		
		buttonCancel = new JButton("Cancel");
		buttonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parent.closeDetachedFrame();
			}
		});
		buttonCancel.setBounds(153, 154, 86, 30);
		contentPane.add(buttonCancel);
		
		
		this.scrollPane = new JScrollPane();
		contentPane.add(this.scrollPane);
		dialogue = new JEconLabDialogue(scrollPane);
		
		contentPane.setOpaque(true);
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(104, 24, 267, 118);
		contentPane.add(scrollPane);
		
		JTextArea textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
		
	}
	
	/**
	 * The scroll pane gets the frame's full width and the content pane's height less one button
	 * height, and both buttons move to that bottom edge. Cancel goes 100 pixels right of Next. For
	 * example, a content pane 170 high with 30-high buttons gives a 140-high pane and puts both
	 * buttons at y 140.
	 */
	protected void resizeScrollPane() {
		Dimension dimDetachedFrame = this.getSize();
		int iScrollPaneHeight = contentPane.getHeight() - buttonNext.getSize().height;
		Dimension dimScrollPane = new Dimension(dimDetachedFrame.width, iScrollPaneHeight);
		scrollPane.setSize(dimScrollPane);
		Point pointButtonLocation = buttonNext.getLocation();
		pointButtonLocation.y = iScrollPaneHeight;
		buttonNext.setLocation(pointButtonLocation);
		pointButtonLocation.x += 100;
		buttonCancel.setLocation(pointButtonLocation);
	}
	
	/**
	 * The code needs at least three characters, or reading it throws
	 * ArrayIndexOutOfBoundsException. Index 0 picks the area: S is the screen and F is the owner
	 * frame. Index 1 is the horizontal edge: C centre or R right. Index 2 is the vertical edge: C
	 * centre or B bottom. Any other letter, such as L or T, leaves that offset at 0.
	 */
	protected void setDialogueLocation(String strLocation, Dimension dimDetachedFrame,
			String strMessage) {
		setSize(dimDetachedFrame);
		scrollPane.setSize(dimDetachedFrame);
		Dimension dimParentSize = new Dimension(0,0);
		Point pointParentLocation = new Point(0,0);
		char[] cLocation = strLocation.toCharArray();
		if (cLocation[0] == 'S') {
			dimParentSize = Toolkit.getDefaultToolkit().getScreenSize();
		}
		else if (cLocation[0] == 'F') {
			dimParentSize = new Dimension(parent.getWidth(),parent.getHeight());
			pointParentLocation = parent.getLocation();
		}
		int iXLocation = 0;
		int iYLocation = 0;
		if (cLocation[1] == 'C') {
			iXLocation = dimParentSize.width/2 - dimDetachedFrame.width/2;
		}
		else if (cLocation[1] == 'R') {
			iXLocation = dimParentSize.width - dimDetachedFrame.width;
		}
		if (cLocation[2] == 'C') {
			iYLocation = dimParentSize.height/2 - dimDetachedFrame.height/2;
		}
		else if (cLocation[2] == 'B') {
			iYLocation = dimParentSize.height - dimDetachedFrame.height;
		}
		// The offsets are relative to the area's top-left. For F the owner's location is added,
		// and for S that location stays 0,0. For example, SCC on a 1920 by 1080 screen puts a 200
		// by 200 frame at 860, 440.
		Point pointLocation = new Point(pointParentLocation.x + iXLocation, pointParentLocation.y + iYLocation);
		setLocation(pointLocation);
		dialogue.setDialogueText(strMessage);
	}

}
