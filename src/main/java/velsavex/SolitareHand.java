package velsavex;

import java.awt.event.MouseEvent;

class SolitareHand extends CardPile {

	public SolitareHand() {
		// set the overlap, offset, and modulus of the nand pile. set the name,
		// make it face up, and set the dimensions, then
		// reallign all of the cards (as there are no cards at first, this is
		// not necesssary.
		setOverlap(1);
		setOffset(3, 0);
		setModulo(52);
		setName("hand");
		setFaceup(true);
		setDim(170, 141);
		standardizeAll();
	}

	@Override
	public void mousePressed(MouseEvent e, CardPile mousePile) {
		// upon mouse clicking the pile, make the mousepile go to the point of
		// the mouse,and if the card is not empty, then add 1 card to the
		// mousepile.
		mousePile.setLocation(e.getPoint());
		// A press on an empty hand still moves the mouse pile but gives it no card. Only the top
		// card is taken per press.
		if (!isEmpty())
			mousePile.addCard(draw());
	}
}
