/*
 * Runs a full-screen MIDP driving game on a fixed-size canvas: the player's car steers left and
 * right on a scrolling road while white, blue and orange traffic cars and falling target cars pass
 * by. The constructor loads scaled images and builds sprites, SetInitialValue resets a round and
 * starts a Timer task, and paint draws the road, the current game phase, the ad banners and a back
 * button. counterforTargetcar advances once per painted frame during play and picks which cars are
 * drawn and tested for collision. Traffic crashes drain lifeLeft, target hits raise Target, and
 * lifeBar turns these into game-over or win flags that later frames read.
 */
package Mygame;

import DalvoTor.Background;
import DalvoTor.Blue;
import DalvoTor.Fruit;

import adnetwork.AdNetwork;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Receives banner ads through AdNetwork.Listener; adsReceived and adsReceivedError fill
 * MenuCanvas's static banner fields, which drawAdd, the button layout and the touch handlers all
 * measure.
 */
public class GameCanvas extends Canvas implements AdNetwork.Listener {
    public static Image imgStar, background,imgsparkle,HelpImage;
    /**
     * MaxBlueCar and MaxOrangeCar size the bluecar and orange arrays in GenerateBlue and
     * GenerateOrange, and createSprite1 and SetInitialValue loop over the same counts, so a change
     * must be made before the canvas is constructed.
     */
    public static int MaxBlueCar = 1, MaxOrangeCar = 1, Maxenemy = 1, gamecounter;
    public boolean bool, boolTargetHit, bool2;
    public Sprite carsprite, sparklesprite, smokesprite1;
    public static Image carImage,Helpimage1, imgBluecar, imgsmoke1, imgOrangecar, whitecar, imgLeft, imgRight, imgcarrolling;
    int car1X, car1Y, car2X, car2Y, spidermanLeftX, spidermanLeftY, spidermanRightX, spidermanRightY;
    public static boolean boolfororangecar, boolstart1, bool8, boolBlueCarCrash, boolWhiteBlueCrash, boolOrangeCarCrash, boolWhite1OrangeCrash, boolWhiteOrangeCrash,
                        booltargetcar, boolwhite, boolblue, boolforwhitecar, boolforwhitecar1, 
                        boolforcollide, boolforleft, boolforright, boolforcar, boolbluecar, 
                        boolforbird, bool3, boolforenemy, boolwin, boolforscore,booltarget1,boolfortarget;
    public int counter = 0;
    /**
     * lifeLeft is the width in pixels of the green life bar, MaxLife the width of its outline and
     * minus the width of one bar segment.
     */
    int lifeLeft = 1, carrollingX1, carrollingy1, frameIndex = 0, Target, smokeX1, smokeY1, counter3;
    /**
     * Frame sequences index into sheets sliced in createSprite1: carFrames has three entries
     * because the car and sparkle sheets are cut into three frames, smokeFrames five for the smoke
     * sheet and carrollingFrames ten for the rolling-car sheet.
     */
    int[] smokeFrames = {0, 1, 2, 3, 4}, carFrames = {0, 1, 2},
          carrollingFrames = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, spareFrames = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
          targetFrames = {0, 1, 2, 3};
    int smokeX, smokeY, TargetX1, TargetX2, TargetX3, TargetX4, TargetX5, TargetX6, TargetX7, TargetX8, TargetX9,
            TargetY1, TargetY2, TargetY3, TargetY4, TargetY5, TargetY6, TargetY7, TargetY8, TargetY9;
    Blue bluecar[];
    Sprite targetsprite1, carsprite1, smokeSprite;
    Fruit orange[];
    int x1, y1, X, Y, carrollingX, carrollingY, MaxLife, minus;
    public boolean booltarget2,  booltarget3,boolfortargetimg;
    public Image whiteCar, imgTarget1,imgTarget2,imgTarget3,imgTarget4, imgcarrolling1;
    public boolean booltarget;
    public Sprite orangecarsprite1, carrollingsprite1, whitesprite, TargetcarSprite1, TargetcarSprite2, TargetcarSprite3,TargetcarSprite4;
    public Sprite carrollingsprite;
    public  boolean boolforUp, boolforDown, boolhelpimage;
    public Image imgUp, imgDown, imgarrow;
    int tempx1, tempy1;
    Image imgSmoke;
    /**
     * Layout uses the Constants size rather than getWidth and getHeight; sizeChanged clears
     * screen_size when the real size differs, and paint then shows only the orientation message.
     */
    public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    /**
     * With both entries true the two banners become selectable items, and selectedMenuMinMaxValue
     * widens the selection range to include them.
     */
    boolean addclick[] = {true, true};
    int orangecar1x, orangecar1y, counter4;
    /**
     * Screen ids; paint draws the game section only while CurrentScreen is GScreen, and
     * changeScreen switches to RScreen.
     */
    public static int GScreen = 1, RScreen = 2, FSAScreen = 3,noofwhitecar=2;
    public static int CurrentScreen = GScreen;
    public Image whitecarImage;
    int whiteX, whiteY, whiteX1, whiteY1;
    Sprite arrowSprite;
    int MaxMenuItem=1;
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL), GameScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    ApplicationMidlet AppMidlet;
    public static Image imglevel2, imgorange1, HelpImage1, imgenemy1, imgLifeLost, imgovr, imgReady, imgPause, imglevelup, imgOK, imgwin;
    int FrameNo = 0, index, spareIndex; int frm = 0;
    int selectedMenuMinValue, selectedMenuMaxValue;
    /**
     * Set to 15 on screens up to 320 pixels high; banners, the steering buttons and their touch
     * zones are shifted by it.
     */
    public static int AdsHeightDisplacement = 0;
    DrawResultPage drawResult;
    Background bg;
    int counter2;
    public Sprite whitesprite1;
    int current_angle1;
    /**
     * Game clock counted in frames; the ranges tested in drawTargetcarcounter and drawGamesection
     * are in these units.
     */
    public int counterforTargetcar;
    public boolean boolgameover = false, boolcolide = false;
    boolean boolmaxscore,boolforcount,boolWhiteCarCrash,boolorange,flag16,flag17;
    public static boolean beginGame, boollevelup, boolexit = false,boolfirstlevel=false,boolsecondLevel=false,boolThirdLevel=false,boolimglevel2;
    public static double life, MAXscore = 0;
    String str_score = "";
    boolean pausegame;
    boolean frame = false, frameDown = false, screen_size = true;
    int counter1;
    Image tempImg;
public int    st;
    int countReady = 0;
    public boolean boolforWhitecar;
    int selectedMenu1 = 1;
    int tempscreenW = 0, tempscreenH = 0;
    /**
     * boolReady shows the Ready image and holds beginGame false until showReady1 has counted 15
     * calls; boolPause is raised whenever the menu selection leaves the game item.
     */
    public boolean boolup = true, boolReady = true, boolPause = false, boolright, boollifelost = false;
    public boolean boolforlifeshow;
    private int frameno, count_1 = 0, count_2 = 0, count_3 = 0,count_4=0;
    private int[] emnemy_x;

    /**
     * Any size other than exactly CANVAS_WIDTH by CANVAS_HEIGHT marks the screen as unusable,
     * since every coordinate in this class is derived from those constants; returning to that
     * exact size clears the flag again.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    GameCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;

        // Short screens of 320 pixels or less get a 15-pixel shift that pushes both banners partly
        // past the screen edges, leaving more room for the road.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }

        // tempscreenW and tempscreenH hold the shorter and the longer side whatever the
        // orientation, so 320 by 240 gives 240 and 320.
        if (screenW < screenH) {
            tempscreenW = screenW;
            tempscreenH = screenH;
        } else {
            tempscreenW = screenH;
            tempscreenH = screenW;
        }
        // The selection bounds depend only on addclick, so they are fixed once here; with both
        // banners enabled the range is 0 to 2.
        selectedMenuMinMaxValue();
        drawResult = new DrawResultPage(this,appMidlet);
        bg = new Background(this);
        // Order matters: images must be loaded before createSprite1 slices them, and the orange
        // and bluecar arrays must exist before createSprite1 gives each entry its sprite.
        LoadImage();
        GenerateOrange();
        GenerateBlue();
        createSprite1();
        bg.LoadImages();
         bg.createSprite();
        screen_size = true;
    }

    /**
     * Creates MaxOrangeCar Fruit objects; createSprite1 attaches their sprites and SetInitialValue
     * sets their coordinates and starts their timers.
     */
    private void GenerateOrange() {
        orange = new Fruit[MaxOrangeCar];
        for (int i = 0; i < MaxOrangeCar; i++) {
            orange[i] = new Fruit();
        }
    }

    /**
     * Creates MaxBlueCar Blue objects, completed later by createSprite1 and SetInitialValue in the
     * same way as the orange cars.
     */
    private void GenerateBlue() {
        bluecar = new Blue[MaxBlueCar];
        for (int i = 0; i < MaxBlueCar; i++) {
            bluecar[i] = new Blue();
        }
    }

    /**
     * Resets a round. It reads sizes from carsprite, whitesprite and TargetcarSprite1, so it must
     * run after the constructor has built them. boolstart1 and booltargetcar start true and
     * beginGame false, so the round opens on the help screen with the clock ready but not yet
     * moving.
     */
    void SetInitialValue() {
        beginGame = false;
        boolexit = false;
        boolReady = false;
        boolhelpimage = true;
        boolPause = false;
        boolfororangecar = false;
        boolforbird = false;
        boolforWhitecar = false;
        boolforleft = false;
        boolforright = false;
        bool = false;
        boolTargetHit = false;
        bool2 = false;
        flag16 = false;
        flag17 = false;
        boolwin = false;
        boolorange = false;
        booltargetcar = true;
        boolforWhitecar = true;
        boolforwhitecar1 = true;
        boolbluecar = true;
        boolfororangecar = true;
        countReady = 0;
        counter = 0;
        Target = 0;
        boolstart1 = true;
        frameIndex = 0;
        boolforcar = true;
        boolfortarget  = true;
        counter1 = 200;
        counter3 = 200;
        bool3= false;
        readyItems();
        count_1 = 0;
        count_2 = 0;
        count_3 = 0;
        count_4=0;
        counter4 = 200;
        boolforcollide = false;
        counter2 = 200;
        booltarget = true;
        boolWhiteBlueCrash = false;
        boolOrangeCarCrash = false;
        boolWhite1OrangeCrash = false;
        booltarget2=true;
        booltarget3 = true;
        boolwhite=true;
        boolblue=true;
        counterforTargetcar=0;
        boolforcar=true;
        boolforcount=false;
         selectedMenu1 = 1;
        // The life bar is half the screen width. For example, with screenW = 240: lifeLeft = 120,
        // MaxLife = 120 and minus = 24. Each collision tick takes 3 off lifeLeft, so 40 ticks of
        // overlap empty the bar.
        lifeLeft = 2 * screenW / 4;

        // One fifth of the full bar; lifeBar draws a divider every minus pixels.
        minus = lifeLeft / 5;

        MaxLife = 2 * screenW / 4;
        CurrentScreen = GScreen;

        // A target hit hides TargetcarSprite1 and the end of a round hides the sparkle, so both
        // are shown again here; in MIDP a hidden sprite neither paints nor collides.
        TargetcarSprite1.setVisible(true);
        sparklesprite.setVisible(true);
        booltarget1=true;
        // The road stands still on the help screen; drawGamesection sets the running speed once
        // boolstart1 is cleared.
        Background.bgSpeed=0;
        // Creates the animation timer only on the first round; later rounds reuse it.
        startTimer();
        // The player starts a little left of centre, three car heights above the bottom offset.
        // With screenW 240, screenH 320, a 33 by 50 car frame and offset 15: car1X = 90 + 5 = 95
        // and car1Y = 320 - 15 - 150 = 155.
        car1X = 3 * screenW / 8 + carsprite.getWidth() / 6;
        car1Y = screenH - AdsHeightDisplacement -3 * carsprite.getHeight();
        
         car2X = 3 * screenW / 8 + carsprite.getWidth() / 6;
        car2Y = screenH- AdsHeightDisplacement-  3* carsprite.getHeight();
        
        // Both white cars start below the screen and climb through accelarate1 and accelarate2.
        whiteX = 3 * screenW / 8 + carsprite.getWidth() / 6;
        whiteY = screenH + 3 * whitesprite.getHeight();
       
        whiteX1 = screenW- 3 * whitesprite.getWidth();
        whiteY1 = screenH + whitesprite.getHeight();
        // Every target car starts two target heights above the top. With a 62-pixel target that is
        // y = -124; adding 5 per frame, it passes 320 after 89 frames and stops at 321.
        TargetX1 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY1 = 0 - 2 * TargetcarSprite1.getHeight();
        
        TargetX2 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY2 = 0 - 2 * TargetcarSprite1.getHeight();
         TargetX3 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY3 = 0 - 2 * TargetcarSprite1.getHeight();
        
        TargetX4 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY4 = 0 - 2 * TargetcarSprite1.getHeight();
        
        TargetX5 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY5 = 0 - 2 * TargetcarSprite1.getHeight();
         TargetX6 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY6 = 0 - 2 * TargetcarSprite1.getHeight();
        
        TargetX7 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY7 = 0 - 2 * TargetcarSprite1.getHeight();
         TargetX8 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY8 = 0 - 2 * TargetcarSprite1.getHeight();
        
        TargetX9 = 3 * screenW / 8 + carsprite.getWidth() / 6;
        TargetY9 = 0 - 2 * TargetcarSprite1.getHeight();
        
        // The rolling car starts a fifteenth of the width left of the player and one target height
        // above it; after a target hit it rises, and lifeBar needs its y below 0 to declare a win.
        carrollingX = car1X - screenW / 15;
        carrollingY = car1Y - TargetcarSprite1.getHeight();
        
        // Each traffic car gets fresh coordinates and its own timer for the new round.
        for (int i = 0; i < MaxOrangeCar; i++) {
            orange[i].setCoordinates();
            orange[i].startTimer();
        }
        for (int i = 0; i < MaxBlueCar; i++) {
            bluecar[i].setCoordinates();
            bluecar[i].startTimer();
        }
        
    }

  
    /**
     * Stops play while the canvas is hidden and puts the selection back on the game item, which
     * also removes any banner highlight in drawAdd.
     */
    protected void hideNotify() {//to pause game
        super.hideNotify();
        beginGame = false;
        selectedMenu1=1;
    }

    /**
     * drawGamesection recomputes beginGame each frame from the pause, ready, help, win and exit
     * flags, so this value lasts only until the next paint if any of them is set.
     */
    protected void showNotify() {
        super.showNotify();
        beginGame = true;
       selectedMenu1=1;
    }

    /**
     * Delegates road placement to Background; SetInitialValue calls it at the start of each round.
     */
    void readyItems() {
        bg.setCoordinates();
        bg.setCoordinates1();
    }

    /**
     * Each image is scaled to a fraction of the fixed screen size. They share one try block, so a
     * failure on one file leaves that image and every later one in the block null with no report;
     * the sprite sheets below load in separate tries.
     */
    void LoadImage() {
        try {
            
            System.out.println("image loaded");
          // tempImg is the fallback banner that adsReceived and adsReceivedError use when no ad
          // image is available.
          tempImg= LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
            imgovr = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameover.png"),(int)(.8333333*screenW),(int)(0.3125*screenH));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"),(int)(.8333333*screenW),(int)(0.3125*screenH));
            imgwin = LoadingCanvas.scaleImage(Image.createImage("/res/item/win.png"),(int)(.8333333*screenW),(int)(0.3125*screenH));
            whiteCar=LoadingCanvas.scaleImage(Image.createImage("/res/item/whitecar.png"),(int)(screenW*0.10416666666666669),(int)(screenH*0.15625));
            HelpImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/message1.png"),(int)(screenW*0.625),(int)(screenH*0.15625));
            HelpImage1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/message2.png"),(int)(screenW*0.625),(int)(screenH*0.15625));
            whitecarImage=LoadingCanvas.scaleImage(Image.createImage("/res/item/whitecar1.png"),(int)(screenW*0.10416666666666669),(int)(screenH*0.15625));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"),(int)(.8333333*screenW),(int)(0.3125*screenH));
          
            imgLeft = LoadingCanvas.scaleImage(Image.createImage("/res/item/left.png"),(int)(.16666666666*screenW),(int)(.125*screenH));
            imgRight = LoadingCanvas.scaleImage(Image.createImage("/res/item/right.png"),(int)(.16666666666*screenW),(int)(.125*screenH));

            imgOrangecar = LoadingCanvas.scaleImage(Image.createImage("/res/item/orangecar.png"),(int)(screenW*0.09583333333333334),(int)(screenH*0.15625));
            
            imgBluecar = LoadingCanvas.scaleImage(Image.createImage("/res/item/bird.png"),(int)(screenW*0.09583333333333334),(int)(screenH*0.15625));

        } catch (Exception e) {
        }
     // Sprite sheets load after the single images; createSprite1 depends on all of them.
     loadcar();
     loadsparkle();
     loadcarrolling();
     loadtargetcar();
     loadSmoke();
     loadSmoke1();
     
    }

    /**
     * The sheet width is one frame width truncated to int, then multiplied by the frame count, so
     * the requested width divides exactly into frames. With screenW 240 one frame is 100 and the
     * sheet 300, which createSprite1 cuts into three frames.
     */
    void loadsparkle(){
       int Tempx_=0,Tempy_=0; 
        try {
            Tempx_ = (int)(screenW*.4166666666666667);
            Tempx_*=3;
            Tempy_ = (int)(screenH*.303125);
            imgsparkle = LoadingCanvas.scaleImage(Image.createImage("/res/item/sparkle.png"), Tempx_,Tempy_);
        } catch (Exception e) {}
    }
    /**
     * Ten frames, each an eighth of the width: 30 times 10 = 300 for screenW 240, matching
     * carrollingFrames.
     */
    void loadcarrolling(){
       int Tempx_=0,Tempy_=0; 
        try {
          Tempx_ = (int)(screenW*0.125);
            Tempx_*=10;
            Tempy_ = (int)(screenH*.15625);
            imgcarrolling = LoadingCanvas.scaleImage(Image.createImage("/res/item/car-rolling.png"), Tempx_,Tempy_);
        } catch (Exception e) {}
    }
    /**
     * Four frames; the target-car draw methods select frame 0, 1 or 2 of this sheet.
     */
    void loadtargetcar(){
       int Tempx_=0,Tempy_=0; 
        try {
          Tempx_ = (int)(screenW*0.125);
            Tempx_*=4;
            Tempy_ = (int)(screenH*.19375);
            imgTarget1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/TargetCar.png"), Tempx_,Tempy_);
        } catch (Exception e) {}
    }
    /**
     * Three frames for straight, right and left; at screenW 240 each is 33 wide and the sheet 99.
     */
    void loadcar(){
       int Tempx_=0,Tempy_=0; 
        try {
          Tempx_ = (int)(screenW*0.1375);
            Tempx_*=3;
            Tempy_ = (int)(screenH*.15625);
            carImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/car.png"), Tempx_,Tempy_);
        } catch (Exception e) {}
    }
    /**
     * Four-frame sheet used by smokesprite1 for orange-car and second white car crashes.
     */
    void loadSmoke1(){
       int Tempx_=0,Tempy_=0; 
        try {
          Tempx_ = (int)(screenW*0.125);
            Tempx_*=4;
            Tempy_ = (int)(screenH*.1875);
            imgsmoke1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/smoke.png"), Tempx_,Tempy_);
        } catch (Exception e) {}
    }
    /**
     * Five frames of 50 for screenW 240, 250 in total, matching smokeFrames.
     */
    void loadSmoke(){
       int Tempx_=0,Tempy_=0; 
        try {
          Tempx_ = (int)(screenW*0.20833333333333337);
            Tempx_*=5;
            Tempy_ = (int)(screenH*.3125);
            imgSmoke = LoadingCanvas.scaleImage(Image.createImage("/res/item/smoke1.png"), Tempx_,Tempy_);
        } catch (Exception e) {} 
    }
    /**
     * Each sheet is cut by dividing its width by the frame count used in its loader; if a loader
     * failed, getWidth on the null image throws here. Traffic cars get single-frame sprites from
     * their whole images, and the three target sprites share imgTarget1.
     */
    private void createSprite1() {
         System.out.println("createspritecalled");
        carsprite = new Sprite(carImage, carImage.getWidth() / 3, carImage.getHeight());
        carsprite.setFrameSequence(carFrames);
        carsprite1 = new Sprite(carImage, carImage.getWidth() / 3, carImage.getHeight());
        carsprite1.setFrameSequence(carFrames);
        sparklesprite = new Sprite(imgsparkle, imgsparkle.getWidth() / 3, imgsparkle.getHeight());
        sparklesprite.setFrameSequence(carFrames);
        
        whitesprite=new Sprite(whiteCar);
        whitesprite1 = new Sprite(whitecarImage);
        TargetcarSprite1 = new Sprite(imgTarget1, imgTarget1.getWidth() / 4, imgTarget1.getHeight());
        TargetcarSprite2 = new Sprite(imgTarget1, imgTarget1.getWidth() / 4, imgTarget1.getHeight());
        TargetcarSprite3 = new Sprite(imgTarget1, imgTarget1.getWidth() / 4, imgTarget1.getHeight());
     smokeSprite = new Sprite(imgSmoke, imgSmoke.getWidth() / 5, imgSmoke.getHeight());
        smokeSprite.setFrameSequence(smokeFrames);
         smokesprite1 = new Sprite(imgsmoke1, imgsmoke1.getWidth() / 4, imgsmoke1.getHeight());
            carrollingsprite = new Sprite(imgcarrolling, imgcarrolling.getWidth() / 10, imgcarrolling.getHeight());
        carrollingsprite.setFrameSequence(carrollingFrames);
        for (int i = 0; i < MaxOrangeCar; i++) {
            orange[i].createSprite(imgOrangecar, imgOrangecar.getWidth(), imgOrangecar.getHeight());
        }
        for (int i = 0; i < MaxBlueCar; i++) {
            bluecar[i].createSprite(imgBluecar, imgBluecar.getWidth(), imgBluecar.getHeight());
        }
    }
    /**
     * Selection 0 is the top banner slot, MaxMenuItem the game and MaxMenuItem+1 the bottom slot;
     * a disabled banner narrows the range so HandleUp and HandleDown skip it.
     */
    private void selectedMenuMinMaxValue() {
        if (addclick[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (addclick[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Pauses first so the game is frozen behind the platform request; any exception from
     * platformRequest is ignored.
     */
    void openBottumURl() {
        try {
            boolPause = true;
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    /**
     * Like openBottumURl but also stops play directly, so the car stands still before the request
     * is made.
     */
    void openTopURl() {
        beginGame = false;
        boolPause = true;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }

    }

    /**
     * With the wrong size it draws only the warning and forces beginGame false so nothing moves
     * meanwhile. Otherwise it draws a white fill, the road and the game section, then banners and
     * back button last so they sit above the play area.
     */
    public void paint(Graphics g) {
        if (!screen_size) {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);
        bg.drawRoad(g);
        g.setClip(0, 0, screenW, screenH);
        g.setColor(255, 255, 255);
        if (CurrentScreen == GScreen) {
             drawBackground(g);
             drawGamesection(g);
        }
        drawAdd(g);
        drawBack(g);
    }

    /**
     * Uses getWidth and getHeight rather than the stored size, because this screen appears exactly
     * when they differ.
     */
    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Per-frame state machine: the help, Ready, pause, game-over and win overlays decide
     * beginGame, and only while it is true are cars moved, collisions tested, the clock advanced
     * and the life bar checked.
     */
    void drawGamesection(Graphics g) {
        bg.drawRoad(g);
        // On the help screen the road is stopped and the two help messages drawn; otherwise the
        // road speed is set to 8 each frame, and the exit and win blocks further down reset it to
        // 0 in the same frame, so they must stay after this.
        if(boolstart1){
          drawstring(g);  
        boolReady=false;
        beginGame=false;
        Background.bgSpeed=0;
        g.drawImage(HelpImage,screenW/6,50-MenuCanvas.AdsHeightDisplacement,Graphics.TOP | Graphics.LEFT);
            g.drawImage(HelpImage1, screenW/6, screenH/3+HelpImage1.getHeight(), Graphics.TOP | Graphics.LEFT);
        }else{
            Background.bgSpeed=8;
        }
        if (boolReady) {
            drawReady(g);
        }
        // Pause takes effect only outside the help, win and bool3 states; when nothing blocks
        // play, beginGame is switched back on, so clearing boolPause resumes the game on the next
        // frame.
        if ((boolPause )&& !bool3&&!boolwin&&!boolstart1) {
            beginGame = false;
            bool3 = false;
            drawPause(g);
        } else if (!boolPause && !bool3&&!boolwin&&!boolexit&&!boolstart1&&!boolReady ) {
            beginGame = true;
        }
        if (boolexit) {

           drawGameover(g);

            beginGame = false;
            boolPause = false;
            Background.bgSpeed=0;
        }
        if (boolwin) {

           drawWin(g);

            beginGame = false;
            Background.bgSpeed=0;
        }
        if (beginGame) {
            boolReady=false;
            drawCar(g);
          // Collision checks use the same clock ranges as drawTargetcarcounter, so a car is tested
          // only while it is drawn. They run before drawTargetcarcounter moves the cars, so they
          // see the positions of the previous frame.
          if(counterforTargetcar>0&&counterforTargetcar<300){
              collisionBlueCar(g);
          collisionWhiteCar(g);
          collisionWhiteBlueCar(g);
          }
          if(counterforTargetcar>300&&counterforTargetcar<600){
          targetcarcollision1(g);
          }
          if(counterforTargetcar>600&&counterforTargetcar<900){
          collisionOrangeCar(g);
         
              collisionWhiteCar1(g);
          collisionwhite1orange(g);
          }
          if(counterforTargetcar>900&&counterforTargetcar<1300){
              
              targetcarcollision2(g);
          }
          if(counterforTargetcar>1300&&counterforTargetcar<1800){
              collisionWhiteCar(g);
          collisionOrangeCar(g);
              collisionwhiteorange(g);
          
          }
          if(counterforTargetcar>1800&&counterforTargetcar<2000){
          targetcarcollision3(g);
          }
          if(counterforTargetcar>2000&&counterforTargetcar<2300){
              
                 collisionOrangeCar(g);
         
              collisionWhiteCar1(g);
           collisionwhite1orange(g);
          }
          if(counterforTargetcar>2300&&counterforTargetcar<2600){
              targetcarcollision4(g);
          }
          if(counterforTargetcar>2600&&counterforTargetcar<2900){
              collisionBlueCar(g);
          }if(counterforTargetcar>2900&&counterforTargetcar<3200){
              targetcarcollision5(g);
          }if(counterforTargetcar>3200&&counterforTargetcar<3500){
              collisionOrangeCar(g);
          }if(counterforTargetcar>3500&&counterforTargetcar<3800){
              targetcarcollision6(g);
          }if(counterforTargetcar>3800&&counterforTargetcar<4100){
              collisionBlueCar(g);
          }if(counterforTargetcar>4100&&counterforTargetcar<4300){
              targetcarcollision7(g);
          }if(counterforTargetcar>4300&&counterforTargetcar<4800){
               collisionWhiteCar(g);
          collisionOrangeCar(g);
              collisionwhiteorange(g);
          }if(counterforTargetcar>4800&&counterforTargetcar<5000){
              targetcarcollision8(g);
          }if(counterforTargetcar>5000&&counterforTargetcar<5200){
              collisionBlueCar(g);
             collisionWhiteCar(g);
          collisionWhiteBlueCar(g);
          }if(counterforTargetcar>5200&&counterforTargetcar<5500){
              targetcarcollision9(g);
          }if(counterforTargetcar>5500&&counterforTargetcar<5800){
                 collisionOrangeCar(g);
         
             collisionWhiteCar1(g);
           collisionwhite1orange(g);
          }if(counterforTargetcar>5800&&counterforTargetcar<6000){
              targetcarcollision2(g);
          }
        
        backmoveonKeyevent();
        
        drawTargetcarcounter(g);
        control(g);

        if (boolfortarget&&!boolexit&&!boolwin) {
            drawTarget(g);
        }
        if (boolimglevel2) {
            drawLeve2img2(g);
        }drawlevelfinish(g);
        // After a target hit the target sprite is hidden and the rolling car drawn. carrollingdraw
        // adds 5 while y is above 0 and these two lines take 8, so it rises 3 per frame and then 8
        // once y reaches 0: from 93, 31 frames reach 0 and one more gives -8, which meets
        // lifeBar's win test.
        if (boolTargetHit) {
            Background.bgSpeed=0;
           TargetcarSprite1.setVisible(false);
            carrollingdraw(g);
            
            rollingaccelarate();
        carrollingY -=5;
        }
        // Runs after this frame's collisions so their life deductions count at once.
        lifeBar(g);
        // Each crash flag hides or shows a sprite on each frame. index selects the bluecar and
        // orange entry; with MaxBlueCar and MaxOrangeCar at 1, entry 0 is the only one.
        if (boolBlueCarCrash) {
          whitesprite.setVisible(false);
            
        } else {
            whitesprite.setVisible(true);
        }
        if (boolWhiteBlueCrash) {
          bluecar[index].spriteBlue.setVisible(false);
        } else {
            bluecar[index].spriteBlue.setVisible(true);
        }
        if (boolOrangeCarCrash) {
         whitesprite1.setVisible(false);
        } else {
            whitesprite1.setVisible(true);
        }
        if (boolWhite1OrangeCrash) {
          orange[index].spriteorangecar.setVisible(false);
        } else {
          orange[index].spriteorangecar.setVisible(true);
        }
        if (boolWhiteOrangeCrash) {
            whitesprite.setVisible(false);
          smokeSprite.setVisible(false);

        } else {
            whitesprite.setVisible(true);
        }
            smokeSprite.setVisible(true);
        
         if (boolWhiteCarCrash) {
          orange[index].spriteorangecar.setVisible(false);

        } else {
           orange[index].spriteorangecar.setVisible(true);
        }
         // A blue car sprite wider than half the screen is hidden while it overlaps the player.
         if(carsprite.collidesWith(bluecar[index].spriteBlue, true)&& bluecar[index].spriteBlue.getWidth() > screenW/2 ){
              bluecar[index].spriteBlue.setVisible(false); 
            } else {
             
            	bluecar[index].spriteBlue.setVisible(true);
            }    
        }
    }

    /**
     * With the road stopped, the steering flags are cleared so a held key does not move the car
     * when the road starts again; after a win or game over the road is kept still.
     */
    public void backmoveonKeyevent() {
        if (Background.bgSpeed == 0) {
            boolforleft = false;
            boolforright = false;
        }
        if (boolexit||boolwin) {
            Background.bgSpeed = 0;
        }
    }

    /**
     * Steering buttons appear only during play, matching the beginGame test in
     * calculateSelectionitem.
     */
    void control(Graphics g) {
        if (beginGame) {
            drawLeft(g);
            drawRight(g);
        }
    }

    /**
     * The button sits just above the bottom banner: its top is screenH minus the banner height
     * plus AdsHeightDisplacement minus the button height, the same band calculateSelectionitem
     * tests for taps. It reads MenuCanvas.addImg, so a banner image must already be set.
     */
    public void drawLeft(Graphics g) {

         g.drawImage(imgLeft, 0, screenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgLeft.getHeight(), Graphics.TOP | Graphics.LEFT);
       
    }

    public void drawRight(Graphics g) {
        
            g.drawImage(imgRight, screenW-imgRight.getWidth(), screenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgRight.getHeight(), Graphics.TOP | Graphics.LEFT);
       
    }

    /**
     * The prompt sits two font heights above the bottom banner while the help screen is up.
     */
    public void drawstring(Graphics g){
    
    if (boolstart1) {
        g.setColor(255, 0, 0);
        g.drawString("Touch screen To Continue", screenW/2, screenH - MenuCanvas.addImg.getHeight() - 2 * ResultFont.getHeight(),  Graphics.HCENTER | Graphics.TOP);
    }
    
    
    
}
 /**
  * Drawing is delegated to each Fruit; nothing is drawn while play is stopped.
  */
 void drawOrangeCars(Graphics g){
      
                if (beginGame) {
                for (int i = 0; i < MaxOrangeCar; i++) {
                    orange[i].drawCar(g);
                   
                   
                }
            }
        
    }
 /**
  * Targets 1, 4 and 7 show frame 0, targets 2, 5 and 8 frame 1 and targets 3, 6 and 9 frame 2 of
  * the same TargetcarSprite1, so collision tests see whichever target was positioned last.
  * booltarget is recomputed from boolexit after drawing and so affects the next call.
  */
 void drawTargetCar1(Graphics g) {
        if (beginGame&&booltarget) {
          TargetcarSprite1.setFrame(0);
            TargetcarSprite1.setPosition(TargetX1, TargetY1);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
         booltarget=false;   
        }else{
           booltarget=true; 
        }
    }
  void drawTargetCar2(Graphics g) {
        if (beginGame&&booltarget1) {
          TargetcarSprite1.setFrame(1);
            TargetcarSprite1.setPosition(TargetX2, TargetY2);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
           booltarget1=false;   
        }else{
         booltarget1=true;   
        }
    }
   /**
    * Unlike the frame 0 and frame 1 variants it has no beginGame check of its own;
    * drawTargetcarcounter wraps its calls in one.
    */
   void drawTargetCar3(Graphics g) {
          TargetcarSprite1.setFrame(2);
            TargetcarSprite1.setPosition(TargetX3, TargetY3);
            TargetcarSprite1.paint(g);
        
    }
    void drawTargetCar4(Graphics g) {
        if (beginGame&&booltarget) {
          TargetcarSprite1.setFrame(0);
            TargetcarSprite1.setPosition(TargetX4, TargetY4);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
         booltarget=false;   
        }else{
           booltarget=true; 
        }
    }
  void drawTargetCar5(Graphics g) {
        if (beginGame&&booltarget1) {
          TargetcarSprite1.setFrame(1);
            TargetcarSprite1.setPosition(TargetX5, TargetY5);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
           booltarget1=false;   
        }else{
         booltarget1=true;   
        }
    }
   void drawTargetCar6(Graphics g) {
          TargetcarSprite1.setFrame(2);
            TargetcarSprite1.setPosition(TargetX6, TargetY6);
            TargetcarSprite1.paint(g);
        
    }
    void drawTargetCar7(Graphics g) {
        if (beginGame&&booltarget) {
          TargetcarSprite1.setFrame(0);
            TargetcarSprite1.setPosition(TargetX7, TargetY7);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
         booltarget=false;   
        }else{
           booltarget=true; 
        }
    }
  void drawTargetCar8(Graphics g) {
        if (beginGame&&booltarget1) {
          TargetcarSprite1.setFrame(1);
            TargetcarSprite1.setPosition(TargetX8, TargetY8);
            TargetcarSprite1.paint(g);
        }
        if (boolexit) {
           booltarget1=false;   
        }else{
         booltarget1=true;   
        }
    }
   void drawTargetCar9(Graphics g) {
          TargetcarSprite1.setFrame(2);
            TargetcarSprite1.setPosition(TargetX9, TargetY9);
            TargetcarSprite1.paint(g);
        
    }
  void drawBlueCars(Graphics g){
  
           
                if (beginGame) {
                for (int i = 0; i < MaxBlueCar; i++) {
                    bluecar[i].drawCar(g);
                   
                   
                }
            }
       
        
    }

   /**
    * Paints with the current frame first; frameIndex 2 leans left and 1 right, and keyReleasedMenu
    * sets it back to 0. Steering moves the car only while the road scrolls, and the right branch
    * paints a second time. boolforcar is recomputed after drawing, so a win or game over hides the
    * car from the next frame.
    */
   public void drawCar(Graphics g) {
        if (beginGame&&boolforcar) {
            carsprite.setFrame(frameIndex);
            carsprite.setPosition(car1X, car1Y);
            carsprite.paint(g);
      
        }
        if (boolforleft&& Background.bgSpeed>0) {
            frameIndex = 2;
            carsprite.setFrame(frameIndex);
            movement();
        }
        if (boolforright&& Background.bgSpeed>0) {
            frameIndex = 1;
            carsprite.setFrame(frameIndex);
            carsprite.setPosition(car1X, car1Y);
            carsprite.paint(g);
            movement();
        }
        if (!boolexit&&!boolwin) {
            boolforcar=true;
        }else{
          boolforcar=false;  
        }
    }
   /**
    * Steps screenW/24 pixels per frame, 10 at width 240. With a 33-pixel frame the car moves left
    * only while car1X > 11 + 20 = 31 and right only while car1X < 240 - 16 - 48 = 176, so it can
    * end up to one step past either limit.
    */
   void movement(){
if(boolforleft){
    if(car1X>0+carsprite.getWidth()/3+(screenW/12)&&boolforleft&& Background.bgSpeed>0){
    car1X -=(screenW/24);
    }
     }else if(boolforright){
        if(car1X<screenW-(carsprite.getWidth()/2)-(screenW/5)&&boolforright&& Background.bgSpeed>0){
    car1X +=(screenW/24);
    }
     }  
   } 
    
   /**
    * Same pattern as drawCar: boolforWhitecar is refreshed after drawing from the win and exit
    * flags.
    */
   public void drawwhitecar(Graphics g) {
        if (beginGame&&boolforWhitecar) {
           
        whitesprite.setPosition(whiteX, whiteY);
        whitesprite.paint(g);
        }
       if (!boolexit&&!boolwin) {
            boolforWhitecar=true;
        }else{
          boolforWhitecar=false;  
        }
    }
 public void drawwhitecar1(Graphics g) {
        if (beginGame&&boolforwhitecar1) {
           
        whitesprite1.setPosition(whiteX1, whiteY1);
        whitesprite1.paint(g);
        }
       if (!boolexit&&!boolwin) {
            boolforwhitecar1=true;
        }else{
          boolforwhitecar1=false;  
        }
    }
/**
 * Moves the first white car up screenW/48 per frame, 5 at width 240; once it is six car heights
 * above the top it respawns four heights below the bottom, in the lane at a quarter of the width.
 */
public void accelarate1(){
        if (whiteY > 0 - 6*whitesprite.getHeight()) {
            whiteY -= screenW/48;
        } else {
             whiteX=2 * screenW / 8 + carsprite.getWidth() / 6;
        whiteY = screenH + 4 * whitesprite.getHeight();
        }
    }
/**
 * Twice as fast as accelarate1, 10 per frame at width 240; it wraps at two heights above the top
 * and returns three heights below the bottom, an eighth of the width from the left.
 */
public void accelarate2(){
        if (whiteY1 > 0 - 2*whitesprite1.getHeight()) {
            whiteY1 -= (screenW/24);
        } else {
        whiteY1 = screenH + 3 * whitesprite1.getHeight();
        whiteX1 = screenW/8 + carsprite.getWidth() / 6;
        }
    }
 // Game timeline: traffic phases alternate with target-car phases.
 void drawTargetcarcounter(Graphics g) {
     // The clock advances only while play runs and booltargetcar is set. Bounds are exclusive, so
     // on a tick equal to a boundary such as 300 no branch draws anything. Each target phase uses
     // its own TargetXN and TargetYN through the matching drawTargetCar and targetcarAccelarate
     // pair.
     if (beginGame&&booltargetcar) {
          counterforTargetcar++;
        }
         if(counterforTargetcar>0&&counterforTargetcar<300){
          
          drawwhitecar(g);
              accelarate1();
          drawBlueCars(g);
        }else if(counterforTargetcar>300&&counterforTargetcar<600){
          drawTargetCar1(g);System.out.println("y123:"+TargetY1);
          targetcarAccelarate1();
          }
          else if(counterforTargetcar>600&&counterforTargetcar<900){
         if (beginGame) {  
               drawwhitecar1(g);
          }    
                 accelarate2();  
          drawOrangeCars(g);
                } 
          else if(counterforTargetcar>900&&counterforTargetcar<1300){
             if (beginGame) {
                  drawTargetCar2(g);
              } 
            
             
          
          targetcarAccelarate2();
          }
          else if(counterforTargetcar>1300&&counterforTargetcar<1800){
              if (beginGame) {
          drawwhitecar(g);accelarate1();
                     drawOrangeCars(g);
              }
          
          
          }
         
          else if(counterforTargetcar>1800&&counterforTargetcar<2000){
             if (beginGame) { 
                 drawTargetCar3(g);
                    }
                  
                
              targetcarAccelarate3();
                }
          
          else if(counterforTargetcar>2000&&counterforTargetcar<2300){
                 drawwhitecar1(g);
                   accelarate2();  
          drawOrangeCars(g);
              
              
          }
          
                else if(counterforTargetcar>2300&&counterforTargetcar<2600){
                  if (beginGame) {
                      drawTargetCar4(g); System.out.println("y123:"+TargetY1);
                    
              
             
              targetcarAccelarate4();
                  }
                }
          
          
                else if(counterforTargetcar>2600&&counterforTargetcar<2900){
          drawBlueCars(g);
          
          
          }
                else if(counterforTargetcar>2900&&counterforTargetcar<3200){
                    if (beginGame) {
                         drawTargetCar5(g);
                        
                
               
                targetcarAccelarate5();
                    }
              
          }
                else if(counterforTargetcar>3200&&counterforTargetcar<3500){
          drawOrangeCars(g);
          
              
                }
                else if(counterforTargetcar>3500&&counterforTargetcar<3800){
                      if (beginGame) { 
                          drawTargetCar6(g);
              
             
                targetcarAccelarate6();
                    }
                    }
                else if(counterforTargetcar>3800&&counterforTargetcar<4100){
          drawBlueCars(g);
          
          }
                else if(counterforTargetcar>4100&&counterforTargetcar<4300){
                     if (beginGame) { 
                          drawTargetCar7(g);
              
             
               targetcarAccelarate7();
                    }
          }
                else if(counterforTargetcar>4300&&counterforTargetcar<4800){
                       
          drawwhitecar(g);accelarate1();
                     drawOrangeCars(g);
                }
                else if(counterforTargetcar>4800&&counterforTargetcar<5000){
                    if (beginGame) { 
                        drawTargetCar8(g);System.out.println("y123:"+TargetY1);
                      
              
                 targetcarAccelarate8();
                    }
          }
                else if(counterforTargetcar>5000&&counterforTargetcar<5200){
                    drawBlueCars(g);
          drawwhitecar(g);accelarate1();
                     
                }
                else if(counterforTargetcar>5200&&counterforTargetcar<5500){
                   if (beginGame) { 
                       drawTargetCar9(g);
                 
                
               
                  targetcarAccelarate9();
                   }
          }
                else if(counterforTargetcar>5500&&counterforTargetcar<5800){
                    drawOrangeCars(g);
                     drawwhitecar1(g);accelarate2();  
                }
          
                else if(counterforTargetcar>5800&&counterforTargetcar<6000){
                    if (beginGame) { 
                        drawTargetCar2(g);
              
            
              targetcarAccelarate2();
                    }
          }else if (boolexit||boolwin) {
           booltargetcar=false;   
        }
         
          }

 
 /**
  * Moves target 1 down 5 pixels per frame until it reaches screenH, then leaves it there. Variants
  * 1, 4 and 7 also make the player sprite visible while the target's y is below screenH plus one
  * target height.
  */
 void targetcarAccelarate1(){
  if (TargetY1 < screenH) {
            TargetY1 += 5;
        }  
        
        if (TargetY1 < screenH + TargetcarSprite1.getHeight()) {
            carsprite.setVisible(true);
        } 
 
 }void targetcarAccelarate2(){
  if (TargetY2 < screenH) {
            TargetY2 += 5;
        }  
       
 }void targetcarAccelarate3(){
  if (TargetY3 < screenH) {
            TargetY3 += 5;
        }  
      
 }void targetcarAccelarate4(){
  if (TargetY4 < screenH) {
            TargetY4 += 5;
        }  
        
        if (TargetY4 < screenH + TargetcarSprite1.getHeight()) {
            carsprite.setVisible(true);
        } 
 
 }void targetcarAccelarate5(){
  if (TargetY5 < screenH) {
            TargetY5 += 5;
        }  
       
 }void targetcarAccelarate6(){
  if (TargetY6 < screenH) {
            TargetY6 += 5;
        }  
   
 }void targetcarAccelarate7(){
  if (TargetY7 < screenH) {
            TargetY7 += 5;
        }  
        
        if (TargetY7 < screenH + TargetcarSprite1.getHeight()) {
            carsprite.setVisible(true);
        } 
 
 }void targetcarAccelarate8(){
  if (TargetY8 < screenH) {
            TargetY8 += 5;
        }  
       
 }void targetcarAccelarate9(){
  if (TargetY9 < screenH) {
            TargetY9 += 5;
        }  
       
 }

    /**
     * The overlay images were scaled in LoadImage to 5/6 of the width and 5/16 of the height and
     * are drawn centred.
     */
    public void drawGameover(Graphics g) {
         g.drawImage(imgovr, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
        
    }
 public void drawReady(Graphics g) {
     
     g.drawImage(imgReady, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
        
    }
    public void drawWin(Graphics g) {
        
            g.drawImage(imgwin, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
        
    }

    public void drawPause(Graphics g) {
    
         g.drawImage(imgPause, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
    
    }
    /**
     * Shows the hit count just below the top banner.
     */
    public void drawTarget(Graphics g) {
         g.setFont(ResultFont);
            g.setColor(255, 0, 0);
        g.drawString("Target :"+Target, 0, MenuCanvas.addImg.getHeight(),Graphics.TOP | Graphics.LEFT);
        
    
    }
 
 public void drawLeve2img2(Graphics g) {
     
     g.drawImage(imglevel2, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
        
    }
 public void drawlevelfinish(Graphics g) {
     if(boollevelup)
     {
     g.drawImage(imglevelup, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
     }
    }
    private void drawBackground(Graphics g) {
    }
  
  /**
   * Draws the bar from the horizontal middle to the right, as far down from the top as the bottom
   * banner image is high, then checks the end conditions even on frames where the bar is not
   * drawn.
   */
  public void lifeBar(Graphics g) {
        if (beginGame && !boolexit && !boolwin) {
            // Space is the bar's left edge. At width 240 it is 120, and with MaxLife 120 and minus
            // 24 the dividers fall at x = 144, 168, 192 and 216.
            int Space = screenW - screenW / 2;
            int BottumRectBotMargin = MenuCanvas.addImg1.getHeight();
            g.setColor(0, 255, 0);
            g.fillRect(Space, BottumRectBotMargin, lifeLeft, (int) (screenH * (.04)));
            g.setColor(0, 255, 0);
            g.drawRect(Space, BottumRectBotMargin, MaxLife, (int) (screenH * (.04)));
           
            /*for partition*/
            for (int i = 1; i < MaxLife / minus; i++) {
                g.setColor(0, 0, 0);
                g.drawRect(minus * i + Space, BottumRectBotMargin, 0, (int) (screenH * (.04)));
            }
        }
        // Game over when the bar is empty or the clock passes 5500 frames; the sprites are hidden
        // so they stop painting and colliding.
        if ((lifeLeft <= 0)||counterforTargetcar>5500) {
          boolexit=true;  
          beginGame=false;
          sparklesprite.setVisible(false);
          TargetcarSprite1.setVisible(false);
          Background.bgSpeed = 0;
          
        }
        // A win needs more than eight target hits and the rolling car from the last hit above the
        // top edge; steering is cleared so the car stays put.
        if(Target>8&&carrollingY<0){
          boolwin=true;  
          beginGame=false;
          sparklesprite.setVisible(false);
          TargetcarSprite1.setVisible(false);
          Background.bgSpeed = 0;
          boolforleft=false;
          boolforright=false; 
        }
    }
    

    /**
     * Returns a value from st up to but not including end: for randam(2, 5) the magnitude of
     * nextInt modulo 3 gives 0 to 2, so 2 to 4. With end equal to st the modulo divides by zero. A
     * new Random is made on each call.
     */
    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);

    }

    void changeScreen() {
        CurrentScreen = RScreen;
    }
    /**
     * Back button in the bottom-right corner; pointerPressed tests the same corner rectangle.
     */
    void drawBack(Graphics g)
    {
            
            g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Requests a repaint and blocks until paint has run, so the caller continues only after the
     * frame is drawn.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Counts calls while Ready is shown; the 15th call ends the Ready phase, starts play and
     * resets the count for next time.
     */
    public void showReady1() {
        if (boolReady) {
            countReady++;
        }
        if (countReady == 15) {
            boolReady = false;
            beginGame = true;
            countReady = 0;
        }
    }

    /**
     * During play the speed is reset to 2 and then raised to 10; otherwise 8 is added to whatever
     * it was, so from 0 repeated calls give 8, 16, 24.
     */
    public void backgroundspeed() {
        /*for background*/
        if(!boolexit&&!boolwin&&beginGame){
        Background.bgSpeed = 2;
        }
        Background.bgSpeed = Background.bgSpeed + 8;
    }

    /**
     * Key input is ignored while the screen size is wrong or another screen is current.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                keyPresssedMenu(keyCode);
            }
        }
    }

    /**
     * Steering keys set one direction and clear the other, so the last key pressed wins; the flags
     * stay set until keyReleasedMenu or backmoveonKeyevent clears them.
     */
    public void keyPresssedMenu(int keyCode) {
        
        // The '4' and '6' keys also stand in for the on-screen left and right buttons.
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                HandleRightSoft();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeftSoft();
                break;
           case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.FOUR_KEY:
                boolforleft = true;
                boolforright=false;
                    break;
            case Constants.SIX_KEY:
                boolforright = true;
                boolforleft=false;
                break;
        }
    }

    /**
     * Releasing a steering key clears only its own flag and straightens the car frame; the right
     * soft key leaves for the menu.
     */
    protected void keyReleasedMenu(int keyCode) {
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                System.out.println("fgfggggggg");
                beginGame= false;
                AppMidlet.StartMenuScreen();
                break;
           
            case Constants.FOUR_KEY:
                boolforleft = false;
                frameIndex = 0;
                break;
            case Constants.SIX_KEY:
                boolforright = false;
                frameIndex = 0;
                break;
        }
    }

    /**
     * Releases are handled only during play.
     */
    protected void keyReleased(int keyCode) {
        if (screen_size) {
            if (beginGame) {
                keyReleasedMenu(keyCode);
            }
        }
    }

    /**
     * Moves the selection up and wraps; with range 0 to 2 and MaxMenuItem 1 the sequence from 1 is
     * 0, 2, 1. Any item other than the game item pauses play, and returning to it unpauses.
     */
    private void HandleUp() {
        selectedMenu1--;
        
        if (selectedMenu1 != MaxMenuItem) {
            boolPause = true;
        }
        if (selectedMenu1 == MaxMenuItem) {
            boolPause = false;
        }
        if (selectedMenu1 < selectedMenuMinValue) {
            boolPause = true;
            selectedMenu1 = selectedMenuMaxValue;
        }
    }

    /**
     * Moves the selection down and wraps; from 1 the sequence is 2, 0, 1, with the same pause rule
     * as HandleUp.
     */
    private void HandleDown() {
        selectedMenu1++;
        
        if (selectedMenu1 != MaxMenuItem) {
            boolPause = true;
        }
        if (selectedMenu1 == MaxMenuItem) {
            boolPause = false;
        }
        if (selectedMenu1 > selectedMenuMaxValue) {
            boolPause = true;
            selectedMenu1 = selectedMenuMinValue;
        }
    }

 /**
  * OK on slot 0 calls openBottumURl and on MaxMenuItem+1 calls openTopURl, both pausing play; on
  * the game item it leaves the help screen and starts the Ready phase.
  */
 private void HandelOKKey() {
        if (selectedMenu1 == 0) {
            boolPause = true;
            beginGame = false;
            openBottumURl();
        } else if (selectedMenu1 == MaxMenuItem + 1) {
            boolPause = true;
            beginGame = false;
            openTopURl();
        } else if (selectedMenu1 == MaxMenuItem) {
            boolPause = false;
            boolstart1 = false;
           boolReady=true;
            
        }
   
    }
 
    void rollingaccelarate(){
    carrollingY -=3;
    }
    void rollingaccelarate1(){
        carrollingY -=4;
    }
    /**
     * Draws the sparkle a tenth of the width left of the player and smoke a sixth of the height
     * below the orange car, then pushes that car down half its height. Inside the band screenW/9 <
     * x < screenW/2 + width + screenW/12 it also moves left by a third of its width.
     */
    void collisioneffectOrange(Graphics g){
       
        x1 = car1X-(screenW/10);
        y1 =car1Y;
        if (!boolexit||!boolwin) {
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
        
        smokeX1 = orange[index].X[orange[index].i];
        smokeY1 = orange[index].Y[orange[index].i]+screenH/6;
        smokesprite1.setPosition(smokeX1, smokeY1);
        smokesprite1.paint(g); 
        
        orange[index].Y[orange[index].i] = orange[index].Y[orange[index].i] +orange[index].spriteorangecar.getHeight()/2;
        if ((orange[index].X[orange[index].i] < screenW / 2 + orange[index].spriteorangecar.getWidth()+(screenW/12) && orange[index].X[orange[index].i] > screenW / 9)) {
            orange[index].X[orange[index].i] = orange[index].X[orange[index].i] - orange[index].spriteorangecar.getWidth()/3;
        }
   
    }
    
    
    /**
     * Each frame of overlap costs 3 life, because boolforcount is set and cleared inside the same
     * branch. The white car is pushed down by half its own y, from 100 to 150, and inside the band
     * screenW/8 < x < screenW/2 + width + screenW/12 its x loses a third, from 90 to 60.
     */
    void collisionWhiteCar(Graphics g){
     
       if (carsprite.collidesWith(whitesprite, true)&&boolwhite) {
            
            boolforcollide = true;
           boolWhiteCarCrash = true;
            boolforcount=true;
            /*for count deduct*/
             if(boolforcount){
                 System.out.println("count deduct");
            lifeLeft=lifeLeft-3;  
            System.out.println("count:"+lifeLeft);
               boolforcount=false; 
        }
            x1 = car1X ;
            y1 =car1Y+whiteY/2/2;

            if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
        smokeX =whiteX ;
        smokeY =whiteY +screenH/6;
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        whiteY += (whiteY/2);
        if (whiteX < screenW / 2 + whitesprite.getWidth()+(screenW/12) && whiteX > screenW / 8) {
            whiteX = whiteX - (whiteX / 3);
        }
        }
    }
    /**
     * Crash between the white car and a blue car: no life is taken, the effects are drawn and the
     * white car is pushed 30 pixels down per frame of overlap; boolWhiteBlueCrash then hides the
     * blue sprite in drawGamesection.
     */
    void collisionWhiteBlueCar(Graphics g){
     
       if (whitesprite.collidesWith(bluecar[index].spriteBlue, true)) {
             
            boolforcollide = true;
            boolWhiteBlueCrash = true;
           System.out.println("count deduct");
            System.out.println("count:"+lifeLeft);
            x1 = whiteX ;
            y1 = bluecar[index].Y[bluecar[index].i] +whiteY/2/2;
            if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
          smokeX = whiteX;
        smokeY = whiteY + screenH / 6;
        smokeSprite.setPosition(smokeX, smokeY);
        smokeSprite.paint(g);
        
        whiteY += 30;
        }
    }
    /**
     * Player against the second white car: 3 life per overlapping frame, and the white car is
     * moved 3 right and 30 down before its smoke is placed a sixth of the height below it.
     */
    void collisionWhiteCar1(Graphics g){
     
       if (carsprite.collidesWith(whitesprite1, true)) {
        
            boolforcollide = true;
           boolforcount=true;
            if(boolforcount){
                System.out.println("count deduct");
                lifeLeft=lifeLeft-3;
            System.out.println("count:"+lifeLeft);
               boolforcount=false; 
        }
            x1 = car1X ;
            y1 =car1Y+whiteY1/2/2;
            if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
            whiteX1 += 3;
        whiteY1 +=30;
        System.out.println("whitey1:"+whiteY1);
         smokeX1 = whiteX1;
        smokeY1 = whiteY1 + screenH / 6;
        smokesprite1.setPosition(smokeX1, smokeY1);
                smokesprite1.paint(g); 
           
        
        }
    }
    /**
     * Second white car against an orange car: no life cost, and boolWhite1OrangeCrash hides the
     * orange sprite in drawGamesection.
     */
    void collisionwhite1orange(Graphics g){
     
       if (whitesprite1.collidesWith(orange[index].spriteorangecar, true)) {
            System.out.println("count deduct");
            boolWhite1OrangeCrash = true;
            System.out.println("count:"+lifeLeft);
            x1 = whiteX1 ;
            y1 =orange[index].Y[orange[index].i]+whiteY1/2/2;
            if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
            smokeX = whiteX1;
        smokeY = whiteY1 + screenH / 6;
        smokeSprite.setPosition(smokeX, smokeY);
        smokeSprite.paint(g);
        
        whiteY1 += 30;
            
        }
    }
    /**
     * First white car against an orange car: no life cost, the white car drops 30 pixels per
     * overlapping frame, and drawGamesection reads boolWhiteOrangeCrash to hide whitesprite.
     */
    void collisionwhiteorange(Graphics g){
     
       if (whitesprite.collidesWith(orange[index].spriteorangecar, true)) {
            boolWhiteOrangeCrash = true;
            System.out.println("count deduct");
            System.out.println("count:"+lifeLeft);
            x1 = whiteX ;
            y1 =orange[index].Y[orange[index].i]+whiteY/2/2;
            if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
            smokeX = whiteX;
        smokeY = whiteY + screenH / 6;
        smokeSprite.setPosition(smokeX, smokeY);
        smokeSprite.paint(g);
        
        whiteY += 30;
            
        }
    }
    /**
     * Checks each orange car against the player; a hit takes 3 life per frame, clears boolbluecar,
     * boolforwhitecar and boolforwhitecar1, and draws the crash effects through
     * collisioneffectOrange.
     */
    void collisionOrangeCar(Graphics g){
     for(int i=0;i<MaxOrangeCar;i++){
       if (carsprite.collidesWith(orange[i].spriteorangecar,true)) {
           boolOrangeCarCrash = true;
            boolforcount=true;
            boolbluecar=false;
            boolforwhitecar=false;
            boolforwhitecar1=false;
            /*for count deduct*/
             if(boolforcount){
                 System.out.println("count deduct");
            lifeLeft=lifeLeft-3;
            System.out.println("count:"+lifeLeft);
               boolforcount=false; 
        }
            collisioneffectOrange(g);
            boolorange=true;
        }
    }
}
    /**
     * For each blue car overlapping the player while boolblue holds: 3 life per frame, sparkle a
     * fifteenth of the width left of and below the car's current entry, smoke an eighth of the
     * height below it. That entry moves down half the car's height, and left by a third of its
     * width while inside the band screenW/9 < x < screenW/2 + width + screenW/12.
     */
    void collisionBlueCar(Graphics g){
     for(int i=0;i<MaxBlueCar;i++){
       if (carsprite.collidesWith(bluecar[i].spriteBlue,true)&& boolblue) {
            boolforcollide = true;
            boolBlueCarCrash = true;
            boolforcount=true;
            /*for count deduct*/
             if(boolforcount){
                 System.out.println("count deduct");
            lifeLeft=lifeLeft-3;
            System.out.println("count:"+lifeLeft);
               boolforcount=false; 
        }
           x1 = bluecar[i].X[bluecar[i].i]-(screenW/15);
        y1 =bluecar[i].Y[bluecar[i].i]+screenW/15;
        if (!boolexit||!boolwin) {
          sparklesprite.setFrame(0);
          sparklesprite.setPosition(x1, y1);
        sparklesprite.paint(g);  
        }
                smokeX = bluecar[i].X[bluecar[i].i];
        smokeY = bluecar[i].Y[bluecar[i].i] + screenH / 8;
        smokeSprite.setPosition(smokeX, smokeY);
            smokeSprite.paint(g);
           Blue.dx = 2;
        bluecar[i].Y[bluecar[i].i] = bluecar[i].Y[bluecar[i].i] + bluecar[i].spriteBlue.getHeight()/2;
        if ((bluecar[i].X[bluecar[i].i] < screenW / 2 + bluecar[i].spriteBlue.getWidth()+(screenW/12) && bluecar[i].X[bluecar[i].i] > screenW / 9)) {
            bluecar[i].X[bluecar[i].i] = bluecar[i].X[bluecar[i].i] - bluecar[i].spriteBlue.getWidth()/3;
        }
        }
    }
  }
    /**
     * Paints the rolling car, then adds 5 while its y lies between 0 and one height below the
     * screen; the caller subtracts more, so the net motion is upward.
     */
    void carrollingdraw(Graphics g){
    carrollingsprite.setPosition(carrollingX, carrollingY);
    carrollingsprite.paint(g); 
     if(carrollingY >0&&carrollingY <screenH+carrollingsprite.getHeight()){
       carrollingY +=5; 
     }
    } 
    /**
     * Same as carrollingdraw but first snaps the rolling car to target 2's position.
     */
    void carrollingdraw1(Graphics g){
        carrollingX = TargetX2;
        carrollingY = TargetY2;
    carrollingsprite.setPosition(carrollingX, carrollingY);
    carrollingsprite.paint(g); 
     if(carrollingY >0&&carrollingY <screenH+carrollingsprite.getHeight()){
       carrollingY +=5; 
     }
    }
    /**
     * Counts a hit on each frame the player overlaps TargetcarSprite1; drawGamesection hides that
     * sprite later in the same frame, and a hidden sprite reports no collision.
     */
    public void targetcarcollision1(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
        }
   }public void targetcarcollision2(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX2;
        smokeY=TargetY2-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }public void targetcarcollision3(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX3;
        smokeY=TargetY3-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }public void targetcarcollision4(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
        }
   }public void targetcarcollision5(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX2;
        smokeY=TargetY2-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }public void targetcarcollision6(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX3;
        smokeY=TargetY3-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }public void targetcarcollision7(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
        }
   }public void targetcarcollision8(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX2;
        smokeY=TargetY2-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }public void targetcarcollision9(Graphics g) {
        if (carsprite.collidesWith(TargetcarSprite1, true)) {
            boolTargetHit = true;
            Target++;
              smokeX= TargetX3;
        smokeY=TargetY3-TargetcarSprite1.getHeight();
        smokeSprite.setPosition(smokeX,smokeY);
                smokeSprite.paint(g);
        }
   }
   /**
    * Keeps the road stopped after game over.
    */
   public void bgspeed(){
         if(boolexit){
       Background.bgSpeed=0;
   }
   }
   
   /**
    * Starts a thread that sleeps 500 ms once and then sets beginGame; drawGamesection may turn it
    * off again on the next frame if the help, Ready or pause flags are set.
    */
   public void showReady() {
        new Thread(new Runnable() {

            public void run() {
               int counter = 0;
                boolean flag = true;
                
                while (flag) {

                    try {
                        counter++;
                        Thread.sleep(500);
                        if (counter == 1) {
                         flag = false;
                          beginGame=true;
                        }
                    } catch (Exception ee) {
                        
                    }
                }

            }
        }).start();
    }
    void HandleLeftSoft() {

    }

    /**
     * Returns to the menu unless frame or frameDown is set.
     */
    void HandleRightSoft() {
        if (!frame && !frameDown) {
            beginGame = false;
            AppMidlet.StartMenuScreen();
        }
    }
    Timer AnimationTimer;
    MenuCanvas MC;

    /**
     * Schedules AnimationGame after 100 ms and then every 90 ms on one Timer; the null check keeps
     * later rounds from adding a second task.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 100, 90);
        }
    }

    void endTimer() {
        
    }

    /**
     * Checks run in order: top banner, bottom banner, a tap anywhere between the banners while the
     * help screen is up, then the left and right buttons during play. A tap on the help screen
     * therefore starts Ready and never steers. boolPause is cleared first, so a tap resumes a
     * paused game unless it hits a banner.
     */
    void calculateSelectionitem(int x, int y) {
        boolPause=false;
        if (y < MenuCanvas.addImg.getHeight()) {
            System.out.println("Top ADS");
          openTopURl();
        } else if (y >= screenH - MenuCanvas.addImg.getHeight()) {
            System.out.println("Bottum ADS");
           openBottumURl();
        }else if(x<screenW&&x>0&&y>MenuCanvas.addImg.getHeight()-MenuCanvas.AdsHeightDisplacement&&y<screenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement&&boolstart1){
           boolstart1 = false;
          boolReady=true;
        }
        //left key
        else if (x > 0&&y<screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement&&x < imgLeft.getWidth()&&y>screenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgLeft.getHeight()&&beginGame) {
            // Steering taps become key presses, so touch and keypad share keyPresssedMenu.
            keyPressed(Constants.FOUR_KEY);

        //right key
        } else if (x < screenW&&x > screenW-imgLeft.getWidth()&&y<screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement&&y>screenH - MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement-imgLeft.getHeight()&&beginGame) {
            keyPressed(Constants.SIX_KEY);

        }
    }

    /**
     * The back-button corner is checked before any other tap area and leaves for the menu at once.
     */
    protected void pointerPressed(int x, int y) {
        if (CurrentScreen == GScreen) {
            if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
                AppMidlet.StartMenuScreen();
            } else {
                calculateSelectionitem(x, y);
            }
        }
        
    }
     /**
      * The release zone reaches twice the button height above the button's bottom edge, so a
      * finger that slides up a little still stops steering.
      */
     protected void pointerReleased(int x, int y) {
         if (beginGame) {
            if (x > 0&& x < imgLeft.getWidth()&&y<screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement&&y>screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement - 2*imgLeft.getHeight()) {
                
                keyReleased(Constants.FOUR_KEY);

            } else if (x < screenW&&x > screenW-imgLeft.getWidth()&&y<screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement&&y>screenH-MenuCanvas.addImg.getHeight()+MenuCanvas.AdsHeightDisplacement - 2*imgLeft.getHeight()) {
                
                keyReleased(Constants.SIX_KEY);

            }
         }
    
    }
     
    protected void pointerReleasedMenu(int x, int y) {
    }

    protected void pointerDragged(int x, int y) {
    }
    /**
     * Element 0 is taken as the banner image and element 1 as its URL, and the same pair fills
     * both the top and bottom slots. A null image falls back to tempImg with a fixed URL, and the
     * repaint then shows the new banners.
     */
    public void adsReceived(Vector vector) {
            MenuCanvas.addImg = (Image) vector.elementAt(0);
            MenuCanvas.addURL = (String) vector.elementAt(1);
            MenuCanvas.addImg1 = (Image) vector.elementAt(0);
            MenuCanvas.addURL1 = (String) vector.elementAt(1);
            
            
            if(MenuCanvas.addImg==null){
            MenuCanvas.addImg=tempImg;
            MenuCanvas.addURL="http://www.studio.example/";
            }
            
          if(MenuCanvas.addImg1==null){
            MenuCanvas.addImg1=tempImg;
            MenuCanvas.addURL1="http://www.studio.example/";
            }
        repaint();
    }

    /**
     * On any ad error both slots get the fallback banner and the fixed URL.
     */
    public void adsReceivedError(int errorCode) {
        try {
MenuCanvas.addImg1 =MenuCanvas.addImg=tempImg;
MenuCanvas.addURL="http://www.studio.example/";
MenuCanvas.addURL1="http://www.studio.example/";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
      /**
       * A selected banner gets a yellow box behind it, at the top for selection 0 and at the
       * bottom for MaxMenuItem+1. Banners are drawn at y = -AdsHeightDisplacement and screenH -
       * height + AdsHeightDisplacement; any exception, such as a banner image that is still null,
       * is swallowed, so that frame shows no banners.
       */
      private void drawAdd(Graphics g) {
        try {
            if (selectedMenu1 == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, -MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
            }
             if (selectedMenu1 == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - MenuCanvas.addImg1.getHeight() - 2 + MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
                 g.drawImage(MenuCanvas.addImg1, 0, screenH - MenuCanvas.addImg1.getHeight() + MenuCanvas.AdsHeightDisplacement, 0);
            g.drawImage(MenuCanvas.addImg, 0, -MenuCanvas.AdsHeightDisplacement, 0);
           
               } catch (Exception e) {
        }
    }
}
