/*
 * Places and moves a set of blue cars that rise up the screen, as many as GameCanvas.MaxBlueCar.
 * setCoordinates picks distinct random starting X and Y values. Every 100 ms a timer task steps
 * the sprite's frame and, while beginGame is set, moves each car up by a twentieth of the screen
 * width. A car that has left the top gets new X and Y values through set. drawCar paints only car
 * 0 and sets GameCanvas.boolbluecar from the exit and win flags.
 */
package DalvoTor;

import Mygame.Constants;
import Mygame.GameCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Blue {

    public Sprite spriteBlue;
    Timer AnimationTimer;
    int balloonX, balloonY;
    GameCanvas gc;
    public boolean boolforbluecar = true;

    public int X[];
    public int Y[];

    int counter = 0;
    public static int dx = 4;
    public static int dy = 1;
    int type;
    public int i;
    public static int timeSpeed = 100;
    int ScreenW = Constants.CANVAS_WIDTH;
    int ScreenH = Constants.CANVAS_HEIGHT;
    Background bg;

    public void createSprite(Image img, int width, int height) {
        // Frames are cut from GameCanvas.imgBluecar; the img argument is not read.
        spriteBlue = new Sprite(GameCanvas.imgBluecar, width, height);
    }

    /**
     * Drawing the positions needs GameCanvas.imgBluecar to be loaded first. Each game starts the
     * draw count again, and the sprite waits at 0,0, out of every car's reach, as in the first
     * game, until it is first drawn.
     */
    public void setCoordinates() {
        X = new int[GameCanvas.MaxBlueCar];
        Y = new int[GameCanvas.MaxBlueCar];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dy = 2;
        counter = 0;
        spriteBlue.setPosition(0, 0);
    }

    public void ExactRandom_forY(int[] array) {

        int i = 0;
        boolean UnfilledArray = true, Found = false;
        while (UnfilledArray) {
            // The span passed is negative, and Java's remainder takes the sign of the non-negative
            // dividend, so picks land in [S, 2S), with S the screen height less two car heights.
            // For S = 200 that is 200 to 399.
            int RandomNumber = randam(ScreenH - (2 * GameCanvas.imgBluecar.getHeight()), 0);
            // The scan also covers unfilled slots, which still hold 0. A pick equal to any stored
            // value is dropped and drawn again.
            for (int j = 0; j < array.length; j++) {
                if (array[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }

            if (Found) {
                Found = false;
            } else {
                // accept the random number
                array[i] = RandomNumber;
                i++;
            }
            if (i > (array.length - 1)) {
                UnfilledArray = false;
            }
        }

    }

    public void ExactRandom_forX(int[] array) {

        // Each accepted pick moves the window. For a 240 px screen and a 40 px car, the first pick
        // lies in [40, 160] and the second in [160, 360].
        int dest = 0 + GameCanvas.imgBluecar.getWidth();

        int temp_ = ScreenW - GameCanvas.imgBluecar.getWidth();
        int temp_goes = temp_ - GameCanvas.imgBluecar.getWidth();
        int i = 0;
        boolean UnfilledArray = true, Found = false;
        while (UnfilledArray) {
            int RandomNumber = randam(dest, temp_goes + 1);

            for (int j = 0; j < array.length; j++) {
                if (array[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }

            if (Found) {
                Found = false;
            } else {
                array[i] = RandomNumber;
                i++;
                dest = temp_goes;
                temp_goes += temp_;
            }
            if (i > (array.length - 1)) {
                UnfilledArray = false;
            }
        }
    }

    public static int randam(int start, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // Returns start plus the remainder of a fresh random value. When end is above start, the
        // result lies in [start, end).
        return start + no % (end - start);
    }

    /**
     * Only car 0 is drawn, and only on a game's draw calls 101 through 799. Visibility tracks the
     * exit and win flags.
     */
    public void drawCar(Graphics g) {

        if (GameCanvas.beginGame) {
            if (GameCanvas.boolbluecar) {
                // The count only advances while the game runs and the car flag is on, so a pause
                // in either holds the draw window in place.
                counter++;
                if (counter > 100 && counter < 800) {
                    spriteBlue.setPosition(X[0], Y[0]);
                    spriteBlue.paint(g);
                }
            }
        }

        if (!GameCanvas.boolexit) {
            if (!GameCanvas.boolwin) {
                GameCanvas.boolbluecar = true;

            } else {
                GameCanvas.boolbluecar = false;

            }

        } else {
            GameCanvas.boolbluecar = false;
        }
    }

    /**
     * Uses one-element arrays, so the new X always comes from the first window and Y from the
     * starting band. The duplicate check sees only that one slot, not the other cars.
     */
    void set(int[] x, int[] y, int i) {
        int[] d = new int[1];
        ExactRandom_forY(d);
        Y[i] = d[0];
        ExactRandom_forX(d);
        X[i] = d[0];

    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // The first tick comes after 100 ms, then one every 100 ms.
            AnimationTimer.schedule(new AnimationBird(this, this), 100L, 100L);
        }

    }

    static class AnimationBird extends TimerTask {

        Blue car;
        private int i;
        private final Blue outer;

        public AnimationBird(Blue blue, Blue car) {
            outer = blue;
            this.car = car;
        }

        public void run() {
            // The frame advances on every tick, even before the game begins; only the movement
            // waits for beginGame.
            car.spriteBlue.nextFrame();
            car.accelerate_1();
        }
    }

    void accelerate_1() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < GameCanvas.MaxBlueCar; i++) {
                // On a 240 px wide screen each car rises 12 px per tick, 120 px a second.
                Y[i] = Y[i] - (ScreenW / 20);

                // A car gets new values once it sits more than a third of the car's width above
                // the top edge.
                if ((Y[i] + (GameCanvas.imgBluecar.getWidth() / 3)) < 0) {

                    set(X, Y, i);
                }

            }
        }

    }

}
