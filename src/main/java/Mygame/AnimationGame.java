package Mygame;

import DalvoTor.Background;

import java.util.TimerTask;

/**
 * Game timer tick. Each boolean flag on the canvas acts as a timed effect: while it is set, its
 * counter advances each tick, and when the counter reaches its limit the flag clears.
 */
class AnimationGame extends TimerTask {

    GameCanvas lc;
    int count = 0;
    int count1 = 0;
    int count6 = 0;
    int count7 = 0;
    int count8 = 0;
    int count10 = 0;
    int count2 = 0;
    int count3 = 0;
    int count5 = 0;
    int count11 = 0;
    int count4 = 0;

    public AnimationGame(GameCanvas lc) {
        this.lc = lc;
    }

    public void run() {

        if (lc.beginGame) {
        }

        if (lc.bool) {
            count2 += 1;
        }

        // A limit is checked with ==, so a counter must be reset to 0 whenever it hits its limit.
        // Otherwise it would grow past the limit and the flag would never clear.
        if (count2 == 10) {
            lc.bool = false;
            count2 = 0;
        }

        if (lc.bool1) {
            count3++;
        }
        // After 60 ticks the car is re-shown, bgSpeed is set back to 8 and the rolling car is
        // positioned just behind-left of car 1.
        if (count3 == 60) {
            lc.bool1 = false;
            Background.bgSpeed = 8;
            lc.carrollingX = lc.car1X - (lc.screenW / 15);
            lc.carrollingY = lc.car1Y - lc.TargetcarSprite1.getHeight();
            lc.TargetcarSprite1.setVisible(true);
            lc.carsprite.setVisible(true);
            count3 = 0;
        }
        if (lc.bool8) {
            count4++;
        }
        if (count4 == 120) {
            lc.bool8 = false;
            count4 = 0;
        }
        if (lc.bool9) {
            count5++;
        }
        if (count5 == 20) {
            lc.bool9 = false;
            count5 = 0;
        }
        if (lc.bool10) {
            count6++;
        }
        if (count6 == 20) {
            lc.bool10 = false;
            count6 = 0;
        }
        if (lc.bool11) {
            count7++;
        }
        if (count7 == 50) {
            lc.bool11 = false;
            count7 = 0;
        }
        if (lc.bool12) {
            count8++;
        }
        if (count8 == 20) {
            lc.bool12 = false;
            count8 = 0;
        }
        if (lc.bool13) {
            count++;
        }
        if (count == 50) {
            lc.bool13 = false;
            count = 0;
        }
        if (lc.bool14) {
            count10++;
        }
        if (count10 == 20) {
            lc.bool14 = false;
            count10 = 0;
        }

        // Sprite frames advance before bgspeed, showReady1 and the repaint, so each frame draws
        // the updated state.
        lc.carsprite.nextFrame();
        lc.sparklesprite.nextFrame();
        lc.smokeSprite.nextFrame();
        lc.smokesprite1.nextFrame();
        lc.carrollingsprite.nextFrame();
        // *****************Car Movement Paint.
        lc.bgspeed();
        lc.showReady1();
        lc.mypaint();

    }
}
