package Mygame;

import DalvoTor.Background;

import java.util.TimerTask;

/**
 * Game timer tick. Each boolean flag on the canvas acts as a timed effect: while it is set, its
 * counter advances each tick, and when the counter reaches its limit the flag clears.
 */
class AnimationGame extends TimerTask {

    GameCanvas lc;
    int countWhiteOrangeCrash = 0;
    int count1 = 0;
    int countWhiteBlueCrash = 0;
    int countOrangeCarCrash = 0;
    int countWhite1OrangeCrash = 0;
    int countWhiteCarCrash = 0;
    int count2 = 0;
    int countTargetHit = 0;
    int countBlueCarCrash = 0;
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

        if (lc.boolTargetHit) {
            countTargetHit++;
        }
        // After 60 ticks the car is re-shown, bgSpeed is set back to 8 and the rolling car is
        // positioned just behind-left of car 1.
        if (countTargetHit == 60) {
            lc.boolTargetHit = false;
            Background.bgSpeed = 8;
            lc.carrollingX = lc.car1X - (lc.screenW / 15);
            lc.carrollingY = lc.car1Y - lc.TargetcarSprite1.getHeight();
            lc.TargetcarSprite1.setVisible(true);
            lc.carsprite.setVisible(true);
            countTargetHit = 0;
        }
        if (lc.bool8) {
            count4++;
        }
        if (count4 == 120) {
            lc.bool8 = false;
            count4 = 0;
        }
        if (lc.boolBlueCarCrash) {
            countBlueCarCrash++;
        }
        if (countBlueCarCrash == 20) {
            lc.boolBlueCarCrash = false;
            countBlueCarCrash = 0;
        }
        if (lc.boolWhiteBlueCrash) {
            countWhiteBlueCrash++;
        }
        if (countWhiteBlueCrash == 20) {
            lc.boolWhiteBlueCrash = false;
            countWhiteBlueCrash = 0;
        }
        if (lc.boolOrangeCarCrash) {
            countOrangeCarCrash++;
        }
        if (countOrangeCarCrash == 50) {
            lc.boolOrangeCarCrash = false;
            countOrangeCarCrash = 0;
        }
        if (lc.boolWhite1OrangeCrash) {
            countWhite1OrangeCrash++;
        }
        if (countWhite1OrangeCrash == 20) {
            lc.boolWhite1OrangeCrash = false;
            countWhite1OrangeCrash = 0;
        }
        if (lc.boolWhiteOrangeCrash) {
            countWhiteOrangeCrash++;
        }
        if (countWhiteOrangeCrash == 50) {
            lc.boolWhiteOrangeCrash = false;
            countWhiteOrangeCrash = 0;
        }
        if (lc.boolWhiteCarCrash) {
            countWhiteCarCrash++;
        }
        if (countWhiteCarCrash == 20) {
            lc.boolWhiteCarCrash = false;
            countWhiteCarCrash = 0;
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
