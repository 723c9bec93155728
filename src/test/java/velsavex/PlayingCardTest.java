/*
 * Checks that a card's value maps to colour, suit letter and face, and that setCard rejects
 * out-of-range input and leaves the value unchanged.
 */
package velsavex;

import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class PlayingCardTest {

	void assertCard(PlayingCard c, int value, Color color, String suit, String face) {
		assertEquals(value, c.getValue());
		assertEquals(color, c.getColor());
		assertEquals(suit, c.getSuit());
		assertEquals(face, c.getFace());
	}

	@Test
	public void valueGivesColourSuitAndFace() {
		PlayingCard c = new PlayingCard(25);
		assertCard(c, 25, Color.red, "D", "K");
		// Face 1 with suit 2 gives 2*13 + (1-1) = 26, the Ace of S; faces run 1 to 13.
		c.setCard(1, 2);
		assertCard(c, 26, Color.black, "S", "A");
		c.setCard(10, 3);
		assertCard(c, 48, Color.black, "C", "10");
		c.setCard(11, 0);
		assertCard(c, 10, Color.red, "H", "J");
		c.setCard(12, 1);
		assertCard(c, 24, Color.red, "D", "Q");
	}

	@Test
	public void setCardIgnoresValuesOutOfRange() {
		PlayingCard c = new PlayingCard(7);
		c.setCard(0, 1);
		c.setCard(14, 1);
		c.setCard(5, -1);
		c.setCard(5, 4);
		assertEquals(7, c.getValue());
	}
}
