/*
 * Holds every pile on the table in one array and routes mouse input to them. A press lets the pile
 * under the pointer move cards into the shared mousePile and records that pile as mouseHome, and
 * drags move mousePile with the pointer. A release offers the cards to the pile under the pointer,
 * then returns any left over to mouseHome. newCardPanel lays out the table, and getScore and
 * getPlayed count cards by fixed array index.
 */
package velsavex;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

public class CardPanel 
	extends JPanel
	implements MouseListener, MouseMotionListener{

	
    CardPile[] pile; // all piles on the table
    int pilenumber; // the number of cardpiles in pile[]
    MousePile mousePile; // the cards being dragged with the mouse
    CardPile mouseHome; // where the mousePile will go by default
    
	public CardPanel(){
		super();
		
		
		addMouseListener(this);
		addMouseMotionListener(this);

		newCardPanel();
		
		repaint();
	}
	
	public void newCardPanel() {
		mousePile = new MousePile();
		// Indices follow the order of addPile calls: 0 deck, 1 hand, 2 to 5 score piles, 6 to 12
		// stacks. getScore, getPlayed and mouseClicked rely on these positions.
		pile = new CardPile[100]; 
		pilenumber = 0;
		
		CardPile temp = new SolitareDeck();
		temp.setLocation(10, 5);
		
		addPile(temp); 
		
		temp = new SolitareHand();
		temp.setLocation(160, 5);
		addPile(temp);

		for (int i=0; i<4; i++) {
			
			temp = new SolitareScorePile();
			temp.setLocation(370+(i*120), 5);
			
			addPile(temp); 
		}
	
		for (int i=1; i<=7; i++) {
			
			temp = new SolitareStack(pile[0],i);
			// Stack i sits at x = 120*i - 100, so the seven stacks run from x=20 to x=740, 120 px
			// apart.
			temp.setLocation(-100+(120*i), 180);
			
			temp.mouseClicked(null,null);
			addPile(temp);
		}
	}
	


	public int getScore() {
		int i=0;
		int n=0;
		for (i=2; i<5; i++) {
			if (pile[i] != null) 
				n+=pile[i].size();
			else System.out.println("pile[" + i + "] is null!");
		}
		// Sum of the four score piles' sizes; 52 means every card is up.
		return pile[2].size()+pile[3].size()+pile[4].size()+pile[5].size();
	}
	
	public int getPlayed() {
		int i=0;
		int n = getScore();
		for (i=6; i<13; i++) {
			if (pile[i] != null) 
				n+=((SolitareStack)pile[i]).getCardsPlayed();
			else System.out.println("pile[" + i + "] is null!");
		}
		// Cards being dragged still count as played unless they were lifted from the pile named
		// hand.
		if (mouseHome != null && mousePile != null) {
			if (!mouseHome.getName().equals("hand")) {
				n+=mousePile.size();	
			}
		}
		return n;
	}
	public void addPile(CardPile p) {
		if (p!=null) {
			pile[pilenumber] = p; 
			pilenumber++;
		}
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		for (int i=0; i < pilenumber; i++)
			pile[i].paint(g);
		if (!mousePile.isEmpty()) mousePile.paint(g);
	}
	
	public CardPile pileAt(Point p) {
		CardPile r = null;
		for (int i=0; i < pilenumber; i++) {
			// No break here: when piles overlap, the last one added wins, so stacks take
			// precedence over the top row.
			if (pile[i].contains(p)) r = pile[i];
		}
		return r;
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			CardPile clickedpile = pileAt(e.getPoint());
			if (clickedpile != null) {
				clickedpile.mouseClicked(e, pile[1] );
				repaint();
			}
			repaint();
		}
	}
	
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e){}
	public void mousePressed(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			CardPile clickedpile = pileAt(e.getPoint());
			if (clickedpile != null) {
				clickedpile.mousePressed(e, mousePile);
				mouseHome = clickedpile;
			}
			repaint();
		}
	}
	
	public void mouseReleased(MouseEvent e) {
		CardPile releasepile = pileAt(e.getPoint());
		if (releasepile != null) 
			releasepile.mouseReleased(e, mousePile);
			
		// Cards the release pile did not take go back to mouseHome bottom first, keeping their
		// order.
		while (!mousePile.isEmpty()) {
			mouseHome.addCard(mousePile.drawBottom());	
		}
		repaint();
	}
	
	public void mouseDragged(MouseEvent e) {
		mousePile.setLocation(e.getPoint());
		if (!mousePile.isEmpty()) repaint();	
	}
	
	public void mouseMoved(MouseEvent e) {
		mousePile.setLocation(e.getPoint());
		if (!mousePile.isEmpty()) repaint();	
	}
}
