package velsavex;

import java.awt.event.MouseEvent;

class SolitareDeck extends CardPile {

	public SolitareDeck() {
		super(52);
		// initial setup of the deck. set the overlap, set the offset, set the
		// name, and set facedown.
		// then, for the 52 possible values of the cards, add one to the top of
		// the deck. Set the dimensions of the deck, and then shuffle seven
		// times to ensure that the deck is adequetly shuffled
		setOverlap(5);
		setOffset(1, 2);
		setName("deck");
		setFacedown(true);
		for (int i = 0; i < 52; i++)
			addCard(new PlayingCard(i));
		setDim(101, 141);
		for (int i = 0; i < 7; i++)
			shuffle();
	}

	/**
	 * A click on an empty deck only refills it from the target pile. It draws nothing until the
	 * next click.
	 */
	@Override
	public void mouseClicked(MouseEvent e, CardPile targetPile) {
		// upon clicking the deck, if the deck is empty, then remove every card
		// from the discard pile to the deck. Else, draw three cards.
		if (isEmpty())
			while (!targetPile.isEmpty())
				addCard(targetPile.draw());
		else {
			// Each draw is checked on its own, so with one or two cards left only those move.
			if (!isEmpty())
				targetPile.addCard(draw());
			if (!isEmpty())
				targetPile.addCard(draw());
			if (!isEmpty())
				targetPile.addCard(draw());
		}
	}
}
