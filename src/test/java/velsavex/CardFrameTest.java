/*
 * Opens the main window on the event thread before each test, walks its component tree to find the
 * card panel and the counter labels, and disposes every window after each test so the next one
 * starts afresh. Tests act through menu items clicked on the event thread, then poll the labels
 * that the frame's run loop refreshes.
 */
package velsavex;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cards.CardFrame;

/**
 * Drives the main window through its menu items on the event thread; needs a display.
 */
public class CardFrameTest {
	CardFrame frame;
	CardPanel panel;
	/**
	 * Filled in depth-first order by collect; the first label is read as Cards Up and the second
	 * as Cards Played.
	 */
	List<JLabel> labels = new ArrayList<JLabel>();

	@Before
	public void open() throws Exception {
		EventQueue.invokeAndWait(() -> {
			frame = new CardFrame();
			frame.setVisible(true);
		});
		collect(frame.getContentPane());
	}

	@After
	public void close() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	void collect(Container c) {
		for (Component part : c.getComponents()) {
			if (part instanceof CardPanel) panel = (CardPanel)part;
			if (part instanceof JLabel) labels.add((JLabel)part);
			if (part instanceof Container) collect((Container)part);
		}
	}

	/** The run loop sets the labels every 100 ms, the played one last. */
	void waitForLabels(String up, String played) throws InterruptedException {
		// Polls at most 40 times at 50 ms, about two seconds, then asserts anyway, so a label that
		// never changes fails here.
		for (int i = 0; i < 40 && !labels.get(1).getText().equals(played); i++)
			Thread.sleep(50);
		assertEquals(up, labels.get(0).getText().trim());
		assertEquals(played, labels.get(1).getText());
	}

	void menu(String menu, String item) throws Exception {
		JMenuBar bar = frame.getJMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++) {
			JMenu jm = bar.getMenu(m);
			// Menus with another name skip all their items; null items, which separators give, are
			// passed over.
			for (int i = 0; jm != null && jm.getText().equals(menu) && i < jm.getItemCount(); i++)
				if (jm.getItem(i) != null && jm.getItem(i).getText().equals(item))
					EventQueue.invokeAndWait(jm.getItem(i)::doClick);
		}
	}

	@Test
	public void fileNewDealsAfresh() throws Exception {
		waitForLabels("Cards Up: 0", "Cards Played: 7");
		EventQueue.invokeAndWait(() -> {
			panel.pile[1].addCard(new PlayingCard(0)); // Ace of H from the hand to a score pile
			// Presses on the hand's top card and releases on the first score pile, playing the Ace
			// and raising both counters by one.
			panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 165, 10, 1, false, MouseEvent.BUTTON1));
			panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 380, 20, 1, false, MouseEvent.BUTTON1));
		});
		waitForLabels("Cards Up: 1", "Cards Played: 8");
		menu("File", "New");
		assertEquals(24, panel.pile[0].size());
		waitForLabels("Cards Up: 0", "Cards Played: 7");
	}

	@Test
	public void helpAboutShowsTheVersion() throws Exception {
		menu("Help", "About");
		JDialog about = null;
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isVisible()) about = (JDialog)w;
		assertEquals("About", about.getTitle());
		TextArea text = (TextArea)about.getContentPane().getComponent(0);
		assertTrue(text.getText().startsWith("Solitare version 1.0Beta"));
	}
}
