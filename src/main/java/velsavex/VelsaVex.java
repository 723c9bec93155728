/*
 * Card geometry and painting: location is the top-left corner, and width and height default to
 * 50x80 with corner arc 5, which subclasses change through the protected setters. Sideways swaps
 * width and height for both hit testing and drawing, and paint picks drawFront or drawBack from
 * faceup.
 */
package velsavex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class VelsaVex {
	private int HEIGHT = 80; // 80 by default
	private int WIDTH = 50; // 50 by default
	private int ARC = 5; // 5 by default
    boolean faceup;
    boolean sideways;
    Point location;
    
	
	public VelsaVex() {
		location=new Point(0,0);
		faceup=true;
		sideways=false;
	}
	
	
		public boolean contains(int x, int y) { 
			// returns true if the point is 
			//contained within card
			boolean r = false;
			int w, h;
			if (sideways) {
				w = HEIGHT;
				h = WIDTH;
			} else {
				w = WIDTH;
				h = HEIGHT;
			}

			// Edges are inclusive, so a 50x80 card at (0,0) reports hits from (0,0) through
			// (50,80).
			if (x >= location.x && 
				y >= location.y &&
				x <= location.x + w && 
				y <= location.y + h) {
					r = true;
			} else {
				r = false;
			}
			return r;	
		}
			protected void setHeight(int h) { HEIGHT = h; }
				protected void setWidth(int w) { WIDTH = w; }
			protected void setDimensions(Dimension d, int arc){
				HEIGHT = d.height;
				WIDTH = d.width;
				ARC = arc;
			}
		protected void setArc(int arc) { ARC = arc; }
		
	public boolean contains(Point p) { 
			// returns true if the point is 
			//contained within card
			return contains(p.x,p.y); 
		}
			public int getArc() { return ARC; }
		public int getHeight() { return HEIGHT; }
			public int getWidth() { return WIDTH; }
		public Point getLocation() { 
			return new Point(location);
		}
			/**
			 * Returns the upright size even when sideways; CardPile.autoDim uses this for its
			 * outline.
			 */
			public Dimension getSize() { 
				return new Dimension(WIDTH, HEIGHT);
			}
		public int getX() { return location.x; }
			public int getY() { return location.y; }
		public boolean isFaceup(){return faceup;}
			public boolean isSideways(){return sideways;}
		
		public void setFaceup(boolean f){faceup=f;}
			public void setSideways(boolean s){sideways=s;}
			
		/**
		 * Flips the face; CardPile.standardize overrides it when it repositions the card in a pile
		 * that forces faceup or facedown.
		 */
		public void turnOver(){faceup=faceup?false:true;}
			public void turnSideways(){sideways=sideways?false:true;}
			
		public void setLocation(int x, int y) { 
			location.x = x;
			location.y = y;
		}
			
			public void setLocation(Point p) { 
				// Copies the point so the caller's Point and this card never share state.
				location = (Point)p.clone(); 
			}
		
		public void translate(int dx, int dy) { 
			location.x += dx; 
			location.y += dy;
		}
			public void translate(Point dp) { 
				location.x += dp.x; 
				location.y += dp.y; 
			}
			

	// graphics
		 
	public void drawFront(Graphics g) { 
    	int w, h;
    	if (sideways) {
    		w = HEIGHT;
    		h = WIDTH;
    	} else {
    		w = WIDTH;
    		h = HEIGHT;
    	}
		g.setColor(Color.white);
	    g.fillRoundRect(location.x, location.y, w, h, ARC, ARC);
	}
    	
		public void drawBack(Graphics g) { 
        	int w, h;
        	if (sideways) {
        		w = HEIGHT;
        		h = WIDTH;
        	} else {
        		w = WIDTH;
        		h = HEIGHT;
        	}
    		g.setColor(Color.white);
		    g.fillRoundRect(location.x, 
		    		location.y,
		    		w, h, ARC, ARC);
	        g.setColor(Color.blue);
	        // The blue panel is inset by ARC on every side: a default 50x80 back at (0,0) gets a
	        // 40x70 blue area at (5,5).
	        g.fillRoundRect(location.x + ARC, 
	        		location.y + ARC, 
	        		w - 2*ARC, h - 2*ARC, ARC, ARC);
		}
		
	public void paint(Graphics g) { 
		if (faceup) drawFront(g);
			else drawBack(g);
	}
        	
}
