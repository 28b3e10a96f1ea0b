/*
 * Scrolls a repeating road background made of two copies of one scaled image. Callers run
 * LoadImages, createSprite and setCoordinates, in that order, before drawRoad paints both tiles
 * each frame. While GameCanvas.beginGame is set, the tiles move down by the shared bgSpeed from
 * two places: drawRoad and a timer started in the constructor, so the two add up. When the first
 * tile has moved a full image height, both tiles go back to their start places.
 */
package DalvoTor;

import Mygame.Constants;
import Mygame.GameCanvas;
import Mygame.LoadingCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {

    Image imgRoad, imgRoad1;
    Image bg;
    Sprite[] spriteRoad;
    Sprite[] spriteRoad1;
    GameCanvas GC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;

    int tunnel_Background_X[];
    int tunnel_Background_Y[];

    int tunnel_Background_X1[];
    int tunnel_Background_Y1[];

    int MaxBackground = 2;
    Timer AnimationTimer;

    /**
     * Static, so every Background shares one scroll speed. The constructor resets it to 0, so the
     * tiles stay still until it is set elsewhere.
     */
    public static int bgSpeed = 0;
    private boolean timerkey = true;

    public Background(GameCanvas GC) {
        this.GC = GC;

        MaxBackground = 2;
        bgSpeed = 0;

        startTimer();
    }

    public void LoadImages() {
        try {
            // Scales the image to the full screen width and 0.95625 of the screen height. On any
            // failure only a message is printed and imgRoad stays null, yet createSprite,
            // setCoordinates and the movement code all call its getters.
            imgRoad = LoadingCanvas.scaleImage(Image.createImage("/res/item/bg.png"), screenW, (int) (screenH * 0.95625));                       
        } catch (Exception e) {
            System.out.println("Car Game Exception");
        }
    }
    
    public void createSprite() {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad[i] = new Sprite(imgRoad, imgRoad.getWidth(), imgRoad.getHeight());
        }
    }

    public void setCoordinates() {
        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;
        for (int i = 0; i < MaxBackground; i++) {
            // Tile 0 starts at the top and every later tile starts one image height above it. With
            // a 300 px image that is y 0 and y -300, so tile 1 fills the gap tile 0 leaves as both
            // move down.
            tunnel_Background_Y[i] = temp_back;
            temp_back = -imgRoad.getHeight();
            tunnel_Background_X[i] = 0;
        }
    }

    public void setCoordinates1() {
        MaxBackground = 2;
        tunnel_Background_X1 = new int[MaxBackground];
        tunnel_Background_Y1 = new int[MaxBackground];
    }

    public void drawRoad(Graphics g) {
        spriteRoad[0].setFrame(0);
        spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
        spriteRoad[0].paint(g);

        spriteRoad[1].setFrame(0);
        spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
        spriteRoad[1].paint(g);

        if (GameCanvas.beginGame) {
            timerkey = false;
            BackGroundMovement();
        }
    }

    public void BackGroundMovement() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                // With a 300 px image and bgSpeed 10, after 30 steps tile 0 reaches 300 and tile 1
                // reaches 0, which is where tile 0 began. The reset to 0 and -300 therefore shows
                // no jump.
                tunnel_Background_Y[i] = tunnel_Background_Y[i] + bgSpeed;
                // after both tiles move, once the first is fully off, both go back to their start positions
                if (i == MaxBackground - 1 && tunnel_Background_Y[0] >= imgRoad.getHeight()) {
                    int temp_back = 0;
                    for (int j = 0; j < MaxBackground; j++) {
                        tunnel_Background_Y[j] = temp_back;
                        temp_back = -imgRoad.getHeight();
                        tunnel_Background_X[j] = 0;
                    }
                }
            }
        }
    }

    public void Backgroundchange(Graphics g) {
        if (GameCanvas.boolsecondLevel) {
            drawback(g);

        }

    }

    public void drawback(Graphics g) {
        g.drawImage(bg, 0, 0, Graphics.LEFT | Graphics.TOP);
    }

    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // The first run comes after 200 ms, then every 50 ms on the timer's own thread,
            // alongside the movement calls made from drawRoad.
            AnimationTimer.schedule(new BackMoveTimerClass(this, this), 200L, 50L);
        }
    }

    void endTimer() {
    }

    static class BackMoveTimerClass extends TimerTask {

        Background bg;

        public BackMoveTimerClass(Background background, Background bg) {
            this.bg = bg;
        }

        public void run() {
            if (GameCanvas.beginGame) {
                bg.BackGroundMovement();
            }
        }
    }

}
