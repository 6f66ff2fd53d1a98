/*
 * Drives a TestDetachedFrame through its radio buttons and its Go button on the event thread, and
 * checks where the DetachedFrame it owns appears. The frame first goes to the screen's
 * bottom-right corner, then is centred over the frame, and is finally hidden by its own Cancel
 * button. Every window left open is disposed after the test.
 */
package galdarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.SwingTestUtility.find;
import static swingtest.SwingTestUtility.findButton;
import static swingtest.SwingTestUtility.onEdt;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import swingtest.SwingTestUtility;

class TestDetachedFrameTest {

	@AfterEach
	void disposeWindows() {
		SwingTestUtility.disposeAll();
	}

	/**
	 * Several radio buttons share a text, such as "Center" at x 39 and at x 232, so a button is
	 * picked by its text and its x position together.
	 */
	void click(TestDetachedFrame frame, String strText, int iX) {
		onEdt(() -> find(frame, JRadioButton.class, button -> button.getText().equals(strText) && button.getX() == iX).doClick());
	}

	@Test
	void goPlacesTheDetachedFrameOnTheScreenOrOverTheFrameAndCancelHidesIt() {
		AtomicReference<TestDetachedFrame> frame = new AtomicReference<>();
		onEdt(() -> {
			frame.set(new TestDetachedFrame());
			frame.get().setVisible(true);
		});
		DetachedFrame detachedFrame = frame.get().detachedFrame;
		click(frame.get(), "Bottom", 39);
		click(frame.get(), "Right", 232);
		onEdt(() -> findButton(frame.get(), "Go").doClick());
		onEdt(() -> {
			Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
			assertTrue(detachedFrame.isVisible());
			// The expected corner leaves room for a 200 by 200 detached frame; on a 1920 by 1080
			// screen it is (1720, 880).
			assertEquals(new Point(dimScreen.width - 200, dimScreen.height - 200), detachedFrame.getLocation());
		});

		click(frame.get(), "This Frame", 232);
		click(frame.get(), "Center", 39);
		click(frame.get(), "Center", 232);
		onEdt(() -> findButton(frame.get(), "Go").doClick());
		onEdt(() -> {
			Point pointFrame = frame.get().getLocation();
			// Centred over the frame: a 450 by 300 frame and a 200 by 200 detached frame give an
			// offset of (125, 50) from the frame's own location.
			assertEquals(new Point(pointFrame.x + (450 - 200) / 2, pointFrame.y + (300 - 200) / 2), detachedFrame.getLocation());
		});

		onEdt(() -> findButton(detachedFrame, "Cancel").doClick());
		onEdt(() -> assertFalse(detachedFrame.isVisible()));
	}
}
