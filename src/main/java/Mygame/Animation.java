/*
 * A timer task that on each tick repaints MC, fills a missing top or bottom ad image with
 * MC.tempImg and its default URL, and calls MC.getAdd on every 25th run.
 */
package Mygame;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas MC;
    int adscount = 1;

    public Animation(MenuCanvas MC) {
        this.MC = MC;

    }

    public void run() {


        MC.mypaint();

        if (MC.addImg == null) {
            MC.addImg = MC.tempImg;
            MC.addURL = "http://www.studio.example/";
        }


        if (MC.addImg1 == null) {
            MC.addImg1 = MC.tempImg;
            MC.addURL1 = "http://www.studio.example/";
        }




        if (adscount % 25 == 0) {
            MC.getAdd();
            adscount = 0;
        }
        adscount++;

    }
}
