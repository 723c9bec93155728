package velsavex;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Plays the table through CardPanel's mouse methods, as Swing calls them.
 * Piles: 0 deck (10,5), 1 hand (160,5), 2-5 score (370+120i,5), 6-12 stacks (20+120i,180).
 */
public class CardPanelTest {
	CardPanel panel = new CardPanel();
	CardPile[] pile = panel.pile;

	MouseEvent event(int id, int x, int y) {
		return new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	void click(int x, int y) {
		panel.mouseClicked(event(MouseEvent.MOUSE_CLICKED, x, y));
	}

	void drag(int x, int y, int toX, int toY) {
		panel.mousePressed(event(MouseEvent.MOUSE_PRESSED, x, y));
		panel.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, toX, toY));
		panel.mouseReleased(event(MouseEvent.MOUSE_RELEASED, toX, toY));
	}

	/** Drops a card from the hand at (x,y); true when it left the hand. */
	boolean playFromHand(int value, int x, int y) {
		pile[1].addCard(new PlayingCard(value));
		drag(165, 10, x, y);
		if (pile[1].isEmpty()) return true;
		pile[1].draw();
		return false;
	}

	int value(CardPile p, int i) {
		return ((PlayingCard)p.peekCard(i)).getValue();
	}

	@Test
	public void dealsTheTable() {
		Set<Integer> values = new HashSet<Integer>();
		assertEquals(24, pile[0].size());
		for (int i = 0; i < 24; i++) {
			assertFalse(pile[0].peekCard(i).isFaceup());
			values.add(value(pile[0], i));
		}
		for (int p = 1; p <= 5; p++)
			assertTrue(pile[p].isEmpty());
		for (int s = 1; s <= 7; s++) {
			CardPile stack = pile[5+s];
			assertEquals(s, stack.size());
			for (int i = 0; i < s; i++) {
				assertEquals(i == s-1, stack.peekCard(i).isFaceup());
				values.add(value(stack, i));
			}
		}
		assertEquals(52, values.size()); // the deck's seven shuffles kept every card once
		assertEquals(0, panel.getScore());
		assertEquals(7, panel.getPlayed());
	}

	@Test
	public void deckDealsThreeAndRefillsFromTheHand() {
		pile[0].draw(); // 23 cards: the last click finds only two
		click(20, 20);
		assertEquals(3, pile[1].size());
		assertTrue(pile[1].peekTop().isFaceup());
		int[] first = {value(pile[1], 0), value(pile[1], 1), value(pile[1], 2)};
		for (int i = 0; i < 7; i++)
			click(20, 20);
		assertEquals(23, pile[1].size());
		assertTrue(pile[0].isEmpty());
		click(20, 20);
		assertEquals(23, pile[0].size());
		assertTrue(pile[1].isEmpty());
		assertFalse(pile[0].peekTop().isFaceup());
		click(20, 20);
		for (int i = 0; i < 3; i++)
			assertEquals(first[i], value(pile[1], i));
	}

	@Test
	public void clickTurnsOverAFaceDownTop() {
		pile[7].draw(); // stack 2 keeps its face-down card on top
		drag(150, 185, 150, 185);
		assertTrue(panel.mousePile.isEmpty());
		assertEquals(6, panel.getPlayed());
		click(150, 185);
		assertTrue(pile[7].peekTop().isFaceup());
		assertEquals(7, panel.getPlayed());
	}

	@Test
	public void cardsGoOntoOtherColourOneRankHigher() {
		pile[7].draw();
		pile[7].addCard(new PlayingCard(9)); // 10 of H on stack 2
		pile[6].clear();
		pile[6].addCard(new PlayingCard(34)); // 9 of S
		pile[6].addCard(new PlayingCard(20)); // 8 of D
		assertFalse(playFromHand(21, 150, 220)); // 9 of D: same colour
		assertFalse(playFromHand(46, 150, 220)); // 8 of C: wrong rank
		assertFalse(playFromHand(47, 880, 580)); // no pile there
		pile[8].draw();
		((PlayingCard)pile[8].peekTop()).setValue(9); // a face-down 10 of H on stack 3
		assertFalse(playFromHand(34, 270, 185));
		drag(30, 190, 150, 220); // the 9 and 8 move together
		assertTrue(pile[6].isEmpty());
		assertEquals(4, pile[7].size());
		assertEquals(20, value(pile[7], 3));
		assertFalse(playFromHand(11, 30, 190)); // only a King goes onto an empty stack
		assertTrue(playFromHand(12, 30, 190));
		drag(150, 210, 30, 190); // 9 of S on the King of H: both cards return, in order
		assertEquals(34, value(pile[7], 2));
		assertEquals(20, value(pile[7], 3));
		assertEquals(1, pile[6].size());
	}

	@Test
	public void scorePilesBuildOneSuitUpFromTheAce() {
		assertFalse(playFromHand(1, 380, 20)); // a 2 onto an empty score pile
		assertTrue(playFromHand(0, 380, 20));
		assertFalse(playFromHand(14, 380, 20)); // 2 of D
		assertFalse(playFromHand(2, 380, 20)); // 3 of H
		assertTrue(playFromHand(1, 380, 20));
		pile[6].clear();
		pile[6].addCard(new PlayingCard(29)); // 4 of S
		pile[6].addCard(new PlayingCard(2)); // 3 of H: a run of two is refused
		drag(30, 190, 380, 20);
		assertEquals(2, pile[2].size());
		assertEquals(2, value(pile[6], 1));
		panel.mousePressed(event(MouseEvent.MOUSE_PRESSED, 380, 20));
		assertEquals(1, pile[2].size());
		assertEquals(1, value(panel.mousePile, 0));
	}

	@Test
	public void countersFollowScoreAndDraggedCards() {
		assertTrue(playFromHand(0, 380, 20));
		assertEquals(1, panel.getScore());
		assertEquals(8, panel.getPlayed());
		panel.mousePressed(event(MouseEvent.MOUSE_PRESSED, 750, 200)); // stack 7's top card
		assertEquals(1, panel.mousePile.size());
		assertEquals(8, panel.getPlayed());
		panel.mouseReleased(event(MouseEvent.MOUSE_RELEASED, 880, 580));
		pile[1].addCard(new PlayingCard(5));
		panel.mousePressed(event(MouseEvent.MOUSE_PRESSED, 165, 10));
		assertEquals(1, panel.mousePile.size());
		assertEquals(8, panel.getPlayed()); // a card lifted from the hand is not played yet
	}

	@Test
	public void allCardsOnTheScorePilesWin() {
		for (int rank = 0; rank < 13; rank++)
			for (int suit = 0; suit < 4; suit++)
				assertTrue(playFromHand(suit*13+rank, 380+suit*120, 20));
		assertEquals(52, panel.getScore());
	}
}
