/*
 * Places and moves a set of orange cars, as many as GameCanvas.MaxOrangeCar, that rise up the
 * screen. setCoordinates picks distinct random X and Y values. While beginGame is set, a timer
 * task moves every car up by a twenty-fourth of the screen width every 100 ms. Cars well above the
 * top get new values through set. drawCar paints only car 0 and sets GameCanvas.boolfororangecar
 * from the exit and win flags.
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

public class Fruit {

    public Sprite spriteorangecar;

    Timer AnimationTimer;

    int randomx;

    public int X[];
    public int Y[];
    public static int dx = 6;
    public static int dy = 1;
    int type;

    public int i;

    Background bg;
    GameCanvas gc;

    public static int timeSpeed = 100;
    int ScreenW = Constants.CANVAS_WIDTH;
    int ScreenH = Constants.CANVAS_HEIGHT;
    int slots[] = {0, 1, 2, 3, 4, 6, 7};

    public void createSprite(Image img, int width, int height) {
        // Frames are cut from GameCanvas.imgOrangecar; the img argument is not read.
        spriteorangecar = new Sprite(GameCanvas.imgOrangecar, width, height);
    }

    public void setCoordinates() {
        X = new int[GameCanvas.MaxOrangeCar];
        Y = new int[GameCanvas.MaxOrangeCar];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dy = 2;
    }

    public void ExactRandom_forY(int[] array) {

        int i = 0;
        boolean UnfilledArray = true, Found = false;
        while (UnfilledArray) {
            // The negative span makes picks fall in [S, 2S), here with S the screen height less
            // four car widths. For S = 160 that is 160 to 319.
            int RandomNumber = randam(ScreenH - (4 * GameCanvas.imgOrangecar.getWidth()), 0);
            // A pick equal to any stored value, including the 0 still held by unfilled slots, is
            // dropped and drawn again.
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

        // The window moves after each accepted pick. For a 240 px screen and a 40 px car, the
        // first pick lies in [40, 160] and the next in [160, 360].
        int dest = 0 + GameCanvas.imgOrangecar.getWidth();

        int temp_ = ScreenW - GameCanvas.imgOrangecar.getWidth();
        int temp_goes = temp_ - GameCanvas.imgOrangecar.getWidth();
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
        return start + no % (end - start);
    }

    /**
     * Only car 0 is drawn. boolfororangecar is turned off once the game is won or exited.
     */
    public void drawCar(Graphics g) {

        if (GameCanvas.beginGame) {
            // The car is painted on every draw call while the game runs and the flag is on, with
            // no draw-count window.
            if (GameCanvas.boolfororangecar) {
                spriteorangecar.setPosition(X[0], Y[0]);
                spriteorangecar.paint(g);
            }

        }

        if (!GameCanvas.boolexit) {
            if (!GameCanvas.boolwin) {
                GameCanvas.boolfororangecar = true;

            } else {
                GameCanvas.boolfororangecar = false;

            }

        } else {
            GameCanvas.boolfororangecar = false;
        }
    }

    void set(int[] x, int[] y, int i) {
        // With one-element arrays, the new X always comes from the first window, and no check is
        // made against the other cars.
        int[] d = new int[1];
        ExactRandom_forY(d);
        Y[i] = d[0];
        ExactRandom_forX(d);
        X[i] = d[0];
    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // The first tick comes at 200 ms, then one every 100 ms. Ticks only move the cars and
            // never change the sprite frame.
            AnimationTimer.schedule(new AnimationBird(this, this), 200L, 100L);
        }
    }

    static class AnimationBird extends TimerTask {

        Fruit car;
        private int i;
        private final Fruit outer;

        public AnimationBird(Fruit fruit, Fruit car) {
            outer = fruit;
            this.car = car;
        }

        public void run() {
            car.accelerate_1();
        }
    }

    void accelerate_1() {

        if (GameCanvas.beginGame) {
            for (int i = 0; i < GameCanvas.MaxOrangeCar; i++) {
                // On a 240 px wide screen this is 10 px per tick.
                Y[i] = Y[i] - (ScreenW / 24);

                // Y + h < -3h means Y is below minus four car heights. With a 30 px car, the car
                // gets new values once Y drops below -120.
                if ((Y[i] + GameCanvas.imgOrangecar.getHeight()) < 0 - (3 * GameCanvas.imgOrangecar.getHeight())) {
                    set(X, Y, i);
                }
            }
        }
    }
}
