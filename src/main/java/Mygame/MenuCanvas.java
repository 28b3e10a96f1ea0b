package Mygame;

import adnetwork.AdNetwork;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen menu between the top and bottom ad strips. Its main page offers Play, About,
 * Disclaimer and Exit; it paints the page that Currentscreen names and hands keys and pointer
 * events to it. The pages come back by setting Currentscreen to MScreen.
 */
public class MenuCanvas extends Canvas {

    /**
     * Static and not set here; drawing a null strip throws, and drawAdd's catch then skips the
     * strips still to draw.
     */
    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    /**
     * Static, so each MenuCanvas built sets it again for every reader.
     */
    public static int AdsHeightDisplacement = 0;
    /**
     * Any other value in Currentscreen is painted and handled as the main page.
     */
    public static int MScreen = 1, AScreen = 2, DScreen = 3;
    public int Currentscreen = MScreen;
    ApplicationMidlet AppMidlet;
    Aboutscreen about;
    DisclamerScreen disclamer;
    Image tempImg;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    String MenuItems[] = {"Play", "About", "Disclaimer", "Exit"};
    /**
     * 0 is the top ad, 1..MaxItem the menu items in MenuItems order and MaxItem + 1 the bottom ad.
     * Item i is drawn, and touched, in the row of RowH pixels starting at MenuTop + (i - 1) * RowH.
     */
    int SelectedItem = 1;
    /**
     * MaxItem has to match the length of MenuItems; MenuTop and RowH are read by both drawMenu and
     * calculateSelectionitem, so drawing and touching move together.
     */
    int MaxItem = 4;
    int MenuTop = 100;
    int RowH = 50;
    Timer AnimationTimer;

    public MenuCanvas(ApplicationMidlet AppMidlet) throws IOException {
        setFullScreenMode(true);
        this.AppMidlet = AppMidlet;
        // On screens 320 px tall or less, the ad bars are shifted by 15 px, as in GameCanvas.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        about = new Aboutscreen(this);
        disclamer = new DisclamerScreen(this);
        AnimationTimer = new Timer();
        // The timer runs every 100 ms from construction, and nothing in this class cancels it.
        AnimationTimer.schedule(new Animation(this), 100, 100);
    }

    /**
     * The ads are drawn first, so that the pages' bars and back image stay on top of them.
     */
    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenW, screenH);
        drawAdd(g);
        if (Currentscreen == AScreen) {
            about.draw(g);
        } else if (Currentscreen == DScreen) {
            disclamer.draw(g);
        } else {
            drawMenu(g);
        }
    }

    private void drawMenu(Graphics g) {
        g.setFont(MenuFont);
        for (int i = 1; i <= MaxItem; i++) {
            if (SelectedItem == i) {
                g.setColor(246, 234, 46);
            } else {
                g.setColor(255, 255, 255);
            }
            g.drawString(MenuItems[i - 1], screenW / 2, MenuTop + (i - 1) * RowH, Graphics.HCENTER | Graphics.TOP);
        }
        g.setColor(246, 234, 46);
        if (SelectedItem == 0) {
            // On a 320 px screen the displacement of 15 puts the top mark at y 35, the strip's
            // lower edge.
            g.fillRect(0, 50 - AdsHeightDisplacement, screenW, 2);
        } else if (SelectedItem == MaxItem + 1) {
            // The bottom mark sits 2 px above the bottom strip: y 348 on a 400 px screen.
            g.fillRect(0, screenH - 2 - 50 + AdsHeightDisplacement, screenW, 2);
        }
    }

    private void drawAdd(Graphics g) {
        try {
            // Shifting the top strip up and the bottom one down by the displacement cuts 15 px off
            // each on short screens. A null addImg1 still leaves the top strip drawn.
            g.drawImage(addImg, 0, -AdsHeightDisplacement, 0);
            g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, 0);
        } catch (Exception e) {
        }
    }

    public void mypaint() {
        repaint();
        // Returns only after the pending paint has run.
        serviceRepaints();
    }

    /**
     * Asks the ad network for an ad; the answer reaches both strips through the game canvas.
     */
    public void getAdd() {
        AdNetwork.request(Constants.MLID, AppMidlet.GC);
    }

    protected void keyPressed(int keyCode) {
        if (Currentscreen == AScreen) {
            about.keyPressed(keyCode);
        } else if (Currentscreen == DScreen) {
            disclamer.keyPressed(keyCode);
        } else {
            switch (keyCode) {
                case Constants.OK_KEY:
                    HandelOKKey();
                    break;
                case Constants.DOWN_KEY:
                    HandleDown();
                    break;
                case Constants.UP_KEY:
                    HandleUp();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps over all six positions: Up from the top ad (0) lands on the bottom ad (MaxItem + 1).
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < 0) {
            SelectedItem = MaxItem + 1;
        }
    }

    private void HandleDown() {
        SelectedItem++;
        if (SelectedItem > MaxItem + 1) {
            SelectedItem = 0;
        }
    }

    /**
     * The cases follow MenuItems order; default catches MaxItem + 1, the bottom ad.
     */
    private void HandelOKKey() {
        switch (SelectedItem) {
            case 0:
                AppMidlet.iOpenUrl(addURL);
                break;
            case 1:
                AppMidlet.StartGameScreen();
                break;
            case 2:
                Currentscreen = AScreen;
                break;
            case 3:
                Currentscreen = DScreen;
                break;
            case 4:
                AppMidlet.midpStop();
                break;
            default:
                AppMidlet.iOpenUrl(addURL1);
                break;
        }
    }

    /**
     * Selects what lies at y and says whether anything does: the top ad strip, the bottom ad
     * strip or one of the item rows.
     */
    boolean calculateSelectionitem(int x, int y) {
        // The strips are tested before the rows: on a 320 px screen the bottom strip starts at
        // 285, inside the last row (250 to 299), and wins there.
        if (y < 50 - AdsHeightDisplacement) {
            SelectedItem = 0;
        } else if (y >= screenH - 50 + AdsHeightDisplacement) {
            SelectedItem = MaxItem + 1;
        } else if (y >= MenuTop && y < MenuTop + MaxItem * RowH) {
            // With MenuTop 100 and RowH 50, y = 175 gives 1 + 75 / 50 = 2, About; the rows span
            // 100 to 299.
            SelectedItem = 1 + (y - MenuTop) / RowH;
        } else {
            // x is never read; a miss leaves SelectedItem as it was.
            return false;
        }
        return true;
    }

    protected void pointerPressed(int x, int y) {
        if (Currentscreen == AScreen) {
            about.pointerPressed(x, y);
        } else if (Currentscreen == DScreen) {
            disclamer.pointerPressed(x, y);
        } else {
            // A press only moves the mark; choosing waits for the release.
            calculateSelectionitem(x, y);
        }
    }

    /**
     * A release chooses only what the press selected, so a release whose press went to another
     * screen (the game's back image) chooses nothing and leaves the selection as it was.
     */
    protected void pointerReleased(int x, int y) {
        // Saved before calculateSelectionitem overwrites it, so a release on another item or on
        // nothing puts the mark back.
        int pressedItem = SelectedItem;
        if (Currentscreen == AScreen) {
            about.pointerReleased(x, y);
        } else if (Currentscreen == DScreen) {
            disclamer.pointerReleased(x, y);
        } else if (calculateSelectionitem(x, y) && SelectedItem == pressedItem) {
            HandelOKKey();
        } else {
            SelectedItem = pressedItem;
        }
    }
}
