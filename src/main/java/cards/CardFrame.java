/*
 * Builds the main game window: a CardPanel fills the center, a row of two labels above it shows
 * the cards-up and cards-played counts, and a menu bar offers New, Exit and About. The constructor
 * also starts a background thread that every 100 ms hands a label update to the event thread with
 * invokeAndWait, reading getScore and getPlayed from the panel. When the score reaches 52, that
 * update also calls youWin, which paints a banner straight onto the window. New asks the panel to
 * rebuild its piles and repaints, and Exit ends the process.
 */
package cards;

import velsavex.CardPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class CardFrame extends JFrame implements Runnable{
    
    /** Creates new form CardFrame */
    public CardFrame() {
        initComponents ();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents () {
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        helpMenu = new JMenu();
        fileNew = new JMenuItem();
        fileExit = new JMenuItem();
        helpAbout = new JMenuItem();
        cardpanel = new CardPanel();
        // The thread starts before the labels below exist. Its first update waits 100 ms and then
        // runs on the event thread, which main keeps busy with this constructor, so the labels are
        // assigned before the update reads them.
        myThread = new Thread(this);
        myThread.start();
        outpanel = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Marsh Solitare!");
        cardpanel.setMinimumSize(new java.awt.Dimension(50, 50));
        cardpanel.setPreferredSize(new java.awt.Dimension(900, 600));
        getContentPane().add(cardpanel, java.awt.BorderLayout.CENTER);

        jLabel1.setText("Cards up:       ");
        outpanel.add(jLabel1);

        jLabel2.setText("Cards played:");
        outpanel.add(jLabel2);

        getContentPane().add(outpanel, java.awt.BorderLayout.NORTH);

        setJMenuBar(menuBar);

        fileMenu.setText("File");
        menuBar.add(fileMenu);
        fileMenu.setMnemonic('F');

        fileNew.setText("New");
        fileMenu.add(fileNew);
        fileNew.setMnemonic('N');
        fileNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	cardpanel.newCardPanel();
                repaint();
                
            }
        });
 

        fileMenu.addSeparator();

        fileExit.setText("Exit");
        fileMenu.add(fileExit);
        fileExit.setMnemonic('x');
        fileExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.exit(0);
            }
        });

        // The glue takes up the free width of the menu bar, pushing Help to the right edge.
        menuBar.add(Box.createHorizontalGlue());

        helpMenu.setText("Help");
        menuBar.add(helpMenu);
        helpMenu.setMnemonic('H');

        helpAbout.setText("About");
        helpMenu.add(helpAbout);
        helpAbout.setMnemonic('A');
        helpAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	java.awt.TextArea tempTextArea;
                // A new dialog is created on each click and is not modal, so several About windows
                // can be open at once.
                JDialog dialog = new JDialog();
                dialog.setLocation (400,200);
                dialog.setTitle("About");
                tempTextArea = new java.awt.TextArea("Solitare version 1.0Beta\n"+
                	"by Dale Marsh 2005\n"+
					"Written in Java with NetBeans IDE 4.0\n" 
                		, 20, 30, java.awt.TextArea.SCROLLBARS_NONE);
                tempTextArea.setEditable (false);
			 	tempTextArea.setFocusable (false);
			 	dialog.getContentPane().add (tempTextArea);
			 	dialog.setSize (250,200);
                dialog.setVisible (true);
            }
        });

        pack ();
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main (String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CardFrame().setVisible(true);
            }
        });
    }

    public void run() {
        // Runs for the life of the process; any exception from sleeping or from the update is
        // printed and the loop goes on.
        while (true) {
        	try {
        		Thread.sleep(100);
        		// The piles and the labels belong to the event thread, where New rebuilds the piles.
        		java.awt.EventQueue.invokeAndWait(new Runnable() {
        			public void run() {
        				jLabel1.setText("Cards Up: " + Integer.toString(cardpanel.getScore())+"   ");
        				jLabel2.setText("Cards Played: " + Integer.toString(cardpanel.getPlayed()));
        				// As long as all 52 cards stay up, youWin repeats every 100 ms, each time
        				// with a new random color.
        				if (cardpanel.getScore() == 52) youWin();
        			}
        		});
        	}
             catch(Exception e) {
             	System.out.println(""+e);
             }
        }
    }
    
    
    public void youWin() {
    	// Drawing through getGraphics is not part of paint, so the next repaint of the frame
    	// erases the banner; (200,200) is in frame coordinates, which include the title bar and
    	// menu bar.
    	Graphics g = getGraphics();
    	g.setColor(new Color(
    	                (float)Math.random(), 
    					(float)Math.random(), 
    					(float)Math.random()));
    	g.setFont(new Font("Century", Font.BOLD, 100));
    	g.drawString("You Win!",200,200);
    	g.dispose();
    }
    
    private JMenuBar menuBar;
    private JMenu fileMenu;
    private JMenu helpMenu;
    private JMenuItem fileNew;
    private JMenuItem fileExit;
    private JMenuItem helpAbout;
    private  CardPanel cardpanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel outpanel;
    Thread myThread;
    
}
