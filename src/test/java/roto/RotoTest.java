/*
 * Opens Roto and ticks Avg Whip and then SB Sav. It checks that the window stays on top and that,
 * of the five category check boxes, only SB Sav is still ticked.
 */
package roto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static swingtest.SwingTestUtility.find;
import static swingtest.SwingTestUtility.findButton;
import static swingtest.SwingTestUtility.onEdt;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import swingtest.SwingTestUtility;

class RotoTest {

	@AfterEach
	void disposeWindows() {
		SwingTestUtility.disposeAll();
	}

	@Test
	void onlyTheLastTickedCategoryStaysTicked() {
		AtomicReference<Roto> roto = new AtomicReference<>();
		onEdt(() -> {
			roto.set(new Roto());
			roto.get().setVisible(true);
		});
		// The boxes are found off the event thread, after setVisible has run on it.
		AbstractButton checkBoxAvgWhip = findButton(roto.get(), "Avg Whip");
		AbstractButton checkBoxSbSav = findButton(roto.get(), "SB Sav");
		onEdt(() -> checkBoxAvgWhip.doClick());
		onEdt(() -> checkBoxSbSav.doClick());
		onEdt(() -> {
			assertEquals(true, roto.get().isAlwaysOnTop());
			assertEquals(false, checkBoxAvgWhip.isSelected());
			assertEquals(true, checkBoxSbSav.isSelected());
			// A one-element array lets the lambda add to the count.
			int[] iTicked = {0};
			for (String strCategory : new String[] {"Avg Whip", "Era HR", "RBI R", "K W", "SB Sav"}) {
				// Each category box is found by its text; a missing box would make this line throw
				// a NullPointerException.
				iTicked[0] += find(roto.get(), JCheckBox.class, box -> box.getText().equals(strCategory)).isSelected() ? 1 : 0;
			}
			assertEquals(1, iTicked[0]);
		});
	}
}
