/*
 * A timer task that runs one game frame on GC per tick. Each effect flag that GC sets raises its
 * own counter; when the counter reaches its limit, the flag is cleared and the counter zeroed. An
 * effect therefore lasts a fixed number of ticks: 10 for bool, 20 for the blue, white-blue,
 * white1-orange and white car crashes, 50 for the orange and white-orange crashes, 60 for a target
 * hit and 120 for bool8. After that it steps the sprite animations, updates the background speed
 * and the ready state, and repaints, so paint sees flags that are already updated.
 */
package Mygame;

import DalvoTor.Background;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    GameCanvas GC;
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

    public AnimationGame(GameCanvas GC) {
        this.GC = GC;
    }

    public void run() {

        if (GC.bool) {
            count2 += 1;
        }

        if (count2 == 10) {
            GC.bool = false;
            count2 = 0;
        }

        if (GC.boolTargetHit) {
            countTargetHit++;
        }
        // When the target-hit sequence ends, the background speed returns to 8. The rolling car is
        // placed a fifteenth of the screen width left of car1 and one target sprite height above
        // it, and both hidden sprites are shown again.
        if (countTargetHit == 60) {
            GC.boolTargetHit = false;
            Background.bgSpeed = 8;
            GC.carrollingX = GC.car1X - (GC.screenW / 15);
            GC.carrollingY = GC.car1Y - GC.TargetcarSprite1.getHeight();
            GC.TargetcarSprite1.setVisible(true);
            GC.carsprite.setVisible(true);
            countTargetHit = 0;
        }
        if (GC.bool8) {
            count4++;
        }
        if (count4 == 120) {
            GC.bool8 = false;
            count4 = 0;
        }
        if (GC.boolBlueCarCrash) {
            countBlueCarCrash++;
        }
        if (countBlueCarCrash == 20) {
            GC.boolBlueCarCrash = false;
            countBlueCarCrash = 0;
        }
        if (GC.boolWhiteBlueCrash) {
            countWhiteBlueCrash++;
        }
        if (countWhiteBlueCrash == 20) {
            GC.boolWhiteBlueCrash = false;
            countWhiteBlueCrash = 0;
        }
        if (GC.boolOrangeCarCrash) {
            countOrangeCarCrash++;
        }
        if (countOrangeCarCrash == 50) {
            GC.boolOrangeCarCrash = false;
            countOrangeCarCrash = 0;
        }
        if (GC.boolWhite1OrangeCrash) {
            countWhite1OrangeCrash++;
        }
        if (countWhite1OrangeCrash == 20) {
            GC.boolWhite1OrangeCrash = false;
            countWhite1OrangeCrash = 0;
        }
        if (GC.boolWhiteOrangeCrash) {
            countWhiteOrangeCrash++;
        }
        if (countWhiteOrangeCrash == 50) {
            GC.boolWhiteOrangeCrash = false;
            countWhiteOrangeCrash = 0;
        }
        if (GC.boolWhiteCarCrash) {
            countWhiteCarCrash++;
        }
        if (countWhiteCarCrash == 20) {
            GC.boolWhiteCarCrash = false;
            countWhiteCarCrash = 0;
        }

        GC.carsprite.nextFrame();
        GC.sparklesprite.nextFrame();
        GC.smokeSprite.nextFrame();
        GC.smokesprite1.nextFrame();
        GC.carrollingsprite.nextFrame();
        // *****************Car Movement Paint.
        GC.bgspeed();
        GC.showReady1();
        GC.mypaint();

    }
}
