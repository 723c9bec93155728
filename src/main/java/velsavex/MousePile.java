/*
 * Pile carried under the pointer: overlap 1 with offset (0,25) puts each card 25 px below the
 * previous one, and setLocation shifts the pointer by translation, so a pointer at (300,400)
 * places the pile at (250,380).
 */
package velsavex;

import java.awt.Point;

final class MousePile extends CardPile {
	
	private Point translation;
	
	public MousePile() {
		super();
		setOverlap(1);
		setOffset(0,25);
		setName("mouse");
		translation = new Point(-50,-20);
	}
	
	public void setTrans(Point p) {
		translation = (Point)p.clone();
	}
		public void setTrans(int x, int y) {
			translation.x = x;
			translation.y = y;
		}
	
	public void setLocation(Point p){
		super.setLocation(translation.x + p.x, translation.y + p.y);
	}
		public void setLocation(int x, int y){
			super.setLocation(translation.x + x, translation.y + y);
		}
		
}
