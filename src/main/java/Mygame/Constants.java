/*
 * Shared screen sizes, key codes, text and URL constants that the screens read, plus a helper that
 * measures width with the default font.
 */
package Mygame;

import javax.microedition.lcdui.Font;

public class Constants {
    /**
     * Not final: screens copy these into their own fields when they are constructed, so a change
     * made later does not reach screens already built.
     */
    public  static int  CANVAS_WIDTH = 240;
    public  static int  CANVAS_HEIGHT = 400;
    public static boolean isTouch = false;
    public  static int  CANVAS_WIDTH_orn = 240;
    public  static int  CANVAS_HEIGHT_orn = 320;
     /**
      * Negative codes for the soft, arrow and select keys, matched in the screens' keyPressed
      * switches.
      */
     public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;

    /**
     * The digit keys use the character codes of '0' to '9', and 42 and 35 below are '*' and '#'.
     */
    public static final int ZERO_KEY = 48;
    public static final int ONE_KEY = 49;
    public static final int TWO_KEY = 50;
    public static final int THREE_KEY = 51;
    public static final int FOUR_KEY = 52;
    public static final int FIVE_KEY = 53;
    public static final int SIX_KEY = 54;
    public static final int SEVEN_KEY = 55;
    public static final int EIGHT_KEY = 56;
    public static final int NINE_KEY = 57;

    public static final int Q_ZERO_KEY = 109;
    public static final int Q_ONE_KEY = 114;
    public static final int Q_TWO_KEY = 116;
    public static final int Q_THREE_KEY = 121;
    public static final int Q_FOUR_KEY = 102;
    public static final int Q_FIVE_KEY = 103;
    public static final int Q_SIX_KEY = 104;
    public static final int Q_SEVEN_KEY = 118;
    public static final int Q_EIGHT_KEY = 98;
    public static final int Q_NINE_KEY = 110;

     public static final int ASTERIC_KEY = 42;
    public static final int HASH_KEY = 35;
    public static final int CLEAR_KEY = -8;
    public static final String MENU = "MENU";
    public static final String PROFILE = "PROFILE";
    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER = "Number";
    public static final String CONFERENCE_CODE = "Code";
    public static final String LEADER_PIN = "Pin";
    public static final String NOTES = "Notes";
    public static final String CompanyURL = "www.studio.example";
    public static final String ApplicationName = "Country Flags";
    public static final int CHARACTER_POSITION_ARRAY[] =
            {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
    public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
    public static final String help = "Help ! ";
    public static final String disclamer = "Disclaimer ! ";
    public static final String AppStore = "other";
    public static final String HyperLink = "http://www.studio.example/privacy-policy.html";

    /**
     * Measures with the default font, whose widths may differ from those of the small monospace
     * fonts the screens draw with.
     */
    public static int getStringWidth(String s) {
        return Font.getDefaultFont().stringWidth(s);
    }

    /**
     * Copied from ApplicationMidlet.App_ID when Constants is first initialised; if that happens
     * before the midlet constructor assigns App_ID, this field keeps the earlier value.
     */
    public static final String MLID = ApplicationMidlet.App_ID;
}
