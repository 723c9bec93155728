/*
 * Playing card encoded as one value 0..51: value/13 picks the suit letter H, D, S or C, value%13+1
 * gives the rank 1..13 shown as A, 2..10, J, Q, K, and values below 26 are red. For example, 37 is
 * suit 2 and rank 12, so a black Q of S. drawFront paints a white rounded card with a blue border,
 * the rank in two corners and the suit in the other two, at the 101x141 size the constructor sets.
 */
package velsavex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class PlayingCard
 	extends VelsaVex {
	private int value=0; //0 .. 51
	
	private int fs = 20;
	private Font font;
	
	private static String H, D, S, C;
	
	public PlayingCard() {
		super();
		// 101x141 with arc 12 replaces the VelsaVex defaults.
		setHeight(141);
		setWidth(101);
		setArc(12);
		H="H";
		D="D";
		S="S";
		C="C";
		font = new Font("Century",Font.BOLD,fs);
		
		
	}
		public int getValue(){return value;}
			/**
			 * v%52 keeps non-negative input in range; a negative v stays negative, and for it
			 * getSuit finds no case and returns an empty string.
			 */
			public PlayingCard(int v) { this(); 
				value=v%52;
			} //convert from an int value
			public Color getColor() {
				Color r;
				if (value/26 == 0) {
					r = Color.red;
				} else {
					r = Color.black;
				}
				return r;
			}
				public boolean isRed(){
					if (value/26==0) return true;
					return false;
				}
			public boolean isBlack(){
					if (value/26==1) return true;
					return false;
				}
			
			public String getSuit() { //a letter: 
				// either a heart, diamond, spade, club
				int sn = value/13; // suit number 0 .. 3
				String r = new String(); 
				 switch (sn) {
				 	case 0: r = H; break;
				 	case 1: r = D; break;
				 	case 2: r = S; break;
				 	case 3: r = C; break;
				 }
				 return r;
			}
				public int getNumber() {
					return value%13 + 1;
			}
			
		public String getType() { // ie, 1, 10, J, Q, K
			int v = value%13 +1;
			String r = new String();
			if (v<11) 
				r = Integer.toString(v);
			else
				switch (v) {
					case 11: r = "J"; break;
					case 12: r = "Q"; break;
					case 13: r = "K"; break;
				}
			return r;
		}
			public String getTypeA(){
				String r=getType();
				if (r.equals("1")) {
					r = "A";
				}
				return r;
			}
		
		public String getFace(){return getTypeA();} //allias
		
	/**
	 * Out-of-range arguments leave value unchanged; type 12 with suit 2 gives 2*13+11 = 37.
	 */
	public void setCard(int type, int suit) {
		//type 1-13
		//suit 0-3
		if (type>=1&&type<=13&&suit>=0&&suit<=3) 
			value = suit*13+type-1;
	}
		public void setValue(int v) { value = v%52; }
			public void randomize() { 
				setValue((int)(Math.random()*52)); 
			}
			
	public String toString() {
		return getFace()+"of"+getSuit();
	}
	
	
	public void drawFront(Graphics g) {
    	int w, h;
    	int x = getX();
    	int y = getY();
    	// Sideways swaps width and height so the face is drawn in landscape.
    	if (isSideways()) {
    		w = getHeight();
    		h = getWidth();
    	} else {
    		h = getHeight();
    		w = getWidth();
    	}
		g.setColor(Color.white);
		g.fillRoundRect(x,y,w,h,getArc(),getArc());
		g.setColor(Color.blue);
		g.drawRoundRect(x,y,w-1,h-1,getArc(),getArc());

		g.setColor(getColor());
		g.setFont(font);

		// The rank is right-aligned by hand with fixed widths: with w=101, fs=20 and arc 12, a 10
		// starts at x+75, Q and K at x+82, and A through J at x+85, all on baseline y+16.
		if (getNumber()==10)  { // if it's a 10 do this ...
			g.drawString(getTypeA(), 
				x+w-fs-getArc()/2, 
				y+fs/2+getArc()/2);
		} else {
			if (getNumber()>=12)  { // if it's a queen or king do this ...
				g.drawString(getTypeA(), 
					x+w-fs*2/3-getArc()/2, 
					y+fs/2+getArc()/2);
			} else { // otherwise do this ...
				g.drawString(getTypeA(), // the number
					x+w-fs/2-getArc()/2, 
					y+fs/2+getArc()/2);
			}
		}
		g.drawString(getTypeA(),
			x+getArc()/3, 
			y+h-getArc()/2); // the other number
		g.drawString(getSuit(),
			x+getArc()/3, 
			y+fs/2+getArc()/2); //the suit
		g.drawString(getSuit(),
			x+w-fs*2/3-getArc()/2, 
			y+h-getArc()/2);
	}
	
		/**
		 * Adds a blue border around the VelsaVex back.
		 */
		public void drawBack(Graphics g){
			super.drawBack(g);
			g.setColor(Color.blue);
	    	int w, h;
	    	int x = getX();
	    	int y = getY();
	    	if (isSideways()) {
	    		w = getHeight();
	    		h = getWidth();
	    	} else {
	    		h = getHeight();
	    		w = getWidth();
	    	}
			g.drawRoundRect(x,y,w-1,h-1,getArc(),getArc());
		}
}
