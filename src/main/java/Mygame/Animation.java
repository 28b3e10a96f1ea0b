package Mygame;

import java.util.TimerTask;

/**
 * Timer task that repaints the menu, fills empty ad slots with the placeholder image and URL, and
 * refreshes ads periodically.
 */
class Animation extends TimerTask {

    MenuCanvas lc;
    int adscount = 1;

    public Animation(MenuCanvas lc) {
        this.lc = lc;

    }

    public void run() {


        lc.mypaint();

        if (lc.addImg == null) {
            lc.addImg = lc.tempImg;
            lc.addURL = "http://www.studio.example/";
        }


        if (lc.addImg1 == null) {
            lc.addImg1 = lc.tempImg;
            lc.addURL1 = "http://www.studio.example/";
        }




        // getAdd runs on every 24th tick after the first, because the counter is reset to 0 and
        // then incremented.
        if (adscount % 25 == 0) {
            lc.getAdd();
            adscount = 0;
        }
        adscount++;

    }
}
