package velsavex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ordered list of VelsaVex, index 0 at the bottom. Each card's position is derived from the
 * pile's location, offset, overlap and modulo.
 */
public class CardPile extends ArrayList {
	
	// members
	
		private String name; 	// ie "Hand", "Matches", etc.
		private boolean faceup;	// all cards shown fully
		private boolean facedown;//all cards shown as back
		private Point location; // upper left postition
		private Dimension dimension; // size of the pile outline
		private Point offset; // how much each card is offset 
			// visually from the last
		private int overlap; // how many cards share one offset step
		private int modulo; // card index is taken modulo this 
			// before the offset is applied
		private boolean sloppy; // if true cards are 
			// translated randomly, up to one offset,
			// so they look like real cards
			// (overrides other position settings)

	
	// constructor
	
		public CardPile() {
			super();
			init();
		}
		
		public CardPile(int cap) {
			super(cap);
			init();
		}
		
			private void init() {
				name = "";
				sloppy = false;
				overlap = 2;
				modulo = 100;
				offset = new Point(0,1);
				location = new Point();
				dimension = new Dimension(0,0);
				faceup = false;
				facedown = false;
			}
			
			/**
			 * Example: with overlap 2 and offset (0,1), index 5 takes 5/2 = 2 steps, so it sits 2
			 * px below location. With modulo 100, index 100 starts again at location.
			 */
			public	void standardize(int index, VelsaVex c) {
				if (facedown) c.setFaceup(false);
					//force card facedown
				if (faceup) c.setFaceup(true);	
					//force card faceup
				if (sloppy) { // random slight offset
					c.setLocation(location);
					c.translate(
						(int)(Math.random()*offset.x),
						(int)(Math.random()*offset.y)); 
				} else { //det CARDpile offset, auto-tidy pile
					c.setLocation(location);
					c.translate( //one offset step per overlap cards
				          (index%modulo) / overlap * offset.x, 
				          (index%modulo) / overlap * offset.y);
				}
			}
	
	
	// Pile managment
	
		public void standardizeAll() {
			for (int i=0; i < size(); i++) 
				standardize(i, peekCard(i));
		}
	
		/**
		 * Places the card for the index it will have; cards after it keep their old positions
		 * until standardizeAll runs.
		 */
		public void addCard(int index, VelsaVex c) { 
			if (c!=null) {
				standardize(index, c);
				super.add(index, c);
			}
		}
		
			public void addCard(VelsaVex c) {
				if (c!=null) {
					standardize(size(), c); 
					super.add(c);
				}
			}
			
			/**
			 * Empties cp into this pile. The cards go in through add, so only the final
			 * standardizeAll positions them.
			 */
			public void addPile(CardPile cp) {
				Iterator i = cp.iterator();
				while (i.hasNext()) {
					add(i.next()); 
					i.remove();
				}
				standardizeAll();
			}
		
			/**
			 * Returns an empty pile. Overlap and dimension are not copied, so the new pile keeps
			 * the defaults for those.
			 */
			public CardPile similar() {
				CardPile r = new CardPile();
				r.setLocation(getLocation());
				r.setOffset(getOffset());
				r.setFaceup(getFaceup());
				r.setFacedown(getFacedown());
				r.setSloppy(getSloppy());
				r.setName(getName());
				r.setModulo(getModulo());
				return r;
			}
	
			public boolean hasCard(VelsaVex c) {
				return super.contains(c);
			}
		
		// VelsaVex access
		
			public VelsaVex peekCard(int i) {
				return (VelsaVex)super.get(i);
			}
			
				public VelsaVex getCard(int i) {
					return (VelsaVex)super.remove(i);
				}
				
				public VelsaVex draw() {
					if (size()>0) 
						return getCard(size()-1);
					else return null;
				} 
				
					public VelsaVex drawBottom() {
						if (size()>0) 
							return getCard(0); 
						else return null;
					} 
				
				public VelsaVex peekTop() {
					if (size()>0) 
						return peekCard(size()-1); 
					else return null;
				} 
				
					public VelsaVex peekBottom() {
						if (size()>0) 
							return peekCard(0); 
						else return null;
					}
		
	// properties
	
		public void setDim(int x, int y){// x=width y=height
			dimension.height = y;
			dimension.width = x;
		}
		public Dimension getDim(){
			// Returns a copy, so a caller cannot change the pile's outline by editing the result.
			return (Dimension)dimension.clone();
		}
		/**
		 * Takes its size from the bottom card; an empty pile keeps its previous size.
		 */
		public void autoDim(){
			if (!isEmpty()) dimension = peekBottom().getSize();
		}
		
		public String getName(){return name;}
		public boolean getFaceup(){return faceup;}
		public boolean getFacedown(){return facedown;}
		
			/**
			 * faceup and facedown are never both true: setting one clears the other. With both
			 * false, each card keeps its own side.
			 */
			public void setFaceup(boolean f){faceup = f;
				if (f) facedown = false;}
			public void setFacedown(boolean f){facedown = f;
				if (f) faceup = false;}
			public boolean getSloppy(){return sloppy;}
		
				public void setName(String newname){name = newname;}
				public void setSloppy(boolean s){sloppy = s;}
				/**
				 * Returns a copy; moving the pile must go through setLocation so the cards are
				 * restandardized.
				 */
				public Point getLocation(){return (Point)location.clone();}
		
				public void setLocation(Point p){
					location = (Point)p.clone();
					standardizeAll();
				}
				public void setLocation(int x, int y){
					location.x = x;
					location.y = y;
					standardizeAll();
				}
				
		public void setOverlap(int o) {
			// Values below 1 are ignored, because overlap is used as a divisor.
			if (o>=1) overlap = o;
			standardizeAll();
		}
		public int getOverlap() {return overlap;}
		
			public void setModulo(int m) {
				if (m>=1) modulo = m;
				standardizeAll();
			}
			public int getModulo() {return modulo;}
		
			public Point getOffset(){return (Point)offset.clone();}
		
				public void setOffset(Point p){
					offset = (Point)p.clone();
					standardizeAll();
				}
				public void setOffset(int x, int y){
					offset.x = x;
					offset.y = y;
					standardizeAll();
				}
			
			public void setTo(CardPile c) { //takes over c's settings and cards, emptying c
				clear();
				setLocation(c.getLocation());
				setOffset(c.getOffset());
				setFaceup(c.getFaceup());
				setFacedown(c.getFacedown());
				setSloppy(c.getSloppy());
				setName(c.getName());
				setModulo(c.getModulo());
				while (!c.isEmpty()) addCard(c.drawBottom());	
			}
			
			
	// drawing routines
	
		public boolean contains(Point p) {
			// Hit test: the outline box, edges included, or any card, so cards fanned past the
			// outline still count.
			boolean r = false;
			if ((p.x >= location.x) && 
				(p.y >= location.y) &&
				(p.x <= location.x + dimension.width) && 
				(p.y <= location.y + dimension.height))
				r = true;
			else
				if (cardAt(p) != null) r = true;
				
				
			return r;
		}
	
			/**
			 * Returns the last matching card, which is the one painted on top.
			 */
			public VelsaVex cardAt(Point p) {
				VelsaVex r = null;
				Iterator i = iterator();
				while (i.hasNext()) {
					VelsaVex temp = (VelsaVex)i.next();
					if (temp.contains(p)) r=temp;
				}
				return r;
			}
		
		
		public void paint(Graphics g) { //draw
			g.setColor(Color.blue);
			g.drawRoundRect(location.x+1, location.y+1, 
			    dimension.width-2, dimension.height-2, 12, 12);
				// draw outline
			Iterator i = iterator();
			while (i.hasNext()) {
				( (VelsaVex) (i.next())).paint(g);
			}
		}
		
	// mouse event responses
	
		public void mousePressed(MouseEvent e, CardPile otherPile) {}
		
		public void mouseReleased(MouseEvent e, CardPile otherPile) {}
		
		public void mouseClicked(MouseEvent e, CardPile otherPile) {}
		
	// shuffling routines
	
		public CardPile cut() {
			// Moves bottom cards into r until r holds at least half: from 7 cards, r gets 4 and
			// this pile keeps 3.
			CardPile r = similar();
			while(size() > r.size()) 
				r.addCard(drawBottom());
			return r;
		}
		
		/**
		 * Riffle: each step takes the bottom card of either pile with equal chance. When one pile
		 * runs out, the rest of the other follows. Both piles end up empty.
		 */
		public CardPile shuffleWith(CardPile other) {
			CardPile r = similar();
		
			while (!other.isEmpty() && !isEmpty()) {
				if (Math.random() > 0.5) 
					r.addCard(drawBottom());
				else
					r.addCard(other.drawBottom());
			}
	
			while (!other.isEmpty()) 
				r.addCard(other.drawBottom());
				
			while (!isEmpty()) 
				r.addCard(drawBottom());
			
			return r;
		}
		
		public void shuffle() {
			CardPile c = cut();
			CardPile r = shuffleWith(c);
			// setTo empties the merged pile back into this one.
			setTo(r);
		}
}
