package velsavex;

import java.awt.event.MouseEvent;

final class SolitareStack extends CardPile {
	/**
	 * Face-down cards sit at the bottom, at indices below nDown.
	 */
	private int nDown;

	public SolitareStack() {
		// initial setup of the stack. set the overlap, offset, and name, and
		// set the cards to facedup.
		// Set the dimensions of the stack, and realign
		// all of the cards; as despite the fact that the pile will be empty,
		// this is still good practice. Set ndown to 0. there is no instance of
		// this pile that will have downward facing cards.
		setOverlap(1);
		setOffset(0, 22);
		setName("stack");
		setFaceup(true);
		setDim(101, 141);
		standardizeAll();
		nDown = 0;
	}

	public SolitareStack(CardPile deck, int n) {
		// set overlap for the current pile, set the offset, name, and
		// dimensions for the pile.
		// n is the number of cards that will be added to the pile.
		// for n cards, move a card from the original deck to this pile.
		// set all the cards to face up, then realign all the cards (which
		// turns the first nDown cards face down again).
		nDown = n;
		setOverlap(1);
		setOffset(0, 25);
		setName("stack");
		setDim(101, 141);
		for (int i = 0; i < n; i++)
			if (!deck.isEmpty())
				addCard(deck.draw());
		setFaceup(true);
		standardizeAll();
	}

	public int getCardsPlayed() {
		return size() - nDown;
	}

	@Override
	public void standardize(int index, VelsaVex c) {
		// if the index has not yet reached the first face-up carddown, make it
		// facedown, else make it face up
		// move it to the location
		if (index < nDown)
			c.setFaceup(false);
		else
			c.setFaceup(true);
		// Face-up cards step by the offset per place above nDown, so an offset of (0, 25) puts the
		// third face-up card 50 pixels down. Face-down cards shift 2 pixels up per place below
		// nDown.
		c.setLocation(getLocation());
		// if the index is greater than or equal to the ndown (facedown cards)
		// then that needs to be taken into account for the calculations. Then
		// move the cards with the offset.
		if (index >= nDown)
			c.translate((index - nDown) * getOffset().x, (index - nDown)
					* getOffset().y);
		else
			// else shift the facedown card by 2 pixels per position it lies
			// before the first face-up card
			c.translate(0, (index - nDown) * 2);
	}

	/**
	 * This removes card i rather than just reading it. Removing a face-down card lowers nDown so
	 * the count stays right.
	 */
	@Override
	public VelsaVex getCard(int i) {
		// if the card is in the range of thecalculations, then remove nDown by
		// one.
		if (i < nDown && i >= 0 && i < size())
			nDown--;
		return (VelsaVex) super.remove(i);
	}

	@Override
	public void mouseClicked(MouseEvent e, CardPile otherPile) {
		// if the pile is not empty and the top card of the pile is facedown
		// then make it face up and remove 1 from nDown
		if (!isEmpty() && !peekTop().isFaceup()) {
			// This is reached only when the top card is face down, so it is the last face-down
			// card and nDown drops by one.
			peekTop().setFaceup(true);
			nDown--;
		}
		// realign all of the cards
		standardizeAll();
	}

	@Override
	public void mousePressed(MouseEvent e, CardPile mousePile) {
		// create a tempcard and set it to the card at the location of the point
		// of the mouse
		VelsaVex temp = cardAt(e.getPoint());
		// if that is not null, and if that card is faceup
		if (temp != null && temp.isFaceup()) {
			// then for the last index of that card, if its size is greater,
			// then add each to the mouse pile.
			int p = lastIndexOf(temp);
			// Removing at p over and over moves the pressed card and every card above it, in
			// order.
			while (size() > p)
				mousePile.addCard(getCard(p));
		}
	}

	@Override
	public void mouseReleased(MouseEvent e, CardPile mousePile) {
		// The size is fixed first because drawBottom shrinks the mouse pile. Once a bottom card is
		// refused, every later pass refuses it again.
		int tempSize = mousePile.size();
		// for each card in the mousePile
		for (int i = 0; i < tempSize; i++) {
			// take the card at the bottom of the pile.
			PlayingCard m = (PlayingCard) mousePile.peekBottom();
			// if, upon release, the current pile is empty and tempCard is not a
			// king, then reject the card. Else, add it (due to the way the card
			// drawing algorith works, the correct card will always end up being
			// added). This mechanic works properly even with multiple cards.
			if (isEmpty()) {
				if (m.getNumber() == 13) {
					addCard(mousePile.drawBottom());
				}
			}
			// if, upon release, the current pile is NOT empty AND the top card
			// of the target stak has the same color, or is not the same
			// numerical value AND the top card of the current pile, then the
			// pile is rejected
			else {
				PlayingCard b = (PlayingCard) peekTop();
				if (!b.getColor().equals(m.getColor())
						&& m.getNumber() + 1 == b.getNumber() && b.isFaceup()) {
					addCard(mousePile.drawBottom());
				}
			}
		}
	}
}
