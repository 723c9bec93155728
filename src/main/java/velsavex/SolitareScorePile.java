package velsavex;

import java.awt.event.MouseEvent;

final class SolitareScorePile extends CardPile {
	private int acceptSuit;

	SolitareScorePile() {
		// Set it to not accept any cards at first, then set the offset,
		// overlap, dimensions and name, and set all cards to face up
		acceptSuit = -1;
		setOffset(1, 2);
		setOverlap(2);
		setDim(101, 141);
		setName("score");
		setFaceup(true);
	}

	@Override
	public void mouseReleased(MouseEvent e, CardPile mousePile) {
		// if the card is one card, and is of the appropriate value, and the
		// stack has no cards, then this pile now accepts that suit of cards and
		// adds that card
		if (mousePile != null && mousePile.size() == 1) {
			PlayingCard m = (PlayingCard) mousePile.peekTop();
			if (isEmpty() && m.getNumber() == 1) {
				// Values 0 to 51 fall into four runs of 13, so value / 13 picks the suit; value 27
				// gives suit 2.
				acceptSuit = m.getValue() / 13;
				addCard(mousePile.draw());
			}
			// else if the card is of the suit that is accepted, and the pile
			// has at least one card and is of value one over the top card in
			// the stack, adds the card
			else if (m.getValue() / 13 == acceptSuit && !isEmpty()
					&& m.getNumber() == ((PlayingCard) peekTop()).getNumber() + 1) {
				addCard(mousePile.draw());
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e, CardPile mousePile) {
		// move the mouse pile to the mouse, and if the pile is not empty, then
		// move the top card to the mouse pile
		mousePile.setLocation(e.getPoint());
		// Pressing lifts the top card off, so a scored card can be dragged away.
		if (!isEmpty())
			mousePile.addCard(draw());
	}
}
